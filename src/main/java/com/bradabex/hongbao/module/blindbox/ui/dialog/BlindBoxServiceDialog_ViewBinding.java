/*
 * Binds BlindBoxServiceDialog to its layout. The constructor fills three TextView fields and
 * routes four clickable views to the dialog's onViewClicked, keeping those views. unbind then
 * removes their listeners and clears every field; it must follow construction and may run only
 * once.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxServiceDialog_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until unbind, which treats null here as a second call.
	 */
	private BlindBoxServiceDialog target;
	/**
	 * These four views have no field on the dialog, so they are held here only so that unbind can
	 * detach their listeners.
	 */
	private View closeView;
	private View copyPhoneView;
	private View copyWechatView;
	private View copyQqView;

	@UiThread
	public BlindBoxServiceDialog_ViewBinding(BlindBoxServiceDialog dialog, View view)
	{
		target = dialog;

		// Each required lookup throws if the id is missing or the view is not a TextView. The
		// quoted text names the field in that error.
		dialog.mTvPhone = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_dialog_service_phone, "field 'mTvPhone'", TextView.class);
		dialog.mTvWeChat = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_dialog_service_wechat, "field 'mTvWeChat'", TextView.class);
		dialog.mTvQQ = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_dialog_service_qq, "field 'mTvQQ'", TextView.class);
		View view1 = Utils.findRequiredView(view, R.id.blind_box_iv_dialog_service_close, "method 'onViewClicked'");
		closeView = view1;
		// All four views call the same onViewClicked, which must tell them apart by the clicked
		// view's id. The debouncing listener ignores a click that comes before clicks are
		// re-enabled on the main thread.
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				dialog.onViewClicked(p0);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_dialog_service_copy_phone, "method 'onViewClicked'");
		copyPhoneView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				dialog.onViewClicked(p0);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_dialog_service_copy_wechat, "method 'onViewClicked'");
		copyWechatView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				dialog.onViewClicked(p0);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_dialog_service_copy_qq, "method 'onViewClicked'");
		copyQqView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				dialog.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BlindBoxServiceDialog dialog = target;
		if (dialog == null) 
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the teardown, so a repeated unbind fails on the check above.
		target = null;

		dialog.mTvPhone = null;
		dialog.mTvWeChat = null;
		dialog.mTvQQ = null;

		// Removing each listener drops the anonymous class's reference to the dialog, so the view
		// no longer keeps it reachable.
		closeView.setOnClickListener(null);
		closeView = null;
		copyPhoneView.setOnClickListener(null);
		copyPhoneView = null;
		copyWechatView.setOnClickListener(null);
		copyWechatView = null;
		copyQqView.setOnClickListener(null);
		copyQqView = null;
	}
}
