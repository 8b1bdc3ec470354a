/*
 * Maps each router group name to the class that registers that group's routes, so one group's
 * routes can be loaded apart from the others.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("blind_box", ARouter$$Group$$blind_box.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("dialog", ARouter$$Group$$dialog.class);
    routes.put("feed", ARouter$$Group$$feed.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("main", ARouter$$Group$$main.class);
    // This key must equal the group string "mine" that every RouteMeta in ARouter$$Group$$mine
    // passes.
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("sleep", ARouter$$Group$$sleep.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("trading", ARouter$$Group$$trading.class);
  }
}
