/*
 * Registers the three routes of the "account" group into the caller's path-to-RouteMeta map, each
 * keyed by its own path string. One route has FRAGMENT type. The other two have ACTIVITY type, and
 * each of those declares one parameter with type code 3 and uses 546 as its extra int.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route has a null parameter map and Integer.MIN_VALUE as its extra int, the same pairing
    // most routes in the other groups use.
    atlas.put("/account/account_bind", RouteMeta.build(RouteType.FRAGMENT, AccountBindingDialog.class, "/account/account_bind", "account", null, -1, -2147483648));
    atlas.put("/account/force_bind", RouteMeta.build(RouteType.ACTIVITY, ForceBindActivity.class, "/account/force_bind", "account", new java.util.HashMap<String, Integer>(){{put("account_bind_type", 3); }}, -1, 546));
    atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/login", "account", new java.util.HashMap<String, Integer>(){{put("login_way", 3); }}, -1, 546));
  }
}
