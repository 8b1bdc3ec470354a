/*
 * Shows the user's bean record list as a routed fragment built on BaseListFragment.
 * setupFragmentComponent injects a presenter built with this fragment as its view, and getAdapter
 * supplies the row adapter. begin fills the header with the current user's bean count and wires
 * the close icon. A close listener must be set with setCloseClickListener before begin runs,
 * because begin reads it only once.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.bradabex.hongbao.blindbox.component.BlindBoxBeanRecordComponentImpl;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxBeanRecordModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxBeanRecordAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBeanRecordPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * ARouter resolves this path to the fragment, so it must match the path callers navigate to.
 */
@Route(path = "/blind_box/bean_record")
public class BlindBoxBeanRecordFragment
        extends BaseListFragment<BlindBoxBeanRecord, BlindBoxBeanRecordPresenter>
        implements BlindBoxBeanRecordContract.ListView {

    @BindView(R.id.blind_box_iv_bean_record_close)
    ImageView mIvClose;
    @BindView(R.id.blind_box_rtv_bean_record_count)
    TextView mRtvBeanCount;

    /**
     * Read only in begin. Null leaves the close icon with a listener that does nothing.
     */
    private View.OnClickListener closeClickListener;

    @Override
    public BaseQuickAdapter<BlindBoxBeanRecord, AdapterViewHolder> getAdapter() {
        // Returns a new adapter on every call; how often it is asked is up to the base list class.
        return new BlindBoxBeanRecordAdapter();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the ListView, so the presenter built from it
        // reports back here.
        BlindBoxBeanRecordComponentImpl.builder()
                .appComponent(appComponent)
                .blindBoxBeanRecordModule(new BlindBoxBeanRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.blind_box_fragment_blind_box_bean_record, container, false);
    }

    @Override
    public void begin() {
        // A null animator turns off item animations, so rows change without animating when the
        // list refreshes.
        recyclerView.setItemAnimator(null);
        User user = UserManager.getUser();
        // When getUser returns null, the count keeps whatever text the layout gives it.
        if (user != null) {
            mRtvBeanCount.setText(String.valueOf(user.getBean()));
        }
        // A no-op lambda is still installed, so tapping close does nothing unless a listener was
        // set before this call.
        mIvClose.setOnClickListener(closeClickListener == null ? (view1 -> {
        }) : closeClickListener);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Configures the empty state with a no-records message and a visible image, using a top
        // image margin of 43.5 in whatever unit EmptyView applies.
        emptyView
                .setDescription("暂无记录")
                .setImageResource(R.mipmap.blind_box_ic_bean_record_no_record)
                .setImageVisibility(View.VISIBLE)
                .setImageTopMargin(43.5F);
    }

    /**
     * Takes effect only if called before begin, since begin copies the value into the icon's
     * listener once.
     */
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }
}
