/*
 * Adds the four "common" group routes to the caller's map, keyed by path. Two activities declare
 * no parameters, one activity declares four, and one route has FRAGMENT type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.common.ui.activity.PreviewImageActivity;
import com.bradabex.hongbao.module.common.ui.activity.SendGroupCourseActivity;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.bradabex.hongbao.module.common.ui.fragment.WebForFragment;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/preview_image", RouteMeta.build(RouteType.ACTIVITY, PreviewImageActivity.class, "/common/preview_image", "common", null, -1, -2147483648));
    // The path has a nested segment. The group argument is still "common", which matches the
    // path's first segment only.
    atlas.put("/common/send_group/course", RouteMeta.build(RouteType.ACTIVITY, SendGroupCourseActivity.class, "/common/send_group/course", "common", null, -1, -2147483648));
    // Declares url and web_pay_way with code 8, hide_tools with 0 and show_exit_ad with 3. It uses
    // extra 546, as does the fragment route below.
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/web", "common", new java.util.HashMap<String, Integer>(){{put("hide_tools", 0); put("show_exit_ad", 3); put("url", 8); put("web_pay_way", 8); }}, -1, 546));
    atlas.put("/common/webfragment", RouteMeta.build(RouteType.FRAGMENT, WebForFragment.class, "/common/webfragment", "common", null, -1, 546));
  }
}
