/*
 * Adds enabled and pressed forwarding to TextView. The superclass applies each new enabled or
 * pressed value, then the value is passed to the ViewStateHelper of this view's StateDelegate,
 * which builds the helper on first use.
 */
package app.swipe.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.swipe.state.delegate.StateDelegate;

public class StateTextView extends TextView {

    private StateDelegate delegate;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        // Passes the theme's text view style as the default style attribute.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * All constructors end here, so every instance gets its delegate once the superclass has
     * finished.
     */
    public StateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new StateDelegate(this);
    }

    /**
     * 提供获取 StateDelegate 对象的方法
     */
    public StateDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The field is assigned only after the superclass constructor returns, so a setEnabled
        // issued during that constructor finds it null and skips forwarding.
        if (delegate != null) {
            delegate.getHelper().onEnabledChanged(this, enabled);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        delegate.getHelper().onPressedChanged(this, pressed);
    }

}
