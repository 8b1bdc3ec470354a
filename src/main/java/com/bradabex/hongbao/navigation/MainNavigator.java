/*
 * Builds ARouter navigations for the main module's pages, dialogs and fragments. Every route
 * helper starts from ARouter.getInstance().build(path), attaches typed extras under string keys,
 * and calls navigation. The void helpers ignore navigation's result, so they only start the
 * target. The typed helpers cast the returned object to the expected fragment or dialog class;
 * ARouter creates that object for a fragment route and sets the extras as its arguments. The class
 * keeps no state, so calls may come in any order, but each receiving page must read the exact key
 * strings used here.
 */
package com.bradabex.hongbao.navigation;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.bean.AppDetails;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.Ranking;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.bradabex.hongbao.module.main.model.bean.Sign;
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
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CreationFragment;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomRuleFragment;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomSpRewardFragment;
import com.bradabex.hongbao.module.main.ui.fragment.NovicesRewardFragment;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RankingPraiseFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RegressFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchUserFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchVideoFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SignDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.bradabex.hongbao.module.main.ui.fragment.WalkRewardDialogFrag;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;
import com.bradabex.hongbao.module.union.model.PopupNames;

import java.util.ArrayList;

/**
 * Route helpers that open the main module's pages, dialogs and fragments.
 */
public class MainNavigator{

