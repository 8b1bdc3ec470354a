/*
 * Base for loading-state views. It keeps the Activity given at construction and gives every show,
 * hide and finish hook an empty body, so a subclass overrides only the states it displays and
 * callers may invoke any hook.
 */
package com.bradabex.hongbao.app.base;

import android.app.Activity;

public abstract class BaseLoadingView {

    private Activity activity;

    public BaseLoadingView(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showEmpty() {
    }

    public void showMessageResId(int resId) {
    }

    public void showMessage(String message) {
    }

    public void showError(Throwable throwable) {
    }

    public void showRetry() {
    }

    public void showToast(String message) {
    }

    public void hideLoading() {
    }

    public void onComplete() {
    }

    public void hideEmpty() {
    }

    public void onFinish() {
    }

    public void showLoading() {
    }
}
