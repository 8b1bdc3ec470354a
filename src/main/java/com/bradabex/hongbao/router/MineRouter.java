/*
 * Navigation helpers for profile, wallet, withdrawal, message, membership and social pages. Each
 * one builds an ARouter route from a fixed path, puts extras under fixed keys and navigates.
 * Methods that pass an Activity with a request code start the target for a result, so the result
 * reaches that activity's onActivityResult; the rest navigate without a result. A few methods
 * return the object a route resolves to, cast to a fragment or dialog type, instead of opening a
 * page. The invite and friend helpers first read the server config from UserManager and hand its
 * URL to the user manager's web page opener.
 */
package com.bradabex.hongbao.router;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.WithdrawDialogParam;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.module.mine.model.PageType;
import com.bradabex.hongbao.module.mine.model.RequestMethods;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonWithdrawDialog;
import com.bradabex.hongbao.module.mine.ui.dialog.GoldActiveValueDialog;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;
import com.bradabex.hongbao.module.mine.ui.fragment.ServiceFragment;

/**
 * Has no fields and each method starts a fresh build from ARouter's singleton, so instances hold
 * no state between calls.
 */
public class MineRouter {

    /********************** 个人资料-编辑 Activity Start **********************/
    /**
     * 打开 个人资料 页面
     */
    public void openProfileEditPage() {
        // A navigation() call with no context starts the page from ARouter's application context,
        // with no result returned. openProfileEditForResult opens the same path for a result.
        ARouter.getInstance()
                .build("/mine/profile/edit")
                .navigation();
    }

    /**
     * 打开 个人资料 页面带返回参数
     */
    public void openProfileEditForResult(Activity activity) {
        // Request code 4099 is also used for the member centre, stock, gold, wallet, message and
        // settings pages. A caller that opens several of these must tell the results apart by
        // other means than the code.
        ARouter.getInstance()
                .build("/mine/profile/edit")
                .navigation(activity, 4099);
    }
    /********************** 个人资料-编辑 Activity End **********************/

    /********************** 绑定手机页面 Activity Start **********************/
    /**
     * 打开 绑定手机 页面
     */
    public void openBindPhone() {
        ARouter.getInstance()
                .build("/mine/bind/phone")
                .navigation();
    }

    /**
     * 打开 绑定手机 页面带返回参数
     */
    public void openBindPhoneForResult(Activity activity) {
        // Uses request code 4103, distinct from the 4099 used by most for-result helpers here.
        ARouter.getInstance()
                .build("/mine/bind/phone")
                .navigation(activity, 4103);
    }
    /********************** 绑定手机页面 Activity End **********************/

    /**
     * 打开 验证手机 页面
     */
    public void openVerifyMobile(Activity activity) {
        // Passing the activity without a request code starts the page from that activity but not
        // for a result.
        ARouter.getInstance()
                .build("/mine/verify_mobile")
                .navigation(activity);
    }

    /********************** 邀请码页面 Activity Start **********************/
    /**
     * 打开 邀请码输入 页面
     */
    public void openInviteInput() {
        ARouter.getInstance()
                .build("/mine/input/invite")
                .navigation();
    }
    /********************** 邀请码页面 Activity End **********************/

    /********************** 会员中心 Activity Start **********************/
    /**
     * 打开 会员中心 页面
     */
    public void openMemberCenter(Activity activity) {
        ARouter.getInstance()
                .build("/mine/member/center")
                .navigation(activity, 4099);
    }
    /********************** 会员中心 Activity End **********************/

    /********************** 会员中心-会员协议 Start **********************/
    /**
     * 打开 会员协议 页面
     */
    public void openVipProtocol() {
        // Goes to the shared web page route with the page address under the key url. greenChannel
        // makes ARouter skip its interceptors for this one navigation.
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", "https://web.%sapp.example/index/vip/vipProtocol.html")
                .greenChannel()
                .navigation();
    }
    /********************** 会员中心-会员协议 End **********************/

    /********************** 会员中心-会员权益 Start **********************/
    /**
     * 打开 会员权益 页面
     */
    public void openVipInfo() {
        // Same web route and interceptor bypass as openVipProtocol, only with a different address.
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", "https://web.%sapp.example/index/vip/vipInfo.html")
                .greenChannel()
                .navigation();
    }
    /********************** 会员中心-会员权益 End **********************/

    /********************** 股东管理 Activity Start **********************/
    /**
     * 打开 股东管理 页面
     */
    public void openStockList() {
        ARouter.getInstance()
                .build("/mine/stock/list")
                .navigation();
    }
    /********************** 股东管理 Activity End **********************/

