/*
 * Builds the income screen data. getIncomeAll zips a banner page, the first page of gold records
 * and the withdraw box into one mixed list. getIncomeGold loads later pages by itself. The
 * combined list always holds the current user, then a MyGold made from banners and box, then the
 * records.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.MyGold;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyGoldModel extends BaseModel implements IncomeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    public MyGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TurnoverGold>> getIncomeGold(int vt) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getGoldRecord(vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> getIncomeAll() {
        // zip needs one emission from each of the three requests and fails if any of them fails.
        // Banners are requested with 7 and 4 as given, and gold records with page 1.
        return Observable.zip(bannerModel.loadBannersPage(7, 4), getIncomeGold(1),
                this.getGoldBox(), (a, b, c) -> {
                    List<Object> o = new ArrayList<>();
                    // Callers index this list by position: the user is at 0 and MyGold at 1, so 4
                    // records give a 6-element list.
                    o.add(UserManager.getUser());
                    o.add(new MyGold(a, c));
                    o.addAll(b);
                    return o;
                }).compose(new ResponseTransformer<>());
    }

    /**
     * Public so it can serve the zip above and also direct callers.
     */
    public Observable<GoldBox> getGoldBox() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWithdrawBox()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
