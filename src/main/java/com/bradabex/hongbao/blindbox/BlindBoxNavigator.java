/*
 * Wraps each blind-box route in a method that builds an ARouter postcard for a fixed path,
 * attaches the extras the target reads by key, and calls navigation. Methods that return a dialog
 * or fragment cast the object navigation() hands back, so the class registered on that path must
 * be the cast type. The void methods start a screen and return nothing. Several paths are reached
 * by two methods, one of which adds more keys, so the receiving screen gets those keys only from
 * that method. The class holds no state, so its methods can be called in any order.
 */
package com.bradabex.hongbao.blindbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxBannerDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRedPacketListDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRuleDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxServiceDialog;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxBeanRecordFragment;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, and each call builds a fresh postcard, so one instance can serve any number of
 * callers.
 */
public class BlindBoxNavigator {

    /**
     * 打开库存列表
     */
    public BlindBoxStorageListFragment openStorageList(int style) {
        // The style int is passed through unchanged. Without a context, navigation() returns the
        // routed object, cast here to the fragment, and the caller still has to add that fragment
        // to its own layout.
        return (BlindBoxStorageListFragment) ARouter.getInstance().build("/blind_box/storage_list")
                .withInt("blind_box_style", style)
                .navigation();
    }

    /**
     * 打开更多页面
     */
    public void openMore(Activity activity) {
        // Passing the activity makes it the context that starts the screen, instead of the context
        // ARouter uses when none is given.
        ARouter.getInstance().build("/blind_box/more")
                .navigation(activity);
    }

    /**
     * 打开仓库页面
     */
    public void openStorage(Activity activity) {
        ARouter.getInstance().build("/blind_box/storage")
                .navigation(activity);
    }

    /**
     * 打开规则弹窗
     */
    public BlindBoxRuleDialog openRuleDialog() {
        // Returns the dialog for the caller to show. If the path's target is not
        // BlindBoxRuleDialog, this cast throws ClassCastException.
        return (BlindBoxRuleDialog) ARouter.getInstance().build("/blind_box/rule")
                .navigation();
    }

    /**
     * 打开客服弹窗
     */
    public BlindBoxServiceDialog openServiceDialog() {
        return (BlindBoxServiceDialog) ARouter.getInstance().build("/blind_box/service")
                .navigation();
    }