    /********************** 我的股权 Activity Start **********************/
    /**
     * 打开 我的股权 页面
     */
    public void openMyStock(Activity activity) {
        // Opened for a result with request code 4099, like the gold and wallet pages.
        ARouter.getInstance()
                .build("/mine/my_stock")
                .navigation(activity, 4099);
    }
    /********************** 我的股权 Activity End **********************/

    /********************** 我的金币 Activity Start **********************/
    /**
     * 打开 我的金币 页面
     */
    public void openMyGold(Activity activity) {
        ARouter.getInstance()
                .build("/mine/my_gold")
                .navigation(activity, 4099);
    }
    /********************** 我的金币 Activity End **********************/

    /**
     * 打开 我的钱包 页面
     */
    public void openMyWallet(Activity activity, int tab, int style) {
        // tab goes under mine_wallet_tab and style under style, both as ints. These keys must
        // match the names the target page reads its extras by.
        ARouter.getInstance()
                .build("/mine/my_wallet")
                .withInt("mine_wallet_tab", tab)
                .withInt("style", style)
                .navigation(activity, 4099);
    }

    /********************** 提现页面 Activity Start **********************/
    /**
     * 打开 提现页面
     */
    public void openWithdraw(Activity activity) {
        // Opens the withdraw route for a result with request code 4102. openWithdrawPage opens the
        // same path with no caller and no result.
        ARouter.getInstance()
                .build("/mine/withdraw")
                .navigation(activity, 4102);
    }

    /********************** 提现页面 Activity End **********************/


    /********************** 提现页面 Activity Start **********************/
    /**
     * 打开提现页面
     */
    public void openWithdrawPage() {
        ARouter.getInstance()
                .build("/mine/withdraw")
                .navigation();
    }
    /********************** 提现页面 Activity End **********************/

    /**
     * 打开 提现记录 页面
     */
    public void openWithdrawList(Activity activity) {
        ARouter.getInstance()
                .build("/mine/withdraw_list")
                .navigation(activity);
    }


    /********************** 我的消息 Activity Start **********************/
    /**
     * 打开 我的消息 页面
     */
    public void openMyMessage(Activity activity) {
        ARouter.getInstance()
                .build("/mine/my_message")
                .navigation(activity, 4099);
    }
    /********************** 我的消息 Activity End **********************/

    /********************** 活动消息 Activity Start **********************/
    /**
     * 打开 活动消息 页面
     */
    public void openActMessage() {
        ARouter.getInstance()
                .build("/mine/msg/act")
                .navigation();
    }
    /********************** 活动消息 Activity End **********************/

    /********************** 设置 Activity Start **********************/
    /**
     * 打开 设置 页面
     * @param needUpdate 是否需要更新
     */
    public void openSettings(Activity activity, boolean needUpdate) {
        // needUpdate travels as the boolean extra need_update. The result comes back under request
        // code 4099.
        ARouter.getInstance()
                .build("/mine/settings")
                .withBoolean("need_update", needUpdate)
                .navigation(activity, 4099);
    }
    /********************** 设置 Activity End **********************/

    /**
     * 打开 关于我们 页面
     */
    public void openAbout() {
        ARouter.getInstance()
                .build("/mine/about")
                .navigation();
    }

    /**
     * 打开 账号管理 页面
     */
    public void openAccountManager() {
        ARouter.getInstance()
                .build("/mine/account/manager")
                .navigation();
    }

    /**
     * 打开二维码
     */
    public void openQrCode() {
        ARouter.getInstance()
                .build("/mine/qr_code")
                .navigation();
    }

    /**
     * Same route as openQrCode plus the mShowShare extra. openQrCode leaves that extra unset, so
     * the page falls back to its own default.
     */
    public void openQrCodeWithShare(boolean mShowShare) {
        ARouter.getInstance()
                .build("/mine/qr_code")
                .withBoolean("mShowShare", mShowShare)
                .navigation();
    }

    /********************** 意见反馈 Activity Start **********************/
    /**
     * 打开 意见反馈 页面
     * @param startQQGroup 是否打开 QQ 群
     */
    public void openFeedback(boolean startQQGroup) {
        // The flag travels under the key mStartQQGroup.
        ARouter.getInstance()
                .build("/mine/feedback")
                .withBoolean("mStartQQGroup", startQQGroup)
                .navigation();
    }
    /********************** 意见反馈 Activity End **********************/

    /**
     * 打开帮助
     */
    public void openHelp() {
        ARouter.getInstance()
                .build("/mine/help")
                .navigation();
    }


    /********************** 退出登录 Activity Start **********************/
    /**
     * 打开 退出登录 页面
     */
    public void openLogout() {
        ARouter.getInstance()
                .build("/mine/logout")
                .navigation();
    }
    /********************** 退出登录 Activity End **********************/

