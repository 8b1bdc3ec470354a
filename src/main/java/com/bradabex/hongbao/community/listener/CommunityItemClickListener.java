/*
 * Opens the article details screen when a community list item is tapped. It ignores the tap when
 * the host activity is already ArticleDetailsActivity, and sends the user to login when they are
 * not logged in.
 */
package com.bradabex.hongbao.community.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.navigation.MainNavigator;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;

public class CommunityItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Host activity: it decides whether taps are ignored and is passed on as the launch context
     * for the details screen.
     */
    private Activity activity;

    public CommunityItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity instanceof ArticleDetailsActivity){
            //去除ArticleDetailsActivity跳转ArticleDetails
            return;
        }
        if(!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }

        // Only CommunityList items are handled; any other item type at this position does nothing.
        Object obj = adapter.getItem(position);
        if (obj instanceof CommunityList) {
            MainNavigator navigator = ManagerHolder.getInstance().getDialogManager();
            CommunityList communityList = (CommunityList)obj;
            // Items without an article id, null or empty, open nothing.
            if (TextUtils.isEmpty(communityList.getArticle_id())) {
                return;
            }
            navigator.toArticleDetails(activity, communityList, 1, false);

        }
    }
}
