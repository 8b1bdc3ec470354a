/*
 * Activity-scoped model for the forced binding step after login: binding a phone with an SMS code,
 * or binding WeChat through AccountBindModel. Both paths end in RefreshUserTransformer, which
 * reloads the user through MineModel after the bind succeeds and then posts a refresh event for
 * the main screen.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.bradabex.hongbao.module.main.model.MineModel;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.bradabex.hongbao.util.EventBus;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

@ActivityScope
public class ForceBindModel extends BaseModel implements ForceBindContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    private MineModel mineModel;

    @Inject
    AccountBindModel accountBindModel;

    @Inject
    public ForceBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Created here from the repository manager; accountBindModel, by contrast, is set only
        // after construction, so the constructor must not use it.
        mineModel = new MineModel(mRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<User> bindPhone(String phone, String captcha) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindPhoneCode(1, phone, captcha)
                .compose(new RefreshUserTransformer());
    }

    @Override
    public Observable<User> forceBind(Activity activity) {
        // Uses bind type 1 for the WeChat code; nothing is emitted until the WeChat callback
        // delivers the code.
        return accountBindModel.bindAccount(activity, 1).compose(new RefreshUserTransformer());
    }

    private class RefreshUserTransformer implements ObservableTransformer<Response, User> {

        /**
         * Each bind Response triggers one user reload; the refresh event is posted only after the
         * reloaded user has been delivered downstream.
         */
        @Override
        public ObservableSource<User> apply(Observable<Response> upstream) {
            return upstream
                    .flatMap(response -> mineModel.loadUser())
                    .doAfterNext(user -> EventBus.post("refresh_main_child", null))
                    .compose(new ResponseTransformer<>());
        }
    }
}
