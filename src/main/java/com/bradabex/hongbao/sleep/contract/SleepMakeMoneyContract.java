package com.bradabex.hongbao.sleep.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * MVP contract of the sleep screen (SleepMakeMoneyActivity): the music, the timers, the end of the
 * sleep and its reward.
 */
public interface SleepMakeMoneyContract {

    interface View extends ListView<MusicList> {

        String getSelectedMusic();

        void updateMusicIndex(int index, int maxSleepCount);

        void setStartTime(long time);

        void setEndTime(long time);

        void showSleepInfo(Sleep sleep);

        void reloadSleepStatus();

        void onSleepFinished();
    }

    interface Model extends IModel {

        Observable<Response> requestMoneyInfo();

        Observable<Response> requestResult();

        Observable<Sleep> fetchSleepInfo();
    }
}
