/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): builds a real WebView (or takes the caller's / the
 * web layout's) into the given parent with a progress indicator and a main-frame error page, applies the settings,
 * chains the middleware and page clients, and gives the url loader, JS interfaces, JS calls and lifecycle. */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mWebParentLayout;
    private final View mIndicator;
    private final AgentBuilder mBuilder;
    private View mErrorView;
    private boolean mMainFrameError;

    private AgentWeb(AgentBuilder builder) {
        mBuilder = builder;
        mActivity = builder.mActivity;
        mWebParentLayout = new FrameLayout(mActivity);
        View content;
        if (builder.mWebLayout != null) {
            mWebView = builder.mWebLayout.getWebView();
            content = builder.mWebLayout.getLayout();
        } else if (builder.mWebView != null) {
            mWebView = builder.mWebView;
            content = mWebView;
        } else {
            mWebView = new WebView(mActivity);
            content = mWebView;
        }
        ViewParent old = content.getParent();
        if (old instanceof ViewGroup) {
            ((ViewGroup) old).removeView(content);
        }
        mWebParentLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mIndicatorEnabled) {
            mIndicator = new View(mActivity);
            mIndicator.setBackgroundColor(builder.mIndicatorColor != -1 ? builder.mIndicatorColor : 0xFF1AA034);
            mIndicator.setPivotX(0);
            mIndicator.setScaleX(0);
            int height = builder.mIndicatorHeightDp > 0 ? builder.mIndicatorHeightDp : 3;
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, mActivity.getResources().getDisplayMetrics());
            mWebParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        if (builder.mParent != null) {
            if (builder.mIndex >= 0) {
                builder.mParent.addView(mWebParentLayout, builder.mIndex, builder.mLayoutParams);
            } else {
                builder.mParent.addView(mWebParentLayout, builder.mLayoutParams);
            }
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    private void ready() {
        IAgentWebSettings settings = mBuilder.mSettings != null ? mBuilder.mSettings : AbsAgentWebSettings.getInstance();
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(mWebView);

        android.webkit.WebViewClient pageClient = mBuilder.mWebViewClient != null ? mBuilder.mWebViewClient : new WebViewClient();
        if (mBuilder.mMiddlewareWebClient != null) {
            mBuilder.mMiddlewareWebClient.setDelegate(pageClient);
            pageClient = mBuilder.mMiddlewareWebClient;
        }
        AgentClient client = new AgentClient();
        client.setDelegate(pageClient);

        android.webkit.WebChromeClient pageChrome = mBuilder.mWebChromeClient != null ? mBuilder.mWebChromeClient : new WebChromeClient();
        if (mBuilder.mMiddlewareWebChrome != null) {
            mBuilder.mMiddlewareWebChrome.setDelegate(pageChrome);
            pageChrome = mBuilder.mMiddlewareWebChrome;
        }
        AgentChrome chrome = new AgentChrome();
        chrome.setDelegate(pageChrome);

        if (settings instanceof WebListenerManager) {
            WebListenerManager manager = (WebListenerManager) settings;
            manager.setWebViewClient(mWebView, client);
            manager.setWebChromeClient(mWebView, chrome);
            manager.setDownloader(mWebView, new DefaultDownloadImpl(mActivity, mWebView, mBuilder.mPermissionInterceptor));
        } else {
            mWebView.setWebViewClient(client);
            mWebView.setWebChromeClient(chrome);
        }
    }

    private void showErrorPage() {
        // With no error layout set, this stub shows nothing on a main-frame error, whereas
        // AgentWeb falls back to its built-in error page.
        if (mBuilder.mErrorLayoutId == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mBuilder.mErrorLayoutId, mWebParentLayout, false);
            mErrorView.setClickable(true);
            View reload = mBuilder.mErrorReloadId > 0 ? mErrorView.findViewById(mBuilder.mErrorReloadId) : null;
            (reload != null ? reload : mErrorView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.reload();
                }
            });
            mWebParentLayout.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.bringToFront();
    }

    private final class AgentClient extends MiddlewareWebClientBase {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mMainFrameError = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mMainFrameError && mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
            super.onPageFinished(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mMainFrameError = true;
            showErrorPage();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mMainFrameError = true;
                showErrorPage();
            }
            super.onReceivedError(view, request, error);
        }
    }

    private final class AgentChrome extends MiddlewareWebChromeBase {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setScaleX(newProgress / 100f);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return mBuilder.mPermissionInterceptor;
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                // Each loader call here runs on the caller's thread, whereas AgentWeb's loader
                // posts the call to the main thread when it is made from another thread.
                mWebView.loadUrl(url);
            }

            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                mWebView.loadUrl(url, headers);
            }

            @Override
            public void reload() {
                mWebView.reload();
            }

            @Override
            public void stopLoading() {
                mWebView.stopLoading();
            }

            @Override
            public void loadData(String data, String mimeType, String encoding) {
                mWebView.loadData(data, mimeType, encoding);
            }

            @Override
            public void postUrl(String url, byte[] params) {
                mWebView.postUrl(url, params);
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObjects(Map<String, Object> maps) {
                for (Map.Entry<String, Object> entry : maps.entrySet()) {
                    addJavaObject(entry.getKey(), entry.getValue());
                }
                return this;
            }

            @Override
            public JsInterfaceHolder addJavaObject(String k, Object v) {
                // Any object is registered as it is in this stub, whereas AgentWeb first checks
                // that it offers methods annotated with JavascriptInterface and throws when it
                // offers none.
                mWebView.addJavascriptInterface(v, k);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(final String js, final ValueCallback<String> callback) {
                AgentWebUtils.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript(js, callback);
                    }
                });
            }

            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:").append(method).append('(');
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i > 0) {
                            sb.append(',');
                        }
                        sb.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                    }
                }
                sb.append(')');
                callJs(sb.toString());
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewParent parent = mWebView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                mAgentWeb.ready();
                mReady = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }

        public AgentWeb get() {
            ready();
            return mAgentWeb;
        }
    }

    public static final class AgentBuilder {
        final Activity mActivity;
        ViewGroup mParent;
        ViewGroup.LayoutParams mLayoutParams;
        int mIndex = -1;
        boolean mIndicatorEnabled;
        int mIndicatorColor = -1;
        int mIndicatorHeightDp = -1;
        WebView mWebView;
        IWebLayout mWebLayout;
        IAgentWebSettings mSettings;
        android.webkit.WebViewClient mWebViewClient;
        android.webkit.WebChromeClient mWebChromeClient;
        PermissionInterceptor mPermissionInterceptor;
        MiddlewareWebClientBase mMiddlewareWebClient;
        MiddlewareWebChromeBase mMiddlewareWebChrome;
        int mErrorLayoutId;
        int mErrorReloadId = -1;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            mParent = v;
            mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, int index, ViewGroup.LayoutParams lp) {
            mIndex = index;
            return setAgentWebParent(v, lp);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder mBuilder;

        IndicatorBuilder(AgentBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.mIndicatorEnabled = true;
            return new CommonBuilder(mBuilder);
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mBuilder.mIndicatorEnabled = true;
            mBuilder.mIndicatorColor = color;
            return new CommonBuilder(mBuilder);
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mBuilder.mIndicatorEnabled = true;
            mBuilder.mIndicatorColor = color;
            mBuilder.mIndicatorHeightDp = heightDp;
            return new CommonBuilder(mBuilder);
        }

        public CommonBuilder closeIndicator() {
            mBuilder.mIndicatorEnabled = false;
            return new CommonBuilder(mBuilder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder mBuilder;

        CommonBuilder(AgentBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder setWebView(WebView webView) {
            mBuilder.mWebView = webView;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            mBuilder.mWebLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mBuilder.mSettings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            mBuilder.mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mBuilder.mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            mBuilder.mPermissionInterceptor = interceptor;
            return this;
        }

        /**
         * This is a no-op in the stub, whereas AgentWeb records the choice and its default web
         * client then intercepts urls that it cannot open.
         */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        /**
         * The way is ignored in this stub, whereas AgentWeb uses it to decide whether a link aimed
         * at another app opens directly, asks first or is refused.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * The security type is ignored here, whereas in AgentWeb STRICT_CHECK refuses to add JS
         * interfaces on Android versions older than 4.2.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The controller is ignored in this stub, whereas AgentWeb routes its dialogs, loading
         * prompts and error display through it.
         */
        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int errorLayoutId, int clickViewId) {
            mBuilder.mErrorLayoutId = errorLayoutId;
            mBuilder.mErrorReloadId = clickViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            mBuilder.mMiddlewareWebChrome = middleware;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            mBuilder.mMiddlewareWebClient = middleware;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mBuilder));
        }
    }
}
