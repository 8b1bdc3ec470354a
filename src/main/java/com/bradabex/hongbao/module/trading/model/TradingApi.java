/*
 * Retrofit declaration of the trading and comment endpoints, each returning an RxJava Observable
 * that performs the request when subscribed. The paths are relative to the base URL of whichever
 * Retrofit instance builds the service. Trading calls cover market info, order placing and
 * cancelling, and paged order records; comment calls cover listing, detail, posting, voting, hot
 * bullet screens and related articles.
 */
package com.bradabex.hongbao.module.trading.model;

import com.bradabex.hongbao.bean.BulletScreen;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.CommentDetail;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.bean.TradingOrder;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TradingApi {
    @GET("trading/index")
    Observable<Trading> getTradingInfo();

    /**
     * The caller's path value picks the endpoint under trading/, so one method serves several
     * order actions, and price and shares travel as query parameters of a GET.
     */
    @GET("trading/{path}")
    Observable<Response> placeOrder(@Path("path") String path, @Query("price") int price, @Query("shares") int shares);

    @GET("trading/userEntrustRecord")
    Observable<List<TradingOrder>> getUserEntrustRecord(@Query("page") int page);

    @GET("trading/userRecord")
    Observable<List<TradingOrder>> getUserRecord(@Query("page") int page);

    @GET("trading/record")
    Observable<List<TradingOrder>> getTradingRecord(@Query("page") int page);

    @GET("trading/cancel")
    Observable<Response> cancelOrder(@Query("order_id") String orderId);

    /**
     * Cursor paging: last_id carries the id of the last comment already shown, and Retrofit leaves
     * a null query value out of the URL, so null asks for the start of the list.
     */
    @GET("comment/index")
    Observable<List<Comment>> getComments(@Query("last_id") String lastId);

    /**
     * Page and reply_id are forwarded as given, and a null reply_id is dropped from the URL.
     */
    @GET("comment/info")
    Observable<CommentDetail> getCommentDetail(@Query("id") String id, @Query("page") int page, @Query("reply_id") String replyId);

    /**
     * Sent as a form body, and Retrofit skips any field whose value is null.
     */
    @FormUrlEncoded
    @POST("comment/submit")
    Observable<Response> postComment(@Field("comment_id") String commentId, @Field("content") String content,
                                     @Field("reply_comment_id") String replyId);

    /**
     * The like and tread flags are plain ints passed through unchanged.
     */
    @FormUrlEncoded
    @POST("comment/like")
    Observable<Response> likeComment(@Field("id") String commentId, @Field("is_like") int isLike);

    @FormUrlEncoded
    @POST("comment/tread")
    Observable<Response> treadComment(@Field("id") String commentId, @Field("is_tread") int isTread);

    @GET("comment/hot")
    Observable<List<BulletScreen>> getHotBulletScreens();

    @GET("article/aboutTrading")
    Observable<List<CommunityList>> getAboutTradingList(@Query("page") int page);

}
