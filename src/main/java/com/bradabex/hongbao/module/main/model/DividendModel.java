/*
 * Produces the dividend popup data. The MainApi request is wrapped in an RxCache provider keyed by
 * the current day, and a flag in SharedPreferences decides whether that day's cached entry is
 * reused or evicted. Logged-in users receive only the dividend. For everyone else the dividend is
 * paired with an ad loaded through CodeModel, and attachUnionAd sets that ad on the dividend
 * before it is emitted.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Dividend;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.module.main.model.api.CacheProviders;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class DividendModel extends BaseModel implements DividendContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    CodeModel codeModel;

    @Inject
    public DividendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Dividend> getDividend(Activity activity, float rate) {
        // When the user is not logged in, the branch below waits for both sources. With zip, an ad
        // observable that errors makes the whole result fail, and one that completes without
        // emitting means no dividend is emitted either.
        if (UserManager.isLoggedIn()) {
            return loadDividend();
        } else {
            return Observable.zip(loadDividend(),
                    codeModel.loadAdWithFloat("DividendDialog", activity, rate),
                    DividendModel::attachUnionAd);
        }
    }

    private Observable<Dividend> loadDividend() {
        // Observable.just emits the Retrofit Observable itself without subscribing to it. flatMap
        // then hands that Observable to the cache provider as the source it may or may not call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainApi.class).getDividendPop())
                .flatMap(item -> {
                    String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    // The key is the prefix followed by the yyyy/MM/dd date. Each calendar day
                    // therefore starts with no stored flag, reads as false, and forces an evicting
                    // request.
                    String key = "key_is_dividend" + today;
                    boolean isNotCache = SPUtils.getInstance().getBoolean(key, false);
                    // Today's cached result is refreshed until a dividend with gold has been stored
                    return mRepositoryManager.obtainCacheService(CacheProviders.class)
                            .cacheDividend(item, new DynamicKey(today), new EvictProvider(!isNotCache))
                            .map(response -> {
                                Dividend dividend = response.getData();
                                // For example, if the first call of the day returns gold 0, the
                                // flag stays false and the next call evicts again. Once a call
                                // returns gold 5, the flag becomes true and later calls that day
                                // read the cache. A null data body would fail here at getGold.
                                SPUtils.getInstance().put(key, dividend.getGold() > 0);
                                return dividend;
                            });
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sets the ad on the dividend in place and returns the same object. It declares throws
     * Exception so it matches RxJava's BiFunction for the zip.
     */
    static Dividend attachUnionAd(Dividend dividend, UnionAd ad) throws Exception {
        dividend.setUnionAd(ad);
        return dividend;
    }

}
