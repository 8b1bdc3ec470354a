/*
 * Declares a model that loads a StealMoney and a view that shows it; these two calls make up the
 * whole contract.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.StealMoney;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StealMoneyContract {
    public interface Model extends IModel {

        Observable<StealMoney> loadStealMoney();
    }

    public interface View2 extends IView {

        void showStealMoney(StealMoney stealMoney);
    }
}
