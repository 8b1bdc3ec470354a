/*
 * Shows a list of creation events on top of BaseListFragment, supplying the adapter, the empty
 * text and the list setup. Tapping a row opens topic details for the event title. Tapping a row's
 * join button first asks for storage, location and camera permission, then opens publishing with
 * the title prefilled. A subscriber on the tag close_creation_page ends the page.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.CreationEvent;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract2.CreationList;
import com.bradabex.hongbao.di.component.DaggerCreationComponent;
import com.bradabex.hongbao.di.provider.CreationModule;
import com.bradabex.hongbao.module.main.presenter.CreationPresenter;
import com.bradabex.hongbao.main.adapter.CreationAdapter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/main/creation_event")
public class CreationFragment extends BaseListFragment<CreationEvent, CreationPresenter>
        implements CreationList.CreationListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @Override
    public BaseQuickAdapter<CreationEvent, AdapterViewHolder> getAdapter() {
        // This fragment is both the row click listener and the child-view click listener for the
        // adapter.
        CreationAdapter adapter = new CreationAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the list view of the contract.
        DaggerCreationComponent.builder().setAppComponent(appComponent).setModule(new CreationModule(this)).build().inject(this);
    }

    @Override
    public void begin() {
        // With no item animator, list changes redraw rows without the default change animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_creation, container, false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Text shown when the list has no events.
        emptyView.setDescription("暂无活动");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any other adapter type, or a null item at the position, is ignored.
        if (adapter instanceof CreationAdapter) {
            CreationAdapter creationAdapter = (CreationAdapter) adapter;
            if (creationAdapter.getItem(position) != null) {
                CreationEvent creationEvent = (CreationEvent) creationAdapter.getItem(position);
                if (creationEvent != null) {
                    ManagerHolder.getInstance().getDialogManager().toGambitDetails(creationEvent.getTitle());
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the join button reacts. Nothing opens until all three permissions are granted, and
        // a denial shows a short toast.
        if (view.getId() == R.id.main_rtv_creation_join) {
            PermissionUtils.permission(
                    PermissionConstants.STORAGE,
                    PermissionConstants.LOCATION,
                    PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (adapter instanceof CreationAdapter) {
                                CreationAdapter creationAdapter = (CreationAdapter) adapter;
                                // The row is read using the position captured at tap time, after
                                // the permission request returns. String.format appends one space
                                // to the title, so "abc" becomes "abc " and a null title becomes
                                // "null ".
                                CreationEvent creationEvent = creationAdapter.getData().get(position);
                                if (creationEvent != null) {
                                    ManagerHolder.getInstance().getDialogManager().toPublishWithGambit(getActivity(), 2, String.format("%s ", creationEvent.getTitle()));
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("权限未开启");
                        }
                    })
                    .request();
        }
    }

    /**
     * Ends this page through killMyself when an event is posted with this tag; the bundle's
     * contents are not used.
     */
    @Subscriber(tag = "close_creation_page")
    public void close(Bundle bundle) {
        killMyself();
    }
}
