/*
 * Dagger module for the profile editor: it supplies the PasswordContract.View2 passed to its
 * constructor, exposes ProfileEditModel as PasswordContract.Model and builds an UploadModel for
 * UploadContract.UploadContractModel, all under the activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.web.contract.UploadContract;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;

@dagger.Module
public class ProfileEditModule {

   private PasswordContract.View2 service;

   public ProfileEditModule(PasswordContract.View2 service){
      this.service = service;
   }

   @com.jess.arms.di.scope.ActivityScope
   @dagger.Provides
   PasswordContract.View2 provideProfileEditService(){
      return service;
   }

   @com.jess.arms.di.scope.ActivityScope
   @dagger.Provides
   PasswordContract.Model bindProfileEdit(ProfileEditModel model){
      return model;
   }
   
   @com.jess.arms.di.scope.ActivityScope
   @dagger.Provides
   UploadContract.UploadContractModel provideUpload(com.jess.arms.integration.RepositoryManager app){
      return new UploadModel(app);
   }

}
