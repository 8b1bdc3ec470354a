/*
 * A plain guide screen. initData loads an animated image from a fixed remote address into mIvGif,
 * and a click on the send button calls openWechat on the app config's common navigator.
 * setupActivityComponent does nothing here, so no Dagger component is built for this screen.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common/send_group/course")
public class SendGroupCourseActivity extends BaseActivity {

    @BindView(R.id.common_iv_send_group_gif)
    ImageView mIvGif;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_activity_send_group_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image is requested again each time initData runs, into the bound view.
        ImageLoader.loadImage(mIvGif, "http://cdn.example/static/groupsend.gif");
    }

    @OnClick(R.id.common_iv_send_group_send)
    public void onSendClick() {
        getAppConfig().getCommonNavigator().openWechat(SendGroupCourseActivity.this);
    }

}
