/*
 * Connects the views of a ScripPutActivity layout to the activity's fields and sends taps on six
 * of them to the activity's single onViewClicked method. The constructor looks up each view by id
 * under a root view, casts it where the field needs a narrower type, and keeps each click target
 * in a field of its own. unbind later clears the activity's fields, detaches those listeners and
 * marks the binding as spent, so it can run only once per instance.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.bradabex.hongbao.R;

public class ScripPutActivity_ViewBinding implements Unbinder{
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that
     * bindings were already cleared.
     */
    private ScripPutActivity target;
    /**
     * Each of these six views is held only so unbind can remove its click listener; the check and
     * put views have no field on the activity at all.
     */
    private View viewPhoto;
    private View viewUploading;
    private View viewMan;
    private View viewWoman;
    private View viewCheck;
    private View viewPut;

    @UiThread
    public ScripPutActivity_ViewBinding(ScripPutActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScripPutActivity_ViewBinding(final ScripPutActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.main_tv_scrip_put_photo, "field 'mTvPhoto'", TextView.class);
        // One lookup serves both the field and the click handler; the description string names
        // both so a missing id reports everything that depended on it.
        view = Utils.findRequiredView(source, R.id.main_riv_scrip_put_photo, "field 'mIvPhoto' and method 'onViewClicked'");
        target.mIvPhoto = Utils.castView(view, R.id.main_riv_scrip_put_photo, "field 'mIvPhoto'", ImageView.class);
        viewPhoto = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, and forwards the view, so onViewClicked must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_scrip_put_uploading, "field 'mTvUploading' and method 'onViewClicked'");
        target.mTvUploading = Utils.castView(view, R.id.main_tv_scrip_put_uploading, "field 'mTvUploading'", TextView.class);
        viewUploading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMan = Utils.findRequiredViewAsType(source, R.id.main_tv_scrip_put_man, "field 'mTvMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_rfl_scrip_put_man, "field 'mRflMan' and method 'onViewClicked'");
        target.mRflMan = Utils.castView(view, R.id.main_rfl_scrip_put_man, "field 'mRflMan'", RadiusFrameLayout.class);
        viewMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWoman = Utils.findRequiredViewAsType(source, R.id.main_tv_scrip_put_woman, "field 'mTvWoman'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_rfl_scrip_put_woman, "field 'mRflWoman' and method 'onViewClicked'");
        target.mRflWoman = Utils.castView(view, R.id.main_rfl_scrip_put_woman, "field 'mRflWoman'", RadiusFrameLayout.class);
        viewWoman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.main_cet_scrip_put_desc, "field 'mEtDesc'", EditText.class);
        target.mEtContact = Utils.findRequiredViewAsType(source, R.id.main_ret_scrip_put_contact, "field 'mEtContact'", EditText.class);
        target.mEtSite = Utils.findRequiredViewAsType(source, R.id.main_ret_scrip_put_site, "field 'mEtSite'", EditText.class);
        // mIvCheck and the clickable check view have different ids, so the image gets a field but
        // no listener, and the text view gets a listener but no field.
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.main_iv_scrip_put_check, "field 'mIvCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.main_rtv_scrip_put_check, "method 'onViewClicked'");
        viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_scrip_put_put, "method 'onViewClicked'");
        viewPut = view;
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
        ScripPutActivity target = this.target;
        // target is read and cleared before any other work, so a second unbind throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhoto = null;
        target.mIvPhoto = null;
        target.mTvUploading = null;
        target.mTvMan = null;
        target.mRflMan = null;
        target.mTvWoman = null;
        target.mRflWoman = null;
        target.mEtDesc = null;
        target.mEtContact = null;
        target.mEtSite = null;
        target.mIvCheck = null;

        // The anonymous listeners capture the activity, so removing them drops the references the
        // views would otherwise keep to it.
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewUploading.setOnClickListener(null);
        viewUploading = null;
        viewMan.setOnClickListener(null);
        viewMan = null;
        viewWoman.setOnClickListener(null);
        viewWoman = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
        viewPut.setOnClickListener(null);
        viewPut = null;
    }
}
