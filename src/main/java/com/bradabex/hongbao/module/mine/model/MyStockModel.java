/*
 * Supports a fund-record screen and ad-code rewards. getCodeList zips the super-partner summary
 * with page 1 of fund records. getCodes loads Code entries for a code string, and getRate fetches
 * a Float from exchangeHb. exchangeCode reports a video reward with a JSON string built locally by
 * buildAdRequestParams, whose fields depend on the Code's advertiser value.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.SuperPartner;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.union.model.AdApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyStockModel extends BaseModel implements TurnoverListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    public MyStockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TurnoverGold>> getTurnoverGoldList(int vt) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getFundRecord(vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Object>> getCodeList() {
        // Combines one emission from each source, and fails if either request fails. The
        // SuperPartner is at index 0 and fund records follow, so 4 records give a 5-element list.
        return Observable.zip(this.getSuperPartner(), getTurnoverGoldList(1), (a, b) -> {
            List<Object> o = new ArrayList<>();
            o.add(a);
            o.addAll(b);
            return o;
        }).compose(new ResponseTransformer<>());
    }

    /**
     * Private; it is used only to feed getCodeList.
     */
    private Observable<SuperPartner> getSuperPartner() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getSuperPartnerIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Code>> getCodes(String code) {
        return mRepositoryManager.obtainRetrofitService(AdApi.class).getAd(code)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Float> getRate() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).exchangeHb()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Integer> exchangeCode(Code code, String zId) {
        // The params string is built when exchangeCode is called, not when the Observable is
        // subscribed. Its timestamp therefore reflects call time.
        return mRepositoryManager.obtainRetrofitService(AdApi.class).notifyVideoReward(this.buildAdRequestParams(code, zId))
                .compose(new ResponseTransformer<>());
    }

    private String buildAdRequestParams(Code codes, String zId) {
        String codeId = codes.getAd_code();
        String positionId = codes.getPosition_id();
        String params;
        // advertiser 1 additionally needs the signed auth fields
        if (codes.getAdvertiser() == 1) {
            // Seconds since the epoch. The same string is sent as ApiAuthTime and passed to
            // signParams, so the two always match.
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // Values are concatenated without escaping, so codeId and positionId must not contain
            // quotes. zId is inserted raw, so a non-empty zId must already be a complete key-value
            // fragment ending with a comma.
            params = "{\"code_id\":\"" + codeId + "\","
                    + "\"position_id\":\"" + positionId + "\","
                    + (TextUtils.isEmpty(zId) ? "" : zId)
                    + "\"versionCode\":\"" + AppUtils.getAppVersionCode() + "\","
                    + "\"ApiSourceId\":\"" + "YOUR_API_SOURCE_ID" + "\","
                    + "\"ApiAuthTime\":\"" + time + "\","
                    + "\"ApiAuthKey\":\"" + UserManager.signParams(time) + "\"}";
        } else {
            // Without the auth fields, the object carries only code_id, the optional raw zId
            // fragment and position_id.
            params = "{\"code_id\":\"" + codeId + "\","
                    + (TextUtils.isEmpty(zId) ? "" : zId)
                    + "\"position_id\":\"" + positionId + "\"}";
        }
        return params;
    }
}
