/*
 * Fetches ad codes for a cache key through CodeModel and hands them to the ad SDK's callback as
 * AdData. loadAdCodes runs the query, unwraps the response with ResponseTransformer and converts
 * the result with toAdEntities, which CachedCodeLoader also reuses.
 */
package com.bradabex.hongbao.ad;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.bradabex.ad.base.entity.AdData;
import com.bradabex.ad.dispatch.NoopAdDispatcher;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 异步加载的广告码数据。
 */
public class AdCodeLoader extends NoopAdDispatcher {

    /**
     * Resolved when the loader is constructed, so the running Application must be a
     * BaseApplication or the cast throws.
     */
    IRepositoryManager appComponent = ((BaseApplication) Utils.getApp()).getAppComponent().repositoryManager();
    private final CodeModel codeModel = new CodeModel(appComponent);

    /**
     * The callback is invoked on success and on error alike; an error yields an empty list rather
     * than no call.
     */
    @Override
    public void loadAdCodes(@NonNull String cacheKey,
                            @NonNull Function1<? super List<AdData>, Unit> callback) {
        codeModel.queryCodes(cacheKey)
                .compose(new ResponseTransformer<>())
                .subscribe(codes -> {
                    List<AdData> adData = toAdEntities(codes);
                    callback.invoke(adData);
                }, throwable -> callback.invoke(new ArrayList<AdData>()));
    }

    /**
     * A null list gives an empty result; a null position id, ad code or name becomes "", while
     * advertiser and type pass through unchanged.
     */
    public static List<AdData> toAdEntities(List<Code> codes) {
        List<AdData> result = new ArrayList<>();
        if (codes == null) {
            return result;
        }
        for (Code code : codes) {
            result.add(new AdData(
                    orEmpty(code.getPosition_id()),
                    orEmpty(code.getAd_code()),
                    orEmpty(code.getName()),
                    code.getAdvertiser(),
                    code.getType()));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
