package com.bradabex.hongbao.util;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;

/**
 * Posts the app's events. A tagged event goes to the @Subscriber(tag = ...) methods registered
 * on the androideventbus bus; an event without data carries an empty Bundle, which is what those
 * methods take. A numbered event (1 logout, 3 permission refused, 6 banner click, push notices)
 * goes to AppManager as a Message, whose listener is app/AppMessageHandler.
 */
public class EventBus {

    private EventBus() {
    }

    public static void post(String tag) {
        post(tag, null);
    }

    public static void post(String tag, Object data) {
        org.simple.eventbus.EventBus.getDefault().post(data != null ? data : new Bundle(), tag);
    }

    public static void post(int code) {
        post(code, null);
    }

    public static void post(int code, Object data) {
        Message message = new Message();
        message.what = code;
        message.obj = data;
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().onReceive(message);
    }
}
