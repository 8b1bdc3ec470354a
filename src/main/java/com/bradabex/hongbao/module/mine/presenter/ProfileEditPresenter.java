/*
 * Handles profile edits for an activity. It requests the storage and camera permissions when the
 * screen is created, and it sends avatar and single-field updates through the model. A successful
 * avatar update writes the new head value into the cached user, saves it, tells the view and posts
 * "on_avatar_update" with that value. A successful field update reports the same field and value
 * back to the view. Requests are bound to the view's lifecycle, and onDestroy clears the injected
 * references after the base cleanup.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.Manifest;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.PermissionUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.module.mine.model.ProfileFieldNames;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProfileEditPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ProfileEditPresenter(PasswordContract.Model model, PasswordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Asks for both permission groups in a single PermissionUtils request; neither the grant
     * callback nor the denial callback leads to a further step here.
     */
    private void requestStoragePermission() {
        PermissionUtils.permission(Manifest.permission_group.STORAGE, Manifest.permission_group.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {

                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                    }
                })
                .request();
    }

    /**
     * Bound to ON_CREATE, so the permission request runs once when the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        //申请存储和相机权限
        requestStoragePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The cached user is changed only after the server accepts the value, and it is saved before
     * the view and the "on_avatar_update" event are told, so a later UserManager read sees the new
     * head.
     */
    public void updateAvatar(final String head) {
        mModel.getSmsCodeForBind(head)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response response) {
                        User user = UserManager.getUser();
                        user.setHead(head);
                        UserManager.saveUser(user);
                        mRootView.onPasswordSuccess();
                        EventBus.post("on_avatar_update", head);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * field carries the ProfileFieldQualifier annotation; on success the view gets back exactly
     * the field and value that were sent, and a failure changes nothing here.
     */
    public void updateField(final @ProfileFieldNames.ProfileFieldQualifier String field, final String value) {
        mModel.submitPassword(field, value)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response userProfile) {
                        mRootView.showPasswordError(field, value);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


}
