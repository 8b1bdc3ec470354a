/*
 * Article tab fragment that sizes its title background to sit under the status bar. On lazy load
 * it embeds an ArticleWebFragment for the server-configured home article URL in its container.
 * Dependencies come from a Dagger component built with this fragment as the view. If the config or
 * its URL is missing, this call leaves the container empty.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseLazyFragment;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.contract2.DialogContract;
import com.bradabex.hongbao.di.component.DaggerArticleListComponent;
import com.bradabex.hongbao.di.provider.ArticleListModule;
import com.bradabex.hongbao.main.adapter.ChannelPagerAdapter;
import com.bradabex.hongbao.module.main.presenter.ArticleListPresenter;
import com.jess.arms.di.component.AppComponent;

public class ArticleListFragment extends BaseLazyFragment<ArticleListPresenter> implements DialogContract.View2 {

    @BindView(R.id.base_status_bar) View mViewStatus;
    @BindView(R.id.main_iv_article_title_bg) ImageView mIvTitle;
    @BindView(R.id.main_fl_article_container) FrameLayout mFlContainer;

    private ChannelPagerAdapter mPresenterHolder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArticleListComponent.builder()
                .appComponent(appComponent)
                .articleListModule(new ArticleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_article_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title background's height is 44 through SizeUtils.dp2px plus the measured height of the
        // status-bar view. Changing either part changes the header height.
        mIvTitle.getLayoutParams().height = SizeUtils.dp2px(44.0F) + SizeUtils.getMeasuredHeight(mViewStatus);
    }

    @Override
    public void lazyLoad() {
        ServerConfig config = UserManager.getServerConfig();
        if (config != null && !TextUtils.isEmpty(config.getHome_article_url())) {
            // The main navigator builds the web fragment for the URL. It is added through the
            // child fragment manager, so its lifecycle is nested inside this fragment's.
            ArticleWebFragment webFragment = getAppConfig().getMainNavigator().toArticleWeb(config.getHome_article_url());
            FragmentUtils.add(getChildFragmentManager(), webFragment, R.id.main_fl_article_container);
        }
    }

    private void reserve(){

    }
}
