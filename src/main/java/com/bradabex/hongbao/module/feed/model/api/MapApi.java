package com.bradabex.hongbao.module.feed.model.api;

import com.bradabex.hongbao.bean.Place;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both endpoints page with page_index, not the page key used by FeedApi. Coordinates are passed as
 * strings, so the caller chooses their format.
 */
public interface MapApi {

    /**
     * 搜索地址
     *
     * @param searchName 搜索关键词
     * @param area       地区名
     * @param page       页码
     * @return List<Place>
     */
    @GET("map/getMapData")
    Observable<List<Place>> getMapData(
            @Query("keyword") String searchName,
            @Query("region") String area,
            @Query("page_index") int page
    );

    /**
     * 获取附近地址数据
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param page      页码
     * @param searchKey 搜索关键字
     * @return List<Place>
     */
    @GET("map/getPoiList")
    Observable<List<Place>> getPoiList(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("page_index") int page,
            @Query("keyword") String searchKey
        );

}
