package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.web.contract.UploadContract;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;

/**
 * Besides the view and model bindings, builds the upload model from the injected m_2 argument.
 */
@h.h_2
public class ProfileEditModule {

   private PasswordContract.View2 service;

   public ProfileEditModule(PasswordContract.View2 service){
      this.service = service;
   }

   @com.jess.arms.b.c.a
   @h.i_2
   PasswordContract.View2 provideProfileEditService(){
      return service;
   }

   @com.jess.arms.b.c.a
   @h.i_2
   PasswordContract.Model bindProfileEdit(ProfileEditModel model){
      return model;
   }
   
   /**
    * Creates a new UploadModel on every call; nothing here caches it.
    */
   @com.jess.arms.b.c.a
   @h.i_2
   UploadContract.UploadContractModel provideUpload(com.jess.arms.d.m_2 app){
      return new UploadModel(app);
   }

}
