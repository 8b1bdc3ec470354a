/*
 * Pairs a view that exposes a FragmentManager and is told when the user is updated with a model
 * that fetches a User and binds an account with a code, both as RxJava Observables.
 */
package com.bradabex.hongbao.contract3;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 账号绑定合约
 * </pre>
 */
public interface AccountBindContract {

    interface View2 extends IView {

        FragmentManager provideFragmentManager();

        void onUserUpdated();
    }

    interface Model extends IModel {

        Observable<User> getUser();

        Observable<AccountBind> bindAccount(String account, String code);
    }
}