    /**
     * 打开喜欢的视频
     */
    public void openLikeVideo() {
        ARouter.getInstance()
                .build("/mine/like_video")
                .navigation();
    }


    /**
     * 打开常见问题 页面
     */
    public void openQuestionDetails(String question, String answer) {
        // Question and answer are carried as two string extras under the mine_question_details_
        // keys.
        ARouter.getInstance()
                .build("/mine/question_details")
                .withString("mine_question_details_question", question)
                .withString("mine_question_details_answer", answer)
                .navigation();
    }

    /********************** 客服 Fragment Start **********************/
    public ServiceFragment getServiceFragment(String id) {
        // For a fragment route, ARouter's navigation() returns a new instance with the extras set
        // as its arguments instead of opening a screen. The caller must attach it, and the cast
        // throws if the path resolves to another type.
        return (ServiceFragment) ARouter.getInstance().build("/mine/service")
                .withString("main_kf_contact",id)
                .navigation();
    }
    /********************** 客服 Fragment End **********************/



    /********************** 黑名单 Activity Start **********************/
    /**
     * 打开 黑名单 页面
     */
    public void openBlackList(Activity activity) {
        ARouter.getInstance()
                .build("/mine/black_list")
                .navigation(activity);
    }

    /********************** 黑名单 Activity End **********************/

    /********************** 邀请链接 Activity Start **********************/
    /**
     * 打开邀请链接页面
     */
    public void openInviteUrl() {
        // When the cached config is missing or its invite URL is null or empty, this falls back to
        // the QR code page instead of the web page.
        ServerConfig mServerConfig = UserManager.getServerConfig();
        if (mServerConfig != null && !TextUtils.isEmpty(mServerConfig.getInvite_url())) {
            ManagerHolder.getInstance().getUserManager().toWebPage(mServerConfig.getInvite_url());
        } else {
            openQrCode();
        }
    }
    /********************** 邀请链接 Activity End **********************/

    /********************** 提现成功 Activity Start **********************/
    /**
     * 打开 提现成功 页面
     */
    public void openWithdrawSuccess(String province, String city, double amount) {
        // amount is carried as a double under mine_withdraw_sum. The other two values go in as
        // strings.
        ARouter.getInstance()
                .build("/mine/withdraw/suc")
                .withString("mine_withdraw_money", province)
                .withString("mine_withdraw_fee", city)
                .withDouble("mine_withdraw_sum", amount)
                .navigation();
    }
    /********************** 提现成功 Activity End **********************/

    /********************** 好友邀请 Activity Start **********************/
    /**
     * 打开 好友邀请页面
     */
    public void openFriendUrl() {
        // Unlike openInviteUrl there is no fallback: with no config or an empty friend URL, the
        // call does nothing.
        ServerConfig mServerConfig = UserManager.getServerConfig();
        if (mServerConfig != null && !TextUtils.isEmpty(mServerConfig.getFriend_url())) {
            ManagerHolder.getInstance().getUserManager().toWebPage(mServerConfig.getFriend_url());
        }
    }
    /********************** 好友邀请 Activity End **********************/


    /********************** 我的收藏 Activity Start **********************/
    /**
     * 打开 我的收藏页面
     */
    public void openMyCollect(int tab, Activity activity) {
        // tab goes under main_select_tab, the same key openMyLike uses. The activity is passed
        // without a request code, so no result is returned.
        ARouter.getInstance()
                .build("/mine/my/collect")
                .withInt("main_select_tab", tab)
                .navigation(activity);
    }
    /********************** 我的收藏 Activity End **********************/

    /********************** 我的点赞 Activity Start **********************/
    /**
     * 打开 我的点赞页面
     */
    public void openMyLike(int tab) {
        ARouter.getInstance()
                .build("/mine/my_like")
                .withInt("main_select_tab", tab)
                .navigation();
    }
    /********************** 我的点赞 Activity End **********************/


    public void openFollows(@PageType.PageTypeDef int type) {
        // type should be one of the values allowed by PageType.PageTypeDef; it is sent under
        // mine_follow_type.
        ARouter.getInstance()
                .build("/mine/follows")
                .withInt("mine_follow_type", type)
                .navigation();
    }
    /********************** 粉丝列表 Activity Start **********************/

    /**
     * 打开 我的粉丝页面
     */
    public void openMyFans(Activity activity, String userId) {
        // user_id is the same key openMyFollow uses, so both pages receive the user the same way.
        ARouter.getInstance()
                .build("/mine/my_fans")
                .withString("user_id",userId)
                .navigation(activity);
    }

