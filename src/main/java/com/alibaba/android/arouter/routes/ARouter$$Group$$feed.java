/*
 * Registers the seven routes of the "feed" group in ARouter's route table. Each entry maps a path
 * to a RouteMeta that holds the target class, its route type, its group, and the keys and types of
 * the extras the target reads. Navigation finds a route by looking up its path in that map. So the
 * key given to put, the path given to build and the "feed" group must agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.module.feed.ui.activity.DrewListActivity;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
import com.bradabex.hongbao.module.feed.ui.activity.SearchLocationActivity;
import com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog;

import java.util.Map;

/**
 * Loaded only when a path whose first segment is "feed" is first navigated. Written from the
 * @Route and @Autowired annotations of the classes below.
 */
public class ARouter$$Group$$feed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map pairs each extra key with an ARouter type code that autowiring uses to read the
    // extra. The trailing -1 is the route priority and -2147483648 (Integer.MIN_VALUE) is the
    // extra-flags value; every route here has the same two values.
    atlas.put("/feed/detail", RouteMeta.build(RouteType.ACTIVITY, FeedDetailActivity.class, "/feed/detail", "feed", new java.util.HashMap<String, Integer>(){{put("feed_id", 8); put("feed_is_system", 0); put("feed_detail_timer", 0); put("feed_money", 7); }}, -1, -2147483648));
    // This is a FRAGMENT route, so navigating to the path creates a DrawFeedDialog instance for
    // the caller to show instead of starting an activity.
    atlas.put("/feed/draw_dialog", RouteMeta.build(RouteType.FRAGMENT, DrawFeedDialog.class, "/feed/draw_dialog", "feed", new java.util.HashMap<String, Integer>(){{put("feed", 10); put("feed_money", 7); }}, -1, -2147483648));
    // A null params map means the target reads no autowired extras.
    atlas.put("/feed/drewList", RouteMeta.build(RouteType.ACTIVITY, DrewListActivity.class, "/feed/drewList", "feed", null, -1, -2147483648));
    atlas.put("/feed/map", RouteMeta.build(RouteType.ACTIVITY, AddLocationActivity.class, "/feed/map", "feed", null, -1, -2147483648));
    atlas.put("/feed/new", RouteMeta.build(RouteType.ACTIVITY, NewFeedActivity.class, "/feed/new", "feed", new java.util.HashMap<String, Integer>(){{put("latitude", 8); put("longitude", 8); }}, -1, -2147483648));
    atlas.put("/feed/renew", RouteMeta.build(RouteType.ACTIVITY, FeedRenewActivity.class, "/feed/renew", "feed", new java.util.HashMap<String, Integer>(){{put("feed_id", 8); }}, -1, -2147483648));
    atlas.put("/feed/search_location", RouteMeta.build(RouteType.ACTIVITY, SearchLocationActivity.class, "/feed/search_location", "feed", null, -1, -2147483648));
  }
}
