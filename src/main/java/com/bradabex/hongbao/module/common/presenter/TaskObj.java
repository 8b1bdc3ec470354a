/*
 * Exposes app functions to web pages: WebForPresenter registers an instance under the JavaScript
 * name taskObj, and the page can call each method marked @JavascriptInterface. Most calls become
 * EventBus posts that other screens handle. A few return values straight to the script: the API
 * headers, the user token, or the calendar sign-in reminder state. Android runs these methods on a
 * WebView background thread, and @Keep stops code shrinking from renaming them.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.bradabex.hongbao.app.ApiHeaderInterceptor;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.TaskAd;
import com.bradabex.hongbao.util.EventBus;
import com.google.gson.Gson;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.CheckAdStatusListener;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

@Keep
public class TaskObj {
    private Context mContext;
    /**
     * Set by onShowShareDialog; showShareDialog calls it without a null check, so
     * onShowShareDialog must be called first.
     */
    Function0<Void> showShareCall;

    public TaskObj(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void print(String msg) {
        Timber.d(msg, new Object[0]);
    }

    /**
     * Passes the raw JSON string on unchanged under main_reward_video, leaving parsing to the
     * subscriber.
     */
    @JavascriptInterface
    public void playAd(String taskAdJson) {
        EventBus.post("main_reward_video", taskAdJson);
    }

    /**
     * A jump_page of 15 is handled as a task ad: the banner id becomes the task id and the
     * banner's jump_url becomes the ad key. Every other banner is posted as is with the integer
     * tag 6. Malformed JSON makes Gson throw, and a JSON null literal leaves b null.
     */
    @JavascriptInterface
    public void navigate(String banner) {
        Banner b = new Gson().fromJson(banner, Banner.class);
        if (b.getJump_page() == 15) {
            TaskAd taskAd = new TaskAd();
            taskAd.setTask_id(b.getId());
            taskAd.setAd_key(b.getJump_url());
            playTaskAd(taskAd);
        } else {
            EventBus.post(6, b);
        }
    }

    @JavascriptInterface
    public String getHeaders() {
        // The header map is returned to the script as one JSON string.
        return GsonUtils.toJson(ApiHeaderInterceptor.getApiHeaders());
    }

    @JavascriptInterface
    public String getUserToken() {
        return UserManager.getToken();
    }

    @JavascriptInterface
    public String getUrlPrefix() {
        return "";
    }

    private void playTaskAd(TaskAd taskAd) {
        EventBus.post("main_task_btn_reward_video", taskAd);
    }

    /**
     * The result arrives later through the listener: false on error, true on verification, both
     * posted under main_task_voice_load_result, which WebForPresenter forwards into the page.
     * Nothing happens without a context.
     */
    @JavascriptInterface
    public void checkVoiceAdStatus(String adId) {
        if (mContext != null) {
            SpeechVoiceSdk.getAdManger().checkAdStatus(mContext, new AdSlot.Builder()
                            .setUserId(UserManager.getUserId())
                            .mediaUserId(UserManager.getUserId())
                            .resourceId("YOUR_RESOURCE_ID").build(),
                    new CheckAdStatusListener() {
                        @Override
                        public void onError(int code) {
                            EventBus.post("main_task_voice_load_result", false);
                        }

                        @Override
                        public void onVerifySuccess() {
                            EventBus.post("main_task_voice_load_result", true);
                        }
                    });
        }
    }

    @JavascriptInterface
    public void openSignRemind(String open) {
        if (mContext != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other text,
            // null included, requests the reminder off.
            UserManager.requestCalendarSignIn(mContext, Boolean.parseBoolean(open));
        }
    }

    @JavascriptInterface
    public boolean isOpenSignRemind() {
        if (mContext != null) {
            return UserManager.checkCalendarSignIn(mContext);
        }
        return false;
    }

    public void onShowShareDialog(Function0<Void> shareFunction) {
        this.showShareCall = shareFunction;
    }

    public void showShareDialog() {
        showShareCall.invoke();
    }
}
