package com.bradabex.hongbao.sleep.contract;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * MVP contract of the sleep home (SleepFragment): the music list, the sleep status and the reward
 * and unlock ads.
 */
public interface SleepMusicContract {

    interface View extends ListView<MusicList> {

        Activity getActivity();

        String getSelectedMusic();

        void playMusic();

        void stopMusic();

        void showSleepInfo(Sleep sleep);

        void updateMusicIndex(int needCoin, int reward);
    }

    interface Model extends IModel {

        Observable<Response> requestResult();

        Observable<Sleep> fetchSleepInfo();
    }
}
