/*
 * Supplies the data for publishing a feed: a fixed list of recharge amounts, the current place
 * from MapModel, payment order checks and the publish call itself. publishFeed chooses its path
 * from the pay number and the images. With a pay number it calls addHbMoney. Without one it either
 * uploads the images through UploadModel and sends the resulting value, or sends an empty image
 * string. Both of these go through publishFeedWithLocation, which calls sendHb and attaches to the
 * response a Feed rebuilt from the request values.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewFeedModel extends BaseModel implements RechargeContract.Model {

	@Inject
	Gson mGson;
	@Inject
	Application mApplication;
	@Inject
	UploadModel mUploadModel;
	@Inject
	MapModel mMapModel;

	@Inject
	public NewFeedModel(IRepositoryManager manager) {
		super(manager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<List<RechargeAmount>> getRechargeAmounts() {
		// Each subscriber gets one freshly built list followed by completion; no request is made.
		return Observable.create(emitter -> {
			List<RechargeAmount> rechargeAmounts = new ArrayList<>();
			int[] prices = new int[]{1, 5, 10};
			for (int i = 0; i < prices.length; i++) {
				RechargeAmount rechargeAmount = new RechargeAmount();
				// count is ten times the price, so prices 1, 5 and 10 give counts 10, 50 and 100.
				rechargeAmount.setCount(prices[i] * 10);
				rechargeAmount.setPrice(prices[i]);
				// Only the first entry, price 1, starts out selected.
				rechargeAmount.setIs_select(i == 0);
				rechargeAmounts.add(rechargeAmount);
			}
			emitter.onNext(rechargeAmounts);
			emitter.onComplete();
		});
	}

	@Override
	public Observable<Place> getCurrentPlace(String currentLat, String currentLng) {
		// Asks for page 1 with an empty keyword around the given coordinates and keeps only the
		// first result. An empty result list makes places.get(0) throw inside map, and that
		// reaches subscribers as an error.
		return mMapModel.searchPlacesByKeyword(currentLat, currentLng, 1, "")
				.map(places -> {
					Place place = places.get(0);
					// The returned place is marked with location type 1, which
					// publishFeedWithLocation later sends as location_type.
					place.setFeed_location_type(1);
					return place;
				});
	}

	@Override
	public Observable<RespPay> queryPay(String payNo) {
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).checkOrder(payNo)
				.compose(new ResponseTransformer<>());
	}

	@Override
	public Observable<RespPay> publishFeed(String payNo, String text, List<String> images, int feed_type, String money, String count, Place place) {
		// TextUtils.isEmpty treats null and "" alike, so either one takes the new-feed path
		// instead of addHbMoney.
		if (TextUtils.isEmpty(payNo)) {
			if (CollectionUtils.isEmpty(images)) {
				return publishFeedWithLocation(text, "", feed_type, money, count, place);
			} else {
				// The image list is copied into a new ArrayList before upload. The value
				// uploadImages emits becomes the img argument of sendHb, so the send starts only
				// after the upload has emitted.
				return mUploadModel.uploadImages("album", new ArrayList<>(images))
						.flatMap( imgUrl -> publishFeedWithLocation(text, imgUrl, feed_type, money, count, place));
			}
		}
		// On this path only payNo, money and count are sent to addHbMoney.
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).addHbMoney(payNo, money, count)
				.compose(new ResponseTransformer<>());
	}

	private Observable<RespPay> publishFeedWithLocation(String content, String img, int type, String totalMoney,
			String totalCount, Place place) {
		// These getters run as soon as publishFeedWithLocation is called, before any subscription.
		// On the no-image path, a place that lacks location or ad_info therefore throws directly
		// from publishFeed. On the upload path the call happens inside flatMap, so the same
		// exception becomes an error event.
		int location_type = place.getFeed_location_type();
		String lat = place.getLocation().getLat();
		String lng = place.getLocation().getLng();
		String location_province = place.getAd_info().getProvince();
		String city = place.getAd_info().getCity();
		String location_distric = place.getAd_info().getDistrict();
		return mRepositoryManager.obtainRetrofitService(FeedApi.class).sendHb(content, img, type, totalMoney, totalCount, 
				location_type, lat, lng, location_province, city, location_distric, place.getAddress())
				.map(respPay -> {
					// The feed is rebuilt from the request values rather than from the response
					// and stored in respPay.mFeed, so callers get the published content back
					// together with the payment result.
					Feed feed = new Feed();
					feed.setContent(content);
					feed.setImg(img);
					feed.setType(type);
					// The string amounts are parsed here: "10.5" becomes 10.5 and "3" becomes 3.
					// Text that does not parse throws NumberFormatException inside map and ends
					// the stream with an error; the same applies to lat and lng below.
					feed.setTotal_money(Double.valueOf(totalMoney));
					feed.setTotal_count(Integer.valueOf(totalCount));

					feed.setLocation_type(location_type);
					feed.setLocation_lat(Double.valueOf(lat));
					feed.setLocation_lon(Double.valueOf(lng));
					feed.setLocation_province(location_province);
					feed.setCity(city);
					feed.setLocation_distric(location_distric);
					feed.setAddress(place.getAddress());
					respPay.mFeed = feed;
					return respPay;
				})
				.compose(new ResponseTransformer<>());
	}

}
