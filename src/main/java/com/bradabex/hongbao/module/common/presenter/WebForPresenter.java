/*
 * Drives a fragment's embedded web page through AgentWeb. initAgentWeb builds the WebView into the
 * view's container, loads the view's URL and registers the JavaScript bridge objects; later
 * methods reuse that same AgentWeb instance. Host events reach the page as calls to its JavaScript
 * functions, both for lifecycle changes and for EventBus posts such as the voice-ad check result
 * that TaskObj publishes. Downloads started by the page go through a custom downloader from
 * createWebSettings. Every method that touches the page checks agentWeb first, so calls made
 * before initAgentWeb do nothing.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.web.contract.WebForContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.download.library.Extra;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebListenerManager;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class WebForPresenter extends BasePresenter<WebForContract.WebForContractModel, WebForContract.WebForContractView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;
    @Inject
    CodeModel codeModel;

    @Inject
    public WebForPresenter(WebForContract.WebForContractModel model, WebForContract.WebForContractView rootView) {
        super(model, rootView);
    }

    /**
     * Null until initAgentWeb runs; onPause, onResume and onDestroy forward the fragment's web
     * lifecycle to it.
     */
    private AgentWeb agentWeb;

    /**
     * Asks CodeModel for an ad with the given slot, union flag and key; the subscription is
     * disposed on the fragment's DESTROY event.
     */
    public void loadUnionAd(String slotId, boolean is_union, String m_key) {
        codeModel.loadAdWithFlag(slotId, mRootView.getActivity(), is_union, m_key)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {

                    @Override
                    public void onNext(UnionAd t) {
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * Returns settings whose only change from the AgentWeb defaults is the downloader;
     * initAgentWeb passes them to the builder.
     */
    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {

            // Shadows the presenter's own agentWeb and is filled by bindAgentWebSupport.
            // setDownloader reads its permission interceptor, so that binding must already have
            // happened.
            private AgentWeb agentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.agentWeb = agentWeb;
            }

            /**
             * 使用自定义的下载实现
             */
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // Casts the WebView's context to Activity, so the WebView must have been created
                // with an activity context or the cast fails.
                return super.setDownloader(webView, new DefaultDownloadImpl((Activity) webView.getContext(), webView, this.agentWeb.getPermissionInterceptor()) {
                    @Override
                    protected com.download.library.ResourceRequest createResourceRequest(String url) {
                        // Each download is built on the application context with quick progress
                        // updates, a visible indicator, automatic opening that ignores the MD5
                        // check, up to five retries and a block time limit of 100000.
                        return com.download.library.DownloadImpl.getInstance()
                                .with(application)
                                .url(url)
                                .quickProgress()
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100000L);
                    }

                    @Override
                    protected void taskEnqueue(com.download.library.ResourceRequest request) {
                        request.enqueue(new com.download.library.DownloadListenerAdapter() {
                            @Override
                            @com.download.library.DownloadingListener.MainThread
                            public void onProgress(String url, long loaded, long length, long usedTime) {
                                super.onProgress(url, loaded, length, usedTime);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                return super.onResult(throwable, path, url, extra);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Runs when TaskObj posts the voice-ad check result; the page's voiceRedPacketVisible function
     * receives "true" or "false" as a string.
     */
    @Subscriber(tag = "main_task_voice_load_result")
    public void checkVoiceAdResult(boolean isSuccess) {
        if (agentWeb != null) {
            agentWeb.getJsAccessEntrace().quickCallJs("voiceRedPacketVisible", String.valueOf(isSuccess));
        }
    }

    /**
     * Must run before the page-facing methods can act, and needs the view's web layout, container,
     * clients and URL to be ready.
     */
    public void initAgentWeb() {
        IWebLayout<WebView, ?> webLayout = mRootView.getWebLayout();
        agentWeb = AgentWeb.with(mRootView.getActivity())
                .setAgentWebParent(mRootView.getContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(mRootView.getActivity().getResources().getColor(R.color.colorAccent))
                .setAgentWebWebSettings(createWebSettings())
                .setWebChromeClient(mRootView.getWebChromeClient())
                .setWebViewClient(mRootView.getWebViewClient())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(mRootView.getUrl());

        // The WebView comes from the same web layout handed to the builder, so the bridges are
        // bound to the page AgentWeb loaded.
        WebView webView = webLayout.getWebView();
        // Registers three script-visible objects. The objects android and dysdk are both
        // WebJsBridge, one bound to the fragment and one to the activity, and taskObj is a TaskObj
        // using the fragment's context.
        agentWeb.getJsInterfaceHolder()
                .addJavaObject("android", new WebJsBridge(mRootView.getFragment(), webView))
                .addJavaObject("dysdk", new WebJsBridge(mRootView.getActivity(), webView))
                .addJavaObject("taskObj", new TaskObj(mRootView.getFragment().getContext()));
    }

    public void reload() {
        if (agentWeb != null && agentWeb.getUrlLoader() != null) {
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed through AgentWeb's web lifecycle before the injected references
        // are cleared.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
            // After the WebView resumes, the page is also told by calling its onResume function.
            resume();
        }
    }

    @Subscriber(tag = "refresh_task_interface")
    public void reloadTaskInterface(Bundle bundle) {
        if (agentWeb != null && agentWeb.getUrlLoader() != null) {
            agentWeb.getUrlLoader().loadUrl("javascript:reload()");
        }
    }

    /**
     * Unlike reload, this checks only agentWeb, not its URL loader, before calling the page's
     * onResume.
     */
    public void resume() {
        if (agentWeb != null) {
            agentWeb.getUrlLoader().loadUrl("javascript:onResume()");
        }
    }
}
