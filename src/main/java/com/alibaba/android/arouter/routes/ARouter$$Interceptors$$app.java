package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.bradabex.hongbao.app.LoginInterceptor;

import java.util.Map;

/**
 * The app's route interceptors by priority: LoginInterceptor (priority 1) sends routes without
 * extras 546 to login while logged out.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
