/*
 * Binds BlindBoxWishActivity fields to the views of its layout and routes clicks on six of those
 * views to the activity's onViewClicked method. Either constructor looks up every view under a
 * root, casts each to the declared widget type and stores it straight into the activity's fields.
 * The six clickable views are also kept in this object so unbind can detach their listeners later.
 * unbind clears every activity field and every listener and may run only once, because target
 * doubles as the bound-or-not flag.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all of its bound views through a
 * single unbind call.
 */
public class BlindBoxWishActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind checks and then nulls it, so a second call
     * fails instead of clearing the fields twice.
     */
    private BlindBoxWishActivity target;

    /**
     * Each clickable view is kept apart from the activity's typed field, so unbind can still reach
     * it to remove the listener after the activity's copy has been nulled.
     */
    private View viewIvOpen;
    private View viewRclBlindBox;
    private View viewRclEpic;
    private View viewRclRare;
    private View viewRclExalted;
    private View viewRclCommon;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup below throws.
     */
    @UiThread
    public BlindBoxWishActivity_ViewBinding(BlindBoxWishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches only under source; any id absent from that tree, or bound to a view of another
     * type, stops construction with an exception naming the field.
     */
    @UiThread
    public BlindBoxWishActivity_ViewBinding(final BlindBoxWishActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, between its lookup and its listener
        // setup.
        View view;
        // The quoted text only feeds the error message when a lookup fails; it plays no part in
        // finding the view.
        target.mIvBlindBox = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_wish_blind_box, "field 'mIvBlindBox'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_price, "field 'mTvPrice'", TextView.class);
        target.mIvEpic = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_wish_epic, "field 'mIvEpic'", ImageView.class);
        target.mTvEpicTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_epic_title, "field 'mTvEpicTitle'", TextView.class);
        target.mTvEpicName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_epic_name, "field 'mTvEpicName'", TextView.class);
        target.mTvEpicPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_epic_price, "field 'mTvEpicPrice'", TextView.class);
        target.mIvRare = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_wish_rare, "field 'mIvRare'", ImageView.class);
        target.mTvRareTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_rare_title, "field 'mTvRareTitle'", TextView.class);
        target.mTvRareName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_rare_name, "field 'mTvRareName'", TextView.class);
        target.mTvRarePrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_rare_price, "field 'mTvRarePrice'", TextView.class);
        target.mIvExalted = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_wish_exalted, "field 'mIvExalted'", ImageView.class);
        target.mTvExaltedTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_exalted_title, "field 'mTvExaltedTitle'", TextView.class);
        target.mTvExaltedName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_exalted_name, "field 'mTvExaltedName'", TextView.class);
        target.mTvExaltedPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_exalted_price, "field 'mTvExaltedPrice'", TextView.class);
        target.mIvCommon = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_wish_common, "field 'mIvCommon'", ImageView.class);
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mTvCommonName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_common_name, "field 'mTvCommonName'", TextView.class);
        target.mTvCommonPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_wish_common_price, "field 'mTvCommonPrice'", TextView.class);
        // Clickable views are found untyped first, because the same View is needed for the cast,
        // the kept copy and the listener.
        view = Utils.findRequiredView(source, R.id.blind_box_iv_wish_open, "field 'mIvOpen' and method 'onViewClicked'");
        target.mIvOpen = Utils.castView(view, R.id.blind_box_iv_wish_open, "field 'mIvOpen'", ImageView.class);
        viewIvOpen = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread runs its queued re-enable, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method with the tapped view, so any per-view
                // behaviour has to come from inspecting v.
                target.onViewClicked(v);
            }
        });
        // These four panels get no click listener here, unlike the mRcl views bound further down.
        target.mClEpic = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_wish_epic, "field 'mClEpic'", ConstraintLayout.class);
        target.mClRare = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_wish_rare, "field 'mClRare'", ConstraintLayout.class);
        target.mClExalted = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_wish_exalted, "field 'mClExalted'", ConstraintLayout.class);
        target.mClCommon = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_wish_common, "field 'mClCommon'", ConstraintLayout.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_wish_container, "field 'mFlContainer'", FrameLayout.class);
        target.mTvAlreadyOpen = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_wish_already_open, "field 'mTvAlreadyOpen'", TextView.class);
        // Same steps as the open button: find, cast to ConstraintLayout, keep the view, attach a
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.blind_box_rcl_wish_blind_box, "field 'mRclBlindBox' and method 'onViewClicked'");
        target.mRclBlindBox = Utils.castView(view, R.id.blind_box_rcl_wish_blind_box, "field 'mRclBlindBox'", ConstraintLayout.class);
        viewRclBlindBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_rcl_wish_epic, "field 'mRclEpic' and method 'onViewClicked'");
        target.mRclEpic = Utils.castView(view, R.id.blind_box_rcl_wish_epic, "field 'mRclEpic'", ConstraintLayout.class);
        viewRclEpic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_rcl_wish_rare, "field 'mRclRare' and method 'onViewClicked'");
        target.mRclRare = Utils.castView(view, R.id.blind_box_rcl_wish_rare, "field 'mRclRare'", ConstraintLayout.class);
        viewRclRare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_rcl_wish_exalted, "field 'mRclExalted' and method 'onViewClicked'");
        target.mRclExalted = Utils.castView(view, R.id.blind_box_rcl_wish_exalted, "field 'mRclExalted'", ConstraintLayout.class);
        viewRclExalted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_rcl_wish_common, "field 'mRclCommon' and method 'onViewClicked'");
        target.mRclCommon = Utils.castView(view, R.id.blind_box_rcl_wish_common, "field 'mRclCommon'", ConstraintLayout.class);
        viewRclCommon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The CallSuper marker asks any subclass that overrides this method to call this version too.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlindBoxWishActivity target = this.target;
        // A second unbind lands here, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding drops its reference to the activity before anything else
        // is released.
        this.target = null;

        // Drops the activity's references to its views, so code that touches them after unbind
        // meets null rather than a detached view.
        target.mIvBlindBox = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mIvEpic = null;
        target.mTvEpicTitle = null;
        target.mTvEpicName = null;
        target.mTvEpicPrice = null;
        target.mIvRare = null;
        target.mTvRareTitle = null;
        target.mTvRareName = null;
        target.mTvRarePrice = null;
        target.mIvExalted = null;
        target.mTvExaltedTitle = null;
        target.mTvExaltedName = null;
        target.mTvExaltedPrice = null;
        target.mIvCommon = null;
        target.mTvCommonTitle = null;
        target.mTvCommonName = null;
        target.mTvCommonPrice = null;
        target.mIvOpen = null;
        target.mClEpic = null;
        target.mClRare = null;
        target.mClExalted = null;
        target.mClCommon = null;
        target.mFlContainer = null;
        target.mTvAlreadyOpen = null;
        target.mRclBlindBox = null;
        target.mRclEpic = null;
        target.mRclRare = null;
        target.mRclExalted = null;
        target.mRclCommon = null;

        // Listeners are removed through the kept copies because the activity fields were just
        // nulled; each anonymous listener captures the activity as target, so leaving one attached
        // would keep the activity reachable from its view.
        viewIvOpen.setOnClickListener(null);
        viewIvOpen = null;
        viewRclBlindBox.setOnClickListener(null);
        viewRclBlindBox = null;
        viewRclEpic.setOnClickListener(null);
        viewRclEpic = null;
        viewRclRare.setOnClickListener(null);
        viewRclRare = null;
        viewRclExalted.setOnClickListener(null);
        viewRclExalted = null;
        viewRclCommon.setOnClickListener(null);
        viewRclCommon = null;
    }
}
