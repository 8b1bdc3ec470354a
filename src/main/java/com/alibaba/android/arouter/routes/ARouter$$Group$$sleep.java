package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;

import java.util.Map;

/**
 * Loaded only when a path whose first segment is "sleep" is first navigated. Written from the
 * @Route and @Autowired annotations of the classes below.
 */
public class ARouter$$Group$$sleep implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sleep/home", RouteMeta.build(RouteType.ACTIVITY, SleepActivity.class, "/sleep/home", "sleep", null, -1, -2147483648));
    atlas.put("/sleep/make/money", RouteMeta.build(RouteType.ACTIVITY, SleepMakeMoneyActivity.class, "/sleep/make/money", "sleep", new java.util.HashMap<String, Integer>(){{put("music_id", 8); put("sleep_music_index", 3); put("sleep_music_play", 0); }}, -1, -2147483648));
    atlas.put("/sleep/report", RouteMeta.build(RouteType.ACTIVITY, SleepReportActivity.class, "/sleep/report", "sleep", null, -1, -2147483648));
  }
}
