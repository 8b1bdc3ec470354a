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
import com.chad.library.b.a.c;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.feature.main.contract.MapContract;
import com.bradabex.hongbao.feature.main.contract.PublishAddLocationContract;
import com.bradabex.hongbao.feature.main.di.component.DaggerPublishAddLocationComponent;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishLocationModule;
import com.bradabex.hongbao.main.adapter.PublishLocationAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishAddLocationPresenter;
import com.jess.arms.b.a.a;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j_2;
import com.scwang.smartrefresh.layout.e.b;
import com.tencent.map.geolocation.TencentLocation;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：添加地理位置页面
 */
@Route(path = "/main/add_location")
public class PublishAddLocationActivity extends BaseActivity<PublishAddLocationPresenter>
        implements PublishAddLocationContract.View, c.i_2, MapContract.View {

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

    @Autowired(name = "main_publish_type")
    int mPublishType;

    private String mLatitude; // 定位所获得的坐标，附近位置需要的参数
    private String mLongitude;

    private boolean mLocated; // 是否已经定位成功

    private int mPage = 1; // 当前获取的页数
    private String mKeyword = ""; // 搜索的关键字

    @Override
    public void a(@NonNull a appComponent) {
        DaggerPublishAddLocationComponent.builder()
                .appComponent(appComponent)
                .publishLocationModule(new PublishLocationModule(this))
                .mapModule(new MapModule(this))
                .build().inject(this);
    }

    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        g.a.a.a.c.a.f().a(this);
        return R.layout.main_activity_publish_add_location;
    }

    /**
     * 显示位置数据
     */
    @Override
    public void showPlaces(List<Place> locations) {
        // Replaces the adapter instead of appending, so each call shows a fresh first page. Later
        // pages go through showNearbyPlaces.
        mTvEmptyBg.setVisibility(View.GONE);
        mAdapter = new PublishLocationAdapter(locations);
        mAdapter.a(this);
        mRvAddLocation.setAdapter(mAdapter);
        boolean isEmpty = CollectionUtils.isEmpty(locations);
        if(!isEmpty) {
            mPage++;
            mTvEmptyBg.setVisibility(View.GONE);
            mRefreshLayout.n(true);
        }else {
            mTvEmptyBg.setVisibility(View.VISIBLE);
            mRefreshLayout.n(false);
        }
    }

    /**
     * 显示附近位置数据
     */
    @Override
    public void showNearbyPlaces(List<Place> locations) {
        // Appends only after a first page has created an adapter. An empty page leaves mPage
        // unchanged.
        if(!CollectionUtils.isEmpty(locations) && mAdapter != null ){
            mPage++;
            mAdapter.appendItems(locations);
        }
    }

    @OnClick(R.id.main_rtv_add_location_search)
    public void onSearchClick(){
        mKeyword = mEtAddLocation.getText().toString();
        // Before a location fix there are no coordinates, so a tap only retries locating. The
        // typed keyword stays in mKeyword and is used once showLocation runs.
        if (mLocated){
            if (f != null){
                // mPage is the next page to request. A new search resets it to 1, and every
                // non-empty result advances it.
                mPage = 1;
                f.searchPlaces(mLatitude, mLongitude, mKeyword);
            }
        } else {
            mMapPresenter.locateForActivity();
        }

    }

    /**
     * 定位数据获取
     */
    @Override
    public void showLocation(TencentLocation tencentLocation) {
        // A null location leaves mLocated false, so the next search tap tries locating again.
        if (tencentLocation != null){
            mLocated = true;
            mLatitude = String.valueOf(tencentLocation.getLatitude());
            mLongitude = String.valueOf(tencentLocation.getLongitude());
            if (f != null){
                f.searchPlaces(mLatitude, mLongitude, mKeyword);
            }
        }
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // n(false) is set before any data arrives; showPlaces changes it once results come in.
        mRefreshLayout.n(false);
        mRvAddLocation.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mMapPresenter.locateForActivity();
        initRefresh();
    }

    /**
     * 初始化位置数据分页加载
     */
    private void initRefresh(){
        mRefreshLayout.s(false);
        mRefreshLayout.a(new b() {
            @Override
            public void a(@NonNull j_2 refreshLayout) {
                // Reads mPage and mKeyword at call time. mLatitude and mLongitude are still null
                // until a location fix.
                if (f != null){
                    f.searchPlacesWithRefresh(mLatitude, mLongitude,
                            mPage, mKeyword, refreshLayout);
                }
            }
        });
    }

    @Override
    public void b(c adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_cl_add_location:
                // The chosen place is tagged with mPublishType from the launching intent, posted
                // as selected_location, and then a() is called.
                if (mAdapter != null && !CollectionUtils.isEmpty(mAdapter.p())){
                    Place place = mAdapter.p().get(position);
                    place.setInterface_type(mPublishType);
                    EventBus.post("selected_location", place);
                    a();
                }
                break;
        }
    }

}
