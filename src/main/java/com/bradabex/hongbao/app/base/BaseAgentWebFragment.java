/*
 * Fragment base that embeds an AgentWeb browser in a parent view that the subclass supplies.
 * Subclasses override hook methods (web view, clients, indicator, layout, settings, permission
 * interceptor, error page), and loadUrl passes these into the AgentWeb builder and opens the given
 * url. Titles seen by the middleware chrome client come back through onPageTitleReceived. Once
 * agentWeb exists, the fragment's pause, resume and destroy are forwarded to its web lifecycle.
 */
package com.bradabex.hongbao.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.jess.arms.mvp.IPresenter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 带有浏览器功能的基类Fragment
 */
public abstract class BaseAgentWebFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * Null until loadUrl runs; the lifecycle overrides check for that.
     */
    protected AgentWeb agentWeb;
    private MiddlewareWebChromeBase middlewareWebChrome;
    private MiddlewareWebClientBase middlewareWebClient;
    /**
     * Private and never assigned in this class, so getUiController returns null unless overridden.
     */
    private AgentWebUIControllerImplBase uiController;// 进度条以及对话框等提示控制器
    private ErrorPageConfig errorPageConfig;// AgentWeb web错误页面配置

    /**
     * AgentWeb 有默认值的配置
     */
    protected static class ErrorPageConfig {
        private int errorPageReloadId;
        /**
         * Error layout defaults to agentweb_error_page; the reload view id stays 0 unless set.
         */
        private int errorPageLayoutId = R.layout.agentweb_error_page;

        public void setErrorPageLayoutId(int errorPageLayoutId) {
            this.errorPageLayoutId = errorPageLayoutId;
        }

        public void setErrorPageReloadId(int errorPageReloadId) {
            this.errorPageReloadId = errorPageReloadId;
        }
    }

    /**
     * 网页内容显示的父容器
     */
    @NonNull
    protected abstract ViewGroup getWebParent();

    /**
     * 初始化AgentWeb使用的Web
     */
    @Nullable
    protected WebView getWebView() {
        // The default null is passed straight to setWebView in loadUrl.
        return null;
    }

    /**
     * 网页链接源
     */
    @Nullable
    protected String getUrl() {
        // loadUrl takes its url as a parameter and does not call this; subclasses read it
        // themselves.
        return "";
    }

    /**
     * WebViewClient
     */
    @Nullable
    protected WebViewClient getWebViewClient() {
        return null;
    }

    /**
     * 页面标题回调
     */
    protected void onPageTitleReceived(WebView view, String title) {

    }

    /**
     * WebChromeClient
     */
    @Nullable
    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    /**
     * 进度条颜色
     */
    @ColorInt
    protected int getIndicatorColor() {
        // The -1 defaults for color and height go unchanged to useDefaultIndicator.
        return -1;
    }

    /**
     * 进度条高度
     */
    protected int getIndicatorHeight() {
        return -1;
    }

    /**
     * Webview 的布局
     */
    @Nullable
    protected IWebLayout getWebLayout() {
        return null;
    }

    @Nullable
    protected IAgentWebSettings getWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    @Nullable
    protected AgentWebUIControllerImplBase getUiController() {
        return uiController;
    }

    /**
     * 权限拦截器
     */
    @Nullable
    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    /**
     * agentweb web错误页面配置
     */
    @NonNull
    protected ErrorPageConfig getErrorPageConfig() {
        // Created once and then reused, so changes made through its setters before loadUrl are the
        // values loadUrl reads.
        if (errorPageConfig == null) {
            errorPageConfig = new ErrorPageConfig();
        }
        return errorPageConfig;
    }

    /**
     * 自定义的WebChromeClient处理 {@link MiddlewareWebChromeBase}
     */
    @NonNull
    protected MiddlewareWebChromeBase getMiddlewareWebChrome() {
        // Builds a new instance on each call and stores it. An override that drops this body also
        // drops title forwarding to onPageTitleReceived.
        return middlewareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onPageTitleReceived(view, title);
            }
        };
    }

    /**
     * 自定义的WebViewClient处理 {@link MiddlewareWebClientBase}
     */
    @NonNull
    protected MiddlewareWebClientBase getMiddlewareWebClient() {
        return middlewareWebClient = new MiddlewareWebClientBase() {

        };
    }

    /**
     * 构建AgentWeb
     */
    protected void loadUrl(String url) {
        // Each call builds a fresh AgentWeb and replaces agentWeb, so later lifecycle calls reach
        // only the newest one.
        ErrorPageConfig errorPageConfig = getErrorPageConfig();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebView(getWebView())
                .setWebLayout(getWebLayout())
                .setAgentWebWebSettings(getWebSettings())
                .setWebViewClient(getWebViewClient())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebChromeClient(getWebChromeClient())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(getUiController())
                .setMainFrameErrorView(errorPageConfig.errorPageLayoutId, errorPageConfig.errorPageReloadId)
                .useMiddlewareWebChrome(getMiddlewareWebChrome())
                .useMiddlewareWebClient(getMiddlewareWebClient())
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Web lifecycle calls run before super in destroy, pause and resume alike.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

}
