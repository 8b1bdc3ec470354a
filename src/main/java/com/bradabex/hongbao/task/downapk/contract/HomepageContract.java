/*
 * Pairs a view that shows a homepage or an empty state with a model that emits OthersHomepage data
 * as an Observable.
 */
package com.bradabex.hongbao.task.downapk.contract;

import com.bradabex.hongbao.bean.OthersHomepage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomepageContract {

    interface View2 extends IView {

        void showHomepage();

        void onLoadEmpty();

    }

    interface Model extends IModel {
        Observable<OthersHomepage> fetchOthersHomepage();

    }

}
