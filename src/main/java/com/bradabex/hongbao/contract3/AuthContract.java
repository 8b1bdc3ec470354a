/*
 * Declares a screen that mixes user lookup, account binding and a balance request. Every model
 * call returns an RxJava Observable. The view receives results through showWithdrawResult,
 * showAccount and setType, and exposes its dialog FragmentManager and Activity.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AuthResult;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.model.CaptchaType;
import com.bradabex.hongbao.module.mine.model.ShowType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 实名认证合约
 * </pre>
 */
public interface AuthContract {

    interface View2 extends IView {

        FragmentManager getDialogFragmentManager();

        void showWithdrawResult(double balance, String account, double amount);

        void showAccount(String account);

        /**
         * The parameter carries the ShowType.ShowTypeDef annotation, so its allowed values are
         * whatever that annotation declares.
         */
        void setType(@ShowType.ShowTypeDef int type);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<User> getUser();

        Observable<AuthResult> getAuthResult(Activity activity);

        Observable<AccountBind> getAccountBind(Activity activity,int type);

        Observable<Double> getBalance(String account, int type, String price);

        Observable<User> getUserByActivity(Activity context);

        Observable<AccountBind> getAccountBindByActivity(Activity activity);

        Observable<AccountBind> bindAccount(String account, String code);

        /**
         * Here the type argument is constrained by CaptchaType.Val, unlike the plain int type in
         * getAccountBind and getBalance.
         */
        Observable<Response> submitAccount(String account, @CaptchaType.Val int type);
    }
}
