/*
 * Place search screen built on the shared list base class. The user types a keyword, and each edit
 * that leaves a non-empty keyword triggers onRefresh. The keyword and the caller's search region
 * are exposed through getKeyword and getSearchRegion, and the results are shown by a
 * LocationAdapter. Tapping a result returns it as the feed_place extra with RESULT_OK and closes
 * the screen; NewFeedActivity.onActivityResult reads that extra.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.radius.RadiusEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.module.feed.presenter.SearchLocationPresenter;
import com.bradabex.hongbao.contract.LocationContract;
import com.bradabex.hongbao.component.SearchLocationComponentImpl;
import com.bradabex.hongbao.di.feed.SearchLocationModule;
import com.bradabex.hongbao.feed.adapter.LocationAdapter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/feed/search_location")
public class SearchLocationActivity extends ListFragment<Place, SearchLocationPresenter>
        implements LocationContract.View2 {

    @BindView(R.id.feed_ret_search_location_keyword)
    RadiusEditText mRetKeyword;

    @Override
    public ViewConfig getViewConfig() {
        // Adds immersive mode on top of the base class's view configuration.
        return super.getViewConfig().setImmersive(true);
    }

    @Override
    public BaseQuickAdapter<Place, AdapterViewHolder> getAdapter() {
        return new LocationAdapter(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SearchLocationComponentImpl.newBuilder()
                .appComponent(appComponent)
                .searchLocationModule(new SearchLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.feed_activiey_search_location;
    }

    @Override
    public void begin() {
        // Opens the keyboard on the keyword field as soon as the screen begins.
        KeyboardUtils.showSoftInput(mRetKeyword);
        // return the chosen place to the caller
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
            Intent intent = new Intent();
            // The cast makes putExtra store the Place as a parcelable extra, matching
            // getParcelableExtra on the receiving side.
            intent.putExtra("feed_place", (Parcelable) adapter.getItem(position));
            setResult(Activity.RESULT_OK, intent);
            // The result must be set before the screen closes, or the caller does not receive it.
            killMyself();
        });
        mRetKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field does not refresh, so the previous results stay on screen.
                // Every keystroke that leaves text triggers a new refresh.
                if (!TextUtils.isEmpty(getKeyword())) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public String getKeyword() {
        return mRetKeyword.getText().toString().trim();
    }

    @Override
    public String getSearchRegion() {
        // Null when the caller set no feed_search_region extra.
        return getIntent().getStringExtra("feed_search_region");
    }

    @Override
    public boolean shouldLoadOnStart() {
        // Skips the initial load, so the first query comes from afterTextChanged.
        return false;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }
}
