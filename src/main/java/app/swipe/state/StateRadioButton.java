/*
 * Adds enabled and pressed forwarding to RadioButton. After the superclass applies a new enabled
 * or pressed value, the value is reported to the ViewStateHelper of this view's StateDelegate,
 * which builds the helper on first use.
 */
package app.swipe.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.swipe.state.delegate.StateDelegate;

public class StateRadioButton extends RadioButton {

    private StateDelegate delegate;

    public StateRadioButton(Context context) {
        this(context, null);
    }

    public StateRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // delegate is assigned only after super returns and is never cleared, so it can be null
        // only while the superclass constructor itself calls setEnabled; the check skips
        // forwarding then.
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
