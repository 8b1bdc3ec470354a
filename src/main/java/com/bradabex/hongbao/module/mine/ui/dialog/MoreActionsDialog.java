/*
 * Shows a bottom-sheet menu of actions that a MoreActionsBuilder configures. The builder collects
 * the layout type, click listeners and the reportable, pinned, followed and blacklisted flags. Its
 * show method creates the dialog, whose constructor inflates the layout, binds the views through
 * ButterKnife and then calls populate once to copy the builder's state into them. Because populate
 * runs only in the constructor, changing the builder afterwards does not change a dialog that is
 * already shown. The cancel text view dismisses the sheet.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MoreActionsDialog extends BottomSheetDialog {

    @BindView(R.id.mine_cl_more_actions_one)
    ConstraintLayout mClTypeOne;
    @BindView(R.id.mine_cl_more_actions_two)
    ConstraintLayout mClTypeTwo;
    @BindView(R.id.mine_view_more_actions_report)
    View mViewReport;
    @BindView(R.id.mine_tv_more_actions_report)
    TextView mTvReport;
    @BindView(R.id.mine_view_more_actions_follow)
    View mViewFollow;
    @BindView(R.id.mine_tv_more_actions_follow)
    TextView mTvFollow;
    @BindView(R.id.mine_view_more_actions_blacklist)
    View mViewBlacklist;
    @BindView(R.id.mine_tv_more_actions_blacklist)
    TextView mTvBlacklist;
    @BindView(R.id.mine_view_more_actions_stick)
    View mViewStick;
    @BindView(R.id.mine_tv_more_actions_stick)
    TextView mTvStick;
    @BindView(R.id.mine_view_more_actions_delete)
    View mViewDelete;
    @BindView(R.id.mine_view_more_actions_cancel)
    View mViewCancel;

    /**
     * Read only by populate; when it is null, every view keeps the state the layout gives it and
     * no listener is attached.
     */
    private MoreActionsBuilder builder;

    public MoreActionsDialog(@NonNull Context context, MoreActionsBuilder builder) {
        super(context, R.style.DialogTransparentTheme);
        this.builder = builder;
        View view = View.inflate(context, R.layout.mine_dialog_more_actions, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // ButterKnife.bind above fills the @BindView fields that populate writes to, so populate
        // has to come after the bind call.
        populate();
    }

    protected void populate() {
        if (builder != null) {
            // Type 0 shows the first group and hides the second; any other value, for example 1 or
            // -1, shows the second group instead, so exactly one of the two is visible.
            mClTypeOne.setVisibility(builder.getType() == 0 ? View.VISIBLE : View.GONE);
            mClTypeTwo.setVisibility(builder.getType() != 0 ? View.VISIBLE : View.GONE);
            // Listeners are attached exactly as the builder holds them, null ones included, and
            // nothing here adds a dismiss call around them, so a listener that should close the
            // sheet must call dismiss itself.
            mViewReport.setOnClickListener(builder.getReportListener());
            mViewFollow.setOnClickListener(builder.getFollowListener());
            mViewBlacklist.setOnClickListener(builder.getBlacklistListener());
            mViewStick.setOnClickListener(builder.getStickListener());
            mViewDelete.setOnClickListener(builder.getDeleteListener());
            // The report row and its label are shown or hidden together from the same flag.
            mViewReport.setVisibility(builder.isReportable() ? View.VISIBLE : View.GONE);
            mTvReport.setVisibility(builder.isReportable() ? View.VISIBLE : View.GONE);
            // Each of the three toggles below chooses its icon and its label from the same flag,
            // so the icon and the text stay in step.
            Drawable drawable =
                    getContext().getResources()
                            .getDrawable(builder.isSticky() ? R.mipmap.mine_ic_more_actions_unstick : R.mipmap.mine_ic_more_actions_stick);
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
            // to the drawable's minimum size first; a drawable freshly loaded from resources has
            // empty bounds and would not be visible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvStick.setCompoundDrawables(drawable, null, null, null);
            mTvStick.setText(builder.isSticky() ? "取消置顶" : "置顶");

            Drawable drawable1 =
                    getContext().getResources()
                            .getDrawable(builder.isFollowed() ? R.mipmap.mine_ic_more_actions_unfollow : R.mipmap.mine_ic_more_actions_follow);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mTvFollow.setCompoundDrawables(drawable1, null, null, null);
            mTvFollow.setText(builder.isFollowed() ? "取消关注" : "关注");

            Drawable drawable2 =
                    getContext().getResources()
                            .getDrawable(builder.isBlacklisted() ? R.mipmap.mine_ic_more_actions_cancel_blacklist : R.mipmap.mine_ic_more_actions_blacklist);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            mTvBlacklist.setCompoundDrawables(drawable2, null, null, null);
            mTvBlacklist.setText(builder.isBlacklisted() ? "取消拉黑" : "拉黑");
        }
    }

    /**
     * Wired through MoreActionsDialog_ViewBinding to the cancel text view, not to the view held in
     * mViewCancel.
     */
    @OnClick(R.id.mine_tv_more_actions_cancel)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * Plain holder of the settings that populate reads; every setter returns this, so calls can be
     * chained and finished with show(context).
     */
    public static class MoreActionsBuilder {
        private CharSequence title;
        private View.OnClickListener reportListener;
        private View.OnClickListener followListener;
        private View.OnClickListener blacklistListener;
        private View.OnClickListener stickListener;
        private View.OnClickListener deleteListener;
        /**
         * 0 selects the first action group and any other value the second, as populate decides.
         */
        private int             type;
        private boolean sticky;
        private boolean blacklisted;
        private boolean followed;
        private boolean reportable;

        public View.OnClickListener getDeleteListener() {
            return deleteListener;
        }

        public MoreActionsBuilder setDeleteListener(View.OnClickListener deleteListener) {
            this.deleteListener = deleteListener;
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public MoreActionsBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MoreActionsBuilder setReportable(boolean reportable) {
            this.reportable = reportable;
            return this;
        }

        /**
         * Takes an int flag where only 1 counts as true; 0, 2 or any other value stores false.
         * setBlacklisted and setFollowed use the same rule.
         */
        public MoreActionsBuilder setSticky(int sticky) {
            this.sticky = (sticky == 1);
            return this;
        }

        public boolean isSticky() {
            return sticky;
        }

        public View.OnClickListener getReportListener() {
            return reportListener;
        }

        public MoreActionsBuilder setReportListener(View.OnClickListener reportListener) {
            this.reportListener = reportListener;
            return this;
        }

        public View.OnClickListener getFollowListener() {
            return followListener;
        }

        public boolean isReportable() {
            return reportable;
        }

        public MoreActionsBuilder setFollowListener(View.OnClickListener followListener) {
            this.followListener = followListener;
            return this;
        }

        public View.OnClickListener getBlacklistListener() {
            return blacklistListener;
        }

        public MoreActionsBuilder setBlacklistListener(View.OnClickListener blacklistListener) {
            this.blacklistListener = blacklistListener;
            return this;
        }

        public View.OnClickListener getStickListener() {
            return stickListener;
        }

        public MoreActionsBuilder setStickListener(View.OnClickListener stickListener) {
            this.stickListener = stickListener;
            return this;
        }

        public int getType() {
            return type;
        }

        public MoreActionsBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public boolean isBlacklisted() {
            return blacklisted;
        }

        public MoreActionsBuilder setBlacklisted(int blacklisted) {
            this.blacklisted = (blacklisted == 1);
            return this;
        }

        public boolean isFollowed() {
            return followed;
        }

        public MoreActionsBuilder setFollowed(int followed) {
            this.followed = (followed == 1);
            return this;
        }

        /**
         * Builds and shows a new dialog each time it is called, so calling it twice opens two
         * sheets that share this builder's listeners.
         */
        public MoreActionsDialog show(Context context) {
            MoreActionsDialog dialog = new MoreActionsDialog(context, this);
            dialog.show();
            return dialog;
        }
    }
}
