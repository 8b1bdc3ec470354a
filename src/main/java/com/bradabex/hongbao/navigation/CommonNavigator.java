/*
 * Opens app pages by ARouter path. The image helpers narrow step by step, from one URL to a URL
 * list to Image objects, and all of them end in the three-argument previewImages. openWechat
 * launches the installed client directly instead of routing.
 */
package com.bradabex.hongbao.navigation;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.bean.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Route helpers for the common pages: the image preview and the group-send course.
 */
public class CommonNavigator {

    /**
     * position is passed on without being checked against the list size.
     */
    public void previewImages(ArrayList<Image> images, int position, boolean showBgChange) {
        ARouter.getInstance()
                .build("/common/preview_image")
                .withParcelableArrayList("preview_image_data", images)
                .withInt("preview_image_position", position)
                .withBoolean("preview_show_bg_change", showBgChange)
                .navigation();
    }

    public void previewImages(ArrayList<Image> images, int position) {
        previewImages(images, position, false);
    }

    /**
     * Each URL becomes an Image with only its path set, so its other fields keep their defaults;
     * an empty list still opens the preview.
     */
    public void previewImageUrls(List<String> urls, int position) {
        ArrayList<Image> images = new ArrayList<>();
        for (String url : urls) {
            Image image = new Image();
            image.setPath(url);
            images.add(image);
        }
        previewImages(images, position, false);
    }

    /**
     * Example: previewImage(u) builds the list [u] and opens it at position 0.
     */
    public void previewImage(String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        previewImageUrls(urls, 0);
    }

    public void openSendGroupCourse() {
        ARouter.getInstance()
                .build("/common/send_group/course")
                .navigation();
    }

    /**
     * Opens WeChat, where the user sends the saved share image to a group.
     */
    public void openWechat(Activity activity) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launch
        // activity, and the toast branch covers that case.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showShort("您需要安装微信客户端");
            return;
        }
        activity.startActivity(intent);
    }
}
