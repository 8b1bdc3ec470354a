package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;

import java.util.Map;

/**
 * Loaded only when a path whose first segment is "task" is first navigated. Written from the
 * @Route and @Autowired annotations of the classes below.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/task/downapk", RouteMeta.build(RouteType.ACTIVITY, DownApkListActivity.class, "/task/downapk", "task", null, -1, -2147483648));
  }
}
