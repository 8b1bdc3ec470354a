/*
 * Shows a web page inside a fragment registered under the ARouter path "/common/webfragment", with
 * a toolbar whose title follows the page title. In initView, ARouter injection fills url and
 * hideTools from the arguments. initData then hides the toolbar's back and right items, optionally
 * hides the whole toolbar, and asks the Dagger-injected presenter to set up AgentWeb. The contract
 * overrides supply the URL, container, layout and both web clients. Loading, reloading and
 * resuming are delegated to the presenter and skipped while mPresenter is null.
 */
package com.bradabex.hongbao.module.common.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseLazyFragment;
import com.bradabex.hongbao.web.contract.WebForContract;
import com.bradabex.hongbao.web.component.DaggerWebForComponent;
import com.bradabex.hongbao.di.module.WebForModule;
import com.bradabex.hongbao.module.common.presenter.WebForPresenter;
import com.bradabex.hongbao.module.common.ui.activity.CommonWebLayout;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@Route(path = "/common/webfragment", extras = 546)
public class WebForFragment extends BaseLazyFragment<WebForPresenter>
		implements WebForContract.WebForContractView {

	@Autowired(name = "url")
	String url;
	@Autowired(name = "hide_tools")
	boolean hideTools;// 是否隐藏标题栏

	@BindView(R.id.common_fl_web_toolbar)
	FrameLayout mFlToolbar;
	@BindView(R.id.common_fl_fragment_web_container)
	FrameLayout mFlWebRoot;

	@BindView(R.id.base_toolbar_title)
	TextView tvTitle;
	@BindView(R.id.base_toolbar_back)
	TextView tvBack;
	@BindView(R.id.base_toolbar_right)
	ImageView imRight;

	/**
	 * Set only in getWebLayout; it is null before that, which onPageFinished checks for.
	 */
	private SmartRefreshLayout refreshLayout;

	private final WebChromeClient chromeClient = new WebChromeClient() {

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			return super.onConsoleMessage(consoleMessage);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Returning true stops the WebView from showing its own alert dialog; the message only
			// goes to ToastUtils.showLong.
			ToastUtils.showLong(message);
			// Confirming the result lets the page's alert call return, since no dialog is shown
			// that could be dismissed.
			result.confirm();
			return true;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Empty or null titles are ignored, so the toolbar keeps its previous text; tvTitle
			// becomes null once unbind clears the view bindings.
			if (!TextUtils.isEmpty(title)) {
				if (tvTitle != null){
					tvTitle.setText(title);
				}
			}
		}
	};

	private final WebViewClient webViewClient = new WebViewClient() {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// Ends any running refresh once a page has loaded; nothing happens if the web layout
			// was never created.
			if (refreshLayout != null) {
				refreshLayout.finishRefresh();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@RequiresApi(api = 21)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
	};

	@Override
	public WebViewClient getWebViewClient() {
		return webViewClient;
	}

	/**
	 * 隐藏工具栏
	 */
	public void hideToolbar() {
		// Posted to the UI thread so it can be called from any thread; the null check covers a
		// toolbar that has been unbound by then.
		ThreadUtils.runOnUiThread(() -> {
			if (mFlToolbar != null) {
				mFlToolbar.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 加载数据
	 */
	public void loadData() {
		// Skipped until the presenter has been injected, like the other presenter calls below.
		if (mPresenter != null) {

			mPresenter.reload();
		}
	}

	/**
	 * 数据刷新
	 */
	public void reloadTask() {
		if (mPresenter != null) {
			mPresenter.reloadTaskInterface(null);
		}
	}

	/**
	 * 数据继续接口（恢复接口）
	 */
	public void resumeTask() {
		if (mPresenter != null) {
			mPresenter.resume();
		}
	}

	@Override
	public String getUrl() {
		//从url里面提取详细的链接
		if (null != url && url.contains("?")) {
			// The result is written back into the field, so later calls start from the extracted
			// link, not the original argument.
			url = url.substring(url.indexOf("?") + 5);
			try {
				url = URLDecoder.decode(url, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// If decoding fails, url keeps the undecoded substring.
				e.printStackTrace();
			}
		}
		return url;
	}

	@Override
	public IWebLayout getWebLayout() {
		CommonWebLayout layout = new CommonWebLayout(getActivity());
		// The refresh layout is kept so that onPageFinished can end its refresh; pull-to-refresh
		// is switched off right away.
		refreshLayout = (SmartRefreshLayout) layout.getLayout();
		refreshLayout.setEnableRefresh(false);
		return layout;
	}

	@Override
	public WebChromeClient getWebChromeClient() {
		return chromeClient;
	}

	@Override
	public ViewGroup getContainer() {
		return mFlWebRoot;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Building the component with a module holding this fragment, and then injecting, is what
		// supplies mPresenter.
		DaggerWebForComponent.builder()
			.setAppComponent(appComponent)
			.setModule(new WebForModule(this))
			.build()
			.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Fills url and hideTools from the fragment arguments; initData reads hideTools, so this
		// injection has to happen first.
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.common_fragment_webfor, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The back and right toolbar items are always hidden, leaving only the title when the
		// toolbar is shown.
		tvBack.setVisibility(View.GONE);
		imRight.setVisibility(View.GONE);
		if (hideTools) {
			hideToolbar();
		}

		if (mPresenter != null) {
			mPresenter.initAgentWeb();

		}
	}

	public void loadUrl(String url, boolean isLonin, String token){
		if (mPresenter != null) {
			// Passes the URL, login flag and token unchanged to the presenter's loadUnionAd.
			mPresenter.loadUnionAd(url,isLonin,token);
		}
	}

	@Override
	public void lazyLoad() {

	}

	@Override
	public Fragment getFragment() {
		return this;
	}
}
