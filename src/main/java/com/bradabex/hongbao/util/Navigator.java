package com.bradabex.hongbao.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Starts an activity from a request: the calling activity, the target screen, its extras and
 * the view that was tapped.
 */
public class Navigator {

    private Navigator() {
    }

    public static void startActivityForResult(int requestCode, NavigationRequest request) {
        Intent intent = new Intent(request.activity, request.targetClass);
        if (request.extras != null) {
            intent.putExtras(request.extras);
        }
        request.activity.startActivityForResult(intent, requestCode);
    }

    public static class NavigationRequest {
        public Activity activity;
        public Class<? extends Activity> targetClass;
        public View sourceView;
        public Bundle extras;
    }
}
