/*
 * Shows a store list screen whose rows are one header item followed by goods rows, each goods row
 * holding a left and a right product. A second, floating tab strip above the list mirrors the tab
 * strip inside the header row and appears once the list is scrolled past it. Loaded data arrives
 * through setData, showStoreLists and addData, and addData re-pairs incoming goods into two-slot
 * rows. Tapping a tab in the floating strip marks it selected in every header and asks the
 * presenter to load that tab's goods. Tapping a goods slot opens its detail screen, and the like
 * state returned from it is written back into the matching slot.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.StoreHeader;
import com.bradabex.hongbao.bean.StoreList;
import com.bradabex.hongbao.bean.StoreTab;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.di.component.DaggerStoreComponent;
import com.bradabex.hongbao.di.provider.StoreModule;
import com.bradabex.hongbao.module.main.presenter.StorePresenter;
import com.bradabex.hongbao.main.adapter.StoreAdapter;
import com.bradabex.hongbao.main.adapter.StoreHeaderProvider;
import com.bradabex.hongbao.main.adapter.StoreTabAdapter;
import com.bradabex.hongbao.module.main.ui.widget.CenterLayoutManager;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseListFragment<Object, StorePresenter> implements Store
        .StoreView, BaseQuickAdapter.OnItemChildClickListener, StoreHeaderProvider.OnTabClickListener, BaseQuickAdapter.OnItemClickListener
{

    /**
     * True while the floating tab strip is being dragged or is settling, and false once it is
     * idle. It is static, so every instance of this fragment shares one value.
     */
    public static boolean scrolling;
    @BindView( R.id.main_iv_store_community )
    ImageView mIvCommunity;
    @BindView( R.id.main_rv_store_goods_tab )
    RecyclerView mRvTab;
    @BindView( R.id.main_fl_store_goods_tab )
    FrameLayout mFlTab;
    @BindView( R.id.main_rtv_store_search )
    TextView mTvSearch;
    /**
     * Created by getAdapter together with the adapter and holding the header row's own tab
     * recycler, so it stays null until getAdapter has run.
     */
    private StoreHeaderProvider tabHelper;
    private StoreTabAdapter tabAdapter;

    @Override
    public void setupFragmentComponent( @NonNull com.jess.arms.di.component.AppComponent appComponent ) {
        DaggerStoreComponent.builder().appComponent( appComponent ).storeModule( new StoreModule( this ) )
                .build().inject( this );
    }

    @Override
    public View initView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.main_fragment_store, container, false );
    }

    @Override
    public void begin() {
        ViewGroup.MarginLayoutParams mtl = (ViewGroup.MarginLayoutParams) mTvSearch.getLayoutParams();
        // Puts the search box below the status bar with a further 7dp gap.
        mtl.topMargin = BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px( 7.0F );
        recyclerView.setItemAnimator( null );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getActivity() );
        recyclerView.setLayoutManager( linearLayoutManager );

        mRvTab.setItemAnimator( null );
        // Horizontal strip whose vertical scrolling is switched off, so vertical gestures are left
        // to the list.
        mRvTab.setLayoutManager( new CenterLayoutManager( getActivity(), RecyclerView.HORIZONTAL, false )
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        } );

        // The tab-click listener is attached only if getAdapter has already created tabHelper by
        // this point.
        if ( tabHelper != null ) {
            tabHelper.setListener( this );
        }
        mRvTab.addOnScrollListener( new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged( @NonNull RecyclerView recyclerView, int newState ) {
                super.onScrollStateChanged( recyclerView, newState );
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled( @NonNull RecyclerView recyclerView, int dx, int dy ) {
                super.onScrolled( recyclerView, dx, dy );
                // Copies each horizontal move of the floating strip onto the header's tab
                // recycler, unless the header strip reports it is already scrolling, so that the
                // two strips stay aligned.
                if ( tabHelper != null && !tabHelper.isScrolling() ) {
                    if ( tabHelper.getTabRecycler() != null ) {
                        tabHelper.getTabRecycler().scrollBy( dx, dy );
                    }
                }
            }
        } );
        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled( @NonNull RecyclerView recyclerView, int dx, int dy ) {
                super.onScrolled( recyclerView, dx, dy );
                // The floating strip is shown only when the list has scrolled at least as far as
                // the top of the header's tab strip and by more than zero. For example, with the
                // header strip at top 300, an offset of 320 shows it and an offset of 100 hides
                // it. With no header strip, vv stays 0 and any positive offset shows it.
                int scrollOffset = getScrollOffset( linearLayoutManager );
                if ( tabHelper != null ) {
                    tabHelper.setNeedRefresh( scrollOffset > 0 );
                }
                int vv = 0;
                if ( tabHelper != null ) {
                    if ( tabHelper.getTabRecycler() != null ) {
                        vv = tabHelper.getTabRecycler().getTop();
                    }
                }
                if ( mFlTab != null ) {
                    if ( scrollOffset >= vv ) {
                        if ( scrollOffset > 0 ) {
                            mFlTab.setVisibility( View.VISIBLE );
                        }
                        else {
                            mFlTab.setVisibility( View.INVISIBLE );
                        }
                    }
                    else {
                        mFlTab.setVisibility( View.INVISIBLE );
                    }
                }
            }

        } );
    }

    @Override
    public void setData( @Nullable List<Object> data, boolean isRefresh ) {
        super.setData( data, isRefresh );
        // Gives up unless the floating strip, the header provider and the adapter all exist.
        if ( mRvTab == null ) {
            return;
        }
        if ( tabHelper == null ) {
            return;
        }
        if ( adapter == null ) {
            return;
        }
        // Both strips go back to their first tab before the floating strip gets a new adapter.
        if ( tabHelper.getTabRecycler() != null ) {
            tabHelper.getTabRecycler().scrollToPosition( 0 );
        }
        mRvTab.scrollToPosition( 0 );
        if ( CollectionUtils.isEmpty( adapter.getData() ) ) {
            return;
        }
        // Only the first non-null StoreHeader is used, and its tab list feeds the floating strip.
        // If no header is found, the previous tab adapter stays in place.
        for ( int i = 0, count = adapter.getData().size(); i < count; i++ ) {
            if ( adapter.getItem( i ) instanceof StoreHeader ) {
                StoreHeader bean = (StoreHeader) adapter.getItem( i );
                if ( bean != null ) {
                    // The floating strip is rebuilt from the first non-null StoreHeader's tab
                    // list. Its tab clicks come back to onItemClick(...) below.
                    tabAdapter = new StoreTabAdapter( bean.getTab_list() );
                    tabAdapter.setOnItemClickListener( (BaseQuickAdapter.OnItemClickListener) this );
                    mRvTab.setAdapter( tabAdapter );
                    break;
                }
            }
        }
    }

    @Override
    public void showStoreLists( List<StoreList> data ) {
        if ( adapter != null ) {
            List<Object> localList = new ArrayList<>();
            for ( int i = 0, count = adapter.getData().size(); i < count; i++ ) {
                if ( adapter.getItem( i ) instanceof StoreHeader ) {
                    StoreHeader item = (StoreHeader) adapter.getItem( i );
                    if ( item != null ) {
                        localList.add( item );
                        break;
                    }
                }
            }
            if ( !CollectionUtils.isEmpty( data ) ) {
                localList.addAll( data );
            }
            if ( tabHelper != null ) {
                tabHelper.setNeedRefresh( true );
            }
            adapter.setNewData( localList );
        }
    }

    /**
     * Estimates how far the list has scrolled by assuming every row above has the height of the
     * first visible row. For example, first visible position 3, row height 200 and row top -50
     * give 3*200 + 50 = 650. Returns 0 when there is no layout manager or no visible view.
     */
    private int getScrollOffset( LinearLayoutManager layoutManager ) {
        if ( layoutManager != null ) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            View childAt = layoutManager.findViewByPosition( firstVisiblePosition );
            if ( childAt != null ) {
                return firstVisiblePosition * childAt.getHeight() - childAt.getTop();
            }
        }
        return 0;
    }

    /**
     * Scrolls both the header's tab strip and the floating strip to the same tab. Both scrolls are
     * posted, so they run after any pending layout pass.
     */
    private void scrollToPosition( int current ) {
        if ( tabHelper != null && tabHelper.getTabRecycler() != null ) {
            tabHelper.setNeedRefresh( true );
            tabHelper.getTabRecycler().post( () -> tabHelper.getTabRecycler().smoothScrollToPosition( current ) );
        }
        if ( mRvTab != null ) {
            mRvTab.post( () -> mRvTab.smoothScrollToPosition( current ) );
        }
    }

    /**
     * 添加数据
     *
     * @param data      数据
     * @param isRefresh 刷新状态
     */
    @Override
    public void addData( List<Object> data, boolean isRefresh ) {
        //添加的两个商品数据时，把两个商品放到同一对象中
        if ( !CollectionUtils.isEmpty( data ) ) {
            // If any row already in the list has an empty right slot, the first incoming item
            // fills it.
            if ( adapter != null ) {
                int size = adapter.getData().size();//当前数据条目个数
                int addSize = data.size(); //新增数据数
                boolean isHaveNoData = false;//是否有商品右侧数据为空
                // The loop does not stop at the first match, so every row flagged no_data gets its
                // right slot filled from data.get(0).
                for ( int i = 0; i < size; i++ ) {
                    if ( adapter.getItem( i ) instanceof StoreList ) {
                        StoreList item = (StoreList) adapter.getItem( i );
                        if ( item != null && item.isNo_data() ) {
                            isHaveNoData = true;
                            Object obj = data.get( 0 );
                            if ( obj instanceof StoreList ) {
                                StoreList nodataItem = (StoreList) data.get( 0 ); //新增数据首条数据
                                item.setId_two( nodataItem.getId() );
                                item.setTitle_two( nodataItem.getTitle() );
                                item.setImages_two( nodataItem.getImages() );
                                item.setPrice_two( nodataItem.getPrice() );
                                item.setInfo_img_two( nodataItem.getInfo_img() );
                                item.setLike_num_two( nodataItem.getLike_num() );
                                item.setIs_like_two( nodataItem.getIs_like() );
                                item.setBean_price_two( nodataItem.getBean_price() );
                                item.setNo_data( false );
                            }
                        }
                    }
                }
                // In this branch the new items are re-paired before being added. Each new row
                // takes its left slot from the _two fields of data[i] and its right slot from the
                // first-slot fields of data[i+1], and i moves on by one, so neighbouring rows
                // share an item. For data of size 3, rows are built from (0,1), (1,2) and
                // (2,none). The last of these is flagged no_data so that a later page can fill it.
                if ( isHaveNoData ) {
                    List<Object> newList = new ArrayList<>();
                    for ( int i = 0; i < addSize; i++ ) {
                        if ( data.get( i ) instanceof StoreList ) {
                            StoreList item = (StoreList) data.get( i );
                            if ( item == null ) {
                                continue;
                            }
                            StoreList newItem = new StoreList();
                            //右侧商品没有数据时结束
                            if ( TextUtils.isEmpty( item.getId_two() ) &&
                                    TextUtils.isEmpty( item.getTitle_two() ) &&
                                    item.getPrice_two() <= 0 && item.getBean_price_two() <= 0 ) {
                                if ( item.getImages_two() != null ) {
                                    int imageCount = item.getImages_two().length;
                                }
                                break;
                            }
                            newItem.setId( item.getId_two() );
                            newItem.setTitle( item.getTitle_two() );
                            newItem.setImages( item.getImages_two() );
                            newItem.setPrice( item.getPrice_two() );
                            newItem.setInfo_img( item.getInfo_img_two() );
                            newItem.setLike_num( item.getLike_num_two() );
                            newItem.setIs_like( item.getIs_like_two() );
                            newItem.setBean_price( item.getBean_price_two() );
                            newItem.setNo_data( false );

                            if ( i + 1 < addSize ) {
                                Object obj = data.get( i + 1 );
                                if ( obj instanceof StoreList ) {
                                    StoreList nextItem = (StoreList) data.get( i + 1 ); //取下一条加到右侧
                                    if ( nextItem != null ) {
                                        newItem.setId_two( nextItem.getId() );
                                        newItem.setTitle_two( nextItem.getTitle() );
                                        newItem.setImages_two( nextItem.getImages() );
                                        newItem.setPrice_two( nextItem.getPrice() );
                                        newItem.setInfo_img_two( nextItem.getInfo_img() );
                                        newItem.setLike_num_two( nextItem.getLike_num() );
                                        newItem.setIs_like_two( nextItem.getIs_like() );
                                        newItem.setBean_price_two( nextItem.getBean_price() );
                                    }
                                }
                            }
                            else {
                                newItem.setNo_data( true );
                            }
                            newList.add( newItem );
                        }
                    }

                    //添加刷新
                    super.addData( newList, isRefresh );
                }
                else {
                    // No row is waiting for a right product, so the items are added as they
                    // arrived.
                    super.addData( data, isRefresh );
                }

            }
            else {
                super.addData( data, isRefresh );
            }
        }
        else {
            super.addData( data, isRefresh );
        }
        // Runs after every branch, including the one for empty input, so the whole list and the
        // header's flag are refreshed each time.
        if ( adapter != null ) {
            if ( tabHelper != null ) {
                tabHelper.setNeedRefresh( true );
            }
            adapter.notifyDataSetChanged();
        }


    }

    @OnClick( { R.id.main_iv_store_community, R.id.main_rtv_store_search } )
    public void onViewClicked( View view ) {
        switch ( view.getId() ) {
            case R.id.main_iv_store_community://种草社区
                ManagerHolder.getInstance().getMainNavigator().toCommunity();
                break;
            case R.id.main_rtv_store_search://搜索
                ManagerHolder.getInstance().getMainNavigator().toStoreSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a successful result for request code 4113 that carries a "blind_box_goods" extra is
        // handled.
        if ( resultCode == Activity.RESULT_OK && requestCode == 4113 ) {
            if ( data != null ) {
                BlindBoxGoodsList goodInfo = data.getParcelableExtra( "blind_box_goods" );
                if ( goodInfo != null && goodInfo.getGoods() != null ) {
                    BlindBoxGoods goods = goodInfo.getGoods();
                    if ( adapter != null ) {
                        int size = adapter.getData().size();
                        // The first row whose left or right id matches the returned goods gets its
                        // like state for that slot updated. The left id is checked first, and the
                        // search stops at the first match.
                        for ( int i = 0; i < size; i++ ) {
                            if ( adapter.getItem( i ) instanceof StoreList ) {
                                StoreList storeList = (StoreList) adapter.getItem( i );
                                if ( storeList == null ) {
                                    continue;
                                }
                                if ( goods.getId().equals( storeList.getId() ) ) {//左侧
                                    storeList.setIs_like( goods.getIs_like() );
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                                else if ( goods.getId().equals( storeList.getId_two() ) ) {//右侧
                                    storeList.setIs_like_two( goods.getIs_like() );
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter mAdapter = new MultiTypeAdapter();
        tabHelper = new StoreHeaderProvider( mRvTab );
        mAdapter.addDelegate( tabHelper );
        mAdapter.addDelegate( new StoreAdapter() );
        mAdapter.setOnItemChildClickListener( (BaseQuickAdapter.OnItemChildClickListener) this );
        return mAdapter;
    }

    @Override
    public void setEmptyView( EmptyView emptyView ) {
    }

    @Override
    public void onItemChildClick( BaseQuickAdapter adapter, View view, int position ) {
        //点击商品
        if ( adapter.getItem( position ) instanceof StoreList ) {
            StoreList bean = (StoreList) adapter.getItem( position );
            if ( bean == null ) {
                return;
            }
            switch ( view.getId() ) {
                case R.id.main_cl_store_goods://左侧
                    openGoodsDetail( bean, false );
                    break;
                case R.id.main_cl_store_goods_two://右侧
                    openGoodsDetail( bean, true );
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies either the left fields or the _two fields of the row into a new BlindBoxGoods and
     * passes it to the goods detail navigator. A null row sends a BlindBoxGoodsList with no goods
     * set.
     */
    private void openGoodsDetail( StoreList stdndBean, boolean isRight ) {
        BlindBoxGoodsList bean = new BlindBoxGoodsList();
        if ( stdndBean != null ) {
            BlindBoxGoods goods = new BlindBoxGoods();
            goods.setId( isRight ? stdndBean.getId_two() : stdndBean.getId() );
            goods.setTitle( isRight ? stdndBean.getTitle_two() : stdndBean.getTitle() );
            goods.setImages( isRight ? stdndBean.getImages_two() : stdndBean.getImages() );
            goods.setPrice( isRight ? stdndBean.getPrice_two() : stdndBean.getPrice() );
            goods.setInfo_img( isRight ? stdndBean.getInfo_img_two() : stdndBean.getInfo_img() );
            goods.setLike_num( isRight ? stdndBean.getLike_num_two() : stdndBean.getLike_num() );
            goods.setIs_like( isRight ? stdndBean.getIs_like_two() : stdndBean.getIs_like() );
            goods.setBean_price( isRight ? stdndBean.getBean_price_two() : stdndBean.getBean_price() );
            bean.setGoods( goods );
        }
        ManagerHolder.getInstance().getBlindBoxNavigator().openGoodsDetailFrom( getActivity(), bean, 2 );
    }

    @Override
    public void onItemClick( BaseQuickAdapter mAdapter, View view, int position ) {
        if ( adapter == null ) {
            return;
        }
        if ( CollectionUtils.isEmpty( adapter.getData() ) ) {
            return;
        }
        for ( int i = 0, count = adapter.getData().size(); i < count; i++ ) {
            if ( adapter.getItem( i ) instanceof StoreHeader ) {
                StoreHeader bean = (StoreHeader) adapter.getItem( i );
                if ( bean == null ) {
                    continue;
                }
                List<StoreTab> tabs = bean.getTab_list();
                if ( CollectionUtils.isEmpty( tabs ) ) {
                    continue;
                }
                for ( int j = 0, size = tabs.size(); j < size; j++ ) {
                    StoreTab tabBean = tabs.get( j );
                    if ( tabBean == null ) {
                        continue;
                    }
                    if ( position == j ) {
                        tabBean.setSelected( true );
                        scrollToPosition( j );
                        //发送请求
                        if ( mPresenter != null ) {
                            mPresenter.setLastId( tabBean.getId() );
                            mPresenter.loadStoreList();
                        }
                    }
                    else {
                        tabBean.setSelected( false );
                    }
                }
                if ( tabAdapter != null ) {
                    tabAdapter.notifyDataSetChanged();
                }
                if ( tabHelper != null ) {
                    if ( tabHelper.getTabAdapter() != null ) {
                        tabHelper.getTabAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
