/*
 * Registers every path of the "main" route group with the routing library. Each path string maps
 * to a RouteMeta that names the screen class, whether the router treats it as an activity or a
 * fragment, the typed extras it accepts, a priority and an extra value. The single method,
 * loadInto, writes all entries into the map its caller passes and keeps no state of its own.
 * Calling it again only overwrites the same keys with fresh RouteMeta objects. Lookups elsewhere
 * can then resolve a path such as "/main/search" to SearchActivity through that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradabex.hongbao.module.main.ui.activity.AgreementClauseFragment;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.BlindBoxActivity;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;
import com.bradabex.hongbao.module.main.ui.activity.GuessIdiomActivity;
import com.bradabex.hongbao.module.main.ui.activity.KsVideoActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.MarketFigureActivity;
import com.bradabex.hongbao.module.main.ui.activity.MyLikeActivity;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishGambitActivity;
import com.bradabex.hongbao.module.main.ui.activity.RankingListActivity;
import com.bradabex.hongbao.module.main.ui.activity.ScripPutActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.bradabex.hongbao.module.main.ui.activity.ShowReelActivity;
import com.bradabex.hongbao.module.main.ui.activity.SiteDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsOrderActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsSearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.WalkActivity;
import com.bradabex.hongbao.module.main.ui.activity.WelfareRedPacketActivity;
import com.bradabex.hongbao.module.main.ui.dialog.CreationRewardDialog;
import com.bradabex.hongbao.module.main.ui.dialog.DividendDialogFrag;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialog;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpSucceedDialog;
import com.bradabex.hongbao.module.main.ui.dialog.GetFriendHelpDialog;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.module.main.ui.dialog.NoAdGoldDialog;
import com.bradabex.hongbao.module.main.ui.dialog.NovicesRewardDialog;
import com.bradabex.hongbao.module.main.ui.dialog.TaskSignDialog;
import com.bradabex.hongbao.module.main.ui.dialog.TiredDialog;
import com.bradabex.hongbao.module.main.ui.dialog.WalkRewardDoubleDialogFrag;
import com.bradabex.hongbao.module.main.ui.fragment.AdDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleWebFragment;
import com.bradabex.hongbao.module.main.ui.fragment.BigRedPacketFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CreationFragment;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomRuleFragment;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomSpRewardFragment;
import com.bradabex.hongbao.module.main.ui.fragment.NovicesRewardFragment;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RankingPraiseFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RegressFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchUserFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchVideoFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SignDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.module.main.ui.fragment.WalkRewardDialogFrag;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingDoneActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingOrderActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivity;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group contract. Every entry declares group "main" and a path
 * starting with "/main/", including the trading screens from another package, so they all load
 * together with this group.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing, so atlas must be non-null and mutable, since each
   * line calls put on it. Each put uses the path as key and passes the same path again inside
   * RouteMeta.build, so renaming a route means changing both strings. If only the key changed,
   * lookups by the new key would carry metadata naming the old path. Keys are all distinct, so no
   * entry replaces another; a duplicated key would silently keep only the last put. Every entry
   * passes -1 as priority.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build run: type, destination class, path, group, parameter-type map,
    // priority, extra. A null parameter map means the route declares no typed extras.
    // Integer.MIN_VALUE in the last slot is the value used by every route here except four.
    atlas.put("/main/ad_dialog", RouteMeta.build(RouteType.FRAGMENT, AdDialogFragment.class, "/main/ad_dialog", "main", null, -1, Integer.MIN_VALUE));

    // An anonymous HashMap subclass with an instance initializer builds the parameter map inline.
    // Its keys are extra names and its values are the library's type codes. The code 3 for
    // main_publish_type matches the code given to the same key on /main/publish_gambit.
    atlas.put("/main/add_location", RouteMeta.build(RouteType.ACTIVITY, PublishAddLocationActivity.class, "/main/add_location", "main", new HashMap<String, Integer>() {{put("main_publish_type", 3); }}, -1, Integer.MIN_VALUE));

    // One of only four routes, with /main/blind_box, /main/community and /main/index, whose extra
    // slot holds 546 instead of Integer.MIN_VALUE. Changing this value affects only what is
    // recorded for these four screens.
    atlas.put("/main/agreement_clause", RouteMeta.build(RouteType.FRAGMENT, AgreementClauseFragment.class, "/main/agreement_clause", "main", null, -1, 546));

    atlas.put("/main/app_download", RouteMeta.build(RouteType.FRAGMENT, FeedAppDownloadFragment.class, "/main/app_download", "main", null, -1, Integer.MIN_VALUE));

    // Declares three extras with three distinct type codes (9, 0 and 3). main_select_tab gets code
    // 3 here, as on /main/index and /main/publish, so a caller passing that key gets the same
    // declared type on all three routes.
    atlas.put("/main/article/details", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailsActivity.class, "/main/article/details", "main", new HashMap<String, Integer>() {{put("mine_user", 9); put("main_show_keyboard", 0); put("main_select_tab", 3); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/article/web/frag", RouteMeta.build(RouteType.FRAGMENT, ArticleWebFragment.class, "/main/article/web/frag", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/big_red_packet", RouteMeta.build(RouteType.FRAGMENT, BigRedPacketFragment.class, "/main/big_red_packet", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/blind_box", RouteMeta.build(RouteType.ACTIVITY, BlindBoxActivity.class, "/main/blind_box", "main", null, -1, 546));

    // The path word and the class name differ here (comeback versus RegressFragment), so searching
    // the code for the path will not find the class by name. The class literal is what binds them.
    atlas.put("/main/comeback", RouteMeta.build(RouteType.FRAGMENT, RegressFragment.class, "/main/comeback", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/community", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/main/community", "main", null, -1, 546));

    atlas.put("/main/community/list", RouteMeta.build(RouteType.FRAGMENT, CommunityDynamicFragment.class, "/main/community/list", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/community_fragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/main/community_fragment", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/creation_event", RouteMeta.build(RouteType.FRAGMENT, CreationFragment.class, "/main/creation_event", "main", null, -1, Integer.MIN_VALUE));

    // Dialog classes such as CreationRewardDialog are registered as FRAGMENT, so the router
    // handles them as fragment destinations, not as activities.
    atlas.put("/main/creation_reward", RouteMeta.build(RouteType.FRAGMENT, CreationRewardDialog.class, "/main/creation_reward", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/dividend/dialog", RouteMeta.build(RouteType.FRAGMENT, DividendDialogFrag.class, "/main/dividend/dialog", "main", null, -1, Integer.MIN_VALUE));

    // The path mentions feed, but the destination is WelfareRedPacketActivity. Its only declared
    // extra is feed_id, with type code 8.
    atlas.put("/main/feed/new_detail", RouteMeta.build(RouteType.ACTIVITY, WelfareRedPacketActivity.class, "/main/feed/new_detail", "main", new HashMap<String, Integer>() {{put("feed_id", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/friend_help", RouteMeta.build(RouteType.FRAGMENT, FriendHelpDialog.class, "/main/friend_help", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/friend_help_succeed", RouteMeta.build(RouteType.FRAGMENT, FriendHelpSucceedDialog.class, "/main/friend_help_succeed", "main", null, -1, Integer.MIN_VALUE));

    // main_gambit_title is declared with code 8, the same code used by feed_id, main_site_id,
    // main_search_keyword and main_publish_gambit.
    atlas.put("/main/gambit_details", RouteMeta.build(RouteType.ACTIVITY, GambitDetailsActivity.class, "/main/gambit_details", "main", new HashMap<String, Integer>() {{put("main_gambit_title", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/game_center", RouteMeta.build(RouteType.ACTIVITY, GameCenterActivity.class, "/main/game_center", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/get_friend_help", RouteMeta.build(RouteType.FRAGMENT, GetFriendHelpDialog.class, "/main/get_friend_help", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/guess_idiom", RouteMeta.build(RouteType.ACTIVITY, GuessIdiomActivity.class, "/main/guess_idiom", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/guess_idiom_rule", RouteMeta.build(RouteType.FRAGMENT, GuessIdiomRuleFragment.class, "/main/guess_idiom_rule", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/guess_idiom_sp_reward", RouteMeta.build(RouteType.FRAGMENT, GuessIdiomSpRewardFragment.class, "/main/guess_idiom_sp_reward", "main", null, -1, Integer.MIN_VALUE));

    // Besides 546 in the extra slot, this route declares main_select_tab with type code 3.
    atlas.put("/main/index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/index", "main", new HashMap<String, Integer>() {{put("main_select_tab", 3); }}, -1, 546));

    atlas.put("/main/invite_dialog", RouteMeta.build(RouteType.FRAGMENT, InviteSucDialogFrag.class, "/main/invite_dialog", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/ks_video", RouteMeta.build(RouteType.ACTIVITY, KsVideoActivity.class, "/main/ks_video", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/market_figure", RouteMeta.build(RouteType.ACTIVITY, MarketFigureActivity.class, "/main/market_figure", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/main/my_like", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/my_pocket", RouteMeta.build(RouteType.ACTIVITY, MyPocketActivity.class, "/main/my_pocket", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/no_ad_gold", RouteMeta.build(RouteType.FRAGMENT, NoAdGoldDialog.class, "/main/no_ad_gold", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/novices_result", RouteMeta.build(RouteType.FRAGMENT, NovicesRewardDialog.class, "/main/novices_result", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/novices_reward", RouteMeta.build(RouteType.FRAGMENT, NovicesRewardFragment.class, "/main/novices_reward", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/pocket_list", RouteMeta.build(RouteType.FRAGMENT, PocketListFragment.class, "/main/pocket_list", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileMainActivity.class, "/main/profile", "main", null, -1, Integer.MIN_VALUE));

    // Two extras: main_publish_gambit with code 8 and main_select_tab with code 3. Map order does
    // not matter, because the map is looked up by key.
    atlas.put("/main/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/main/publish", "main", new HashMap<String, Integer>() {{put("main_publish_gambit", 8); put("main_select_tab", 3); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/publish_gambit", RouteMeta.build(RouteType.ACTIVITY, PublishGambitActivity.class, "/main/publish_gambit", "main", new HashMap<String, Integer>() {{put("main_publish_type", 3); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/ranking_list", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/main/ranking_list", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/ranking_praise", RouteMeta.build(RouteType.FRAGMENT, RankingPraiseFragment.class, "/main/ranking_praise", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/red_packet", RouteMeta.build(RouteType.FRAGMENT, RedPacketFragment.class, "/main/red_packet", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/scrip_put", RouteMeta.build(RouteType.ACTIVITY, ScripPutActivity.class, "/main/scrip_put", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/search", "main", null, -1, Integer.MIN_VALUE));

    // The search sub-screens /main/search/site, /user and /video are separate fragment routes.
    // Their parent /main/search is an activity route.
    atlas.put("/main/search/site", RouteMeta.build(RouteType.FRAGMENT, SearchSiteFragment.class, "/main/search/site", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/search/user", RouteMeta.build(RouteType.FRAGMENT, SearchUserFragment.class, "/main/search/user", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/search/video", RouteMeta.build(RouteType.FRAGMENT, SearchVideoFragment.class, "/main/search/video", "main", null, -1, Integer.MIN_VALUE));

    // main_search_keyword is the only declared extra here, with code 8. Other extras a caller
    // attaches are simply not listed in this route's parameter map.
    atlas.put("/main/search_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/main/search_result", "main", new HashMap<String, Integer>() {{put("main_search_keyword", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/showreel", RouteMeta.build(RouteType.ACTIVITY, ShowReelActivity.class, "/main/showreel", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/signed_dialog", RouteMeta.build(RouteType.FRAGMENT, SignDialogFragment.class, "/main/signed_dialog", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/site_details", RouteMeta.build(RouteType.ACTIVITY, SiteDetailsActivity.class, "/main/site_details", "main", new HashMap<String, Integer>() {{put("main_site_id", 8); }}, -1, Integer.MIN_VALUE));

    // main_splash_is_fullscreen uses code 0, the same code as main_show_keyboard and
    // main_homepage.
    atlas.put("/main/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash", "main", new HashMap<String, Integer>() {{put("main_splash_is_fullscreen", 0); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/store_goods_order", RouteMeta.build(RouteType.FRAGMENT, StoreGoodsOrderFragment.class, "/main/store_goods_order", "main", null, -1, Integer.MIN_VALUE));

    // style is the only declared extra key in this group without a module-style prefix. It shares
    // code 3 with main_select_tab and trading_operate_type.
    atlas.put("/main/store_goods_order_act", RouteMeta.build(RouteType.ACTIVITY, StoreGoodsOrderActivity.class, "/main/store_goods_order_act", "main", new HashMap<String, Integer>() {{put("style", 3); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/store_search", RouteMeta.build(RouteType.ACTIVITY, StoreGoodsSearchActivity.class, "/main/store_search", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/tab/dialog", RouteMeta.build(RouteType.FRAGMENT, TabDialogFragment.class, "/main/tab/dialog", "main", null, -1, Integer.MIN_VALUE));

    // Three extras are declared. main_others_homepage shares code 9 with mine_user on
    // /main/article/details, and main_homepage shares code 0 with main_splash_is_fullscreen.
    atlas.put("/main/task/others_homepage", RouteMeta.build(RouteType.ACTIVITY, OthersHomepageActivity.class, "/main/task/others_homepage", "main", new HashMap<String, Integer>() {{put("steal_add_power_times", 3); put("main_homepage", 0); put("main_others_homepage", 9); }}, -1, Integer.MIN_VALUE));

    atlas.put("/main/task/sign", RouteMeta.build(RouteType.FRAGMENT, TaskSignDialog.class, "/main/task/sign", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/task/tired", RouteMeta.build(RouteType.FRAGMENT, TiredDialog.class, "/main/task/tired", "main", null, -1, Integer.MIN_VALUE));

    // The path /main/topic/list maps to SearchGambitFragment, so the path prefix does not match
    // the /main/search/ prefix used by the other search fragments.
    atlas.put("/main/topic/list", RouteMeta.build(RouteType.FRAGMENT, SearchGambitFragment.class, "/main/topic/list", "main", null, -1, Integer.MIN_VALUE));

    // The trading routes use the /main prefix and group "main" even though their classes live in
    // the trading package, so they resolve through this group's entries. trading_operate_type is
    // declared with code 3.
    atlas.put("/main/trading", RouteMeta.build(RouteType.ACTIVITY, TradingActivity.class, "/main/trading", "main", new HashMap<String, Integer>() {{put("trading_operate_type", 3); }}, -1, Integer.MIN_VALUE));

    // The trading dialog is a FRAGMENT route, while the other four trading paths are ACTIVITY
    // routes.
    atlas.put("/main/trading/dialog", RouteMeta.build(RouteType.FRAGMENT, TradingDialogFragment.class, "/main/trading/dialog", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/trading/done", RouteMeta.build(RouteType.ACTIVITY, TradingDoneActivity.class, "/main/trading/done", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/trading/entrust", RouteMeta.build(RouteType.ACTIVITY, TradingOrderActivity.class, "/main/trading/entrust", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/trading/record", RouteMeta.build(RouteType.ACTIVITY, TradingRecordActivity.class, "/main/trading/record", "main", null, -1, Integer.MIN_VALUE));

    // Walk has both a fragment route (/main/walk/fragmenthome) and an activity route
    // (/main/walk/home). Picking the wrong path yields a different RouteType and destination
    // class.
    atlas.put("/main/walk/fragmenthome", RouteMeta.build(RouteType.FRAGMENT, WalkFragment.class, "/main/walk/fragmenthome", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/walk/home", RouteMeta.build(RouteType.ACTIVITY, WalkActivity.class, "/main/walk/home", "main", null, -1, Integer.MIN_VALUE));

    atlas.put("/main/walk_reward_dialog", RouteMeta.build(RouteType.FRAGMENT, WalkRewardDialogFrag.class, "/main/walk_reward_dialog", "main", null, -1, Integer.MIN_VALUE));

    // Entries appear in path order. This has no effect on lookup, since atlas is keyed by path,
    // but keeping that order when adding a route makes duplicate keys easy to spot.
    atlas.put("/main/walk_reward_double_dialog", RouteMeta.build(RouteType.FRAGMENT, WalkRewardDoubleDialogFrag.class, "/main/walk_reward_double_dialog", "main", null, -1, Integer.MIN_VALUE));

  }
}
