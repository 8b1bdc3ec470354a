/*
 * Opens trading-related pages by building ARouter routes from fixed path strings and calling
 * navigation() on them, attaching extras where a page needs input. No state is kept between calls.
 * The forum entries all end in the two-argument openTradingForum, so they share one route and one
 * pair of extra keys.
 */
package com.bradabex.hongbao.feature.trading;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.module.main.model.ActionConstants;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDialogFragment;

/**
 * 交易相关页面跳转管理类
 */
public class NavigationManager {

    public void toTrading() {
        Postcard trading = ARouter.getInstance()
                .build("/main/trading");
        trading.navigation();
    }

    public void toTradingDone() {
        Postcard tradingDone = ARouter.getInstance().build("/main/trading/done");
        tradingDone.navigation();
    }

    public void toTradingEntrust() {
        Postcard tradingEntrust = ARouter.getInstance().build("/main/trading/entrust");
        tradingEntrust.navigation();
    }

    public void toTradingForum() {
        // Opens the forum with no comment id. The next overload also adds no message comment id,
        // so both extras arrive as null.
        openTradingForum(null);
    }

    public void toTradingRecord() {
        ARouter.getInstance().build("/main/trading/record").navigation();
    }

    /**
     * ARouter's navigation() returns the object built for this route, and that object is cast
     * here. The route must resolve to a TradingDialogFragment, or the cast throws
     * ClassCastException. The caller then receives the dialog and is responsible for showing it.
     */
    public TradingDialogFragment openTradingDialog(@ActionConstants.TypeDef int tradingType, int tradingPrice) {
        return (TradingDialogFragment) ARouter.getInstance()
                .build("/main/trading/dialog")
                .withInt("trading_type", tradingType)
                .withInt("trading_price", tradingPrice)
                .navigation();
    }

    public void openTradingForum(String commentId) {
        openTradingForum(commentId, null);
    }

    public void openTradingForum(String commentId, String msgCommentId) {
        // The receiving page must read these exact key strings, spelling included. Null arguments
        // are still put as extras.
        ARouter.getInstance().build("/trading/forum/index")
                .withString("mine_trading_comment_id", commentId)
                .withString("mine_trading_msg_commend_id", msgCommentId)
                .navigation();
    }

    public void openOrderDone(Activity activity, int selectPosition) {
        Postcard tradeRecord = ARouter.getInstance().build("/mine/order_done")
                .withInt("main_select_tab", selectPosition);
        // Passing the activity means ARouter starts the page from that activity rather than from
        // the application context.
        tradeRecord.navigation(activity);
    }

}
