/*
 * Base activity that wires the TakePhoto library into the activity lifecycle and its permission
 * flow. The TakePhoto object is built lazily with this activity as both result listener and
 * InvokeListener. Lifecycle callbacks are forwarded to it so its state survives recreation and
 * results reach takeSuccess. When a permission check answers WAIT, the pending InvokeParam is kept
 * until onRequestPermissionsResult hands it back to PermissionManager.
 */
package com.bradabex.hongbao.app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public abstract class TakePhotoBaseActivity<P extends IPresenter> extends BaseActivity<P> implements TakePhoto.TakeResultListener, InvokeListener {

    private TakePhoto takePhoto;
    /**
     * Set only when a permission check returns WAIT; stays null until then.
     */
    private InvokeParam invokeParam;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Every lifecycle method goes through this getter, so whichever runs first creates the
            // instance.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public abstract void takeSuccess(TResult result);

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Any other type is returned without storing the param.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto receives the saved state before super.onCreate runs the base activity's setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
