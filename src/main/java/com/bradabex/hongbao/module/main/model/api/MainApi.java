package com.bradabex.hongbao.module.main.model.api;

import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerPosition;
import com.bradabex.hongbao.bean.BlindBoxBulletScreen;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.CommentDetails;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.CommunityGambit;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.CreationEvent;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.bean.Dividend;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.GetTaskReward;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.bean.HomeFeeds;
import com.bradabex.hongbao.bean.HotSearch;
import com.bradabex.hongbao.bean.MarketChart;
import com.bradabex.hongbao.bean.OthersHomepageDynamic;
import com.bradabex.hongbao.bean.ParticipationComment;
import com.bradabex.hongbao.bean.Pocket;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SearchGambit;
import com.bradabex.hongbao.bean.SearchUser;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.bean.SmallVideo;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.StoreGoodsHotSearch;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.bean.StoreTab;
import com.bradabex.hongbao.bean.SuperPartner;
import com.bradabex.hongbao.bean.TabConfig;
import com.bradabex.hongbao.bean.TaskList;
import com.bradabex.hongbao.bean.Version;
import com.bradabex.hongbao.bean.VideoReward;
import com.bradabex.hongbao.bean.WalkBubble;
import com.bradabex.hongbao.bean.WalkBubbleList;
import com.bradabex.hongbao.bean.WalkHome;
import com.bradabex.hongbao.bean.WalkReward;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.IdiomSubject;
import com.bradabex.hongbao.module.main.model.bean.LostGold;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.bradabex.hongbao.module.main.model.bean.Sign;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {

    /**
     * index/getIndexData
     *
     * 首页数据
     */
    @GET("index/getIndexData")
    Observable<HomeFeeds> getIndexData();

    /**
     * walk/index
     *
     * 走路首页
     */
    @GET("walk/index")
    Observable<WalkHome> getWalkIndex();

    /**
     * walk/bubble
     *
     * 获取气泡
     *
     * @param walkNum 步数
     */
    @POST("walk/bubble")
    @FormUrlEncoded
    Observable<WalkBubbleList> getWalkBubble(@Field("walk_num") int walkNum);

    /**
     * walk/clickBubble
     *
     * 点击气泡
     *
     * @param id 气泡id
     */
    @POST("walk/clickBubble")
    @FormUrlEncoded
    Observable<WalkBubble> clickBubble(@Field("id") String id);

    /**
     * walk/doExchange
     *
     * 领取步数奖励
     *
     * @param walkNum 步数
     */
    @POST("walk/doExchange")
    @FormUrlEncoded
    Observable<WalkReward> exchangeWalk(@Field("walk_num") int walkNum);

    /**
     * walk/spReward
     *
     * 超级奖励
     */
    @GET("walk/spReward")
    Observable<WalkReward> getWalkSpReward();

    /**
     * user/myOrder
     *
     * 我的订单
     *
     * @param page 页码
     * @param type 订单类型
     */
    @POST("user/myOrder")
    @FormUrlEncoded
    Observable<List<GoodsOrder>> getMyOrders(@Field("page") int page, @Field("type") int type);

    /**
     * gold/box
     *
     * 点金宝箱
     */
    @GET("gold/box")
    Observable<GoldBox> getGoldBox();

    /**
     * sign/click
     *
     * 签到
     *
     * @param checkToken 校验token
     */
    @POST("sign/click")
    @FormUrlEncoded
    Observable<Sign> signIn(@Field("check_token") String checkToken);

    /**
     * blind_box_friends/putBox
     *
     * 发布盲盒
     *
     * @param isFirst          是否首次发布
     * @param img              图片
     * @param sex              性别
     * @param content          内容
     * @param contactInformation 联系方式
     * @param city             城市名
     * @param showArticle      是否同步发布动态
     */
    @POST("blind_box_friends/putBox")
    @FormUrlEncoded
    Observable<Response> putBox(@Field("is_first") int isFirst, @Field("img") String img, @Field("sex") int sex, @Field("content") String content, @Field("contact_information") String contactInformation, @Field("city") String city, @Field("show_article") int showArticle);

    /**
     * blind_box_friends/firstPutBox
     *
     * 获取首次发布
     */
    @GET("blind_box_friends/firstPutBox")
    Observable<Integer> getFirstPutBox();

    /**
     * blind_box_friends/firstCatchBox
     *
     * 获取首次捕获
     */
    @GET("blind_box_friends/firstCatchBox")
    Observable<Integer> getFirstCatchBox();

    /**
     * blind_box_friends/loopNotice
     *
     * 弹幕
     */
    @GET("blind_box_friends/loopNotice")
    Observable<List<BlindBoxBulletScreen>> getLoopNotice();

    /**
     * blind_box_friends/userPut
     *
     * 我的发布
     *
     * @param page 当前页
     */
    @POST("blind_box_friends/userPut")
    @FormUrlEncoded
    Observable<List<Pocket>> getBlindBoxPutList(@Field("page") int page);

    /**
     * blind_box_friends/userCatch
     *
     * 我的捕获
     *
     * @param page 当前页
     */
    @POST("blind_box_friends/userCatch")
    @FormUrlEncoded
    Observable<List<Pocket>> getBlindBoxCatchList(@Field("page") int page);

    /**
     * blind_box_friends/catchFriendBox
     *
     * 捕获盲盒
     *
     * @param catchSex 指定性别
     * @param isFirst  是否首次使用
     * @param payType  支付类型
     */
    @POST("blind_box_friends/catchFriendBox")
    @FormUrlEncoded
    Observable<BlindBoxScrip> catchFriendBox(@Field("catch_sex") int catchSex, @Field("is_first") int isFirst, @Field("pay_type") int payType);

    /**
     * blind_box_friends/userCatchInfo
     *
     * 捕获信息
     *
     * @param id 捕获id
     */
    @POST("blind_box_friends/userCatchInfo")
    @FormUrlEncoded
    Observable<BlindBoxScrip> getUserCatchInfo(@Field("id") String id);

    /**
     * user/eventInfo
     *
     * 活动信息
     *
     * @param eventToken 活动token
     */
    @POST("user/eventInfo")
    @FormUrlEncoded
    Observable<EventInfo> getEventInfo(@Field("event_token") String eventToken);

    /**
     * user/eventHelp
     *
     * 活动助力
     *
     * @param eventToken 活动token
     */
    @POST("user/eventHelp")
    @FormUrlEncoded
    Observable<EventInfo> getEventHelp(@Field("event_token") String eventToken);

    /**
     * article/submit
     *
     * 发布动态
     *
     * @param content  内容
     * @param images   图片
     * @param videoUrl 视频地址
     * @param type     类型
     * @param location 位置
     * @param subject  话题
     */
    @POST("article/submit")
    @FormUrlEncoded
    Observable<Response> submitArticle(@Field("content") String content, @Field("images") String images, @Field("video_url") String videoUrl, @Field("type") String type, @Field("location") String location, @Field("subject") String subject);

    /**
     * article/share
     *
     * 分享文章
     *
     * @param articleId 文章id
     */
    @POST("article/share")
    @FormUrlEncoded
    Observable<Response> shareArticle(@Field("article_id") String articleId);

    /**
     * article/info
     *
     * 文章详情
     *
     * @param articleId    文章id
     * @param isOnlyWatch 是否只看作者
     */
    @POST("article/info")
    @FormUrlEncoded
    Observable<CommunityList> getArticleInfo(@Field("article_id") String articleId, @Field("is_only_watch") int isOnlyWatch);

    /**
     * article/infoLikeList
     *
     * 点赞用户列表
     *
     * @param articleId 文章id
     * @param page      当前页
     */
    @POST("article/infoLikeList")
    @FormUrlEncoded
    Observable<List<CommunityUser>> getArticleLikeList(@Field("article_id") String articleId, @Field("page") int page);

    /**
     * user/clickPaste
     *
     * 关注用户/取消关注
     *
     * @param acceptId 被关注的用户id
     * @param isPaste  是否关注
     */
    @POST("user/clickPaste")
    @FormUrlEncoded
    Observable<Response> clickPaste(@Field("accept_id") String acceptId, @Field("is_paste") int isPaste);

    /**
     * user/clickBlack
     *
     * 屏蔽/取消屏蔽
     *
     * @param acceptId 被屏蔽的用户id
     * @param isBlack  是否屏蔽
     */
    @POST("user/clickBlack")
    @FormUrlEncoded
    Observable<Response> clickBlack(@Field("accept_id") String acceptId, @Field("is_black") int isBlack);

    /**
     * article/setTop
     *
     * 动态置顶/取消置顶
     *
     * @param articleId 文章id
     * @param isTop     是否置顶
     */
    @POST("article/setTop")
    @FormUrlEncoded
    Observable<Response> setArticleTop(@Field("article_id") String articleId, @Field("is_top") int isTop);

    /**
     * article/del
     *
     * 删除动态
     *
     * @param articleId 文章id
     */
    @POST("article/del")
    @FormUrlEncoded
    Observable<Response> deleteArticle(@Field("article_id") String articleId);

    /**
     * article/clickLike
     *
     * 点赞文章/取消点赞
     *
     * @param articleId 文章id
     * @param isLike    是否点赞
     */
    @POST("article/clickLike")
    @FormUrlEncoded
    Observable<Response> likeArticle(@Field("article_id") String articleId, @Field("is_like") int isLike);

    /**
     * article/clickTread
     *
     * 踩文章/取消踩
     *
     * @param articleId 文章id
     * @param isTread   是否踩
     */
    @POST("article/clickTread")
    @FormUrlEncoded
    Observable<Response> treadArticle(@Field("article_id") String articleId, @Field("is_tread") int isTread);

    /**
     * article/recommend
     *
     * 推荐动态列表
     *
     * @param page 当前页码
     */
    @POST("article/recommend")
    @FormUrlEncoded
    Observable<CommunityDetails> getRecommendArticles(@Field("page") int page);

    /**
     * article/focus
     *
     * 关注动态列表
     *
     * @param page 当前页码
     */
    @POST("article/focus")
    @FormUrlEncoded
    Observable<CommunityDetails> getFocusArticles(@Field("page") int page);

    /**
     * video/index
     *
     * 小视频列表
     *
     * @param page 当前页码
     */
    @POST("video/index")
    @FormUrlEncoded
    Observable<SmallVideo> getVideoIndex(@Field("page") int page);

    /**
     * video/like
     *
     * 点赞视频/取消点赞
     *
     * @param like    是否点赞
     * @param videoId 视频id
     */
    @POST("video/like")
    @FormUrlEncoded
    Observable<Response> likeVideo(@Field("like") int like, @Field("video_id") String videoId);

    /**
     * video/likeVideoList
     *
     * 点赞视频列表
     *
     * @param page 当前页码
     */
    @POST("video/likeVideoList")
    @FormUrlEncoded
    Observable<List<SmallVideoList>> getLikeVideoList(@Field("page") int page);

    /**
     * user/myLike
     *
     * 我的点赞
     *
     * @param page 当前页码
     */
    @POST("user/myLike")
    @FormUrlEncoded
    Observable<List<CommunityList>> getMyLikes(@Field("page") int page);

    /**
     * user/myComment
     *
     * 我的评论
     *
     * @param page 当前页码
     */
    @POST("user/myComment")
    @FormUrlEncoded
    Observable<List<ParticipationComment>> getMyComments(@Field("page") int page);

    /**
     * user/MyCollect
     *
     * 我的收藏
     *
     * @param page 当前页码
     * @param tab 收藏类型
     */
    @POST("user/MyCollect")
    @FormUrlEncoded
    Observable<SearchGambit> getMyCollect(@Field("page") int page, @Field("tab") String tab);

    /**
     * article_comment/getList
     *
     * 评论列表
     *
     * @param articleId 文章id
     * @param page      当前页数
     */
    @POST("article_comment/getList")
    @FormUrlEncoded
    Observable<List<ArticleComment>> getArticleComments(@Field("article_id") String articleId, @Field("page") int page);

    /**
     * article_comment/getInfo
     *
     * 评论详情
     *
     * @param commentId 评论id
     * @param page      当前页
     */
    @POST("article_comment/getInfo")
    @FormUrlEncoded
    Observable<CommentDetails> getCommentInfo(@Field("comment_id") String commentId, @Field("page") int page);

    /**
     * article_comment/submit
     *
     * 提交评论
     *
     * @param articleId      文章id
     * @param content        评论内容
     * @param subject        话题
     * @param replyCommentId 回复的评论id
     */
    @POST("article_comment/submit")
    @FormUrlEncoded
    Observable<Response> submitArticleComment(@Field("article_id") String articleId, @Field("content") String content, @Field("subject") String subject, @Field("reply_comment_id") String replyCommentId);

    /**
     * article_comment/del
     *
     * 删除评论
     *
     * @param commentId 评论id
     */
    @POST("article_comment/del")
    @FormUrlEncoded
    Observable<Response> deleteComment(@Field("comment_id") String commentId);

    /**
     * article_comment/clickLike
     *
     * 点赞评论/取消点赞
     *
     * @param commentId 评论id
     * @param isLike    是否点赞
     */
    @POST("article_comment/clickLike")
    @FormUrlEncoded
    Observable<Response> likeComment(@Field("comment_id") String commentId, @Field("is_like") int isLike);

    /**
     * article/articleList
     *
     * 文章列表
     */
    @GET("article/articleList")
    Observable<List<Gambit>> getArticleList();

    /**
     * search/search
     *
     * 搜索
     *
     * @param keyword 搜索内容
     * @param type    搜索类型
     */
    @POST("search/search")
    @FormUrlEncoded
    Observable<SearchUser> searchUsers(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page);

    /**
     * search/search
     *
     * 搜索
     *
     * @param keyword 搜索内容
     * @param type    搜索类型
     */
    @POST("search/search")
    @FormUrlEncoded
    Observable<SearchGambit> searchGambits(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page);

    /**
     * search/search
     *
     * 搜索
     *
     * @param keyword 搜索内容
     * @param type    搜索类型
     */
    @POST("search/search")
    @FormUrlEncoded
    Observable<SearchGambit> searchGambitList(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page);

    /**
     * search/search
     *
     * 搜索
     *
     * @param keyword 搜索内容
     * @param type    搜索类型
     */
    @POST("search/search")
    @FormUrlEncoded
    Observable<CommunityDetails> searchCommunities(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page);

    /**
     * search/search
     *
     * 搜索
     *
     * @param keyword 内容
     * @param type 搜索类型
     */
    @FormUrlEncoded
    @POST("search/search")
    Observable<CommunityDetails> searchDetails(@Field("keyword") String keyword, @Field("type") String type, @Field("page") int page);

    /**
     * search/index
     *
     * 热搜
     */
    @GET("search/index")
    Observable<HotSearch> getHotSearch();

    /**
     * article/top
     *
     * 置顶文章
     */
    @GET("article/top")
    Observable<CommunityGambit> getTopArticles();

    /**
     * article_subject/search
     *
     * 搜索话题
     *
     * @param keyword 搜索关键词
     * @param page 当前页码
     */
    @POST("article_subject/search")
    @FormUrlEncoded
    Observable<List<PublishGambit>> searchSubjects(@Field("keyword") String keyword, @Field("page") int page);

    /**
     * article_subject/select
     *
     * 可选话题
     */
    @GET("article_subject/select")
    Observable<List<PublishGambit>> getSubjectSelect();

    /**
     * article_subject/infoHot
     *
     * 话题下的热门动态
     *
     * @param articleSubjectId 话题id
     * @param page             当前页
     */
    @FormUrlEncoded
    @POST("article_subject/infoHot")
    Observable<List<CommunityList>> getSubjectHot(@Field("article_subject_id") String articleSubjectId, @Field("page") int page);

    /**
     * article_subject/infoRecommend
     *
     * 话题下的推荐动态
     *
     * @param articleSubjectId 话题id
     * @param page             当前页
     */
    @FormUrlEncoded
    @POST("article_subject/infoRecommend")
    Observable<List<CommunityList>> getSubjectRecommend(@Field("article_subject_id") String articleSubjectId, @Field("page") int page);

    /**
     * article_subject/info
     *
     * 话题信息
     *
     * @param articleSubjectTitle 话题标题
     */
    @FormUrlEncoded
    @POST("article_subject/info")
    Observable<SiteDetails> getSubjectInfo(@Field("article_subject_title") String articleSubjectTitle);

    /**
     * article_subject/collect
     *
     * 收藏话题/取消收藏
     *
     * @param subjectId 话题id
     * @param isCollect 是否收藏
     */
    @FormUrlEncoded
    @POST("article_subject/collect")
    Observable<Response> collectSubject(@Field("subject_id") String subjectId, @Field("is_collect") int isCollect);

    /**
     * article_location/info
     *
     * 位置信息
     *
     * @param articleLocationId 位置id
     */
    @FormUrlEncoded
    @POST("article_location/info")
    Observable<SiteDetails> getLocationInfo(@Field("article_location_id") String articleLocationId);

    /**
     * article_location/collect
     *
     * 收藏位置/取消收藏
     *
     * @param locationId 位置id
     * @param isCollect  是否收藏
     */
    @FormUrlEncoded
    @POST("article_location/collect")
    Observable<Response> collectLocation(@Field("location_id") String locationId, @Field("is_collect") int isCollect);

    /**
     * article_location/infoHot
     *
     * 位置下的热门动态
     *
     * @param articleLocationId 位置id
     * @param page              当前页
     */
    @FormUrlEncoded
    @POST("article_location/infoHot")
    Observable<List<CommunityList>> getLocationHot(@Field("article_location_id") String articleLocationId, @Field("page") int page);

    /**
     * article_location/infoRecommend
     *
     * 位置下的推荐动态
     *
     * @param articleLocationId 位置id
     * @param page              当前页
     */
    @FormUrlEncoded
    @POST("article_location/infoRecommend")
    Observable<List<CommunityList>> getLocationRecommend(@Field("article_location_id") String articleLocationId, @Field("page") int page);

    /**
     * hb/dividendPop
     *
     * 获取分红弹窗信息
     */
    @GET("hb/dividendPop")
    Observable<Dividend> getDividendPop();

    /**
     * hb/hbList
     *
     * 附近红包
     *
     * @param locationLat      纬度
     * @param locationLon      经度
     * @param locationProvince 省
     * @param locationCity     市
     * @param locationDistric  区
     */
    @POST("hb/hbList")
    @FormUrlEncoded
    Observable<HomeFeeds> getHomeFeeds(@Field("location_lat") double locationLat, @Field("location_lon") double locationLon,
                                                @Field("location_province") String locationProvince, @Field("location_city") String locationCity,
                                                @Field("location_distric") String locationDistric);

    /**
     * banner/index
     *
     * 轮播图
     *
     * @param position 位置
     * @param num      获取数量
     */
    @FormUrlEncoded
    @POST("banner/index")
    Observable<List<Banner>> getBannerList(@BannerPosition.Val @Field("position") int position, @Field("num") int num);

    /**
     * mall/getGoodsList
     *
     * 商品列表
     *
     * @param page 页码
     * @param cate 分类
     */
    @POST("mall/getGoodsList")
    @FormUrlEncoded
    Observable<List<StoreGoodsItem>> getGoodsList(@Field("page") int page, @Field("cate") String cate);

    /**
     * mall/hotSearch
     *
     * 商城热词搜索
     */
    @GET("mall/hotSearch")
    Observable<StoreGoodsHotSearch> getStoreHotSearch();

    /**
     * mall/goodsCate
     *
     * 全部标签
     */
    @GET("mall/goodsCate")
    Observable<List<StoreTab>> getGoodsCategories();

    /**
     * mall/searchGoods
     *
     * 搜索列表
     *
     * @param page 页码
     */
    @POST("mall/searchGoods")
    @FormUrlEncoded
    Observable<List<StoreGoodsItem>> searchGoods(@Field("page") int page, @Field("kw") String kw, @Field("order_type") String orderType, @Field("order_desc") String orderDesc);

    /**
     * words/getNext
     *
     * 获取下一道成语题
     */
    @GET("words/getNext")
    Observable<IdiomSubject> getNextWords();

    /**
     * words/index
     *
     * 成语首页
     */
    @GET("words/index")
    Observable<Idiom> getWordsIndex();

    /**
     * words/reply
     *
     * 回答成语
     *
     * @param wordsId 成语id
     * @param answer  答案
     */
    @POST("words/reply")
    @FormUrlEncoded
    Observable<Idiom> replyWords(@Field("words_id") String wordsId, @Field("answer") String answer);

    /**
     * words/spReward
     *
     * 领取成语特殊奖励
     *
     * @param rewardId 奖励id
     */
    @POST("words/spReward")
    @FormUrlEncoded
    Observable<Response> claimSpReward(@Field("reward_id") String rewardId);

    /**
     * mission/getModuleList
     *
     * 任务模块展示
     */
    @GET("mission/getModuleList")
    Observable<List<String>> getModuleList();

    /**
     * mission/getAll
     *
     * 获取所有任务
     *
     * @param checkToken 校验token
     */
    @POST("mission/getAll")
    @FormUrlEncoded
    Observable<TaskList> getAllTasks(@Field("check_token") String checkToken);

    /**
     * mission/getReward
     *
     * 领取任务奖励
     *
     * @param mid 任务id
     */
    @POST("mission/getReward")
    @FormUrlEncoded
    Observable<GetTaskReward> getTaskReward(@Field("mid") String mid);

    /**
     * mission/getDownReward
     *
     * 领取下载类任务奖励
     *
     * @param mid 任务id
     */
    @POST("mission/getDownReward")
    @FormUrlEncoded
    Observable<Response> getDownReward(@Field("mid") String mid);

    /**
     * mission/finishDownMission
     *
     * 完成下载类任务
     *
     * @param aid 应用id
     */
    @GET("mission/finishDownMission")
    Observable<Response> finishDownMission(@Query("aid") String aid);

    /**
     * mission/finishMission
     *
     * 完成任务
     *
     * @param mid 任务id
     */
    @GET("mission/finishMission")
    Observable<Response> finishMission(@Query("mid") String mid);

    /**
     * system/activate
     *
     * 激活
     */
    @GET("system/activate")
    Observable<Response> activateSystem();

    /**
     * system/getAppVersion
     *
     * 检查版本更新
     */
    @GET("system/getAppVersion")
    Observable<Version> getAppVersion();

    /**
     * system/getTab
     *
     * 获取tab配置
     *
     * @param key 配置key
     */
    @POST("system/getTab")
    @FormUrlEncoded
    Observable<TabConfig> getTabConfig(@Field("key") String key);

    /**
     * game/getCenterReward
     *
     * 领取游戏中心奖励
     *
     * @param rewardId 奖励ID
     */
    @POST("game/getCenterReward")
    @FormUrlEncoded
    Observable<Response> getCenterReward(@Field("reward_id") String rewardId);

    /**
     * game/center
     *
     * 游戏中心
     */
    @GET("game/center")
    Observable<GameCenter> getGameCenter();

    /**
     * reward/downApp
     *
     * 下载应用奖励
     *
     * @param appId 应用id
     */
    @POST("reward/downApp")
    @FormUrlEncoded
    Observable<Response> downApp(@Field("app_id") String appId);

    /**
     * trading/marketTable
     *
     * 行情图表
     *
     * @param dateType 日期类型
     */
    @POST("trading/marketTable")
    @FormUrlEncoded
    Observable<MarketChart> getMarketTable(@Field("date_type") int dateType);

    /**
     * steal_coin/myRecordList
     *
     * 丢失记录表
     *
     * @param page 当前页
     */
    @POST("steal_coin/myRecordList")
    @FormUrlEncoded
    Observable<List<OthersHomepageDynamic>> getMyRecordList(@Field("page") int page);

    /**
     * reward/checkVideo
     *
     * 检查视频奖励
     */
    @GET("reward/checkVideo")
    Observable<VideoReward> checkVideoReward();

    /**
     * article/creativeReward
     *
     * 获取创作奖励
     */
    @GET("article/creativeReward")
    Observable<CreationReward> getCreativeReward();

    /**
     * index/leaveReward
     *
     * 离线收益
     */
    @GET("index/leaveReward")
    Observable<OfflineEarnings> getLeaveReward();

    /**
     * steal_coin/index
     *
     * 偷金币首页
     */
    @GET("steal_coin/index")
    Observable<StealMoney> getStealCoinIndex();

    /**
     * steal_coin/pop
     *
     * 被偷首页弹窗信息
     */
    @GET("steal_coin/pop")
    Observable<LostGold> getStealCoinPop();

    /**
     * steal_coin/recordList
     *
     * 偷金币记录表
     *
     * @param page     页码
     * @param recordId 记录ID
     */
    @POST("steal_coin/recordList")
    @FormUrlEncoded
    Observable<List<OthersHomepageDynamic>> getRecordList(@Query("page") int page, @Field("record_id") String recordId);

    /**
     * super_partner/index
     *
     * 超级合伙人
     */
    @GET("super_partner/index")
    Observable<SuperPartner> getSuperPartnerIndex();

    /**
     * article/activity
     *
     * 创作活动列表
     *
     * @param page 当前页
     */
    @POST("article/activity")
    @FormUrlEncoded
    Observable<List<CreationEvent>> getActivities(@Field("page") int page);
}
