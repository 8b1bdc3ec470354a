/*
 * Serves ad codes held in memory instead of querying: setCodes stores them and loadAdCodes
 * converts them synchronously through AdCodeLoader.toAdEntities.
 */
package com.bradabex.hongbao.ad;

import androidx.annotation.NonNull;

import com.bradabex.ad.base.entity.AdData;
import com.bradabex.ad.dispatch.NoopAdDispatcher;
import com.bradabex.hongbao.bean.Code;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 同步缓存的广告码数据。
 */
public class CachedCodeLoader extends NoopAdDispatcher {

    List<Code> codes;

    /**
     * The cache key is ignored; before setCodes is called the callback gets an empty list.
     */
    @Override
    public void loadAdCodes(@NonNull String cacheKey,
                            @NonNull Function1<? super List<AdData>, Unit> callback) {
        List<AdData> codeList = AdCodeLoader.toAdEntities(codes);
        callback.invoke(codeList);
    }

    public void setCodes(List<Code> codes) {
        this.codes = codes;
    }
}
