/* Stand-in for FlycoTabLayout (not served): reads the few tl_* attributes the tab layouts take (given on the view
 * or through its style), looked up by name in the app's resources. */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class TabStyle {
    private TabStyle() {
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) {
            return null;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!ta.hasValue(0)) {
            ta.recycle();
            return null;
        }
        return ta;
    }

    static int color(Context context, AttributeSet attrs, String name, int def) {
        TypedArray ta = obtain(context, attrs, name);
        if (ta == null) {
            return def;
        }
        int value = ta.getColor(0, def);
        ta.recycle();
        return value;
    }

    static float dimen(Context context, AttributeSet attrs, String name, float def) {
        TypedArray ta = obtain(context, attrs, name);
        if (ta == null) {
            return def;
        }
        float value = ta.getDimension(0, def);
        ta.recycle();
        return value;
    }

    static boolean bool(Context context, AttributeSet attrs, String name, boolean def) {
        TypedArray ta = obtain(context, attrs, name);
        if (ta == null) {
            return def;
        }
        boolean value = ta.getBoolean(0, def);
        ta.recycle();
        return value;
    }
}
