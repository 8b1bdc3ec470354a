/*
 * Binds BlindBoxBeanRecordFragment's close icon and bean count fields from the given root view,
 * and clears them on unbind, which may run only once.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxBeanRecordFragment_ViewBinding implements Unbinder
{
	private BlindBoxBeanRecordFragment target;

	@UiThread
	public BlindBoxBeanRecordFragment_ViewBinding(BlindBoxBeanRecordFragment target, View source)
	{
		this.target = target;

		// The lookup throws if the id is absent or has another view type. Neither view gets a
		// listener here, because the fragment wires the close click itself in begin.
		target.mIvClose = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_bean_record_close, "field 'mIvClose'", ImageView.class);
		target.mRtvBeanCount = Utils.findRequiredViewAsType(source, R.id.blind_box_rtv_bean_record_count, "field 'mRtvBeanCount'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BlindBoxBeanRecordFragment target = this.target;
		if (target == null) 
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulled first so that a second unbind reaches the exception above.
		this.target = null;

		target.mIvClose = null;
		target.mRtvBeanCount = null;
	}
}
