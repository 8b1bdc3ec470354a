/*
 * Runs the feedback screen, where the user picks a feedback type from a three-column grid, writes
 * an issue and a contact, and submits them to the presenter. It can also open a group chat
 * instead. ARouter injection in initView fills startQQGroup before initData reads it. initData
 * then asks the presenter for the types. The presenter calls back showFeedbackTypes, which
 * installs an adapter, and that adapter reports chip clicks that set selectedTypeId. The submit
 * button later sends that id to the presenter.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.radius.RadiusEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.bean.FeedbackType;
import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.bradabex.hongbao.di.component2.DaggerFeedbackComponent;
import com.bradabex.hongbao.di.provider2.FeedbackModule;
import com.bradabex.hongbao.mine.adapter.FeedbackTypeAdapter;
import com.bradabex.hongbao.module.mine.presenter.FeedbackPresenter;
import com.jess.arms.di.component.AppComponent;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.List;

@Route(path = "/mine/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter>
        implements FeedbackTypeContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    //ARouter注入
    @Autowired(name = "mStartQQGroup")
    boolean startQQGroup;

    @BindView(R.id.mine_et_feedback_content)
    RadiusEditText mEtContent;
    @BindView(R.id.mine_et_feedback_contact)
    RadiusEditText mEtContact;
    @BindView(R.id.mine_rv_feedback_type)
    RecyclerView mRvType;

    private FeedbackTypeAdapter feedbackTypeAdapter;
    /**
     * This is the id of the chosen feedback type. It stays -1 until a chip with a non-empty id is
     * tapped, and it is sent to the presenter as it is, so -1 reaches validation when nothing was
     * picked.
     */
    private int selectedTypeId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection has to run here, before initData, because initData branches on startQQGroup.
        // Without it the group shortcut would never fire.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the screen was opened only to join the group, it asks the presenter to open it and
        // then calls killMyself. The code still goes on to set up the type grid afterwards.
        if (startQQGroup) {
            if (this.presenter != null) {
                this.presenter.openQqGroup();
            }
            killMyself();
        }
        this.initView();
    }

    private void initView() {
        // The grid has three columns, so for example seven types fill three rows (3 + 3 + 1).
        mRvType.setLayoutManager(new GridLayoutManager(this, 3));
        if (this.presenter != null) {
            this.presenter.loadFeedbackTypes();
        }
    }

    @OnClick({R.id.mine_tv_feedback_submit, R.id.mine_iv_feedback_join_qq})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mine_iv_feedback_join_qq) {
            if (this.presenter != null) {
                this.presenter.openQqGroup();
            }
        } else if (id == R.id.mine_tv_feedback_submit) {
            // Both fields are trimmed, so input made only of spaces reaches the presenter as an
            // empty string.
            String issue = this.mEtContent.getText().toString().trim();
            String contact = this.mEtContact.getText().toString().trim();
            if (this.presenter != null) {
                this.presenter.validateAndSubmitFeedback(issue, contact, this.selectedTypeId);
            }
        }
    }

    @Override
    public void showFeedbackTypes(List<FeedbackType> typeList) {
        // A null list leaves the grid with no adapter. Any later chip click is then ignored,
        // because feedbackTypeAdapter stays null.
        if (typeList != null) {
            this.feedbackTypeAdapter = new FeedbackTypeAdapter(typeList);
            this.feedbackTypeAdapter.setOnItemChildClickListener(this);
            if (this.mRvType != null) {
                this.mRvType.setAdapter(this.feedbackTypeAdapter);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the type label inside a row change the selection; other child views are
        // ignored.
        if (view.getId() == R.id.mine_tv_feedback_type) {
            if (this.feedbackTypeAdapter != null) {
                List<FeedbackType> typeList = this.feedbackTypeAdapter.getData();
                //获取选择的类型 ID，拿不到值时保留原值
                if (!TextUtils.isEmpty(typeList.get(position).getId())) {
                    // For example, an id of "4" sets selectedTypeId to 4. An empty id keeps the
                    // earlier value, while the row is still highlighted. A non-numeric id makes
                    // parseInt throw NumberFormatException.
                    this.selectedTypeId = Integer.parseInt(typeList.get(position).getId());
                }
                //更新适配器选择状态
                this.feedbackTypeAdapter.setSelectedIndex(position);
                // Every row is rebound so that the index passed to setSelectedIndex shows on
                // screen.
                this.feedbackTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig();
    }
}
