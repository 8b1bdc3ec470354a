/* Stand-in for the Flutter embedding (not served): a native view shown inside the Flutter UI. */
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();
}
