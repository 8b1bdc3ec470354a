/*
 * Declares Retrofit endpoints for the common module. Each returns an RxJava Observable that emits
 * the parsed response body: a form-encoded POST that claims the reward for reading a news item,
 * and a GET that asks for an upload path for a given upload type.
 */
package com.bradabex.hongbao.module.common.model.upload;

import com.bradabex.hongbao.bean.NewsReward;
import com.bradabex.hongbao.bean.UploadToken;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * 阅读资讯领取奖励
     *
     * @param newsId 资讯id
     * @return observer
     */
    @FormUrlEncoded
    @POST("reward/readNews")
    Observable<NewsReward> readNews(@Field("news_id") String newsId);

    /**
     * 获取上传地址
     *
     * @param type 上传类型
     * @return observer
     */
    @GET("file_upload/getUploadPath")
    Observable<UploadToken> getUploadPath(@UploadType.UploadTypeDef @Query("type") String type);
}
