package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;

import java.util.Map;

/**
 * Loaded only when a path whose first segment is "home" is first navigated. Written from the
 * @Route and @Autowired annotations of the classes below.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ranking/like", RouteMeta.build(RouteType.ACTIVITY, RankingLikeActivity.class, "/home/ranking/like", "home", null, -1, -2147483648));
  }
}