    /**
     * Starts from the caller's Activity. CLEAR_TOP together with SINGLE_TOP means that when
     * /main/index is already in the task, the activities above it are finished. The existing
     * instance then gets the new intent, including main_select_tab = index, through onNewIntent
     * instead of being recreated, so that instance has to read the tab there as well as on
     * creation.
     */
    public void toMainIndex(Activity activity, int index) {
        ARouter.getInstance()
                .build("/main/index")
                .withInt("main_select_tab", index)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity);
    }

    public void toGuessIdiom(Activity activity) {
        ARouter.getInstance()
                .build("/main/guess_idiom")
                .navigation(activity);
    }

    /**
     * Uses the same route and the same tab value (-1) as toIndexSelectNone, but starts from the
     * given Activity. It adds none of the flags toMainIndex sets, so the launch follows the
     * target's declared launch mode.
     */
    public void toIndex(Activity activity) {
        ARouter.getInstance()
                .build("/main/index")
                .withInt("main_select_tab", -1)
                .navigation(activity);
    }

    public void toRankingList(Activity activity) {
        ARouter.getInstance()
                .build("/main/ranking_list")
                .navigation(activity);
    }

    /**
     * No context is passed, so ARouter starts the page from its own application context. Because
     * that is not an Activity, ARouter adds FLAG_ACTIVITY_NEW_TASK. The other context-free void
     * helpers below launch the same way.
     */
    public void toSplash(boolean isFullscreen) {
        ARouter.getInstance()
                .build("/main/splash")
                .withBoolean("main_splash_is_fullscreen", isFullscreen)
                .navigation();
    }

    /**
     * userId goes into the intent unchanged under the user_id key.
     */
    public void toProfile(String userId) {
        ARouter.getInstance()
                .build("/main/profile")
                .withString("user_id", userId)
                .navigation();
    }

    public void toGameCenter() {
        ARouter.getInstance()
                .build("/main/game_center")
                .navigation();
    }

    /**
     * Context-free counterpart of toIndex: same route and -1 tab value, started the way toSplash
     * is.
     */
    public void toIndexSelectNone() {
        ARouter.getInstance()
                .build("/main/index")
                .withInt("main_select_tab", -1)
                .navigation();
    }

    public void toMarketFigure() {
        ARouter.getInstance()
                .build("/main/market_figure")
                .navigation();
    }

    public void toMyLike() {
        ARouter.getInstance()
                .build("/main/my_like")
                .navigation();
    }

    public void toMyPocket() {
        ARouter.getInstance()
                .build("/main/my_pocket")
                .navigation();
    }

    /**
     * This path is in the /home group rather than /main, so ARouter looks it up in that group's
     * route table.
     */
    public void toRankingLike() {
        ARouter.getInstance()
                .build("/home/ranking/like")
                .navigation();
    }

    public void toScripPut() {
        ARouter.getInstance()
                .build("/main/scrip_put")
                .navigation();
    }

    /**
     * Opens the same route as toStoreGoodsOrderActForResult but sends no style extra and no
     * request code, so no result comes back to the caller.
     */
    public void toStoreGoodsOrderAct() {
        ARouter.getInstance()
                .build("/main/store_goods_order_act")
                .navigation();
    }

    public void toStoreSearch() {
        ARouter.getInstance()
                .build("/main/store_search")
                .navigation();
    }

    public void toWalkHome() {
        ARouter.getInstance()
                .build("/main/walk/home")
                .navigation();
    }

    /**
     * title is sent under main_gambit_title.
     */
    public void toGambitDetails(String title) {
        ARouter.getInstance()
                .build("/main/gambit_details")
                .withString("main_gambit_title", title)
                .navigation();
    }

    /**
     * publishType goes under main_publish_type, the same key toPublishGambit uses for the same
     * route family.
     */
    public void toAddLocation(Activity activity, int publishType) {
        ARouter.getInstance()
                .build("/main/add_location")
                .withInt("main_publish_type", publishType)
                .navigation(activity);
    }

    /**
     * id is sent under main_site_id.
     */
    public void toSiteDetails(String id) {
        ARouter.getInstance()
                .build("/main/site_details")
                .withString("main_site_id", id)
                .navigation();
    }

    /**
     * Returns the fragment ARouter creates for the route, with gold, blindBoxReward and style as
     * its arguments; showing it is left to the caller. The cast works only if the route is
     * registered to NovicesRewardFragment. If ARouter cannot resolve the path, the result is null.
     */
    public NovicesRewardFragment toNovicesReward(float gold, float blindBoxReward, int style) {
        return (NovicesRewardFragment) ARouter.getInstance()
                .build("/main/novices_reward")
                .withFloat("main_newer_gold", gold)
                .withFloat("main_newer_blind_box_reward", blindBoxReward)
                .withInt("main_newer_style", style)
                .navigation();
    }

    /**
     * Sends only mGold. toSignDialog builds the same /main/signed_dialog route and also adds
     * is_double and ad_key.
     */
    public SignDialogFragment toSignedDialog(int gold) {
        return (SignDialogFragment) ARouter.getInstance()
                .build("/main/signed_dialog")
                .withInt("mGold", gold)
                .navigation();
    }

    public void toSearch(Activity activity) {
        ARouter.getInstance()
                .build("/main/search")
                .navigation(activity);
    }

    /**
     * channelUrl reaches the fragment as the main_article_channel_url argument.
     */
    public ArticleWebFragment toArticleWeb(String channelUrl) {
        return (ArticleWebFragment) ARouter.getInstance()
                .build("/main/article/web/frag")
                .withString("main_article_channel_url", channelUrl)
                .navigation();
    }

    public void toBlindBox() {
        ARouter.getInstance()
                .build("/main/blind_box")
                .navigation();
    }

    /**
     * goodsId is stored under the generic style key. toPocketList and
     * toStoreGoodsOrderActForResult use that same key for their own values, so the receiver reads
     * it as style, not as a goods id.
     */
    public StoreGoodsOrderFragment toStoreGoodsOrder(int goodsId) {
        return (StoreGoodsOrderFragment) ARouter.getInstance()
                .build("/main/store_goods_order")
                .withInt("style", goodsId)
                .navigation();
    }

    /**
     * keyword goes under main_search_keyword, a key the other search helpers also use.
     */
    public SearchUserFragment toSearchUser(String keyword) {
        return (SearchUserFragment) ARouter.getInstance()
                .build("/main/search/user")
                .withString("main_search_keyword", keyword)
                .navigation();
    }

    public void toCommunity() {
        ARouter.getInstance()
                .build("/main/community")
                .navigation();
    }

    /**
     * Same main_publish_type key as toAddLocation, started from the caller's Activity.
     */
    public void toPublishGambit(Activity activity, int publishType) {
        ARouter.getInstance()
                .build("/main/publish_gambit")
                .withInt("main_publish_type", publishType)
                .navigation(activity);
    }

    /**
     * Superset of toSignedDialog: the same route and mGold, plus is_double and ad_key.
     */
    public SignDialogFragment toSignDialog(int gold, boolean isDouble, String adKey) {
        return ((SignDialogFragment) ARouter.getInstance()
                .build("/main/signed_dialog")
                .withInt("mGold", gold)
                .withBoolean("is_double", isDouble)
                .withString("ad_key", adKey)
                .navigation());
    }

    /**
     * rule is passed as the main_rule argument.
     */
    public GuessIdiomRuleFragment toGuessIdiomRule(String rule) {
        return (GuessIdiomRuleFragment)ARouter.getInstance()
                .build("/main/guess_idiom_rule")
                .withString("main_rule", rule)
                .navigation();
    }

    /**
     * Starts the activity for a result with request code 4112, so the outcome arrives in the given
     * activity's onActivityResult with that code. channelId travels under the style key.
     */
    public void toStoreGoodsOrderActForResult(Activity activity, int channelId) {
        ARouter.getInstance()
                .build("/main/store_goods_order_act")
                .withInt("style", channelId)
                .navigation(activity, 4112);
    }

    /**
     * style selects the list variant through the style argument.
     */
    public PocketListFragment toPocketList(int style) {
        return (PocketListFragment) ARouter.getInstance()
                .build("/main/pocket_list")
                .withInt("style", style)
                .navigation();
    }

    public SearchVideoFragment toSearchVideo(String keyword) {
        return (SearchVideoFragment) ARouter.getInstance()
                .build("/main/search/video")
                .withString("main_search_keyword", keyword)
                .navigation();
    }

    /**
     * selectTab goes under main_select_tab, the same key the index routes use.
     */
    public void toPublish(Activity activity, int selectTab) {
        ARouter.getInstance()
                .build("/main/publish")
                .withInt("main_select_tab", selectTab)
                .navigation(activity);
    }

    /**
     * gold is sent as mGold and isShow as mShowNotice.
     */
    public InviteSucDialogFrag toInviteDialog(int gold, boolean isShow) {
        return (InviteSucDialogFrag) ARouter.getInstance()
                .build("/main/invite_dialog")
                .withInt("mGold", gold)
                .withBoolean("mShowNotice", isShow)
                .navigation();
    }

    public CreationFragment toCreationEvent() {
        return (CreationFragment) ARouter.getInstance()
                .build("/main/creation_event")
                .navigation();
    }

    /**
     * This route lives in the /mine group even though it is reached through this class.
     */
    public TreasureFragment toTreasure() {
        return  (TreasureFragment)ARouter.getInstance()
                .build("/mine/treasure")
                .navigation();
    }

    /**
     * publishType becomes main_topic_type and key becomes main_search_keyword, and the result is
     * cast to SearchGambitFragment.
     */
    public SearchGambitFragment toTopicList(int publishType, String key) {
        return (SearchGambitFragment) ARouter.getInstance()
                .build("/main/topic/list")
                .withInt("main_topic_type", publishType)
                .withString("main_search_keyword", key)
                .navigation();
    }

    public AdDialogFragment toAdDialog() {
        return (AdDialogFragment) ARouter.getInstance()
                .build("/main/ad_dialog")
                .navigation();
    }

    /**
     * Same route and extras as toNovicesReward, with mType added.
     */
    public NovicesRewardFragment toNovicesRewardWithType(float gold, float blindBoxReward, int type, int style) {
        return (NovicesRewardFragment) ARouter.getInstance()
                .build("/main/novices_reward")
                .withFloat("main_newer_gold", gold)
                .withFloat("main_newer_blind_box_reward", blindBoxReward)
                .withInt("mType", type)
                .withInt("main_newer_style", style)
                .navigation();
    }

    public void toCommentDetails(Activity activity) {
        ARouter.getInstance()
                .build("/main/comment/details")
                .navigation(activity);
    }

    public CommunityFragment toCommunityFragment() {
        return (CommunityFragment) ARouter.getInstance()
                .build("/main/community_fragment")
                .navigation();
    }

    /**
     * Sends the same gold and blind-box keys as toNovicesReward, but to the /main/novices_result
     * dialog route.
     */
    public NovicesRewardDialog toNovicesResult(float gold, float blindBoxReward) {
        return (NovicesRewardDialog) ARouter.getInstance()
                .build("/main/novices_result")
                .withFloat("main_newer_gold", gold)
                .withFloat("main_newer_blind_box_reward", blindBoxReward)
                .navigation();
    }

    /**
     * info is attached as a Parcelable under main_event_info. toFriendHelp and toFriendHelpSucceed
     * use the same key.
     */
    public GetFriendHelpDialog toGetFriendHelp(EventInfo info) {
        return (GetFriendHelpDialog) ARouter.getInstance()
                .build("/main/get_friend_help")
                .withParcelable("main_event_info", info)
                .navigation();
    }

    public NoAdGoldDialog toNoAdGold(int gold) {
        return (NoAdGoldDialog) ARouter.getInstance()
                .build("/main/no_ad_gold")
                .withInt("mGold", gold)
                .navigation();
    }

    /**
     * toNovicesResult plus the mType extra.
     */
    public NovicesRewardDialog toNovicesResultWithType(float gold, float blindBoxReward, int type) {
        return (NovicesRewardDialog) ARouter.getInstance()
                .build("/main/novices_result")
                .withFloat("main_newer_gold", gold)
                .withFloat("main_newer_blind_box_reward", blindBoxReward)
                .withInt("mType", type)
                .navigation();
    }

    /**
     * offlineEarnings is attached as a Parcelable under main_offline_earnings.
     */
    public RegressFragment toComeback(OfflineEarnings offlineEarnings) {
        return (RegressFragment) ARouter.getInstance()
                .build("/main/comeback").withParcelable("main_offline_earnings", offlineEarnings)
                .navigation();
    }

    /**
     * The argument names do not match the keys. videoTypeClose is stored under
     * main_key_reward_video, videoKeyClose under main_key_extra_video, and closeBtnShowPercent
     * under main_key_multiple. The dialog therefore sees them under those keys.
     */
    public WalkRewardDoubleDialogFrag toWalkRewardDouble(String title, int gold, @PopupNames.PopupNameAnnotation String videoType, @PopupNames.PopupNameAnnotation String videoTypeClose, String videoKeyClose, int closeBtnShowPercent) {
        return (WalkRewardDoubleDialogFrag) ARouter.getInstance()
                .build("/main/walk_reward_double_dialog")
                .withString("main_title", title)
                .withInt("mGold", gold)
                .withString("mVideoType", videoType)
                .withString("main_key_reward_video", videoTypeClose)
                .withString("main_key_extra_video", videoKeyClose)
                .withInt("main_key_multiple", closeBtnShowPercent)
                .navigation();

    }

    /**
     * Same extras as toWalkRewardDouble, with main_task_id added.
     */
    public WalkRewardDoubleDialogFrag toWalkRewardDoubleWithTask(String title, int gold, @PopupNames.PopupNameAnnotation String videoType, @PopupNames.PopupNameAnnotation String videoTypeClose, String videoKeyClose, int closeBtnShowPercent, String taskId) {
        return (WalkRewardDoubleDialogFrag) ARouter.getInstance()
                .build("/main/walk_reward_double_dialog")
                .withString("main_title", title)
                .withInt("mGold", gold)
                .withString("mVideoType", videoType)
                .withString("main_key_reward_video", videoTypeClose)
                .withString("main_key_extra_video", videoKeyClose)
                .withInt("main_key_multiple", closeBtnShowPercent)
                .withString("main_task_id", taskId)
                .navigation();

    }

    /**
     * Shares the title, gold and three video keys with toWalkRewardDouble. It sends
     * idiom_total_count and idiom_show_ad instead of main_key_multiple.
     */
    public WalkRewardDoubleDialogFrag toWalkRewardDoubleWithIdiom(String title, int gold, int currentStep, @PopupNames.PopupNameAnnotation String videoType, @PopupNames.PopupNameAnnotation String videoTypeClose, String videoKeyClose, int totalCount, int showAd) {
        return (WalkRewardDoubleDialogFrag) ARouter.getInstance()
                .build("/main/walk_reward_double_dialog")
                .withString("main_title", title)
                .withInt("mGold", gold)
                .withString("mVideoType", videoType)
                .withString("main_key_reward_video", videoTypeClose)
                .withString("main_key_extra_video", videoKeyClose)
                .withInt("idiom_total_count", totalCount)
                .withInt("idiom_show_ad", showAd)
                .navigation();

    }

    /**
     * Sends title, gold and video type to the single-reward dialog route.
     */
    public WalkRewardDialogFrag toWalkReward(String title, int gold, int currentStep, @PopupNames.PopupNameAnnotation String videoType) {
        return (WalkRewardDialogFrag) ARouter.getInstance()
                .build("/main/walk_reward_dialog")
                .withString("main_title", title)
                .withInt("mGold", gold)
                .withString("mVideoType", videoType)
                .navigation();
    }

    /**
     * gold reaches the dialog as mGold.
     */
    public DividendDialogFrag toDividend(int gold) {
        return (DividendDialogFrag) ARouter.getInstance()
                .build("/main/dividend/dialog")
                .withInt("mGold", gold)
                .navigation();
    }

    /**
     * Unlike the other fragment helpers, this one calls setListener on the new fragment before
     * returning it, so the listener is in place before the caller shows it. The route must
     * resolve, because the result is used directly.
     */
    public GuessIdiomSpRewardFragment toGuessIdiomSpReward(Idiom idiom, GuessIdiomSpRewardFragment.OnRewardReadyListener readyListener) {
        GuessIdiomSpRewardFragment fragment = (GuessIdiomSpRewardFragment) ARouter.getInstance()
                .build("/main/guess_idiom_sp_reward")
                .withParcelable("main_sp_reward", idiom)
                .navigation();
        fragment.setListener(readyListener);
        return fragment;
    }

    /**
     * defaultReward is sent under mGold, next to the Parcelable app details.
     */
    public FeedAppDownloadFragment toAppDownload(AppDetails appDetails, int defaultReward) {
        return (FeedAppDownloadFragment) ARouter.getInstance()
                .build("/main/app_download")
                .withParcelable("main_app_entity", appDetails)
                .withInt("mGold", defaultReward)
                .navigation();
    }

    /**
     * Passes both the ranking entry and the like data as Parcelable arguments.
     */
    public RankingPraiseFragment toRankingPraise(Ranking ranking, Like like) {
        return  (RankingPraiseFragment) ARouter.getInstance()
                .build("/main/ranking_praise")
                .withParcelable("main_ranking", ranking)
                .withParcelable("main_like", like)
                .navigation();
    }

    /**
     * Starts for a result, using keyRequestVideoList as the request code. source is sent under
     * main_search_keyword. The list goes in as a Parcelable ArrayList, which requires
     * SmallVideoList to be Parcelable.
     */
    public void toLikeSmallVideo(ArrayList<SmallVideoList> list,
                                          Activity activity, String source, int keyRequestVideoList) {
        ARouter.getInstance()
                .build("/mine/like/small_video")
                .withParcelableArrayList("mine_like_video_list", list)
                .withString("main_search_keyword", source)
                .navigation(activity, keyRequestVideoList);
    }

    /**
     * sign goes under main_task_sign and adKey under main_task_sign_ad_key.
     */
    public TaskSignDialog toTaskSign(Sign sign, String adKey) {
        return (TaskSignDialog) ARouter.getInstance()
                .build("/main/task/sign")
                .withParcelable("main_task_sign", sign)
                .withString("main_task_sign_ad_key", adKey)
                .navigation();
    }

    /**
     * isMine is sent under main_homepage and stealTimes under steal_add_power_times.
     */
    public void toOthersHomepage(OthersHomepage others, boolean isMine, int stealTimes) {
        ARouter.getInstance()
                .build("/main/task/others_homepage")
                .withParcelable("main_others_homepage", others)
                .withBoolean("main_homepage", isMine)
                .withInt("steal_add_power_times", stealTimes)
                .navigation();
    }

    /**
     * showVideo is sent under main_show_video.
     */
    public TiredDialog toTired(boolean showVideo) {
        return (TiredDialog) ARouter.getInstance()
                .build("/main/task/tired")
                .withBoolean("main_show_video", showVideo)
                .navigation();
    }

    /**
     * Same route and tab key as toPublish, with main_publish_gambit added.
     */
    public void toPublishWithGambit(Activity activity, int selectTab, String gambit) {
        ARouter.getInstance()
                .build("/main/publish")
                .withInt("main_select_tab", selectTab)
                .withString("main_publish_gambit", gambit)
                .navigation(activity);
    }

    /**
     * source is passed under main_search_keyword.
     */
    public void toSearchResult(Activity activity, String source) {
        ARouter.getInstance()
                .build("/main/search_result")
                .withString("main_search_keyword", source)
                .navigation(activity);
    }

    /**
     * item goes under mine_user, position under main_select_tab, and isKeyboard under
     * main_show_keyboard.
     */
    public void toArticleDetails(Activity activity, CommunityList item, int position, boolean isKeyboard) {
        ARouter.getInstance()
                .build("/main/article/details")
                .withParcelable("mine_user", item)
                .withInt("main_select_tab", position)
                .withBoolean("main_show_keyboard", isKeyboard)
                .navigation(activity);
    }

    /**
     * select goes under main_select_tab and type under main_search_keyword, the same keys used for
     * the index and search routes.
     */
    public CommunityDynamicFragment toCommunityList(int select, String type) {
        return (CommunityDynamicFragment)ARouter.getInstance()
                .build("/main/community/list")
                .withInt("main_select_tab", select)
                .withString("main_search_keyword", type)
                .navigation();
    }

    /**
     * source is sent under main_search_keyword and searchType under main_search_type.
     */
    public SearchSiteFragment toSearchSite(String source, int searchType) {
        return (SearchSiteFragment) ARouter.getInstance()
                .build("/main/search/site")
                .withString("main_search_keyword", source)
                .withInt("main_search_type", searchType)
                .navigation();
    }

    /**
     * currentArticleId is sent under main_article_id along with the video list.
     */
    public void toShowreel(ArrayList<SmallVideoList> videoList, String currentArticleId) {
        ARouter.getInstance()
                .build("/main/showreel")
                .withParcelableArrayList("main_showreel_video", videoList)
                .withString("main_article_id", currentArticleId)
                .navigation();
    }

    /**
     * token goes under main_event_token, together with the shared main_event_info Parcelable.
     */
    public FriendHelpDialog toFriendHelp(String token, EventInfo info) {
        return (FriendHelpDialog)ARouter.getInstance()
                .build("/main/friend_help")
                .withString("main_event_token", token)
                .withParcelable("main_event_info", info)
                .navigation();
    }

    public FriendHelpSucceedDialog toFriendHelpSucceed(EventInfo info) {
        return (FriendHelpSucceedDialog)ARouter.getInstance()
                .build("/main/friend_help_succeed")
                .withParcelable("main_event_info", info)
                .navigation();
    }

    public CreationRewardDialog toCreationReward(CreationReward creationReward) {
        return (CreationRewardDialog)ARouter.getInstance()
                .build("/main/creation_reward")
                .withParcelable("main_creation_reward", creationReward)
                .navigation();
    }

    /**
     * Same /main/blind_box route as toBlindBox, but started from the given Activity instead of
     * ARouter's default context.
     */
    public void toBlindBoxActivity(Activity activity) {
        ARouter.getInstance()
                .build("/main/blind_box")
                .navigation(activity);
    }

    /**
     * Tells the user that their own ranking entry cannot be liked.
     */
    public void showCannotLikeSelf() {
        com.blankj.utilcode.util.ToastUtils.showShort("不能给自己点赞");
    }
}
