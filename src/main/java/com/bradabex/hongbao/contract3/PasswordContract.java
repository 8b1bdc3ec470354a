/*
 * Declares a password screen: the model submits a new password with an SMS code and requests codes
 * by phone for reset or bind, each as an Observable Response.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.mine.model.ProfileFieldNames;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 修改密码合约
 * </pre>
 */
public interface PasswordContract {

    interface View2 extends IView {

        /**
         * The fieldName is constrained by ProfileFieldNames.ProfileFieldQualifier.
         */
        void showPasswordError(@ProfileFieldNames.ProfileFieldQualifier String fieldName,
                               String msg);

        void onPasswordSuccess();
    }

    interface Model extends IModel {

        Observable<Response> submitPassword(String passWord, String smsCode);

        Observable<Response> getSmsCodeForReset(String phone);

        Observable<Response> getSmsCodeForBind(String phone);
    }
}
