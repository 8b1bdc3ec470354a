/*
 * Bottom sheet that shares the content described by a ShareParams through the Umeng share API. A
 * ShareParams, built with chained setters or filled from the server config by ConfigShareParams,
 * is attached in newInstance; onCreateDialog then inflates the sheet and binds the click handlers
 * with ButterKnife. Each share button first posts tracking events on the app's EventBus. It then
 * either sends plain text to WeChat or passes title, link, image and thumbnail to UserManager,
 * with this sheet as the result listener. The sheet closes when sharing starts and forwards
 * results to the listener in the params.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.util.EventBus;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareSheetDialog extends BottomSheetDialogFragment implements UMShareListener {

    /**
     * Set only by newInstance; a restored sheet, which lacks it, closes in onCreate. The click and
     * result handlers read it without a null check.
     */
    protected ShareParams params;

    /**
     * Inflated with no parent; onCreateDialog sets it as the dialog's content.
     */
    private View createContentView() {
        return View.inflate(getActivity(), R.layout.common_dialog_share, null);
    }

    private boolean isInstalled(SHARE_MEDIA share_media) {
        return UMShareAPI.get(getActivity()).isInstall(getActivity(), share_media);
    }

    /**
     * Posts share_article only when an article id was set, then posts share_task_finish every
     * time. Callers run this before the share itself, so both events fire on every tap even if the
     * share later fails or is cancelled.
     */
    private void trackShareEvent() {
        if (!TextUtils.isEmpty(params.articleId)) {
            EventBus.post("share_article", params.articleId);
        }
        EventBus.post("share_task_finish", null);
    }

    /**
     * The params object is stored as given, so setter calls made on it later still change what
     * this sheet shares.
     */
    public static ShareSheetDialog newInstance(ShareParams params) {
        ShareSheetDialog dialog = new ShareSheetDialog();
        dialog.params = params;
        return dialog;
    }

    @OnClick(R.id.common_rtv_share_cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick({
            R.id.common_tv_share_wx_friend,
            R.id.common_tv_share_wx_circle,
            R.id.common_tv_share_qq_friend,
            R.id.common_tv_share_qq_zone
    })
    public void onButtonClick(View v) {
        trackShareEvent();
        SHARE_MEDIA shareMedia;
        // The default case is reached only if some other view is bound to this handler; it falls
        // back to a WeChat friend share.
        switch (v.getId()) {
            case R.id.common_tv_share_wx_friend:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.common_tv_share_wx_circle:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.common_tv_share_qq_friend:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case R.id.common_tv_share_qq_zone:
                shareMedia = SHARE_MEDIA.QZONE;
                break;
            default:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
        }
        // Text-only mode applies only to the WeChat friend button; with onlyText set, a timeline
        // tap still goes through shareWithMedia with the link and image.
        if (params.onlyText && shareMedia == SHARE_MEDIA.WEIXIN) {
            // This branch passes no listener, so the sheet closes itself here and params.listener
            // is never told of the result.
            UserManager.shareToWechat(getActivity(), params.textContent);
            dismiss();
        } else {
            // Timeline and Qzone shares pass a null title, while friend shares include it.
            if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE || shareMedia == SHARE_MEDIA.QZONE) {
                UserManager.shareWithMedia(getActivity(), shareMedia, params.url, null, params.content, params.imageUrl, params.thumbnail, this);
            } else {
                UserManager.shareWithMedia(getActivity(), shareMedia, params.url, params.title, params.content, params.imageUrl, params.thumbnail, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the framework restores (after rotation or a process restart) has no params, so it
        // closes instead of offering buttons that have nothing to share.
        if (params == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet or pressing back closes it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        // Binding must come after setContentView: the binding looks up required views and throws
        // if they are not yet in the dialog.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    /**
     * Umeng calls this when the share begins, so the sheet closes then; onResult and onError can
     * arrive after it has been dismissed.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dismiss();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The listener is optional, and only successful results reach it; errors and cancels are
        // not forwarded.
        if (params.listener != null) {
            params.listener.onResult(share_media);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showLong(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) { }

    @OnClick(R.id.common_tv_share_group_send)
    public void onSendGroup() {
        // The tracking events are posted here too, even though this path opens another dialog
        // instead of sharing.
        trackShareEvent();
        // The group dialog is shown on the same fragment manager before this sheet is dismissed.
        new SendGroupDialog().showDialog(getFragmentManager());
        dismiss();
    }

    @OnClick(R.id.common_tv_share_qr_code)
    public void onQrCodeClick() {
        trackShareEvent();
        ManagerHolder.getInstance().getPayManager().openQrCode();
        dismiss();
    }

    public void showIn(FragmentManager fragmentManager) {
        show(fragmentManager, ShareSheetDialog.class.getSimpleName());
    }

    /**
     * The fields are private to this nested class but are read directly by the enclosing sheet,
     * which Java allows. Setters return this for chaining, and build wraps this same instance,
     * e.g. new ShareParams().setTitle(t).setUrl(u).build().showIn(fm).
     */
    public static class ShareParams {
        private String title;
        private String content;
        private String url;
        private String imageUrl;
        private String textContent;
        private Bitmap thumbnail;
        private String articleId;
        private ShareResultListener listener;
        private boolean onlyText;

        public ShareParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareParams setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareParams setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareParams setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareParams setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public ShareParams setArticleId(String articleId) {
            this.articleId = articleId;
            return this;
        }

        public ShareParams setThumbnail(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public ShareParams setListener(ShareResultListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * When true, a WeChat friend tap sends textContent instead of the link card.
         */
        public ShareParams setOnlyText(boolean onlyText) {
            this.onlyText = onlyText;
            return this;
        }

        public ShareSheetDialog build() {
            return newInstance(this);
        }

        /**
         * Receives the platform of each successful share reported to the sheet.
         */
        public interface ShareResultListener {
            void onResult(SHARE_MEDIA share_media);
        }
    }

    /**
     * Fills the fields from ServerConfig when one exists; with no config, every field stays null
     * and onlyText stays false.
     */
    public static class ConfigShareParams extends ShareParams {

        public ConfigShareParams() {
            ServerConfig serverConfig = UserManager.getServerConfig();
            if (serverConfig != null) {
                // The text content gets the user id appended, e.g. share text "Join" and user id
                // 42 give "Join?pid=42"; a null share text becomes the word null.
                setTitle(serverConfig.getShare_title())
                        .setContent(serverConfig.getShare_content())
                        .setImageUrl(serverConfig.getShare_image_url())
                        .setUrl(serverConfig.getShare_url())
                        .setOnlyText(serverConfig.isShare_only_text())
                        .setTextContent(String.format("%s?pid=%s", serverConfig.getShare_text_content(), UserManager.getUserId()));
                // The invite bitmap is built only when the config has neither an image URL nor a
                // link; empty strings count the same as null.
                if (TextUtils.isEmpty(serverConfig.getShare_image_url()) && TextUtils.isEmpty(serverConfig.getShare_url())) {
                    setThumbnail(UserManager.createInviteShareBitmap());
                }
            }
        }

    }
}
