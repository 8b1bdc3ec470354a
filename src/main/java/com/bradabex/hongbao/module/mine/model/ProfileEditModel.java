/*
 * Model for editing profile images. Each upload method sends an image to UploadModel, then hands
 * the resulting string to submitPassword, which posts one field/value pair to
 * MineService.editUserInfo. Results are unwrapped with ResponseTransformer. Dagger sets gson,
 * application and uploadModel after the constructor has run.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 功能：填写个人信息逻辑处理
 */
@ActivityScope
public class ProfileEditModel extends BaseModel implements PasswordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    UploadModel uploadModel;

    @Inject
    public ProfileEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> getSmsCodeForReset(String path) {
        // The image is uploaded under the "head" tag, and the upload's string result is saved as
        // the "cover" field. The edit request starts only after the upload emits.
        return uploadModel.uploadImage("head", path)
                .flatMap(s -> submitPassword("cover", s))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getSmsCodeForBind(String path) {
        // Same chain as above, but the uploaded value is saved as the "head" field.
        return uploadModel.uploadImage("head", path)
                .flatMap(s -> submitPassword("head", s))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitPassword(String field, String value) {
        // Field is one of the profile keys, such as those in ProfileFieldNames. Value is sent as
        // given, with no check here.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .editUserInfo(field, value)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only gson and application are cleared; uploadModel keeps its reference.
        this.gson = null;
        this.application = null;
    }
}
