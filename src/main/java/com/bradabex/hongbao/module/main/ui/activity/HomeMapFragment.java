/*
 * Runs a home screen that pairs a map of tappable feed markers with a paged, two-column feed list;
 * the list's header holds the map, banners and a countdown. The presenter calls back into the view
 * methods. A location result recentres the camera and starts feed loading, appendFeeds and
 * showFeeds replace the two marker sets, and the list methods fill the adapter, page it and toggle
 * likes. Tapping a marker opens a RedPacketFragment with this fragment as its listener, and onOpen
 * then removes the tapped marker. Marker icons load asynchronously, so per-set batch counters
 * discard icons that belong to a set already replaced. The fragment forwards start, resume, stop
 * and destroy to the MapView, and re-requests location permission after a return from system
 * settings.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.ui.view.item.BannerItemClickListener;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.contract.PayConstants;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.di.component.DaggerHomeMapComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.di.provider.HomeMapModule;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.main.adapter.HotListAdapter;
import com.bradabex.hongbao.mine.adapter.MinePositionAdapter;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.main.presenter.HomeMapPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.CoolingDialog;
import com.bradabex.hongbao.module.main.ui.fragment.BigRedPacketFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.bradabex.hongbao.util.EventBus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import com.blankj.utilcode.util.BarUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the view for three presenter contracts, the child-click listener for the feed adapter
 * and the open listener for red-packet dialogs, so most public methods here are callbacks invoked
 * from elsewhere.
 */
