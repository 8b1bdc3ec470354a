/*
 * Supplies the follow screen's two network calls: each method takes the MineService Retrofit
 * interface from the repository manager, makes the request and passes the observable through
 * ResponseTransformer before returning it. onDestroy then releases the injected references.
 */
package com.bradabex.hongbao.module.user.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.user.contract.FollowContract.FollowContractModel;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FollowModel extends BaseModel implements FollowContractModel {

   @Inject
   Gson gson;
   @Inject
   Application application;

   @Inject
   public FollowModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public Observable<User> getUserByPrId(String prId) {
      // The prId is passed unchanged to addPasteRecord, and the User the transformer emits is what
      // FollowPresenter reads the pr_id from.
      return mRepositoryManager.obtainRetrofitService(MineService.class).addPasteRecord(prId).compose(new ResponseTransformer<>());
   }

   @Override
   public Observable<Response> unfollowUser(int userId) {
      // The id goes straight to cancelPasteRecord; the caller uses the emitted Response only as a
      // success signal.
      return mRepositoryManager.obtainRetrofitService(MineService.class).cancelPasteRecord(userId).compose(new ResponseTransformer<>());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The injected fields are nulled after super.onDestroy() so that a model object that is
      // still referenced no longer holds the Gson or Application.
      this.gson = null;
      this.application = null;
   }

}
