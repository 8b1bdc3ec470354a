/*
 * Splits blind-box work into a model and a view. The model returns the box count, a status by id,
 * the index info, bullet-screen items and opened or looked-up scrips, each as an RxJava
 * Observable. The view renders those results, shows the ad and the dialog, and switches the open
 * control on or off. The two interfaces hold no shared state, so any result the model emits
 * reaches the screen only through a view callback.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.BlindBoxBulletScreen;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BlindBoxContract {
    public interface Model extends IModel {

        Observable<Integer> loadBlindBoxCount();

        Observable<Integer> loadBlindBoxStatus(String id);

        /**
         * The three int arguments pass through unchecked; the interface sets no range on them.
         */
        Observable<BlindBoxScrip> openBlindBox(int earnings, int isDouble, int count);

        Observable<List<BlindBoxBulletScreen>> loadBulletScreen();

        Observable<BlindBoxIndexInfo> loadBlindBoxIndex();

        Observable<BlindBoxScrip> loadBlindBoxScrip(String id);
    }

    public interface View2 extends IView {

        Activity getActivity();

        void showBlindBoxAd(String title, UnionAd ad);

        void showBlindBoxDialog();

        /**
         * Reports an open attempt in one call: the boolean gives the outcome, and the other
         * arguments carry the scrip and the texts to display.
         */
        void showOpenResult(boolean result, BlindBoxScrip scrip, String title, String description, String time);

        void showBlindBoxIndex(BlindBoxIndexInfo info);

        void showScrip(BlindBoxScrip scrip, boolean open);

        void setOpenEnabled(boolean openEnabled);
    }
}
