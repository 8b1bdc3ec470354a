/*
 * Handles app-level actions for an activity: log upload and logout requests, a check for a new app
 * version and, when needed, an update dialog that downloads the package in the background.
 * checkUpdate compares the server's version number with the installed version code, posts the
 * result on EventBus and passes it to the view. showUpdateDialog then links the dialog button to
 * downloadApk, which asks for storage permission before starting DownloadService. Requests are
 * bound to the view's lifecycle, and onDestroy clears the injected references.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.PermissionHelper;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.service.DownloadService;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Version;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.module.mine.ui.dialog.UpdateDialog;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingsPresenter extends BasePresenter<UpdateContract.Model, UpdateContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SettingsPresenter(UpdateContract.Model model, UpdateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Passes null as the view, with false, to ResponseSubscriber; neither outcome is handled here.
     */
    public void uploadLog() {
        mModel.getLogoutResult()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Success only posts the integer 1 on EventBus; a failure does nothing in this class.
     */
    public void logoutUser() {
        mModel.getCacheInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response response) {
                        EventBus.post(1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void checkUpdate(final boolean showDialog) {
        mModel.getVersion().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Version>(this) {
                    @Override
                    public void onNext(Version version) {
                        // A null version, or a status of zero or less, ends the check with no
                        // event, no view change and no dialog.
                        if (version == null || version.getStatus() <= 0) {
                            return;
                        }

                        // The update counts as new only when the server number is strictly greater
                        // than AppUtils.getAppVersionCode(). For example, 12 against 12 gives false.
                        boolean isNewVersion = version.getVersion_number() > AppUtils.getAppVersionCode();
                        // Posted on every response that gets this far, whether the value is true
                        // or false, so listeners also receive false when the app is current.
                        EventBus.post("main_has_new_version", isNewVersion);
                        mRootView.setLoading(isNewVersion);

                        // A dialog needs a new version plus either the caller's flag or is_must
                        // equal to 1. For example, showDialog false with is_must 1 and 13 against
                        // 12 shows it, while showDialog true with 12 against 12 does not.
                        if ((showDialog || version.getIs_must() == 1) && isNewVersion) {
                            showUpdateDialog(version);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * The close control is visible only when is_must is 0; the button starts downloadApk with the
     * download URL and then dismisses the dialog.
     */
    private void showUpdateDialog(Version version) {
        if (version != null) {
            UpdateDialog dialog = new UpdateDialog();
            dialog.setVersion(version.getApp_version());
            dialog.setContentText(version.getApp_info());
            dialog.setCloseVisible(version.getIs_must() == 0);
            dialog.setButton("立即升级", v -> {
                downloadApk(version.getDown_url());
                dialog.dismiss();
            }); dialog.showDialog(mRootView.getFragmentManager2());
        }
    }

    /**
     * 申请存储权限后在后台下载 apk 文件
     */
    private void downloadApk(String url) {
        PermissionHelper.getInstance().requestPermission(Manifest.permission_group.STORAGE, new PermissionHelper.EmptyPermissionCallback() {
            @Override
            public void onGranted() {
                // A URL rejected by RegexUtils.isURL shows the address error and starts no download.
                if (RegexUtils.isURL(url)) {
                    ToastUtils.showLong("开始在后台下载");
                    Activity activity = mRootView.getActivity();
                    Intent intent = new Intent(activity, DownloadService.class);
                    intent.putExtra("title", "正在下载" + activity.getString(R.string.app_name));
                    intent.putExtra("url", url);
                    // The current time in milliseconds goes into the file name, so downloads
                    // started at different moments get different names.
                    intent.putExtra("name", "quhongbao" + System.currentTimeMillis() + ".apk");
                    // The service is started from the application context, with the title, URL and
                    // file name passed as extras.
                    application.startService(intent);
                } else {
                    ToastUtils.showLong("地址出错");
                }
            }
        });
    }

}
