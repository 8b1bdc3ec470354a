/*
 * Flutter plugin that opens the method channel "plugin.flutter/task" and forwards each incoming
 * call, by reflection, to the TaskObj method of the same name. The engine must attach first:
 * onAttachedToEngine registers the channel, stores the application context and only then builds
 * the TaskObj from it. Native code can call into Dart through invokeMethod, and bindShareDialog
 * routes TaskObj's share-dialog callback to an ISplashAd.
 */
package com.bradabex.hongbao.flutter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.module.common.presenter.ISplashAd;
import com.bradabex.hongbao.module.common.presenter.TaskObj;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;

public class TaskChannelPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {

    MethodChannel channel;
    Context context;

    TaskObj taskObj;

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

        try {
            LogUtils.d("onMethodCall: "+call.method+", args="+call.arguments);
            if (call.arguments != null) {
                // getDeclaredMethod matches parameter types exactly, so the TaskObj method must
                // declare one parameter whose type is the argument's runtime class. The method's
                // return value is sent back to Dart as the result.
                Method method = TaskObj.class.getDeclaredMethod(call.method, call.arguments.getClass());
                method.setAccessible(true);
                Object ins = method.invoke(taskObj, call.arguments);
                result.success(ins);
            } else {
                Method method = TaskObj.class.getDeclaredMethod(call.method);
                method.setAccessible(true);
                Object ins = method.invoke(taskObj);
                result.success(ins);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an unknown method name or a wrong argument type, reaches Dart
            // as error code "-1" with the exception message.
            result.error("-1", e.getMessage(), e);
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        setupMethodChannel(binding.getBinaryMessenger(), binding.getApplicationContext());
        // This must follow setupMethodChannel, which assigns the context field that this
        // constructor reads.
        taskObj = new TaskObj(context);
    }

    private void setupMethodChannel(BinaryMessenger messenger,Context context) {
        LogUtils.d("setupMethodChannel: ");
        channel = new MethodChannel(messenger, "plugin.flutter/task");
        channel.setMethodCallHandler(this);
        this.context = context;
    }

    public void invokeMethod(String methodName, Object params, MethodChannel.Result result){
        if (channel != null) {
            // Calls made before attach or after detach are dropped, and their result callback is
            // never invoked.
            channel.invokeMethod(methodName, params, result);
        }
    }

    public void bindShareDialog(ISplashAd ad) {
        // taskObj exists only after onAttachedToEngine. The callback returns null as its value.
        taskObj.onShowShareDialog(() -> {
            ad.showShareDialog();
            return null;
        });
    }
}
