/*
 * Registers the single route of the "dialog" group: a FRAGMENT-type target at /dialog/shanhu with
 * no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;

import java.util.Map;

public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dialog/shanhu", RouteMeta.build(RouteType.FRAGMENT, ShanHuDialogFragment.class, "/dialog/shanhu", "dialog", null, -1, -2147483648));
  }
}
