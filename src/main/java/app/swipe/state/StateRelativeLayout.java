/*
 * Adds enabled and pressed forwarding to RelativeLayout. Each setEnabled or setPressed call first
 * updates the view normally, then reports the new value to the ViewStateHelper of a StateDelegate
 * created in the constructor, which builds that helper on first use.
 */
package app.swipe.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.swipe.state.delegate.StateDelegate;

public class StateRelativeLayout extends RelativeLayout {

    private StateDelegate delegate;

    public StateRelativeLayout(Context context) {
        this(context, null);
    }

    public StateRelativeLayout(Context context, AttributeSet attrs) {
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
        delegate.getHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        delegate.getHelper().onPressedChanged(this, pressed);
    }

}
