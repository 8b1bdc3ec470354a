/*
 * Declares Retrofit endpoints for coin stealing: a GET with no parameters loads OthersHomepage
 * data, and two form-encoded POSTs send a record_id, one to steal coins and one to check what
 * remains on that record. Each call returns a lazy Observable, so no request is sent until it is
 * subscribed.
 */
package com.bradabex.hongbao.module.main.model.api;

import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.OthersHomepageStealGold;
import com.bradabex.hongbao.bean.Response;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StealCoinApi {

    /**
     * steal_coin/stealIndex
     *
     * 别人主页
     */
    @GET("steal_coin/stealIndex")
    Observable<OthersHomepage> getStealIndex();

    /**
     * steal_coin/steal
     *
     * 偷金币
     *
     * @param recordId 记录ID
     */
    @POST("steal_coin/steal")
    @FormUrlEncoded
    Observable<OthersHomepageStealGold> stealCoin(@Field("record_id") String recordId);

    /**
     * steal_coin/remain
     *
     * 剩余金币
     *
     * @param recordId 记录ID
     */
    @POST("steal_coin/remain")
    @FormUrlEncoded
    Observable<Response> checkStealRemain(@Field("record_id") String recordId);
}
