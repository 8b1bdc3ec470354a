/*
 * Web fragment that shows the article channel page. initView runs ARouter injection to fill
 * channelUrl from the arguments, then initData adds device identifiers to that URL and loads it
 * through the AgentWeb base class. The page is hosted in a new OverScrollWebView inside mFlLayout.
 * Its client sends every http or https link to the web navigator instead of loading it here.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseAgentWebFragment;
import com.bradabex.hongbao.contract2.SettingsContract;
import com.bradabex.hongbao.di.component.ArticleWebComponentImpl;
import com.bradabex.hongbao.di.provider.ArticleWebModule;
import com.bradabex.hongbao.module.main.presenter.ArticleWebPresenter;
import com.bradabex.hongbao.widget.OverScrollWebView;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.WebViewClient;

@Route(path = "/main/article/web/frag")
public class ArticleWebFragment extends BaseAgentWebFragment<ArticleWebPresenter>
        implements SettingsContract.View2 {

    @Autowired(name = "main_article_channel_url") String channelUrl;

    @BindView(R.id.main_fl_article_web_layout) FrameLayout mFlLayout;

    private String buildArticleUrl() {
        String im = UserManager.getDeviceId();
        // With no IMEI, the imMd5 part is left empty and EncryptUtils.encryptMD5ToString is not called.
        String imMd5 = TextUtils.isEmpty(im) ? "" : EncryptUtils.encryptMD5ToString(im);
        return String.format("%s&im=%s&imMd5=%s&androidId=%s", channelUrl, im, imMd5, DeviceUtils.getAndroidID());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ArticleWebComponentImpl.builder()
                .appComponent(appComponent)
                .articleWebModule(new ArticleWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to happen before initData reads channelUrl, so it runs here, ahead of
        // inflation.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_article_web, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.d("article url: " + buildArticleUrl());
        // buildArticleUrl is evaluated twice, once for the log and once for loading. Both results
        // match as long as the device id does not change between the calls.
        loadUrl(buildArticleUrl());
    }

    @NonNull
    @Override
    protected ViewGroup getWebParent() {
        return mFlLayout;
    }

    @Nullable
    @Override
    protected WebView getWebView() {
        // Each call creates a new OverScrollWebView bound to the current activity.
        return new OverScrollWebView(getActivity());
    }

    @Nullable
    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Any URL beginning with "http" already covers "https". Such links open as a
                // separate web page through the navigator, and returning true stops this WebView
                // from loading them. Other schemes fall through to the default handling.
                if (url.startsWith("http") || url.startsWith("https")) {
                    getAppConfig().getWebNavigator().toWebPage(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            // This string-based overload serves platforms older than the request-based one and
            // applies the same routing rule.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    getAppConfig().getWebNavigator().toWebPage(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        };
    }

    private boolean isTrustedUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("baidu.com") || url.contains("expvalue.com"));
    }
}
