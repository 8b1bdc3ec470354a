/*
 * ARouter interceptor that lets navigation continue when the route's extra is 546 or the user is
 * logged in. Otherwise it opens the default login flow through the ad manager and interrupts the
 * route.
 */
package com.bradabex.hongbao.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // extra 为 546 的路由不检查登录状态
        if (postcard.getExtra() == 546 || UserManager.isLoggedIn()) {
            // onContinue hands the postcard on to the remaining interceptors and then the
            // destination.
            callback.onContinue(postcard);
        }else {
            // onInterrupt is called on this path, so the route does not
            // proceed.
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            callback.onInterrupt(new RuntimeException("Login required"));
        }
    }

}
