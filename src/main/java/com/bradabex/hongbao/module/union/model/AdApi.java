/*
 * Declares the Retrofit endpoints for fetching ad codes, saving ad data and notifying reward
 * results. Each returns an RxJava Observable, and the POST calls send their @Field arguments as a
 * form-encoded body.
 */
package com.bradabex.hongbao.module.union.model;

import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AdApi {

    /**
     * The argument is sent as the keyword query parameter.
     */
    @GET("system/getAd")
    Observable<List<Code>> getAd(@Query("keyword") String ad);

    @FormUrlEncoded
    @POST("system/saveAdData")
    Observable<Response> saveAdData(@Field("position_id") String positionId,
                                    @Field("code_id") String codeId, @Field("ecpm") String ecpm);

    /**
     * 激励视频回调与服务器沟通
     */
    @FormUrlEncoded
    @POST("reward/videoNotify")
    Observable<Integer> notifyVideoReward(@Field("extra") String extra);

}
