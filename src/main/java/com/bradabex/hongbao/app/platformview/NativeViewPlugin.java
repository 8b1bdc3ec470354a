/*
 * Flutter plugin that, on attaching to an engine, registers NativeViewFactory under a
 * platform-view type id so Flutter code can embed NativeView; detaching does nothing.
 */
package com.bradabex.hongbao.app.platformview;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class NativeViewPlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("<platform-view-type>", new NativeViewFactory());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    }
}
