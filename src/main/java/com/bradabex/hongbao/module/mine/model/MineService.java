/*
 * Retrofit interface for the "mine" screens. Each method maps to a path relative to the client's
 * base URL. @FormUrlEncoded POST methods send their @Field values as a form body, and GET methods
 * add @Query values to the URL. Each call returns an RxJava Observable, whose body is decoded into
 * the declared type; Retrofit's RxJava adapter sends the request only when the Observable is
 * subscribed.
 */
package com.bradabex.hongbao.module.mine.model;

import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.FeedbackType;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.bean.MsgContent;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.PackageList;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.bean.SleepReportList;
import com.bradabex.hongbao.bean.Stock;
import com.bradabex.hongbao.bean.Treasure;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.bean.UnreadMessage;
import com.bradabex.hongbao.bean.UnreadMsg;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.VipInfo;
import com.bradabex.hongbao.bean.Withdraw;
import com.bradabex.hongbao.bean.WithdrawPackage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several pairs share one endpoint and the same fields and differ only in the decoded result type:
 * bindPhoneCode and bindPhone, bindWxCode and bindWxAccount, and getMessageInfo and
 * getMessageContentList. Pick the one whose type matches what the caller reads. bindPhone keeps
 * is_new=1 in its path, so that value goes in the query string while phone and code go in the form
 * body. getComments puts its path argument into "notice/{path}"; for example, "x" gives
 * "notice/x". Retrofit URL-encodes that value by default.
 */
public interface MineService {

    /**
     * 获取我的红包列表
     */
    @FormUrlEncoded
    @POST("hb/getMyHbList")
    Observable<List<Feed>> getMyHbList(@Field("select_type") String selectType,
                                       @Field("page") int page);

    /**
     * 获取用户信息
     */
    @GET("user/getUserInfo")
    Observable<User> getUserInfo();

    /**
     * 取消账号
     */
    @GET("user/cancelAccount")
    Observable<Response> cancelAccount();

    /**
     * 获取帮助
     */
    @GET("feed_back/help")
    Observable<List<Help>> getHelp();

    /**
     * 获取意见反馈类型
     */
    @GET("feed_back/typeList")
    Observable<List<FeedbackType>> getFeedbackTypes();

    /**
     * 绑定手机号，返回Response类型
     */
    @FormUrlEncoded
    @POST("user/bindPhone?is_new=1")
    Observable<Response> bindPhoneCode(@Field("bind_type") int bond_type, @Field("phone") String phone, @Field("code") String code);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("user/bindPhone?is_new=1")
    Observable<AccountBind> bindPhone(@Field("bind_type") int bond_type, @Field("phone") String phone, @Field("code") String code);

    /**
     * 验证手机号
     */
    @FormUrlEncoded
    @POST("user/verifyMobile")
    Observable<Response> verifyMobile(@Field("code") String code);

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("user/bindAlipay")
    Observable<AccountBind> bindAlipay(@Field("ali_code") String ali_code);

    /**
     * 绑定微信号
     */
    @FormUrlEncoded
    @POST("user/bindWxCode")
    Observable<Response> bindWxCode(@Field("bind_type") int bond_type, @Field("wx_code") String wx_code);

    /**
     * 绑定微信号，返回AccountBind类型
     */
    @FormUrlEncoded
    @POST("user/bindWxCode")
    Observable<AccountBind> bindWxAccount(@Field("bind_type") int bond_type, @Field("wx_code") String wx_code);

    /**
     * 解绑第三方账号
     */
    @FormUrlEncoded
    @POST("user/unbundlingThird")
    Observable<Response> unbindThirdParty(@Field("pay_type") int pay_type);

    /**
     * 编辑用户信息
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Observable<Response> editUserInfo(@Field("attribute") @ProfileFieldNames.ProfileFieldQualifier String profile_type,
                                      @Field("content") String profile_content);

    /**
     * 提交我的推荐人信息
     */
    @FormUrlEncoded
    @POST("user/inputRecommend")
    Observable<Response> submitRecommend(@Field("recommend_id") String recommend_id);

    /**
     * 获取其他用户信息
     */
    @FormUrlEncoded
    @POST("user/getOtherUserInfo")
    Observable<User> getOtherUserInfo(@Field("accept_id") String accept_id);

    /**
     * 获取个人主页
     */
    @FormUrlEncoded
    @POST("user/articleHome")
    Observable<CommunityDetails> getArticleHome(@Field("accept_id") String accept_id, @Field("page") int page);

    /**
     * 获取金币记录
     */
    @FormUrlEncoded
    @POST("gold/goldRecord")
    Observable<List<TurnoverGold>> getGoldRecord(@Field("page") int page);

    /**
     * 获取基金记录
     */
    @FormUrlEncoded
    @POST("user_fund/getFundRecord")
    Observable<List<TurnoverGold>> getFundRecord(@Field("page") int page);

    /**
     * 获取余额记录
     */
    @FormUrlEncoded
    @POST("wallet/moneyRecord")
    Observable<List<TurnoverGold>> getMoneyRecord(@Field("page") int page);

    /**
     * 获取股份记录
     */
    @GET("user_fund/getSharesRecord")
    Observable<List<Stock>> getSharesRecord(@Query("page") int page);

