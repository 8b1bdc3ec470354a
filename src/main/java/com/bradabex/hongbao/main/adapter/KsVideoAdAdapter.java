/*
 * Renders a list item that hosts an entry view built by the ad SDK's entry element inside a frame.
 * Each bind clears the frame and adds the element's view only when the item carries an element.
 * The feed-click callback sends logged-out users to login through the ad manager. Logged-in users
 * are navigated to the video activity for a result, with the item's scene attached when present.
 */
package com.bradabex.hongbao.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.KsVideoAd;
import com.bradabex.hongbao.module.main.ui.activity.KsVideoActivity;
import com.bradabex.hongbao.util.Navigator;
import com.kwad.sdk.api.KsEntryElement;

public class KsVideoAdAdapter extends ItemDelegate<KsVideoAd> {

    /**
     * Used only to launch the video activity; taps are ignored when it is null.
     */
    private Activity activity;

    public KsVideoAdAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(AdapterViewHolder helper, KsVideoAd ksVideoAd) {
        Context context = helper.itemView.getContext();
        FrameLayout fl = (FrameLayout) helper.getView(R.id.main_fl_community_ks);
        KsEntryElement entryElement = ksVideoAd.getKs_entry_element();
        // Cleared first so a reused frame holds only the current entry view, or none without an
        // entry element.
        fl.removeAllViews();
        if (entryElement != null){
            View entryView = entryElement.getEntryView(context, new KsEntryElement.OnFeedClickListener() {

                @Override
                public void handleFeedClick(@KsEntryElement.EntranceType int entranceType, int subPosition, View view) {
                    // Login is checked at tap time, not bind time, so a user who logs in after the
                    // row was bound can open the video without a rebind.
                    if (!UserManager.isLoggedIn()){
                        ManagerHolder.getInstance().getAdManager().toLoginDefault();
                        return;
                    }

                    if (activity == null){
                        return;
                    }
                    Navigator.NavigationRequest request = new Navigator.NavigationRequest();
                    request.activity = activity;
                    request.targetClass = KsVideoActivity.class;
                    request.sourceView = view;
                    // The scene is stored as a Serializable under "key_scene", and the receiving
                    // activity reads it by that key. Without a scene no extras are set.
                    if (ksVideoAd.getKsScene() != null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key_scene", ksVideoAd.getKsScene());
                        request.extras = bundle;
                    }
                    Navigator.startActivityForResult(0, request);
                }
            });
            fl.addView(entryView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_community_list_ks;
    }

}
