/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

/**
 * getAdManger hands out the one manager. A load succeeds on the main looper; a show puts a
 * labelled view over the activity and reports show, reward verify and close in that order. An ad
 * status check answers verified once an ad has been rewarded.
 */
public class SpeechVoiceSdk {
    private static final SpeechVoiceSdk MANAGER = new SpeechVoiceSdk();
    private static VoiceConfig config;
    private boolean rewarded;

    public static void init(Context context, VoiceConfig voiceConfig) {
        config = voiceConfig;
    }

    public static SpeechVoiceSdk getAdManger() {
        return MANAGER;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadVoiceAd(Context context, AdSlot adSlot, VoiceAdLoadListener listener) {
        post(() -> {
            if (listener != null) listener.onAdLoadSuccess(0f, 0, 0);
        });
    }

    public void showVoiceAd(Activity activity, VoiceAdListener listener) {
        TextView view = new TextView(activity);
        view.setText("Voice ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.getRewardInfo(0f, new AdReward(1, "reward"), 1);
                rewarded = true;
                listener.onRewardVerify(config != null ? config.getAppId() : "", 0f, 1);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (listener != null) listener.onAdClose();
        });
    }

    public void checkAdStatus(Context context, AdSlot adSlot, CheckAdStatusListener listener) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (rewarded) {
                listener.onVerifySuccess();
            } else {
                listener.onError(-1);
            }
        });
    }
}
