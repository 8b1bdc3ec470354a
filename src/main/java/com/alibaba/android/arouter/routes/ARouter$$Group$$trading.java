package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.trading.ui.activity.TradingForumActivity;

import java.util.Map;

/**
 * Loaded only when a path whose first segment is "trading" is first navigated. Written from the
 * @Route and @Autowired annotations of the classes below.
 */
public class ARouter$$Group$$trading implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trading/forum/index", RouteMeta.build(RouteType.ACTIVITY, TradingForumActivity.class, "/trading/forum/index", "trading", new java.util.HashMap<String, Integer>(){{put("mine_trading_comment_id", 8); put("mine_trading_msg_commend_id", 8); }}, -1, -2147483648));
  }
}
