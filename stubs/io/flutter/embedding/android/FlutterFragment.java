/* Stand-in for the Flutter embedding (not served): a plain Fragment (no Flutter UI). Its engine is the
   cached one named by its "cached_engine_id" argument; the host's forwarded calls do nothing. */
package io.flutter.embedding.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {

    public FlutterEngine getFlutterEngine() {
        Bundle args = getArguments();
        String engineId = args == null ? null : args.getString("cached_engine_id");
        return engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPostResume() {
    }

    public void onTrimMemory(int level) {
    }

    public void onUserLeaveHint() {
    }
}
