/*
 * Bottom-sheet dialog base. The constructor inflates the subclass's layout, binds it with
 * ButterKnife, sets it as content and calls initContent. If the layout holds the common title and
 * close ids, setTitle writes into the title and a click on close dismisses; without them those
 * calls do nothing.
 */
package com.bradabex.hongbao.app.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 由底部向上弹起的Dialog
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {

    private TextView titleView;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparentTheme);
        // getLayoutId and initContent run inside the super constructor chain of the subclass,
        // before subclass field initializers, so they must not rely on subclass fields.
        View contentView = View.inflate(context, getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initContent(context);
        // Looked up after initContent, so a setTitle call made inside initContent finds titleView
        // null and is ignored.
        titleView = contentView.findViewById(R.id.common_tv_bottom_dialog_title);
        View closeView = contentView.findViewById(R.id.common_iv_bottom_dialog_close);
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
    }

    protected abstract void initContent(Context context);

    protected abstract int getLayoutId();

    @Override
    public void onClick(View view) {
        // Dismisses for any view this listener is attached to, not only the close view.
        dismiss();
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
