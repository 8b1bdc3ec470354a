/*
 * Shows search results for a keyword in five tabbed fragments inside a ViewPager driven by a
 * SlidingTabLayout. The keyword arrives through ARouter injection in initView. initData writes it
 * into the search box and then uses it to build every fragment in initFragments. Pressing the
 * search button pushes the edited, trimmed text into the existing fragments without rebuilding
 * them. Activity results with request code 1 and RESULT_OK are forwarded only to
 * SearchVideoFragment instances.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.LoginContract;
import com.bradabex.hongbao.di.component.SearchResultComponentImpl;
import com.bradabex.hongbao.di.provider.SearchResultModule;
import com.bradabex.hongbao.module.main.presenter.SearchResultPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchUserFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchVideoFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/search_result")
public class SearchResultActivity extends BaseActivity<SearchResultPresenter>
        implements LoginContract.View2 {

    @BindView(R.id.main_et_publish_result_search)
    EditText mEtSearch;
    @BindView(R.id.main_stl_publish_result_type)
    SlidingTabLayout mStlType;
    @BindView(R.id.main_vp_publish_result_type)
    ViewPager mVpType;
    @BindView(R.id.main_rtv_publish_result_comment)
    TextView mTvComment;

    // 传递来的关键词
    @Autowired(name = "main_search_keyword")
    String keyword;

    /**
     * The five fragment references are kept so the search button can update them in place. They
     * stay null until initFragments runs, which is why the click handler checks each one.
     */
    private CommunityDynamicFragment communityFragment;
    private SearchGambitFragment gambitFragment;
    private SearchVideoFragment videoFragment;
    private SearchUserFragment userFragment;
    private SearchSiteFragment siteFragment;

    /**
     * Builds each result fragment from the app config with the current keyword, then hands them to
     * the tab layout. List order must match the title array, so index 0 pairs communityFragment
     * with 综合 and index 4 pairs siteFragment with 地点.
     */
    private void initFragments() {

        communityFragment = SearchResultActivity.this.getAppConfig()
                .getDialogManager().toCommunityList(3, keyword);
        gambitFragment = SearchResultActivity.this.getAppConfig()
                .getDialogManager().toTopicList(0, keyword);
        videoFragment = SearchResultActivity.this.getAppConfig()
                .getDialogManager().toSearchVideo(keyword);
        userFragment = SearchResultActivity.this.getAppConfig().getDialogManager()
                .toSearchUser(keyword);
        siteFragment = SearchResultActivity.this.getAppConfig().getDialogManager()
                .toSearchSite(keyword, 0);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(communityFragment);
        fragments.add(gambitFragment);
        fragments.add(videoFragment);
        fragments.add(userFragment);
        fragments.add(siteFragment);
        mStlType.setViewPager(mVpType, new String[]{"综合", "话题", "小视频", "用户", "地点"}, this, fragments);
        mVpType.setCurrentItem(0);
        mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a SearchResultModule bound to
        // this activity, then injects this activity with it.
        SearchResultComponentImpl.builder()
                .appComponent(appComponent)
                .searchResultModule(new SearchResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills keyword from the main_search_keyword intent extra. initData reads that field for
        // the search box and the fragments, so injection has to happen before it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_search_result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; any other result stops after the super
        // call. The fragment manager's list is scanned and the result goes only to
        // SearchVideoFragment instances, so the other tabs never see it.
        if (requestCode == 1 && (resultCode == RESULT_OK)) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SearchVideoFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 搜索框下移状态栏高度再加 6dp
        ((ViewGroup.MarginLayoutParams) mEtSearch.getLayoutParams()).topMargin =
                (com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(6.0F));

        // The cursor is moved to the trimmed length, which is the end of the text when the keyword
        // has no surrounding spaces: "cafe" gives 4. A null or blank keyword gives 0, and then the
        // cursor is left alone.
        mEtSearch.setText(keyword);
        int length = mEtSearch.getText().toString().trim().length();
        if (length > 0) {
            mEtSearch.setSelection(length);
        }
        // The fragments are built only after the box is filled, using the same injected keyword.
        initFragments();
    }

    @OnClick({R.id.main_iv_publish_result_search_back, R.id.main_rtv_publish_result_search,
            R.id.main_rtv_publish_result_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_publish_result_search_back:
                killMyself();
                break;
            case R.id.main_rtv_publish_result_search: // 搜索按钮
                // 更新列表搜索内容
                String keyword = mEtSearch.getText().toString().trim();

                // This local text shadows the keyword field, which keeps its injected value. The
                // community fragment takes the text through updateSearchKeyword, while the others
                // use search. Clicks on the comment view also reach this method but match no case.
                if (communityFragment != null) {
                    communityFragment.updateSearchKeyword(keyword);
                }
                if (gambitFragment != null) {
                    gambitFragment.search(keyword);
                }
                if (videoFragment != null) {
                    videoFragment.search(keyword);
                }

                if (userFragment != null) {
                    userFragment.search(keyword);
                }

                if (siteFragment != null) {
                    siteFragment.search(keyword);
                }
                break;
        }
    }
}
