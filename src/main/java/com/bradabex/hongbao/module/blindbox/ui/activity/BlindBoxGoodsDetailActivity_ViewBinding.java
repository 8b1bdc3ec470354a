/*
 * Attaches the blind box goods detail screen's views to 17 activity fields and wires 11 clickable
 * views to two handlers. Six of them (like, get, recycle, take, orange, blue) call onViewClicked,
 * and five (bean exchange, buy, reduce, add, close) call onViewClick. All lookups are required, so
 * every id must exist in the source tree, including the main_-prefixed ones. The clickable views
 * are kept here so unbind can remove their listeners. unbind nulls the fields, detaches every
 * listener and refuses to run twice.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;

public class BlindBoxGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the "already unbound" marker.
   */
  private BlindBoxGoodsDetailActivity target;

  /**
   * Each of the following fields holds a clicked view, kept only for removing its listener in
   * unbind.
   */
  private View viewLike;

  private View viewGoodsGet;

  private View viewTake;

  private View viewRecycle;

  private View viewBtnOrange;

  private View viewBtnBlue;

  private View viewBeanExchange;

  private View viewBuy;

  private View viewReduce;

  private View viewAdd;

  private View viewClose;

  @UiThread
  public BlindBoxGoodsDetailActivity_ViewBinding(BlindBoxGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxGoodsDetailActivity_ViewBinding(final BlindBoxGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails fast with the quoted field name if the id is absent or its view is not the
    // requested class.
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_details_bg, "field 'mClBg'", ConstraintLayout.class);
    target.mTvContinuePrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_continue_price, "field 'mTvContinuePrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_price, "field 'mTvPrice'", TextView.class);
    target.mLavGet = Utils.findRequiredViewAsType(source, R.id.blind_box_lav_extract, "field 'mLavGet'", LottieAnimationView.class);
    target.mFlGet = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_extract, "field 'mFlGet'", FrameLayout.class);
    target.mClStorageBottom = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_details_bottom, "field 'mClStorageBottom'", ConstraintLayout.class);
    target.mClGoodsBottom = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_goods_detail_bottom, "field 'mClGoodsBottom'", ConstraintLayout.class);
    target.mClBeanExchange = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_goods_bean_exchange, "field 'mClBeanExchange'", ConstraintLayout.class);
    // The like view is both stored in a field and made clickable, so one lookup feeds the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.blind_box_iv_goods_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = Utils.castView(view, R.id.blind_box_iv_goods_like, "field 'mIvLike'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main_ ids are resolved in the same tree, so they must be present on this screen too.
    target.mClGoodsGet = Utils.findRequiredViewAsType(source, R.id.main_rcl_store_goods_get, "field 'mClGoodsGet'", ConstraintLayout.class);
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.main_riv_store_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_store_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.main_tv_store_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.main_tv_store_goods_count, "field 'mTvGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_store_goods_get, "field 'mTvGoodsGet' and method 'onViewClicked'");
    target.mTvGoodsGet = Utils.castView(view, R.id.main_tv_store_goods_get, "field 'mTvGoodsGet'", TextView.class);
    viewGoodsGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_goods_bean, "field 'mTvBean'", TextView.class);
    // This view and the five below get listeners but no field, because the activity only needs
    // their clicks.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_goods_detail_recycle, "method 'onViewClicked'");
    viewRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_tv_goods_detail_take, "method 'onViewClicked'");
    viewTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_iv_details_btn_orange, "method 'onViewClicked'");
    viewBtnOrange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_iv_details_btn_blue, "method 'onViewClicked'");
    viewBtnBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, clicks go to onViewClick, a different handler from onViewClicked above.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_goods_bean_exchange, "method 'onViewClick'");
    viewBeanExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like the other listeners, this debouncing one ignores repeat clicks until the main thread
    // re-enables it.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_goods_buy, "method 'onViewClick'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_store_goods_reduce, "method 'onViewClick'");
    viewReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_store_goods_add, "method 'onViewClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_store_goods_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxGoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a tree that is being torn
    // down.
    target.mClBg = null;
    target.mTvContinuePrice = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
    target.mLavGet = null;
    target.mFlGet = null;
    target.mClStorageBottom = null;
    target.mClGoodsBottom = null;
    target.mClBeanExchange = null;
    target.mIvLike = null;
    target.mClGoodsGet = null;
    target.mIvGoodsImage = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsCount = null;
    target.mTvGoodsGet = null;
    target.mTvBean = null;

    // Detaching the listeners releases the activity that each anonymous listener holds through the
    // captured target.
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewGoodsGet.setOnClickListener(null);
    viewGoodsGet = null;
    viewRecycle.setOnClickListener(null);
    viewRecycle = null;
    viewTake.setOnClickListener(null);
    viewTake = null;
    viewBtnOrange.setOnClickListener(null);
    viewBtnOrange = null;
    viewBtnBlue.setOnClickListener(null);
    viewBtnBlue = null;
    viewBeanExchange.setOnClickListener(null);
    viewBeanExchange = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
