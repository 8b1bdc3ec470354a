/*
 * Handles taps on child views inside community picture list items, and lets neither action run
 * until the user is logged in. A tap on the video area copies the tapped item into a one-element
 * video list and opens it through the dialog manager, together with its article id. A tap on a
 * picture converts every item in the adapter into an Image and opens the image previewer at the
 * tapped position.
 */
package com.bradabex.hongbao.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.main.adapter.CommunityPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        //跳转动态短视频和普通相册，需要登录才能看
        if(!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        // Dispatch on the id of the tapped child view; any other id falls through to default and
        // does nothing, as does an adapter that is not a CommunityPictureAdapter.
        switch (view.getId()){
            case R.id.main_cl_community_video:
                if (adapter instanceof CommunityPictureAdapter){
                    CommunityPicture mCommunityPicture = ((CommunityPictureAdapter) adapter).getItem(position);
                    // A null item is skipped and nothing opens.
                    if (mCommunityPicture != null){
                        // Only the single tapped video is handed over, copied field by field (url,
                        // height, width, duration) into the video bean; its article id goes to the
                        // dialog manager separately.
                        ArrayList<SmallVideoList> mList = new ArrayList<>();
                        SmallVideoList mSmallVideoList = new SmallVideoList();
                        mSmallVideoList.setMov_url(mCommunityPicture.getUrl());
                        mSmallVideoList.setHeight(mCommunityPicture.getHeight());
                        mSmallVideoList.setWidth(mCommunityPicture.getWidth());
                        mSmallVideoList.setDuration(mCommunityPicture.getDuration());
                        mList.add(mSmallVideoList);
                        ManagerHolder.getInstance().getDialogManager().toShowreel(mList,mCommunityPicture.getArticle_id());
                    }
                }
                break;
            case R.id.main_iv_item_community_picture:
                if (adapter instanceof CommunityPictureAdapter) {
                    CommunityPictureAdapter mCommunityPictureAdapter = (CommunityPictureAdapter) adapter;
                    ArrayList<Image> mImageList = new ArrayList<>();
                    int size = mCommunityPictureAdapter.getData().size();
                    List<CommunityPicture> communityPictureList = mCommunityPictureAdapter.getData();
                    // The whole adapter list is copied in order, so list index j equals adapter
                    // position j and the tapped position can serve as the start index; e.g. three
                    // pictures with the second tapped gives previewImages(list of 3, 1).
                    for (int j =0;j<size;j++){
                        Image mBannerListX = new Image();
                        mBannerListX.setPath(communityPictureList.get(j).getUrl());
                        mBannerListX.setWidth(communityPictureList.get(j).getWidth());
                        mBannerListX.setHeight(communityPictureList.get(j).getHeight());
                        mBannerListX.setArticle_id(communityPictureList.get(j).getArticle_id());
                        mImageList.add(mBannerListX);
                    }
                    ManagerHolder.getInstance().getCommonNavigator().previewImages(mImageList,position);
                }
                break;
            default:
                break;

        }
    }

}
