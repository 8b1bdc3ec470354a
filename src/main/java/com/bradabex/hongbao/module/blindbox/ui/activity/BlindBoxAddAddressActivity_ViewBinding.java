/*
 * Binds the add-address screen's views by id and routes its save and delete taps to onViewClicked.
 * The constructor looks up each required view under the given root and assigns the seven inputs
 * and the delete text view to the screen's fields. It also keeps the two clickable views so that
 * unbind can detach their listeners later. Clicks pass through DebouncingOnClickListener, so rapid
 * double taps reach onViewClicked only once.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bradabex.hongbao.R;

public class BlindBoxAddAddressActivity_ViewBinding implements Unbinder {
  private BlindBoxAddAddressActivity target;

  private View deleteView;

  private View saveView;

  @UiThread
  public BlindBoxAddAddressActivity_ViewBinding(BlindBoxAddAddressActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxAddAddressActivity_ViewBinding(final BlindBoxAddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_name, "field 'mEtName'", RadiusEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_phone, "field 'mEtPhone'", RadiusEditText.class);
    target.mEtPostcode = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_postcode, "field 'mEtPostcode'", RadiusEditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_province, "field 'mEtProvince'", RadiusEditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_city, "field 'mEtCity'", RadiusEditText.class);
    target.mEtDistrict = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_district, "field 'mEtDistrict'", RadiusEditText.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_add_address_detail, "field 'mEtAddressDetail'", RadiusEditText.class);
    // The delete view is both a field and a click source, so it is found once and then cast to
    // TextView; a view of the wrong type throws.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_add_address_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.blind_box_tv_add_address_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_add_address_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxAddAddressActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtPostcode = null;
    target.mEtProvince = null;
    target.mEtCity = null;
    target.mEtDistrict = null;
    target.mEtAddressDetail = null;
    target.mTvDelete = null;

    // Listeners are detached so the views no longer hold references back to the screen.
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
