/*
 * Contract for the account-switch dialog: the model fetches bind data for a token, and the view
 * can dismiss itself.
 */
package com.bradabex.hongbao.module.account.contract;

import com.bradabex.hongbao.bean.AccountBind;

import io.reactivex.Observable;

/**
 * 切换账号
 */
public interface AccountBindingContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void dismiss();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<AccountBind> fetchAccountBind(String token);

    }
}