    /**
     * 提现信息
     */
    @FormUrlEncoded
    @POST("withdraw/packageInfo")
    Observable<WithdrawPackage> getPackageInfo(@Field("package_id") String package_id);

    /**
     * 宝箱奖励
     */
    @GET("withdraw/box")
    Observable<GoldBox> getWithdrawBox();

    /**
     * 完成登录
     */
    @FormUrlEncoded
    @POST("withdraw/finishLogin")
    Observable<Response> finishWithdrawLogin(@Field("package_id") String package_id);

    /**
     * 兑换红包
     */
    @GET("hb/exchange")
    Observable<Float> exchangeHb();

    /**
     * 获取我的红包
     */
    @GET("hb/getMyHb")
    Observable<User> getMyHb();

    /**
     * 获取盲盒订单记录
     */
    @FormUrlEncoded
    @POST("blind_box/orderList")
    Observable<List<PurchaseRecord>> getPurchaseRecords(@Field("page") int page);

    /**
     * 提现记录
     */
    @GET("withdraw/recordList")
    Observable<List<Withdraw>> getWithdrawRecords(@Query("page") int page);

    /**
     * 关系列表
     */
    @FormUrlEncoded
    @POST("user/getRelationList")
    Observable<List<OtherUserInfo>> getRelationList(@Field("page") int page, @Field("type") String type,
                                                    @Field("accept_id") String accept_id);

    /**
     * 粉丝列表
     */
    @GET("user/getFansList")
    Observable<List<User>> getFansList(@Query("type") int type, @Query("page") int page);

    /**
     * 拉黑或取消拉黑
     */
    @FormUrlEncoded
    @POST("user/clickBlack")
    Observable<Response> clickBlack(@Field("accept_id") String accept_id,
                                    @Field("is_black") int is_black);

    /**
     * 获取提现套餐列表
     */
    @GET("withdraw/getPackageList")
    Observable<PackageList> getPackageList();

    /**
     * 获取活动套餐
     */
    @GET("Withdraw/getEventPackage")
    Observable<PackageList> getEventPackage();

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("withdraw/apply")
    Observable<Double> applyWithdraw(@Field("package_id") String package_id,
                                     @Field("pay_type") int pay_type,
                                     @Field("check_token") String check_token);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("feed_back/submit")
    Observable<Response> submitFeedback(@Field("content") String content,
                                        @Field("contact") String contact,
                                        @Field("type_id") int feedbackTypeId);

    /**
     * 获取消息数据
     */
    @GET("notice/index")
    Observable<UnreadMsg> getUnreadNotice();

    /**
     * 获取消息
     */
    @FormUrlEncoded
    @POST("notice/getMessageInfo")
    Observable<List<Msg>> getMessageInfo(@Field("page") int page,
                                         @Field("type") int type);

    /**
     * 获取消息
     */
    @FormUrlEncoded
    @POST("notice/getMessageInfo")
    Observable<List<MsgContent>> getMessageContentList(@Field("page") int page,
                                                       @Field("type") int type);

    /**
     * 获取点赞消息
     */
    @GET("notice/likeNotice")
    Observable<List<Msg>> getLikeNotice();

    /**
     * 获取评论消息
     */
    @GET("notice/{path}")
    Observable<List<Comment>> getComments(@Path("path") String path,
                                          @Query("page") int page);

    /**
     * 获取未读消息
     */
    @GET("notice/getMessageList")
    Observable<UnreadMessage> getMessageList();

    /**
     * 获取订单提示
     */
    @GET("user/orderTip")
    Observable<Integer> getOrderTip();

    /**
     * 添加粘贴记录
     */
    @FormUrlEncoded
    @POST("user/addPasteRecord")
    Observable<User> addPasteRecord(@Field("accept_id") String accept_id);

    /**
     * 取消粘贴记录
     */
    @FormUrlEncoded
    @POST("user/cancelPasteRecord")
    Observable<Response> cancelPasteRecord(@Field("pr_id") int pr_id);

    /**
     * 开始休眠
     */
    @GET("sleep/start")
    Observable<Response> startSleep();

    /**
     * 休眠首页
     */
    @GET("sleep/index")
    Observable<Sleep> getSleepIndex();

    /**
     * 休眠统计
     */
    @GET("sleep/report")
    Observable<List<SleepReportList>> getSleepReport();

    /**
     * 停止休眠
     */
    @GET("sleep/stop")
    Observable<Response> stopSleep();

    /**
     * 购买vip
     */
    @FormUrlEncoded
    @POST("user/buyVip")
    Observable<RespPay> buyVip(@Field("config_id") String config_id);

    /**
     * 获取vip信息
     */
    @GET("user/vipInfo")
    Observable<VipInfo> getVipInfo();

    /**
     * 股份转换为金币
     */
    @GET("user_fund/sharesToGold")
    Observable<Response> sharesToGold();

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("user/myLikeGoods")
    Observable<List<Treasure>> getMyLikeGoods(@Field("page") int page);

    /**
     * 文章投诉
     */
    @FormUrlEncoded
    @POST("article/complain")
    Observable<Response> complainArticle(@Field("type") String type,
                                         @Field("article_id") String article_id,
                                         @Field("comment_id") String comment_id,
                                         @Field("content") String content,
                                         @Field("images") String images);
}