    /********************** 个人中心 Activity Start **********************/
    /**
     * 打开个人中心首页
     */
    public void openPersonalCenter(Activity activity, CommunityUser communityUser) {
        // The user object is attached as a Parcelable extra under mine_user.
        ARouter.getInstance()
                .build("/mine/personal_center")
                .withParcelable("mine_user", communityUser)
                .navigation(activity);


    }

    /********************** 举报页面 Activity Start **********************/
    /**
     * 打开 举报页面
     */
    public void openComplain(Activity activity, String artiicleId, String commentId) {
        ARouter.getInstance()
                .build("/mine/complain")
                .withString("main_article_id", artiicleId)
                .withString("main_comment_id", commentId)
                .navigation(activity);


    }
    /********************** 举报页面 Activity End **********************/

    /********************** 我的关注页面 Activity Start **********************/
    /**
     * 打开 我的关注页面
     */
    public void openMyFollow(Activity activity, String userId) {
        ARouter.getInstance()
                .build("/mine/my_follow")
                .withString("user_id", userId)
                .navigation(activity);


    }
    /********************** 我的关注页面 Activity End **********************/

    /********************** 消息-互动消息 Activity Start **********************/
    /**
     * 打开互动消息页面
     */
    public void openCommentMessage(int messageType) {
        // messageType goes under mine_msg_comment_type, while openSystemMessage uses
        // mine_msg_type, so the two pages read different keys.
        ARouter.getInstance()
                .build("/mine/msg/comment")
                .withInt("mine_msg_comment_type", messageType)
                .navigation();
    }

    /**
     * 打开系统消息页面
     */
    public void openSystemMessage(int messageType) {
        ARouter.getInstance()
                .build("/mine/msg/system")
                .withInt("mine_msg_type", messageType)
                .navigation();
    }
    /********************** 消息 Activity End **********************/

    /********************** 我的动态 Fragment Start **********************/
    public MyFeedFragment getMyFeedFragment(@RequestMethods.RequestMethod String method) {
        // Returns the fragment for the route with method under mine_my_feed_type. method should be
        // one of the strings allowed by RequestMethods.RequestMethod.
        return (MyFeedFragment) ARouter.getInstance().build("/mine/my_feed/frag")
                .withString("mine_my_feed_type",method)
                .navigation();
    }
    /********************** 我的动态 Fragment End **********************/


    /**
     * 我的页面-我的动态
     */
    public void openMyFeed() {
        ARouter.getInstance()
                .build("/mine/my_feed")
                .navigation();
    }


    /**
     * Returns the dialog the route resolves to, with type and gold as extras. The caller is
     * responsible for showing it.
     */
    public GoldActiveValueDialog getGoldActiveValueDialog(int type, String gold) {
        return (GoldActiveValueDialog) ARouter.getInstance().build("/mine/active/promote")
                .withInt("mine_active_type", type)
                .withString("mGold", gold)
                .navigation();
    }

    /**
     * 提现dialog
     */
    public CommonWithdrawDialog getCommonWithdrawDialogWithPackage(int type, WithdrawDialogParam mWithdrawDialogParam, WithdrawPackage mWithdrawPackage) {
        // All three withdraw dialog helpers share the route and the type key. This one adds both
        // parcelables, getCommonWithdrawDialog adds only the param, and
        // getCommonWithdrawDialogForDays sends a day count and an amount instead. The dialog sees
        // every extra a variant omits as unset.
        return (CommonWithdrawDialog) ARouter.getInstance().build("/mine/common_withdraw_dialog")
                .withInt("mine_common_withdraw_dialog_type", type)
                .withParcelable("mine_common_withdraw_dialog", mWithdrawDialogParam)
                .withParcelable("mine_common_withdraw_package", mWithdrawPackage)
                .navigation();
    }

    /**
     * 提现dialog
     */
    public CommonWithdrawDialog getCommonWithdrawDialog(int type, WithdrawDialogParam mWithdrawDialogParam) {
        return (CommonWithdrawDialog) ARouter.getInstance().build("/mine/common_withdraw_dialog")
                .withInt("mine_common_withdraw_dialog_type", type)
                .withParcelable("mine_common_withdraw_dialog", mWithdrawDialogParam)
                .navigation();
    }

    /**
     * 提现dialog
     */
    public CommonWithdrawDialog getCommonWithdrawDialogForDays(int type, int day, double amount) {
        // day is sent as an int and amount as a double under the _day and _money keys, with
        // neither parcelable attached.
        return (CommonWithdrawDialog) ARouter.getInstance().build("/mine/common_withdraw_dialog")
                .withInt("mine_common_withdraw_dialog_type", type)
                .withInt("mine_common_withdraw_dialog_day", day)
                .withDouble("mine_common_withdraw_dialog_money", amount)
                .navigation();
    }
}
