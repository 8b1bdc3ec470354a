/*
 * Declares a form submit with name, phone, province, city, area, street address, a code and a
 * default flag, plus a call that requests a code for a phone. The view only exposes its activity.
 */
package com.bradabex.hongbao.blindbox.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BlindBoxOpenContract {

    interface View2 extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<Response> submitForm(String name, String phone, String province,
                                        String city, String area, String address,
                                        String code, String isDefault);

        Observable<Response> getCode(String phone);
    }
}
