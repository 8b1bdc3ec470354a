/*
 * Creates a NativeView for each Flutter platform-view request, decoding creation arguments with
 * StandardMessageCodec. The arguments are logged and cast to a string-keyed map, and one string
 * entry is passed on as the view's param.
 */
package com.bradabex.hongbao.app.platformview;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class NativeViewFactory extends PlatformViewFactory {

    public NativeViewFactory() {
        super(StandardMessageCodec.INSTANCE);
    }

    @NonNull
    @Override
    public PlatformView create(@Nullable Context context, int viewId, @Nullable Object args) {
        Log.e("NativeViewFactory", "" + args);
        Map<String, Object> params = (Map<String, Object>) args;
        return new NativeView(context, (String) params.get(""));
    }
}
