/*
 * Fills the caller's map with the nineteen routes of the "blind_box" group, keyed by path. Each
 * entry joins a path to its target class, a route type of ACTIVITY or FRAGMENT, the group name, an
 * optional map from parameter name to numeric type code, priority -1 and an extra int of either
 * 546 or Integer.MIN_VALUE. Map.put replaces the value for an equal key. So a path listed twice
 * would keep only its last entry, and every path here must stay unique.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddAddressActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxEventActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxMoreActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderDetailsActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxRedPacketActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxStorageActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxBannerDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRedPacketListDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRuleDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxServiceDialog;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxBeanRecordFragment;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;

import java.util.Map;

public class ARouter$$Group$$blind_box implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one parameter, blind_box_address_info, with type code 9. That is the same code
    // blind_box_goods carries in the goods_detail and order_details routes below.
    atlas.put("/blind_box/add_address", RouteMeta.build(RouteType.ACTIVITY, BlindBoxAddAddressActivity.class, "/blind_box/add_address", "blind_box", new java.util.HashMap<String, Integer>(){{put("blind_box_address_info", 9); }}, -1, -2147483648));
    atlas.put("/blind_box/address", RouteMeta.build(RouteType.ACTIVITY, BlindBoxAddressActivity.class, "/blind_box/address", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/banner", RouteMeta.build(RouteType.FRAGMENT, BlindBoxBannerDialog.class, "/blind_box/banner", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/bean_record", RouteMeta.build(RouteType.FRAGMENT, BlindBoxBeanRecordFragment.class, "/blind_box/bean_record", "blind_box", null, -1, -2147483648));
    // Declares four parameters: blind_box_id and blind_box_name share code 8, and blind_box_free
    // and blind_box_open share code 0. The extra is 546 rather than the Integer.MIN_VALUE used by
    // add_address and address.
    atlas.put("/blind_box/detail", RouteMeta.build(RouteType.ACTIVITY, BlindBoxDetailActivity.class, "/blind_box/detail", "blind_box", new java.util.HashMap<String, Integer>(){{put("blind_box_free", 0); put("blind_box_id", 8); put("blind_box_name", 8); put("blind_box_open", 0); }}, -1, 546));
    atlas.put("/blind_box/event", RouteMeta.build(RouteType.ACTIVITY, BlindBoxEventActivity.class, "/blind_box/event", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/goods_detail", RouteMeta.build(RouteType.ACTIVITY, BlindBoxGoodsDetailActivity.class, "/blind_box/goods_detail", "blind_box", new java.util.HashMap<String, Integer>(){{put("blind_box_goods", 9); put("blind_box_load", 0); put("blind_box_style", 3); }}, -1, 546));
    // Only this route and red_packet_list pair a null parameter map with extra 546; every other
    // null-map route in the group uses Integer.MIN_VALUE.
    atlas.put("/blind_box/more", RouteMeta.build(RouteType.ACTIVITY, BlindBoxMoreActivity.class, "/blind_box/more", "blind_box", null, -1, 546));
    // Its two parameter names use a main_ prefix, unlike the blind_box_ names elsewhere in this
    // group, and both carry code 0.
    atlas.put("/blind_box/order", RouteMeta.build(RouteType.ACTIVITY, BlindBoxOrderActivity.class, "/blind_box/order", "blind_box", new java.util.HashMap<String, Integer>(){{put("main_from_store", 0); put("main_use_bean", 0); }}, -1, -2147483648));
    // Repeats the blind_box_goods and blind_box_style codes from goods_detail, 9 and 3. It leaves
    // out blind_box_load and takes Integer.MIN_VALUE instead of 546 as its extra.
    atlas.put("/blind_box/order_details", RouteMeta.build(RouteType.ACTIVITY, BlindBoxOrderDetailsActivity.class, "/blind_box/order_details", "blind_box", new java.util.HashMap<String, Integer>(){{put("blind_box_goods", 9); put("blind_box_style", 3); }}, -1, -2147483648));
    atlas.put("/blind_box/pay", RouteMeta.build(RouteType.FRAGMENT, BlindBoxPayDialog.class, "/blind_box/pay", "blind_box", null, -1, -2147483648));
    // Widest parameter map in the group: five names spanning codes 0, 3, 6 and 8. blind_box_id
    // keeps code 8 here, as on the detail route, so the same name has one code across both routes.
    atlas.put("/blind_box/red_packet", RouteMeta.build(RouteType.ACTIVITY, BlindBoxRedPacketActivity.class, "/blind_box/red_packet", "blind_box", new java.util.HashMap<String, Integer>(){{put("blind_box_from_pay", 0); put("blind_box_from_store", 0); put("blind_box_id", 8); put("blind_box_price", 6); put("blind_box_status", 3); }}, -1, -2147483648));
    // Of the FRAGMENT-type routes in this group, only this one uses extra 546.
    atlas.put("/blind_box/red_packet_list", RouteMeta.build(RouteType.FRAGMENT, BlindBoxRedPacketListDialog.class, "/blind_box/red_packet_list", "blind_box", null, -1, 546));
    atlas.put("/blind_box/rule", RouteMeta.build(RouteType.FRAGMENT, BlindBoxRuleDialog.class, "/blind_box/rule", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/service", RouteMeta.build(RouteType.FRAGMENT, BlindBoxServiceDialog.class, "/blind_box/service", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/storage", RouteMeta.build(RouteType.ACTIVITY, BlindBoxStorageActivity.class, "/blind_box/storage", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/storage_list", RouteMeta.build(RouteType.FRAGMENT, BlindBoxStorageListFragment.class, "/blind_box/storage_list", "blind_box", null, -1, -2147483648));
    atlas.put("/blind_box/wish", RouteMeta.build(RouteType.ACTIVITY, BlindBoxWishActivity.class, "/blind_box/wish", "blind_box", null, -1, -2147483648));
    // The order of the puts does not affect lookup by path; only the uniqueness of each key does.
    atlas.put("/blind_box/wish_select", RouteMeta.build(RouteType.FRAGMENT, BlindBoxWishSelectFragment.class, "/blind_box/wish_select", "blind_box", null, -1, -2147483648));
  }
}
