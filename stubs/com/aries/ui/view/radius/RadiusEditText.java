/* Stand-in for UIView (com.aries.ui.view.radius, not served): a EditText with a rounded, stroked background
 * that follows its delegate's colours. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.aries.ui.view.radius.delegate.RadiusTextDelegate;

public class RadiusEditText extends AppCompatEditText {

    private final RadiusTextDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusTextDelegate(this, context, attrs);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusTextDelegate(this, context, attrs);
    }

    public RadiusTextDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            delegate.init();
        }
    }
}
