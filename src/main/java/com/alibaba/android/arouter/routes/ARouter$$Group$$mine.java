/*
 * Registers the routes of the router group "mine". A single loadInto call fills the caller's
 * path-keyed map with one RouteMeta per path. Each RouteMeta pairs the path with its route type,
 * target class, group name, declared extras, priority and an int flag word. The root table in
 * ARouter$$Root$$app maps the group name "mine" to this class, so the router can find it and run
 * it when it needs a route of that group. The class keeps no state, so calling loadInto again just
 * puts the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivity;
import com.bradabex.hongbao.module.main.ui.activity.VerifyMobileActivity;
import com.bradabex.hongbao.module.mine.ui.activity.AboutActivity;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;
import com.bradabex.hongbao.module.mine.ui.activity.BlackListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.CommentMsgActivity;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.FeedbackActivity;
import com.bradabex.hongbao.module.mine.ui.activity.FollowListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.HelpActivity;
import com.bradabex.hongbao.module.mine.ui.activity.InputInviteActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LikeSmallVideoActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LikeVideoActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LogoutActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MemberCenterActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MsgListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyCollectActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyFansActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyFeedListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyFollowActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyGoldActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyLikeActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyMessageActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyStockActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;
import com.bradabex.hongbao.module.mine.ui.activity.ProfileEditActivity;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;
import com.bradabex.hongbao.module.mine.ui.activity.QuestionDetailsActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.bradabex.hongbao.module.mine.ui.activity.StockListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawSucActivity;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonWithdrawDialog;
import com.bradabex.hongbao.module.mine.ui.dialog.GoldActiveValueDialog;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;
import com.bradabex.hongbao.module.mine.ui.fragment.ServiceFragment;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;
import com.bradabex.hongbao.module.trading.ui.activity.TradingOrderAndDoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Each put uses the path as its key and passes that same path as the third build argument, so a
   * lookup by path returns metadata that reports the same path. A repeated key would replace the
   * earlier entry, but no key here repeats. The sixth argument, the priority, is -1 for every
   * route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with no declared extras pass null for the parameter-type map. The trailing
    // Integer.MIN_VALUE is the flag word that all routes but two use.
    atlas.put("/mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/about", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/manager", RouteMeta.build(RouteType.ACTIVITY, AccountManagerActivity.class, "/mine/account/manager", "mine", null, -1, Integer.MIN_VALUE));
    // GoldActiveValueDialog is registered as FRAGMENT, not ACTIVITY, so navigating to this path
    // produces a fragment instance for the caller to show instead of starting a screen. The same
    // holds for /mine/common_withdraw_dialog, /mine/my_feed/frag, /mine/service and
    // /mine/treasure.
    atlas.put("/mine/active/promote", RouteMeta.build(RouteType.FRAGMENT, GoldActiveValueDialog.class, "/mine/active/promote", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/bind/phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/mine/bind/phone", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/mine/black_list", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/common_withdraw_dialog", RouteMeta.build(RouteType.FRAGMENT, CommonWithdrawDialog.class, "/mine/common_withdraw_dialog", "mine", null, -1, Integer.MIN_VALUE));
    // Declared extras go in a HashMap that an anonymous subclass fills in its initializer block.
    // Each key is an extra name and each value is an integer type code kept per key, so
    // main_article_id and main_comment_id here each carry their own entry, both with code 8.
    atlas.put("/mine/complain", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/mine/complain", "mine", new HashMap<String, Integer>() {{put("main_article_id", 8); put("main_comment_id", 8); }}, -1, Integer.MIN_VALUE));
    // Codes are stored per key, not per route, so extras on different routes, or on one route, may
    // carry different codes; this one uses 0 where the entry above uses 8.
    atlas.put("/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback", "mine", new HashMap<String, Integer>() {{put("mStartQQGroup", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/follows", RouteMeta.build(RouteType.ACTIVITY, FollowListActivity.class, "/mine/follows", "mine", null, -1, Integer.MIN_VALUE));
    // Only this route and /mine/settings carry 546 instead of Integer.MIN_VALUE in the final
    // flag-word slot, so anything reading that word can tell these two apart from the rest.
    atlas.put("/mine/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/mine/help", "mine", null, -1, 546));
    atlas.put("/mine/input/invite", RouteMeta.build(RouteType.ACTIVITY, InputInviteActivity.class, "/mine/input/invite", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/like/small_video", RouteMeta.build(RouteType.ACTIVITY, LikeSmallVideoActivity.class, "/mine/like/small_video", "mine", new HashMap<String, Integer>() {{put("main_search_keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/like_video", RouteMeta.build(RouteType.ACTIVITY, LikeVideoActivity.class, "/mine/like_video", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/logout", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/mine/logout", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/member/center", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/mine/member/center", "mine", null, -1, Integer.MIN_VALUE));
    // MsgActivity, and further down VerifyMobileActivity, come from the main module's package, and
    // TradingOrderAndDoneActivity comes from the trading one. All three are still registered under
    // group "mine", so they load with this group and not with main or trading.
    atlas.put("/mine/msg/act", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/mine/msg/act", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/msg/comment", RouteMeta.build(RouteType.ACTIVITY, CommentMsgActivity.class, "/mine/msg/comment", "mine", new HashMap<String, Integer>() {{put("mine_msg_comment_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/msg/system", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/mine/msg/system", "mine", new HashMap<String, Integer>() {{put("mine_msg_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/mine/my/collect", "mine", new HashMap<String, Integer>() {{put("main_select_tab", 3); }}, -1, Integer.MIN_VALUE));
    // /mine/my_fans and /mine/my_follow both declare a single extra, user_id, with code 8. Each
    // put builds its own map, so editing one route's map leaves the other unchanged.
    atlas.put("/mine/my_fans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/mine/my_fans", "mine", new HashMap<String, Integer>() {{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_feed", RouteMeta.build(RouteType.ACTIVITY, MyFeedListActivity.class, "/mine/my_feed", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_feed/frag", RouteMeta.build(RouteType.FRAGMENT, MyFeedFragment.class, "/mine/my_feed/frag", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_follow", RouteMeta.build(RouteType.ACTIVITY, MyFollowActivity.class, "/mine/my_follow", "mine", new HashMap<String, Integer>() {{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_gold", RouteMeta.build(RouteType.ACTIVITY, MyGoldActivity.class, "/mine/my_gold", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/mine/my_like", "mine", new HashMap<String, Integer>() {{put("main_select_tab", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/mine/my_message", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_stock", RouteMeta.build(RouteType.ACTIVITY, MyStockActivity.class, "/mine/my_stock", "mine", null, -1, Integer.MIN_VALUE));
    // This route has two extras, mine_wallet_tab and style, both with code 3. Keys within one map
    // must be distinct, because a second put of the same key would overwrite the first code.
    atlas.put("/mine/my_wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/mine/my_wallet", "mine", new HashMap<String, Integer>() {{put("mine_wallet_tab", 3); put("style", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/order_done", RouteMeta.build(RouteType.ACTIVITY, TradingOrderAndDoneActivity.class, "/mine/order_done", "mine", new HashMap<String, Integer>() {{put("main_select_tab", 3); }}, -1, Integer.MIN_VALUE));
    // mine_user is the only extra in this group with code 9.
    atlas.put("/mine/personal_center", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/mine/personal_center", "mine", new HashMap<String, Integer>() {{put("mine_user", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/profile/edit", RouteMeta.build(RouteType.ACTIVITY, ProfileEditActivity.class, "/mine/profile/edit", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/qr_code", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/mine/qr_code", "mine", new HashMap<String, Integer>() {{put("mShowShare", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/question_details", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailsActivity.class, "/mine/question_details", "mine", new HashMap<String, Integer>() {{put("mine_question_details_answer", 8); put("mine_question_details_question", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/service", RouteMeta.build(RouteType.FRAGMENT, ServiceFragment.class, "/mine/service", "mine", null, -1, Integer.MIN_VALUE));
    // Settings combines two extras, need_update and mOpenMarket, both with code 0, with the 546
    // flag word that it shares only with /mine/help.
    atlas.put("/mine/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/settings", "mine", new HashMap<String, Integer>() {{put("need_update", 0); put("mOpenMarket", 0); }}, -1, 546));
    atlas.put("/mine/stock/list", RouteMeta.build(RouteType.ACTIVITY, StockListActivity.class, "/mine/stock/list", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/treasure", RouteMeta.build(RouteType.FRAGMENT, TreasureFragment.class, "/mine/treasure", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/verify_mobile", RouteMeta.build(RouteType.ACTIVITY, VerifyMobileActivity.class, "/mine/verify_mobile", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/mine/withdraw", "mine", null, -1, Integer.MIN_VALUE));
    // This route has three extras: mine_withdraw_money and mine_withdraw_fee with code 8, and
    // mine_withdraw_sum with code 7. That is the only 7 in this group, so the sum is recorded
    // under a different type code from its neighbours.
    atlas.put("/mine/withdraw/suc", RouteMeta.build(RouteType.ACTIVITY, WithdrawSucActivity.class, "/mine/withdraw/suc", "mine", new HashMap<String, Integer>() {{put("mine_withdraw_money", 8); put("mine_withdraw_sum", 7); put("mine_withdraw_fee", 8); }}, -1, Integer.MIN_VALUE));
    // Entries are put in path order, but the map the caller supplies decides lookup and iteration
    // order, so the order here carries no meaning.
    atlas.put("/mine/withdraw_list", RouteMeta.build(RouteType.ACTIVITY, WithdrawListActivity.class, "/mine/withdraw_list", "mine", null, -1, Integer.MIN_VALUE));
  }
}
