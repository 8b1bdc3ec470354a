/*
 * MVP contract for a web page screen built on AgentWeb types. The view hands over the container,
 * WebViewClient, WebChromeClient, layout, URL and Activity, and accepts loading, animation and
 * progress updates. The model returns observables for a token-based news reward and a generic
 * Response.
 */
package com.bradabex.hongbao.web.contract;

import android.app.Activity;
import android.view.ViewGroup;

import com.bradabex.hongbao.bean.NewsReward;
import com.bradabex.hongbao.bean.Response;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import io.reactivex.Observable;

public interface WebContract {

    interface WebContractView extends com.jess.arms.mvp.IView {

        void startLoading();

        void stopAnimation();

        ViewGroup getContainer();

        WebViewClient getWebViewClient();

        WebChromeClient getWebChromeClient();

        void setProgress(int newProgress, int maxProgress);

        String getUrl();

        Activity getActivity();

        IWebLayout getWebLayout();
    }

    interface WebContractModel extends com.jess.arms.mvp.IModel {

        Observable<NewsReward> getNewsReward(String token);

        Observable<Response> getResponse();
    }
}
