/*
 * initData reads the scrip, mode and listener fields once to build the views, so values set after
 * the dialog is shown are not used. The follow button sends the opposite of the current state to
 * the presenter. The label changes only when showResult reports success, so followed always
 * matches the last confirmed state. With no scrip, only the close and mode buttons are set up.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.BlindBoxExtract;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.BlindBoxUser;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.bradabex.hongbao.di.component.DaggerScripInfoComponent;
import com.bradabex.hongbao.di.provider.ScripInfoModule;
import com.bradabex.hongbao.module.main.presenter.ScripInfoPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows one drawn note: who put it, its text, photo, contact and place, with a follow button for
 * the author. Mode 0 (the note box) also offers "draw again" and "open pocket"; mode 1 (opened
 * from the pocket list) shows the note only. Set the scrip, mode and listeners before showing.
 */
public class ScripInfoDialog extends BaseDialogFragment<ScripInfoPresenter> implements ResponseActionContract.View2 {

    /**
     * Kept only in fields, with no arguments bundle; the host has to set them before the dialog's
     * views are built.
     */
    private BlindBoxScrip scrip;
    /**
     * Only 0 shows the extra buttons; 1 or any other value hides them.
     */
    private int mode;
    private View.OnClickListener againListener;
    private View.OnClickListener pocketListener;
    private TextView mTvFollow;
    /**
     * Starts from the author's paste_status and changes only on a successful result.
     */
    private boolean followed;
    private View root;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScripInfoComponent.builder()
                .appComponent(appComponent)
                .scripInfoModule(new ScripInfoModule(this))
                .build()
                .inject(this);
    }

    public void setScrip(BlindBoxScrip scrip) {
        this.scrip = scrip;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAgainListener(View.OnClickListener againListener) {
        this.againListener = againListener;
    }

    public void setPocketListener(View.OnClickListener pocketListener) {
        this.pocketListener = pocketListener;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initData looks up every view through root.
        root = inflater.inflate(R.layout.main_fragment_scrip_info, container, false);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvFollow = root.findViewById(R.id.main_tv_scrip_info_follow);
        TextView tvAgain = root.findViewById(R.id.main_tv_scrip_info_again);
        TextView tvPocket = root.findViewById(R.id.main_tv_scrip_info_pocket);
        root.findViewById(R.id.main_iv_scrip_info_close).setOnClickListener(v -> dismissAllowingStateLoss());
        // Both extra buttons are hidden together in any mode other than 0.
        tvAgain.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        tvPocket.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        // Without a listener a button only closes the dialog. A listener that is set replaces that
        // close, so it must dismiss the dialog itself if needed.
        tvAgain.setOnClickListener(againListener != null ? againListener : v -> dismissAllowingStateLoss());
        tvPocket.setOnClickListener(pocketListener != null ? pocketListener : v -> dismissAllowingStateLoss());
        // With no scrip, the author, text and photo views keep their layout defaults.
        if (scrip == null) {
            return;
        }
        BlindBoxUser user = scrip.getUser_info();
        if (user != null) {
            ImageLoader.loadCircleImage(root.findViewById(R.id.main_iv_scrip_info_head), user.getHead());
            ((TextView) root.findViewById(R.id.main_tv_scrip_info_name)).setText(user.getNick_name());
            // Only paste_status 1 counts as followed; any other value shows 关注.
            followed = user.getPaste_status() == 1;
            showFollow();
            mTvFollow.setOnClickListener(v -> {
                if (presenter != null) {
                    // Sends 0 to unfollow when followed and 1 otherwise. For example, followed
                    // true sends 0, then showResult(true, 0) sets followed false and the label
                    // becomes 关注.
                    presenter.submitInfo(user.getId(), followed ? 0 : 1);
                }
            });
        } else {
            // With no author there is nothing to follow, so the button is hidden.
            mTvFollow.setVisibility(View.GONE);
        }
        BlindBoxExtract extract = scrip.getExtract();
        if (extract != null) {
            ((TextView) root.findViewById(R.id.main_tv_scrip_info_content)).setText(extract.getContent());
            ((TextView) root.findViewById(R.id.main_tv_scrip_info_contact)).setText(extract.getContact_information());
            ((TextView) root.findViewById(R.id.main_tv_scrip_info_site)).setText(extract.getSite());
            ImageView ivPhoto = root.findViewById(R.id.main_iv_scrip_info_photo);
            // An empty photo hides the view, but loadImage is still called with that value.
            ivPhoto.setVisibility(TextUtils.isEmpty(extract.getPhotograph()) ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(ivPhoto, extract.getPhotograph(), R.drawable.def_bg_image);
        }
    }

    private void showFollow() {
        // mTvFollow is null until initData finds it, so an earlier call changes only the flag.
        if (mTvFollow != null) {
            mTvFollow.setText(followed ? "已关注" : "关注");
        }
    }

    @Override
    public void showResult(boolean success, int type) {
        // On failure both the flag and the label stay as they were, so a retry sends the same
        // request again.
        if (success) {
            followed = type == 1;
            showFollow();
        }
    }
}
