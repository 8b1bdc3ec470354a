/*
 * Embeds an SDK content-feed page inside this fragment's container. initData builds a scene from
 * the position id in the "key_scene" argument, or from a fixed id when none is given. It then
 * loads the content page through the SDK load manager, attaches a page-load listener and places
 * the page's fragment in the container as a child fragment. The presenter is injected through a
 * Dagger component built with a KsVideoModule.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.contract2.ProfileContract;
import com.bradabex.hongbao.di.component.DaggerKsVideoComponent;
import com.bradabex.hongbao.di.provider.KsVideoModule;
import com.bradabex.hongbao.module.main.presenter.KsVideoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.io.Serializable;

public class KsVideoFragment extends BaseFragment<KsVideoPresenter> implements
        ProfileContract.View2 {

    private KsContentPage contentPage;

    private void initContentPage() {
        Bundle bundle = getArguments();
        KsScene ksScene = null;
        if (bundle != null) {
            // A missing bundle, a missing key or any value that is not a KsScene all fall through
            // to the default scene below.
            Serializable serializable = bundle.getSerializable("key_scene");
            if (serializable instanceof KsScene) {
                // Only the position id of the passed scene is reused; the new scene is built from
                // that id alone.
                ksScene = new KsScene.Builder(((KsScene) serializable).getPosId()).build();
            }
        }
        if (ksScene == null) {
            //给自己的视频流场景赋值场景ID
            ksScene = new KsScene.Builder(6595000079L).build();
        }
        if (ksScene == null) {
            killMyself();
            return;
        }
        // registerPageListener and showContentPage both dereference contentPage, so they must run
        // after this load.
        contentPage = KsAdSDK.getLoadManager().loadContentPage(ksScene);
        contentPage.setAddSubEnable(true);
        registerPageListener();

        //然后getFragment
        showContentPage();

    }

    private void registerPageListener() {
        contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadError(KsContentPage ksContentPage, String s) {

            }

            @Override
            public void onLoadFinish(KsContentPage ksContentPage, int i) {

            }

            @Override
            public void onLoadStart(KsContentPage ksContentPage, int i) {

            }
        });
    }

    private void showContentPage() {
        // commitAllowingStateLoss lets the replace go ahead even after the host's state is saved,
        // but the change may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.main_fl_ks_video_container, contentPage.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerKsVideoComponent.builder().appComponent(appComponent).ksVideoModule(new KsVideoModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_ks_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The content page is built fresh each time initData runs, replacing whatever fragment the
        // container held.
        initContentPage();
    }
}