public class HomeMapFragment extends BaseFragment<HomeMapPresenter>
        implements HomeContract.HomeView, LocationContract.View2, FeedContract.Presenter,
        BaseQuickAdapter.OnItemChildClickListener, RedPacketFragment.OpenListener {

    /**
     * This field is static and mutable, so its value is shared by every instance. showLocation
     * reads it as the camera zoom each time it recentres.
     */
    public static int zoomLevel = 14; //初始放大倍数
    /**
     * Header view inflated by hand in initView and attached to the list adapter. Every header
     * widget below is looked up from it, not from the fragment's bound layout.
     */
    private View headerView;
    private MapView mapView;
    private TencentMap tencentMap;
    private ImageView refreshButton;
    private TextView locationPermissionText;

    private RecyclerView diamondList;
    /**
     * The two lists are created lazily by appendFeeds and showFeeds, so they stay null until the
     * first call. The clear and remove helpers depend on that first call having happened.
     */
    private List<Marker> mapMarkers, cardMarkers;
    private ViewGroup coolingContainer;
    private TextView timerText;


    private FrameLayout loadingLayout;
    /**
     * Holds exactly three image views, which is why showBanners caps the banners it shows at
     * three.
     */
    private ImageView[] hotActivityImages;

    /**
     * Set on every non-null marker tap, together with currentMarker. removeCardMarker removes this
     * one.
     */
    private Marker clickedMarker;
    /**
     * The marker that onOpen removes through removeMapMarker. A null tap falls back to the first
     * map marker.
     */
    private Marker currentMarker;

    /**
     * Copies of the lists last passed to appendFeeds and showFeeds. Each Feed's position field
     * indexes into its copy when a marker is removed.
     */
    private ArrayList<Feed> mapFeeds;
    private ArrayList<Feed> cardFeeds;

    private RedPacketFragment redPacketFragment;

    /**
     * Set when the permission text sends the user to location settings. onResume re-requests
     * permission once and clears it.
     */
    private boolean returnedFromSettings;
    private HotListAdapter adapter;
    private CoolingDialog coolingDialog;
    /**
     * Becomes true after the cooling dialog's OK is tapped. From then on, showLocation(String,
     * float) updates the countdown without reopening the dialog.
     */
    private boolean coolingAdClicked;
    /**
     * Page number for the next load-more request. It starts at 2, showCommunityDetails increments
     * it after each non-null reply, and hideFeeds resets it to 2.
     */
    private int pageIndex = 2;
    /**
     * Advanced by appendFeeds and showFeeds; a marker icon that loads after a newer batch started
     * is not added.
     */
    private int mapMarkerBatch, cardMarkerBatch;

    /**
     * Filled by the Dagger component built in setupFragmentComponent.
     */
    @Inject
    FeedPresenter feedPresenter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, so the framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.main_fragment_home_map, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: initView looks up mapView, which initMap needs, and
        // adjustToolbarHeight needs the bound toolbar.
        this.initView();
        this.adjustToolbarHeight();
        this.initMap();
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().setTitle("抢红包").setToolbarVisible(false);
    }

    private void onPermissionGranted() {
        if (this.getActivity() == null) {
            return;
        }
    }

    private void initView() {
        // Inflated with a null parent because the adapter adds it as a header later, in
        // addHeaderView.
        this.headerView = View.inflate(getActivity(), R.layout.main_fragment_home_map_header, null);
        ConstraintLayout clHeader = this.headerView.findViewById(R.id.main_cl_home_map_bg);
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) clHeader.getLayoutParams();
        // Pushes the header content below the toolbar, which adjustToolbarHeight sizes with the
        // same formula. At density 3.0, 44dp gives 132px, plus the status bar height.
        p.topMargin = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();

        this.locationPermissionText = this.headerView.findViewById(R.id.main_rtv_home_open_location_permission);
        this.mapView = this.headerView.findViewById(R.id.main_map_view_home);
        this.refreshButton = this.headerView.findViewById(R.id.main_iv_home_refresh);
        this.coolingContainer = this.headerView.findViewById(R.id.main_include_home_cooling);
        this.timerText = this.headerView.findViewById(R.id.main_tv_home_timer);
        this.emptyButton = this.headerView.findViewById(R.id.main_tv_home_empty_button);
        this.diamondList = this.headerView.findViewById(R.id.main_rv_home_four_diamond);
        this.loadingLayout = this.headerView.findViewById(R.id.main_fl_loading_horizontal_list);
        this.hotActivityImages = new ImageView[] {
                this.headerView.findViewById(R.id.main_riv_home_hot_activity1),
                this.headerView.findViewById(R.id.main_riv_home_hot_activity2),
                this.headerView.findViewById(R.id.main_riv_home_hot_activity3)
        };

        // Refresh re-runs the location permission request and scrolls the list back to the top.
        this.refreshButton.setOnClickListener(v -> onRefresh());
        this.emptyButton.setOnClickListener(v -> openDefaultBanner());

        this.coolingContainer.setOnClickListener(v -> showCoolingDialog());
        // Opens the system location settings only while the presenter reports permission as not
        // granted. Otherwise the tap does nothing.
        this.locationPermissionText.setOnClickListener(v -> {
            if (this.mPresenter != null && !this.mPresenter.getLocationGranted()) {
                this.returnedFromSettings = true;
                this.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        // Uses five columns for the header's banner grid and two staggered vertical columns for
        // the feed list.
        this.diamondList.setLayoutManager(new GridLayoutManager(this.getActivity(), 5));
        this.mRvGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // With no item animator, notifyItemChanged after a like toggle redraws the card without
        // the default change animation.
        this.mRvGoods.setItemAnimator(null);
        this.adapter = new HotListAdapter();

        // Keeps the header visible while the empty view is showing, so the map stays on screen
        // before the first data arrives.
        this.adapter.setHeaderAndEmpty(true);
        this.adapter.setOnItemChildClickListener(this);
        this.adapter.setOnItemClickListener(new CommunityItemClickListener(this.getActivity()));
        this.adapter.addHeaderView(this.headerView);
        this.mRvGoods.setAdapter(this.adapter);

        // Placeholder shown until setNewData supplies items. Its text is a loading message, not an
        // empty-result message.
        EmptyView empty = new EmptyView(this.getContext())
                .setDescription("正在加载中...")
                .setBackgroundRes(R.color.white)
                .setDescTopMargin(SizeUtils.dp2px(30));
        this.adapter.setEmptyView(empty);

        // Each load-more request asks for the current pageIndex. For example, the first request
        // asks for page 2, and after a successful reply the next one asks for page 3.
        this.adapter.setOnLoadMoreListener(() -> {
            if (this.mPresenter != null) {
                this.mPresenter.loadCommunityDetails(this.pageIndex);
            }
        }, this.mRvGoods);

        this.mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive scroll offset means the header has moved up, so the toolbar turns
                // opaque white; back at offset 0 it returns to translucent.
                if (recyclerView.computeVerticalScrollOffset() > 0) {
                    HomeMapFragment.this.mClTopToolbar.setBackgroundColor(HomeMapFragment.this.getResources().getColor(R.color.white));
                } else {
                    HomeMapFragment.this.mClTopToolbar.setBackgroundColor(HomeMapFragment.this.getResources().getColor(R.color.translucent));
                }
            }
        });

        // The first feed load starts here, before the map is set up in initMap.
        if (this.mPresenter != null) {
            this.mPresenter.loadHomeFeeds();
        }
    }

    private void initMap() {
        if (null != this.mapView) {
            // The marker click listener is set only when both the map view and its map exist.
            // Without it, no marker tap reaches onMarkerClick.
            this.tencentMap = this.mapView.getMap();
            TencentMap map = this.tencentMap;
            if (null != map) {
                map.setMapStyle(1000);
                map.setOnMarkerClickListener(this::onMarkerClick);
                map.setBuildingEnable(true);
                UiSettings settings = map.getUiSettings();
                settings.setZoomGesturesEnabled(true);
                // Zoom gestures stay on while the on-screen zoom buttons are hidden.
                settings.setZoomControlsEnabled(false);
            }
        }
        if (this.mPresenter != null) {
            // The location flow starts here, at the end of setup. Results come back through
            // showLocation.
            this.mPresenter.requestLocationPermission();
        }
    }

    // 指定标题栏高度
    private void adjustToolbarHeight() {
        //获取标题栏布局参数
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mClTopToolbar.getLayoutParams();
        //指定最新标题栏高度  44dp + 状态栏的高度
        layoutParams.height = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();
        // Starts translucent to match the scroll listener's state at offset 0.
        this.mClTopToolbar.setBackgroundColor(this.getResources().getColor(R.color.translucent));
    }

    /**
     * Each marker is removed from the map before the list is cleared, so nothing stays drawn. This
     * assumes appendFeeds has already created mapMarkers.
     */
    private void clearMapMarkers() {
        for(int i = 0; i < this.mapMarkers.size(); ++i) {
            ((Marker)this.mapMarkers.get(i)).remove();
        }

        this.mapMarkers.clear();
    }

    /**
     * Same removal as clearMapMarkers, applied to the markers built by showFeeds.
     */
    private void clearCardMarkers() {
        for(int i = 0; i < this.cardMarkers.size(); ++i) {
            ((Marker)this.cardMarkers.get(i)).remove();
        }

        this.cardMarkers.clear();
    }

    private void scrollListToTop() {
        // Null-guarded because the list is a ButterKnife binding and this can run from the refresh
        // click.
        if (this.mRvGoods != null) {
            this.mRvGoods.smoothScrollToPosition(0);
        }
    }

    private void startTimer(String countdownTime) {
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new ResponseSubscriber<Long>(this.mPresenter) {
            @Override
            public void onNext(Long value) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Shows at most three banners, one per header image. Extra banners are ignored, and any
        // image slot without a banner keeps its previous content and click listener.
        int limit = Math.min(banners.size(), 3);
        for (int i = 0; i < limit; i++) {
            Banner banner = banners.get(i);
            ImageLoader.loadImage(this.hotActivityImages[i], banner.getImg());
            this.hotActivityImages[i]
                    .setOnClickListener(v -> {
                        // A logged-out user is sent to login instead of having the banner posted.
                        if (!UserManager.isLoggedIn()) {
                            ManagerHolder.getInstance()
                                    .getAdManager()
                                    .toLoginDefault();
                            return;
                        }
                        // Posts the tapped banner on the app event bus under the integer tag 6,
                        // the same tag openDefaultBanner uses.
                        EventBus.post(6, banner);
                    });
        }
    }

    @Override
    public void hideBanner() {
        this.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBannerItem(Banner banner) {
        // A null banner hides the banner frame entirely rather than leaving an old image visible.
        if (banner != null) {
            this.mFlBanner.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.mIvBanner, banner.getImg());
            this.mIvBanner.setOnClickListener(v -> {
                if (!UserManager.isLoggedIn()) {
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }
                EventBus.post(6, banner);
            });
        } else {
            this.mFlBanner.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCommunityInfo(CommunityDetails details) {
        // Replaces the whole list with this reply's items. pageIndex is left unchanged.
        if (null != details) {
            if (this.adapter != null) {
                this.adapter.setNewData(details.getList());
            }
        }
    }

    @Override
    public void showCommunityDetails(CommunityDetails details) {
        if (this.adapter != null) {
            if (null != details) {
                // A non-empty page lets the adapter accept more load-more requests. An empty or
                // null list ends paging, yet pageIndex still advances for any non-null reply.
                if (!CollectionUtils.isEmpty(details.getList())) {
                    this.adapter.loadMoreComplete();
                } else {
                    this.adapter.loadMoreEnd();
                }
                if (details.getList() != null) {
                    this.adapter.addData(details.getList());
                }
                this.pageIndex++;
            } else {
                // A null reply ends paging without advancing pageIndex.
                this.adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showTitle(CharSequence title) {

    }

    @Override
    public void showBadge(int viewVisibility) {
        // Logged-in users always get the dialog. Logged-out users get it only while the daily flag
        // is set, and the flag is then cleared, so the second call in the same flag period shows
        // nothing.
        if (UserManager.isLoggedIn()) {
            showRewardDialog(viewVisibility);
        } else if (UserManager.isDailyFlagSet("key_home_novices")) {
            showRewardDialog(viewVisibility);
            UserManager.clearDailyFlag("key_home_novices");
        }
    }

    @Override
    public void hideFeeds() {
        // Resets paging so the next load-more request asks for page 2 again.
        this.pageIndex = 2;
    }

    @Override
    public void appendBanners(List<Banner> banners) {
        // Rebuilds the banner grid adapter on every call instead of updating the existing one.
        BaseQuickAdapter<Banner, AdapterViewHolder> adapter =
                new MinePositionAdapter(banners, "805890001003", true);
        adapter.setOnItemClickListener(new BannerItemClickListener());
        this.diamondList.setAdapter(adapter);
    }

    @Override
    public void appendFeeds(List<Feed> feeds) {
        if (this.mapMarkers == null) {
            this.mapMarkers = new ArrayList();
        }

        // Clears the previous markers and bumps the batch before adding new ones. Icon loads still
        // pending from the old batch then see a stale batch number and add nothing.
        this.clearMapMarkers();
        this.mapMarkerBatch++;
        // A fresh marker set hides the cooling countdown. showLocation(String, float) shows it
        // again.
        this.setCoolingVisible(false);
        // Copies the list, so later removals do not change the caller's list.
        this.mapFeeds = new ArrayList(feeds);
        int i = 0;

        for(int size = feeds.size(); i < size; ++i) {
            Feed feed = (Feed)feeds.get(i);
            // Records each feed's index in mapFeeds, which removeMapMarker uses to drop the
            // matching entry. For three feeds, the positions are 0, 1 and 2.
            feed.setPosition(i);
            this.addMapMarker(feed);
        }
    }

    @Override
    public void showFeeds(List<Feed> feeds) {
        if (this.cardMarkers == null) {
            this.cardMarkers = new ArrayList();
        }

        // Same replacement scheme as appendFeeds, applied to the second marker set and its own
        // batch counter.
        this.clearCardMarkers();
        this.cardMarkerBatch++;
        this.cardFeeds = new ArrayList(feeds);
        int i = 0;

        for(int size = feeds.size(); i < size; ++i) {
            Feed feed = (Feed)feeds.get(i);
            feed.setPosition(i);
            this.addCardMarker(feed);
        }

    }

    @Override
    public void setTabPosition(int position) {
        if (this.adapter != null) {
            // Toggles the like state of the item at this data position locally. For example,
            // is_like 0 with 5 likes becomes 1 with 6, and is_like 1 with 0 likes becomes 0 and
            // stays at 0.
            CommunityList item = (CommunityList) this.adapter.getItem(position);
            if (item != null) {
                int isLike = item.getIs_like();
                int likeNum = item.getLike_num();
                item.setIs_like(isLike == 0 ? 1 : 0);
                if (isLike == 0) {
                    likeNum += 1;
                } else if (likeNum > 0) {
                    likeNum = likeNum - 1;
                }
                item.setLike_num(likeNum);
                // Adapter positions include header rows, so with the one map header, data item 3
                // is redrawn at adapter position 4.
                this.adapter.notifyItemChanged(position + this.adapter.getHeaderLayoutCount());
            }
        }
    }

    private void addMapMarker(Feed feed) {
        // A fresh view is inflated for each feed, because each marker's icon is a snapshot of its
        // own view.
        View markerView = View.inflate(this.getActivity(), R.layout.home_view_marker_feed, null);
        final ImageView imageView = markerView.findViewById(R.id.home_iv_marker_feed_icon);
        TextView textView = markerView.findViewById(R.id.home_tv_marker_feed_name);
        // Feeds whose reward_type equals 2 get a different name colour. Every other value keeps
        // the layout's default.
        if (feed.getReward_type() == 2) {
            textView.setTextColor(this.getResources().getColor(R.color.color_DA5A08));
        }

        if (!TextUtils.isEmpty(feed.getName())) {
            textView.setText(feed.getName());
        }

        // Scaled size truncated by the int cast: with ScreenUtils.getScreenDensity() at 2.75, width is 162 (from 162.25)
        // and height 214 (from 214.5).
        final int batch = this.mapMarkerBatch;
        int width = (int)(59.0F * ScreenUtils.getScreenDensity());
        int height = (int)(78.0F * ScreenUtils.getScreenDensity());
        // Requests the icon resized to the marker's pixel size, so the bitmap is made for that
        // size.
        String markerIconUrl = ImageLoader.buildResizeUrl(feed.getIcon(), width, height);
        com.jess.arms.http.imageloader.glide.GlideArms.with(this.getActivity()).asBitmap().load(markerIconUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap must be set before fromView snapshots the view, or the marker would
                // show the layout without the icon.
                imageView.setImageBitmap(resource);
                // Adds the marker only if the map exists and no newer batch has started since this
                // load began. Each marker is tagged with its Feed, so onMarkerClick and onOpen can
                // read the Feed back.
                if (null != HomeMapFragment.this.tencentMap && batch == HomeMapFragment.this.mapMarkerBatch) {
                    Marker marker = HomeMapFragment.this.tencentMap.addMarker((new MarkerOptions(new LatLng(feed.getLocation_lat(), feed.getLocation_lon()))).icon(BitmapDescriptorFactory.fromView(markerView)).tag(feed));
                    HomeMapFragment.this.mapMarkers.add(marker);
                }

            }
        });
    }

    private void addCardMarker(Feed feed) {
        // Mirrors addMapMarker, but checks cardMarkerBatch and stores the result in cardMarkers.
        View markerView = View.inflate(this.getActivity(), R.layout.home_view_marker_feed, null);
        final ImageView imageView = markerView.findViewById(R.id.home_iv_marker_feed_icon);
        TextView textView = markerView.findViewById(R.id.home_tv_marker_feed_name);
        if (feed.getReward_type() == 2) {
            textView.setTextColor(this.getResources().getColor(R.color.color_DA5A08));
        }

        if (!TextUtils.isEmpty(feed.getName())) {
            textView.setText(feed.getName());
        }

        final int batch = this.cardMarkerBatch;
        int width = (int)(59.0F * ScreenUtils.getScreenDensity());
        int height = (int)(78.0F * ScreenUtils.getScreenDensity());
        String markerIconUrl = ImageLoader.buildResizeUrl(feed.getIcon(), width, height);
        com.jess.arms.http.imageloader.glide.GlideArms.with(this.getActivity()).asBitmap().load(markerIconUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                if (null != HomeMapFragment.this.tencentMap && batch == HomeMapFragment.this.cardMarkerBatch) {
                    Marker marker = HomeMapFragment.this.tencentMap.addMarker((new MarkerOptions(new LatLng(feed.getLocation_lat(), feed.getLocation_lon()))).icon(BitmapDescriptorFactory.fromView(markerView)).tag(feed));
                    HomeMapFragment.this.cardMarkers.add(marker);
                }

            }
        });
    }

    private void removeMapMarker(Feed feed) {
        // Acts only when a marker has been recorded by a tap. The Feed passed in is expected to be
        // that marker's tag.
        if (this.currentMarker != null) {
            int position = feed.getPosition();
            // Uses the index stored by appendFeeds, with a bounds check so an index past the
            // current list size removes nothing from mapFeeds.
            if (!CollectionUtils.isEmpty(this.mapFeeds) && position < this.mapFeeds.size()) {
                this.mapFeeds.remove(position);
            }

            this.currentMarker.remove();
            this.mapMarkers.remove(this.currentMarker);
            // When the last map marker is gone, the presenter is asked to update the location,
            // which can lead to a new marker set.
            if (CollectionUtils.isEmpty(this.mapMarkers)) {
                if (this.mPresenter != null) {
                    this.mPresenter.updateLocation();
                }
            }
        }
    }

    private void removeCardMarker(Feed feed) {
        // Works like removeMapMarker, but for the marker recorded in clickedMarker. The list here
        // is cardFeeds, and when the set empties it calls reloadLocation.
        if (this.clickedMarker != null) {
            int position = feed.getPosition();
            if (!CollectionUtils.isEmpty(this.cardFeeds) && position < this.cardFeeds.size()) {
                this.cardFeeds.remove(position);
            }

            this.clickedMarker.remove();
            this.cardMarkers.remove(this.clickedMarker);
            if (CollectionUtils.isEmpty(this.cardMarkers)) {
                if (this.mPresenter != null) {
                    this.mPresenter.reloadLocation();
                }
            }
        }
    }

    private void showRewardDialog(int type) {
        // Passes the visibility value through as the dialog type, with zero for the other two
        // arguments, and shows the dialog in this fragment's child manager.
        this.getAppConfig().getDialogFactory().toNovicesResultWithType(type, 0.0F, 0)
                .showDialog(this.getChildFragmentManager());
    }

    @Override
    public void showLocation(TencentLocation location) {
        // A null location changes nothing: the city text, feed loading and the camera all stay as
        // they are.
        if (null != location) {
            if (null != this.mTvLocation) {
                String city = location.getCity();
                // Falls back to the fixed text when the location has no city name.
                this.mTvLocation.setText(!TextUtils.isEmpty(city) ? city : "定位失败");
            }

            if (this.mPresenter != null) {
                this.mPresenter.refreshLocationView(location);
                // Feeds for this location are requested before the camera moves. Their markers
                // arrive later through appendFeeds and showFeeds.
                this.mPresenter.loadFeedsAtLocation(location);
            }

            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            // Centres on the reported coordinates at the static zoomLevel, with the two trailing
            // camera values set to 0.
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(position,
                    (float) zoomLevel, 0.0f, 0.0f));
            if (null != this.tencentMap) {
                this.tencentMap.animateCamera(mCameraUpdate);
            }
        }
    }

    @Override
    public void showLocation(String countdown, float amount) {
        // Each countdown update shows the cooling container.
        this.setCoolingVisible(true);
        // The dialog opens on every update until its OK has been tapped once.
        if (!this.coolingAdClicked) {
            this.showCoolingDialog();
        }

        // coolingDialog is non-null here: either showCoolingDialog has just run, or
        // coolingAdClicked is true, which only the dialog's own OK listener can set.
        if (this.coolingDialog.isDialogShowing()) {
            this.coolingDialog.setCountdownText(countdown);
        }
        // The header text is updated last. showCoolingDialog later reads it to seed the dialog's
        // timer.
        timerText.setText(countdown);
    }

    @Override
    public void showCount(String type, int num) {
        // Wraps the two values in an AttentionStatus and posts it under the update_like_status tag
        // for other subscribers.
        AttentionStatus status = new AttentionStatus();
        status.setArticleId(type);
        status.setStatus(num);
        EventBus.post("update_like_status", status);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, with each module given this fragment, then injects this
        // fragment's fields.
        DaggerHomeMapComponent.builder()
                .appComponent(appComponent)
                .homeMapModule(new HomeMapModule(this))
                .mapModule(new MapModule(this))
                .feedModule(new FeedModule(this))
                .build()
                .injectHomeMapFragment(this);
    }

    @OnClick(R.id.main_iv_home_rank_list)
    public void onRankingList() {
        ManagerHolder.getInstance()
                .getDialogManager()
                .toRankingList(this.getActivity());
    }

    /**
     * Re-requests location permission, which restarts the location-to-feeds flow, and scrolls the
     * list back to the top.
     */
    public void onRefresh() {
        if (this.mPresenter != null) {
            this.mPresenter.requestLocationPermission();
        }
        this.scrollListToTop();
    }

    public void openDefaultBanner() {
        // Posts a Banner with only jump_page set to 2, on the same event tag the banner images
        // use.
        Banner banner = new Banner();
        banner.setJump_page(2);
        EventBus.post(6, banner);
    }

    public void showCoolingDialog() {
        // Created once and reused. Because it cannot be cancelled, only its OK button closes it.
        if (this.coolingDialog == null) {
            this.coolingDialog = new CoolingDialog();
            this.coolingDialog.setCancelable(false);
            // OK marks the dialog as handled so countdown updates stop reopening it. It may also
            // show an ad dialog, through the parent fragment manager rather than the child one.
            this.coolingDialog.setOkClickListener(v -> {
                this.coolingAdClicked = true;
                if (UserManager.shouldShowAdDialog(8)) {
                    this.getAppConfig()
                            .getDialogFactory()
                            .toAdDialog()
                            .show(this.getFragmentManager(), "cooling_ad_dialog");
                }

                this.coolingDialog.dismiss();
            });
        }

        if (!this.coolingDialog.isDialogShowing()) {
            // Passes the header timer text without its first eight characters. For example, a
            // 10-character text passes its last 2. Text shorter than 8 characters leaves the
            // dialog's previous timer text in place.
            CharSequence text = this.timerText.getText();
            if (text.length() >= 8) {
                this.coolingDialog.setTimerText(text.subSequence(8, text.length()));
            }
            // Shown only when not already showing, so repeated countdown calls do not stack
            // dialogs.
            this.coolingDialog.showDialog(this.getChildFragmentManager());
        }
    }

    // 返回 false 表示已处理红包标记的点击
    @Override
    public boolean onMarkerClick(Marker marker) {
        String tag = RedPacketFragment.class.getSimpleName();
        // While a RedPacketFragment is already shown under its tag, further taps return true
        // without doing anything, so only one can be open.
        if (this.getChildFragmentManager().findFragmentByTag(tag) != null) {
            return true;
        } else {
            // A null marker records the first map marker as current, if there is one, and the
            // method then returns true.
            if (marker == null && !CollectionUtils.isEmpty(this.mapMarkers)) {
                this.currentMarker = (Marker)this.mapMarkers.get(0);
            }

            if (marker != null) {
                // A tap records the marker in both fields: onOpen removes currentMarker, and
                // removeCardMarker removes clickedMarker.
                this.currentMarker = marker;
                this.clickedMarker = marker;
                Object feed = marker.getTag();
                if (feed instanceof Feed) {
                    Feed red = (Feed)feed;
                    // Feeds of type 4 go through a microphone permission request instead of
                    // opening a dialog. Denial shows a toast, and a grant continues only for a
                    // logged-in user.
                    if (red.getType() == 4) {
                        PermissionUtils.permission(PermissionConstants.MICROPHONE).callback(new PermissionUtils.SimpleCallback() {
                            public void onDenied() {
                                ToastUtils.showShort("权限未开启");
                            }

                            public void onGranted() {
                                if (!UserManager.isLoggedIn()) {
                                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                                    return;
                                } else {
                                    HomeMapFragment.this.onPermissionGranted();
                                }
                            }
                        }).request();
                    } else {
                        // Other feed types get a dialog built from the feed's id, type and name,
                        // with this fragment as the listener so onOpen runs when the dialog
                        // reports an open.
                        this.redPacketFragment = this.getAppConfig()
                                .getRedPacketFactory()
                                .createRedPacketFragment(red.getId(), red.getType(),red.getName());
                        this.redPacketFragment.setListener(this);
                        this.redPacketFragment.show(this.getChildFragmentManager(), tag);
                    }
                    // Every tap on a Feed-tagged marker returns false. Taps on markers with any
                    // other tag return true.
                    return false;
                }
            }

            return true;
        }
    }


    // 列表子控件点击：点赞、头像、图片或视频
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child click requires login. A logged-out user is sent to login and nothing else
        // runs.
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        } else {
            int type = 0;
            switch (view.getId()) {
                case R.id.main_iv_hot_like: { //按钮点赞
                    CommunityList item = (CommunityList) adapter.getItem(position);
                    if (item != null) {
                        String articleId = item.getArticle_id();
                        // The old like state is read before toggling. It decides both the new
                        // count and the action sent to the presenter.
                        int isLike = item.getIs_like();
                        int likeNum = item.getLike_num();
                        if (this.adapter != null) {
                            item.setIs_like(isLike == 0 ? 1 : 0);
                            if (isLike == 0) {
                                likeNum += 1;
                            } else if (likeNum > 0) {
                                likeNum = likeNum - 1;
                            }
                            item.setLike_num(likeNum);
                            this.adapter.notifyItemChanged(position + this.adapter.getHeaderLayoutCount());
                        }
                        if (mPresenter != null) {
                            // type stays 0, so the presenter gets 1 when a like is added and 0
                            // when one is removed, along with the article id and data position.
                            mPresenter.submitFeedAction(articleId, isLike == 0 ? 1 : type, position);
                        }
                    }
                    break;
                }
                case R.id.main_riv_hot_avatar: { //头像
                    CommunityList item = (CommunityList) adapter.getItem(position);
                    if (item != null) {
                        if (null != item.getUser()) {
                            // Copies user_id onto the nested user object before opening that
                            // user's personal centre.
                            item.getUser().setId(item.getUser_id());
                            ManagerHolder.getInstance().getPayManager().openPersonalCenter(this.getActivity(), item.getUser());
                        }
                    }
                    break;
                }
                case R.id.main_riv_hot_image: { //img或者video
                    CommunityList item = (CommunityList) adapter.getItem(position);
                    if (item != null) {
                        // Item type 2 opens a one-item video viewer, type 3 previews the first
                        // image, and any other type does nothing.
                        switch (item.getType()) {
                            case 2: {//视频
                                if (item.getVideo() != null) {
                                    CommunityPicture video = item.getVideo();
                                    // Builds a one-element list from the item's video fields to
                                    // pass to the viewer.
                                    ArrayList<SmallVideoList> videos = new ArrayList<>();
                                    SmallVideoList smallVideoList = new SmallVideoList();
                                    smallVideoList.setMov_url(video.getUrl());
                                    smallVideoList.setHeight(video.getHeight());
                                    smallVideoList.setWidth(video.getWidth());
                                    smallVideoList.setDuration(video.getDuration());
                                    videos.add(smallVideoList);
                                    ManagerHolder.getInstance().getDialogManager().toShowreel(videos, item.getArticle_id());
                                }
                                break;
                            }
                            case 3: {//单张图片
                                // Reads the first element directly, so this relies on type-3 items
                                // having a non-empty image list.
                                if (item.getImages().get(0) != null) {
                                    CommunityPicture communityPicture = (CommunityPicture) item.getImages().get(0);
                                    ArrayList<Image> images = new ArrayList<>();
                                    Image image = new Image();
                                    image.setPath(communityPicture.getUrl());
                                    image.setWidth(communityPicture.getWidth());
                                    image.setHeight(communityPicture.getHeight());
                                    image.setArticle_id(item.getArticle_id());
                                    images.add(image);
                                    // Previews a one-element image list starting at index 0, with
                                    // the article id attached to the image.
                                    ManagerHolder.getInstance().getCommonNavigator().previewImages(images, 0);
                                }

                            }
                        }

                    }
                    break;
                }
            }
        }
    }

    /**
     * Event bus handler for refresh_main_hb. It only restarts the location permission flow.
     */
    @Subscriber(
            tag = "refresh_main_hb"
    )
    public void refreshHb(Bundle bundle) {
        if (this.mPresenter != null) {
            this.mPresenter.requestLocationPermission();
        }

    }

    /**
     * Event bus handler for refresh_main_child. It restarts the location flow and also reloads the
     * home feeds.
     */
    @Subscriber(
            tag = "refresh_main_child"
    )
    public void refresh(Bundle bundle) {
        if (this.mPresenter != null) {
            this.mPresenter.requestLocationPermission();
            this.mPresenter.loadHomeFeeds();
        }

    }

    @Override
    public void onOpen(@NonNull String id, @PayConstants.FeedType int type) {
        // Called by the red-packet dialog once it is opened. The dialog is dismissed before any
        // follow-up dialog is shown.
        this.hideLoading();
        if (this.redPacketFragment != null) {
            this.redPacketFragment.dismiss();
        }

        // Only type 1 shows the large follow-up dialog, under its own class-name tag.
        if (type == 1) {
            this.getAppConfig().getRedPacketFactory().createBigRedPacketFragment(id)
                    .show(this.getChildFragmentManager(), BigRedPacketFragment.class.getSimpleName());
        }

        // The opened marker's tag is the Feed set in addMapMarker or addCardMarker, which
        // removeMapMarker needs to drop the list entry.
        if (this.currentMarker != null) {
            this.removeMapMarker((Feed) this.currentMarker.getTag());
        }
    }

    public void onResume() {
        super.onResume();
        // MapView needs the host's lifecycle calls forwarded to it, which onStart, onStop and
        // onDestroy also do.
        if (this.mapView != null) {
            this.mapView.onResume();
        }

        // Re-requests permission once after the user comes back from location settings, then
        // clears the flag so an ordinary resume does not repeat it.
        if (this.returnedFromSettings) {
            if (this.mPresenter != null) {
                this.mPresenter.requestLocationPermission();
            }

            this.returnedFromSettings = false;
        }

    }

    public void onPause() {
        super.onPause();
    }

    public void onStart() {
        super.onStart();
        if (this.mapView != null) {
            this.mapView.onStart();
        }
    }

    public void onStop() {
        super.onStop();
        if (this.mapView != null) {
            this.mapView.onStop();
        }

    }

    public void onDestroy() {
        super.onDestroy();
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // true hides the location permission prompt and false shows it again.
        if (this.locationPermissionText != null) {
            if (refresh) {
                this.locationPermissionText.setVisibility(View.GONE);
            } else {
                this.locationPermissionText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setCoolingVisible(boolean visible) {
        // Toggles between VISIBLE and GONE, so the hidden container takes no space in the header.
        if (visible) {
            this.coolingContainer.setVisibility(View.VISIBLE);
        } else {
            this.coolingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by ButterKnife from the fragment's own layout, not the header. adjustToolbarHeight and
     * the scroll listener recolour it.
     */
    @BindView(R.id.main_cl_toolbar)
    ConstraintLayout mClTopToolbar;

    /**
     * The feed list whose adapter holds the map header. Its scroll offset drives the toolbar
     * colour.
     */
    @BindView(R.id.main_rv_home_products)
    RecyclerView mRvGoods;

    @BindView(R.id.main_tv_home_location)
    TextView mTvLocation;

    /**
     * Shown or hidden by showBannerItem depending on whether a banner is present.
     */
    @BindView(R.id.main_fl_home_banner)
    FrameLayout mFlBanner;

    @BindView(R.id.main_iv_home_banner)
    ImageView mIvBanner;

    /**
     * Found in the header by initView. A tap posts the default banner through openDefaultBanner.
     */
    private TextView emptyButton;

}