    /**
     * 打开活动页
     */
    public void openEvent() {
        // With CLEAR_TOP and SINGLE_TOP set, if the event screen is already in the task, the
        // screens above it are finished and the existing instance receives the intent through
        // onNewIntent, so no second copy is created.
        ARouter.getInstance().build("/blind_box/event")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 打开许愿页
     */
    public void openWish() {
        ARouter.getInstance().build("/blind_box/wish")
                .navigation();
    }

    /**
     * 打开乐豆记录页面
     */
    public BlindBoxBeanRecordFragment openBeanRecord() {
        return (BlindBoxBeanRecordFragment) ARouter.getInstance().build("/blind_box/bean_record")
                .navigation();
    }

    /**
     * 打开红包列表弹窗
     */
    public BlindBoxRedPacketListDialog openRedPacketList() {
        return (BlindBoxRedPacketListDialog) ARouter.getInstance().build("/blind_box/red_packet_list")
                .navigation();
    }

    /**
     * 打开盲盒详情
     */
    public void openDetail(String id, String name) {
        // Sends only id and name. The two boolean keys that openDetailWithStatus sets are absent,
        // so the detail screen falls back to whatever default it reads for them.
        ARouter.getInstance().build("/blind_box/detail")
                .withString("blind_box_id", id)
                .withString("blind_box_name", name)
                .navigation();
    }

    /**
     * 打开盲盒详情
     */
    public void openDetailWithStatus(String id, String name, boolean open, boolean free) {
        // Uses the same path and id/name keys as openDetail and adds the 'blind_box_open' and
        // 'blind_box_free' flags.
        ARouter.getInstance().build("/blind_box/detail")
                .withString("blind_box_id", id)
                .withString("blind_box_name", name)
                .withBoolean("blind_box_open", open)
                .withBoolean("blind_box_free", free)
                .navigation();
    }

    /**
     * 从 Activity 打开盲盒详情
     */
    public void openDetailFrom(Activity activity, String id, String name) {
        // Sends the same extras as openDetail, but the given activity starts the screen.
        ARouter.getInstance().build("/blind_box/detail")
                .withString("blind_box_id", id)
                .withString("blind_box_name", name)
                .navigation(activity);
    }

    /**
     * 从 Activity 打开物品详情
     */
    public void openGoodsDetailFrom(Activity activity, BlindBoxGoodsList goods, int style) {
        // Starts for a result with request code 4113, so the calling activity must check that code
        // in onActivityResult to pick up what the goods detail screen returns.
        ARouter.getInstance().build("/blind_box/goods_detail")
                .withParcelable("blind_box_goods", goods)
                .withInt("blind_box_style", style)
                .navigation(activity, 4113);
    }

    /**
     * 打开物品详情
     */
    public void openGoodsDetail(BlindBoxGoodsList goods, int style, boolean load) {
        // Uses the same goods and style keys as openGoodsDetailFrom, adds 'blind_box_load', and
        // starts with no request code, so no result comes back.
        ARouter.getInstance().build("/blind_box/goods_detail")
                .withParcelable("blind_box_goods", goods)
                .withInt("blind_box_style", style)
                .withBoolean("blind_box_load", load)
                .navigation();
    }

    /**
     * 打开地址管理
     */
    public void openAddressList(Activity activity) {
        // Request code 4104 is the code the activity sees in onActivityResult when the address
        // list returns.
        ARouter.getInstance().build("/blind_box/address")
                .navigation(activity, 4104);
    }

    /**
     * 打开添加地址
     */
    public void openAddAddress(Activity activity, BlindBoxAddressInfo address) {
        // The result comes back under request code 4105, which differs from the 4104 of
        // openAddressList, so one activity can tell the two returns apart.
        ARouter.getInstance().build("/blind_box/add_address")
                .withParcelable("blind_box_address_info", address)
                .navigation(activity, 4105);
    }

    /**
     * 打开结算页
     */
    public void openOrder(List<BlindBoxGoodsList> goodsList) {
        // The cast to ArrayList requires the caller to pass an actual ArrayList. Any other List
        // implementation makes it throw ClassCastException before navigation starts.
        ARouter.getInstance().build("/blind_box/order")
                .withParcelableArrayList("blind_box_goods_list", (ArrayList<? extends Parcelable>) goodsList)
                .navigation();
    }

    /**
     * 打开结算页
     */
    public void openOrderWithOptions(List<BlindBoxGoodsList> goodsList, boolean fromStorage, boolean useBean) {
        // The list rule of openOrder applies here too. The two flags go under keys with a 'main_'
        // prefix rather than 'blind_box_', so the order screen must read them under exactly these
        // names.
        ARouter.getInstance().build("/blind_box/order")
                .withParcelableArrayList("blind_box_goods_list", (ArrayList<? extends Parcelable>) goodsList)
                .withBoolean("main_from_store", fromStorage)
                .withBoolean("main_use_bean", useBean)
                .navigation();
    }

    /**
     * 打开物品订单详情
     */
    public void openOrderDetails(BlindBoxGoodsList goods, int style) {
        // Routes to order details with the same goods and style keys that the goods detail screen
        // receives.
        ARouter.getInstance().build("/blind_box/order_details")
                .withParcelable("blind_box_goods", goods)
                .withInt("blind_box_style", style)
                .navigation();
    }

    /**
     * 打开红包页面
     */
    public void openRedPacket(String id, float price, int status) {
        // Sends the id, a float price and an int status. openRedPacketWithSource uses the same
        // path and adds two source flags.
        ARouter.getInstance().build("/blind_box/red_packet")
                .withString("blind_box_id", id)
                .withFloat("blind_box_price", price)
                .withInt("blind_box_status", status)
                .navigation();
    }

    /**
     * 打开红包页面
     */
    public void openRedPacketWithSource(String id, float price, int status, boolean fromPay, boolean fromStorage) {
        // Adds two source flags to the three keys of openRedPacket. The store flag here uses the
        // 'blind_box_from_store' key, not the 'main_from_store' key that openOrderWithOptions
        // sends.
        ARouter.getInstance().build("/blind_box/red_packet")
                .withString("blind_box_id", id)
                .withFloat("blind_box_price", price)
                .withInt("blind_box_status", status)
                .withBoolean("blind_box_from_pay", fromPay)
                .withBoolean("blind_box_from_store", fromStorage)
                .navigation();
    }

    /**
     * 打开支付弹窗
     */
    public BlindBoxPayDialog openPay(BlindBoxMore blindBox, BlindBoxCoupon coupon, int num) {
        // Builds the pay dialog with the box, coupon and count, then returns it cast for the
        // caller to show. num is not checked, so a zero or negative count reaches the dialog as
        // given.
        return (BlindBoxPayDialog) ARouter.getInstance().build("/blind_box/pay")
                .withParcelable("blind_box_more", blindBox)
                .withParcelable("blind_box_coupon", coupon)
                .withInt("blind_box_num", num)
                .navigation();
    }

    /**
     * 打开支付弹窗
     */
    public BlindBoxPayDialog openPayWithScrip(BlindBoxMore blindBox,
                                              BlindBoxCoupon coupon, int num, boolean isScrip) {
        // Adds 'blind_box_is_scrip' to the three keys of openPay. Both methods share the path, so
        // a dialog built through openPay has no value under that key.
        return (BlindBoxPayDialog) ARouter.getInstance().build("/blind_box/pay")
                .withParcelable("blind_box_more", blindBox)
                .withParcelable("blind_box_coupon", coupon)
                .withInt("blind_box_num", num)
                .withBoolean("blind_box_is_scrip", isScrip)
                .navigation();
    }

    /**
     * 打开盲盒 Banner 弹窗
     */
    public BlindBoxBannerDialog openBanner() {
        // Returns the banner dialog with no extras attached.
        return (BlindBoxBannerDialog) ARouter.getInstance().build("/blind_box/banner")
                .navigation();
    }

    /**
     * 打开许愿选择页面
     */
    public BlindBoxWishSelectFragment openWishSelect(String id, int level, float ratio) {
        // Passes the id, level and ratio to the wish-select fragment and returns it cast; the
        // float ratio is sent unchanged.
        return (BlindBoxWishSelectFragment) ARouter.getInstance().build("/blind_box/wish_select")
                .withString("blind_box_id", id)
                .withInt("blind_box_level", level)
                .withFloat("blind_box_ratio", ratio)
                .navigation();
    }
}
