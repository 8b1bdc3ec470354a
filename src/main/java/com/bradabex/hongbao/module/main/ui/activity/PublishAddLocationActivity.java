/*
 * Lets the user pick a place for a post. It locates the device through MapPresenter, then asks the
 * presenter for places near those coordinates, filtered by the search keyword. The first page
 * replaces the list and load-more appends further pages, with mPage tracking the next page.
 * Tapping a row tags the Place with the publish type, posts it as "selected_location" and closes.
 * A search tapped before any fix retries locating instead.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.bradabex.hongbao.di.component.DaggerPublishAddLocationComponent;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishLocationModule;
import com.bradabex.hongbao.main.adapter.PublishLocationAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishAddLocationPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：添加地理位置页面
 */
@Route(path = "/main/add_location")
public class PublishAddLocationActivity extends BaseActivity<PublishAddLocationPresenter>
        implements PublishAddLocationContract.PlaceView, BaseQuickAdapter.OnItemChildClickListener, LocationContract.View2 {

    @BindView(R.id.main_et_add_location_search)
    EditText mEtAddLocation;
    @BindView(R.id.main_rtv_add_location_search)
    TextView mTvAddLocation;
    @BindView(R.id.main_rv_add_location)
    RecyclerView mRvAddLocation;
    @BindView(R.id.main_srl_recycler_add_location)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_tv_add_location_empty_bg)
    TextView mTvEmptyBg;

    @Inject
    MapPresenter mMapPresenter;
    private PublishLocationAdapter mAdapter;

    /**
     * Publish type from the route, copied onto the chosen place before it is posted.
     */
    @Autowired(name = "main_publish_type")
    int mPublishType;

    /**
     * Coordinates stay null until the first fix and are reused by every later search and load-more
     * request.
     */
    private String mLatitude; // 定位所获得的坐标，附近位置需要的参数
    private String mLongitude;

    /**
     * Set only by a non-null fix; until then the search button requests a location instead of
     * searching.
     */
    private boolean mLocated; // 是否已经定位成功

    /**
     * Next page to request: reset to 1 before each new search and raised after each non-empty
     * page. For example, a first page of results sets it to 2, so the next load-more asks for page
     * 2.
     */
    private int mPage = 1; // 当前获取的页数
    /**
     * Starts empty, so the search made right after the first fix uses an empty keyword.
     */
    private String mKeyword = ""; // 搜索的关键字

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishAddLocationComponent.builder()
                .appComponent(appComponent)
                .publishLocationModule(new PublishLocationModule(this))
                .mapModule(new MapModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_publish_add_location;
    }

    /**
     * 显示位置数据
     */
    @Override
    public void showPlaces(List<Place> locations) {
        // Each call builds a new adapter, so a new search replaces the previous rows instead of
        // appending to them.
        mTvEmptyBg.setVisibility(View.GONE);
        mAdapter = new PublishLocationAdapter(locations);
        mAdapter.setOnItemChildClickListener(this);
        mRvAddLocation.setAdapter(mAdapter);
        boolean isEmpty = CollectionUtils.isEmpty(locations);
        if(!isEmpty) {
            mPage++;
            mTvEmptyBg.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(true);
        }else {
            // An empty result shows the empty background and turns load-more off, leaving mPage
            // unchanged.
            mTvEmptyBg.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 显示附近位置数据
     */
    @Override
    public void showNearbyPlaces(List<Place> locations) {
        // Appends a further page to the current adapter; an empty page, or a call before any
        // adapter exists, leaves both the list and mPage unchanged.
        if(!CollectionUtils.isEmpty(locations) && mAdapter != null ){
            mPage++;
            mAdapter.addData(locations);
        }
    }

    @OnClick(R.id.main_rtv_add_location_search)
    public void onSearchClick(){
        // The keyword is stored as typed, without trimming, and stays in use for later load-more
        // requests.
        mKeyword = mEtAddLocation.getText().toString();
        if (mLocated){
            if (presenter != null){
                mPage = 1;
                presenter.searchPlaces(mLatitude, mLongitude, mKeyword);
            }
        } else {
            // Without a fix, tapping search re-requests a location; showLocation then searches
            // with the keyword just stored.
            mMapPresenter.locateForActivity();
        }

    }

    /**
     * 定位数据获取
     */
    @Override
    public void showLocation(TencentLocation tencentLocation) {
        // A null fix is ignored, leaving mLocated and the coordinates as they were.
        if (tencentLocation != null){
            mLocated = true;
            mLatitude = String.valueOf(tencentLocation.getLatitude());
            mLongitude = String.valueOf(tencentLocation.getLongitude());
            if (presenter != null){
                mPage = 1;
                presenter.searchPlaces(mLatitude, mLongitude, mKeyword);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more stays off until showPlaces receives a non-empty first page.
        mRefreshLayout.setEnableLoadMore(false);
        mRvAddLocation.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The first search happens only after this location request returns to showLocation.
        mMapPresenter.locateForActivity();
        initRefresh();
    }

    /**
     * 初始化位置数据分页加载
     */
    private void initRefresh(){
        // Only loading more is enabled; pull-to-refresh is turned off.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null){
                    // Requests page mPage with the stored coordinates and keyword, handing over
                    // the layout that triggered the load.
                    presenter.searchPlacesWithRefresh(mLatitude, mLongitude,
                            mPage, mKeyword, refreshLayout);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_cl_add_location:
                // position indexes the adapter's data, so the list must be non-empty before it is
                // read.
                if (mAdapter != null && !CollectionUtils.isEmpty(mAdapter.getData())){
                    Place place = mAdapter.getData().get(position);
                    // Tags the picked place with the publish type from the route before it is
                    // posted on the event bus.
                    place.setInterface_type(mPublishType);
                    EventBus.post("selected_location", place);
                    killMyself();
                }
                break;
        }
    }

}
