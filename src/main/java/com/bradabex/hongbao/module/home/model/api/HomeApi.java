/*
 * Declares the home module's HTTP endpoints as Retrofit methods. Each method maps to one relative
 * path and returns an RxJava Observable, and the request is made when that Observable is
 * subscribed. The POST methods send their arguments as form fields, and the GET methods send them
 * as query parameters.
 */
package com.bradabex.hongbao.module.home.model.api;

import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.HomeFeeds;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.RankingList;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.VoiceReward;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * 获取红包列表
     *
     * @param location_lon 经度
     * @param location_lat 纬度
     */
    @FormUrlEncoded
    @POST("hb/newhbList")
    Observable<HomeFeeds> getHomeFeeds(@Field("location_lat") double location_lat,
                                       @Field("location_lon") double location_lon);

    /**
     * 获取排行榜数据
     */
    @GET("index/getRankData")
    Observable<RankingList> getRankingData();

    /**
     * 获取点赞排行榜数据
     */
    @GET("user/likeList")
    Observable<List<User>> getLikeList(@Query("page") int page);

    /**
     * 点赞用户操作
     */
    @FormUrlEncoded
    @POST("user/clickLike")
    Observable<Like> clickLike(@Field("accept_id") String acceptId);

    /**
     * 获取热门文章列表
     */
    @GET("article/hot")
    Observable<CommunityDetails> getHotArticles(@Query("page") int page);

    /**
     * 获取语音红包奖励数据
     */
    @FormUrlEncoded
    @POST("hb/getNewHbReward")
    Observable<VoiceReward> getVoiceReward(@Field("hb_id") String hbId);
}
