/*
 * Backs an image preview screen. It downloads the shown image through Glide, copies it into the
 * app's image directory and announces it to the media scanner. It also requests a community list
 * and updates the user's cover, then refreshes the cached user. Results go to the ActivityContract
 * view, and all three subscriptions are bound to the view's lifecycle so they stop when it is
 * destroyed. The two models used beyond the base model arrive by field injection.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.Target;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.web.contract.ActivityContract;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class PreviewImagePresenter extends BasePresenter< ActivityContract.ActivityModel, ActivityContract.ActivityView> {

    @Inject
    public PreviewImagePresenter(ActivityContract.ActivityModel model, ActivityContract.ActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Filled by Dagger member injection after the constructor has run, so neither model may be
     * used inside the constructor.
     */
    @Inject
    ProfileEditModel profileEditModel;
    @Inject
    ArticleDetailsModel articleDetailsModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports through mRootView.showResult: true with the saved file's absolute path, or false
     * with a message. A null image or an empty path fails at once without starting any download.
     */
    public void saveImage(final Image image) {
        final Activity activity = mRootView.getActivity();
        if (image == null || TextUtils.isEmpty(image.getPath())) {
            mRootView.showResult(false, activity.getString(R.string.common_download_error));
            return;
        }
        // The whole download-and-copy step runs inside the Observable. Every failure, thrown or
        // not, ends as the same download-error Throwable passed to tryOnError, which drops the
        // error if the stream is already disposed.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            try {
                // get() blocks until Glide has the original-size file in its disk cache, so the
                // returned file is a cache file rather than the saved copy.
                File file = GlideArms.with(activity)
                        .load(image.getPath())
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                if (file != null && file.exists()) {
                    // 获取文件类型
                    String suffix = ".png";
                    // The type comes from the last three characters of the path. "/a/b.GIF" gives
                    // "GIF" and so ".gif", while "x.jpeg" gives "peg" and so ".png". Paths of
                    // three characters or fewer keep ".png".
                    if (!TextUtils.isEmpty(image.getPath()) && image.getPath().length() > 3) {
                        suffix = image.getPath().substring(image.getPath().length() - 3);
                        if ("gif".equals(suffix) || "GIF".equals(suffix)) {
                            suffix = ".gif";
                        } else {
                            suffix = ".png";
                        }
                    }
                    // Naming the copy by the current time in milliseconds gives each save a new
                    // file in AppConfig.IMAGE_DIR_PATH.
                    File cache = new File(AppConfig.IMAGE_DIR_PATH, System.currentTimeMillis() + suffix);
                    if (FileUtils.copy(file, cache)) {
                        emitter.onNext(cache);
                    } else {
                        emitter.tryOnError(new Throwable(activity.getString(R.string.common_download_error)));
                    }
                } else {
                    emitter.tryOnError(new Throwable(activity.getString(R.string.common_download_error)));
                }
            } catch (Exception ignore) {
                emitter.tryOnError(new Throwable(activity.getString(R.string.common_download_error)));
            }
        }).compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ResponseSubscriber<File>(this) {
                    @Override
                    public void onNext(File file) {
                        // The scan broadcast lets the gallery index the new file before its path
                        // is shown to the user.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                        activity.sendBroadcast(intent);
                        mRootView.showResult(true, file.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mRootView.showResult(false, errMsg);
                    }
                });
    }

    public void loadCommunityList(String userId) {
        // Requests page 1 of the community detail for the given user; the subscription ends when
        // the activity reaches DESTROY.
        articleDetailsModel.loadCommunityDetail(userId, 1)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityList>(this) {
                    @Override
                    public void onNext(CommunityList entity) {
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Sends the new cover through profileEditModel.getSmsCodeForReset and writes it into the
     * cached user only on success.
     */
    public void updateCover(String cover) {
        profileEditModel.getSmsCodeForReset(cover)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response response) {
                        User user = UserManager.getUser();
                        user.setCover(cover);
                        // The user is saved before on_cover_update is posted, so subscribers that
                        // read UserManager already see the new cover.
                        UserManager.saveUser(user);
                        EventBus.post("on_cover_update", cover);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                    }
                });
    }
}
