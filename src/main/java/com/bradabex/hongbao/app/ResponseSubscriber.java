package com.bradabex.hongbao.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.http.ResultCode;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a reply. A ServicesException (the server's non-success code, see
 * app/http/ResponseBodyConverter) gives its code and message; any other error gives
 * ResultCode.CODE_NEG_1001 and a network message. A lost login (CODE_440, CODE_441) posts event code
 * 1, on which AppMessageHandler logs the user out and leaves only the login page. Otherwise the
 * message is shown (through the view if there is one, else as a toast) unless showError is false,
 * and onFailure gets the code and message. A view, when given, shows loading while the request
 * runs.
 */
public abstract class ResponseSubscriber<T> implements Observer<T> {

    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private final IView view;
    private final boolean showError;

    public ResponseSubscriber(IPresenter presenter) {
        this(presenter, null, true);
    }

    public ResponseSubscriber(IPresenter presenter, IView view) {
        this(presenter, view, true);
    }

    public ResponseSubscriber(IPresenter presenter, IView view, boolean showError) {

        this.view = view;
        this.showError = showError;
    }

    public ResponseSubscriber(IView view) {
        this(null, view, true);
    }

    public ResponseSubscriber(IView view, boolean showError) {
        this(null, view, showError);
    }

    public ResponseSubscriber(boolean showError) {
        this(null, null, showError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        int code;
        String msg;
        if (e instanceof ServicesException) {
            code = ((ServicesException) e).getCode();
            msg = e.getMessage();
        } else {
            code = ResultCode.CODE_NEG_1001;
            msg = NETWORK_ERROR;
        }
        if (code == ResultCode.CODE_440 || code == ResultCode.CODE_441) {
            // 登录失效：AppMessageHandler 退出登录并打开登录页
            EventBus.post(1);
        } else if (showError && !TextUtils.isEmpty(msg)) {
            if (view != null) {
                view.showMessage(msg);
            } else {
                ToastUtils.showShort(msg);
            }
        }
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
    }
}
