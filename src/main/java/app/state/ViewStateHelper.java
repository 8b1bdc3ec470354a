package app.state;

import android.view.View;

/**
 * Gives a state view (app.swipe.state) its look for the enabled and pressed states: a disabled
 * view is drawn at 40% alpha, a pressed one at 60%, otherwise it is fully opaque.
 */
public class ViewStateHelper {

    private final View view;

    public ViewStateHelper(View view) {
        this.view = view;
    }

    public void onEnabledChanged(View v, boolean enabled) {
        apply(v);
    }

    public void onPressedChanged(View v, boolean pressed) {
        apply(v);
    }

    private void apply(View v) {
        View target = v != null ? v : view;
        target.setAlpha(!target.isEnabled() ? 0.4f : target.isPressed() ? 0.6f : 1f);
    }
}
