/*
 * Fragment-hosted variant of the web contract, whose view supplies the same container, clients,
 * layout, URL and Activity plus its Fragment. Unlike the activity contract, the view takes no
 * progress or loading callbacks, and the model declares no methods.
 */
package com.bradabex.hongbao.web.contract;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public interface WebForContract {

    interface WebForContractView extends com.jess.arms.mvp.IView {

        ViewGroup getContainer();

        WebViewClient getWebViewClient();

        WebChromeClient getWebChromeClient();

        String getUrl();

        Activity getActivity();

        Fragment getFragment();

        IWebLayout getWebLayout();
    }

    interface WebForContractModel extends com.jess.arms.mvp.IModel {

    }
}
