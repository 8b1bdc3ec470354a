/*
 * Shows a dialog with an optional title and body and two buttons, set up through the nested
 * Builder, which hands itself to the fragment as its params. initData shows or hides each text and
 * picks the button handlers. When no positive listener is given but a code is, a positive tap asks
 * the injected CodePresenter to load an ad for that code. showAd only raises adRewarded, and the
 * next onResume then notifies the VideoCompleteListener, shows loading and dismisses the dialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.AccountContract;
import com.bradabex.hongbao.di.component.DaggerCommonDialogComponent;
import com.bradabex.hongbao.di.provider.CommonDialogModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.presenter.CommonDialogPresenter;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

public class CommonDialogFragment extends BaseDialogFragment<CommonDialogPresenter>
        implements AccountContract.View2, View.OnClickListener, UnionAdContract.UnionAdView {

    @BindView(R.id.main_tv_common_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_common_dialog_content)
    TextView mTvContent;
    @BindView(R.id.main_tv_common_dialog_positive)
    TextView mTvPositive;
    @BindView(R.id.main_tv_common_dialog_negative)
    TextView mTvNegative;

    /**
     * Filled by setupFragmentComponent. The null check in onClick makes a tap do nothing if
     * injection has not happened.
     */
    @Inject
    CodePresenter codePresenter;
    /**
     * Set only by Builder.build and read by initData, onClick and onResume, each of which checks
     * it for null. A fragment created without the Builder keeps its texts as inflated, and
     * initData attaches no listeners.
     */
    private Builder params;
    /**
     * Raised by showAd and acted on in onResume, which runs the completion callback and dismisses
     * the dialog.
     */
    private boolean adRewarded;

    @Override
    public void onClick(View view) {
        // The positive case is reached only when initData made this fragment the positive
        // listener, that is, when no positiveListener was set and code is non-empty.
        switch (view.getId()) {
            case R.id.main_tv_common_dialog_negative:
                dismiss();
                break;
            case R.id.main_tv_common_dialog_positive:
                if (params != null && codePresenter != null) {
                    // code and codeSource come straight from the Builder, and codeSource stays
                    // null if setCodeSource was never called.
                    codePresenter.loadUnionAdWithCode(getActivity(), params.code, params.codeSource);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked here rather than in showAd, so the completion callback and the
        // dismissal wait until the fragment is resumed again.
        if (adRewarded) {
            if (params != null && params.videoCompleteListener != null) {
                params.videoCompleteListener.onVideoComplete();
            }
            showLoading();
            dismiss();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment, so what they build around it calls back into it.
        // inject fills codePresenter.
        DaggerCommonDialogComponent
                .builder()
                .appComponent(appComponent)
                .commonDialogModule(new CommonDialogModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_frag_common, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title and content are shown only when non-empty. A null or empty CharSequence sets the
        // view to GONE so it takes no space.
        if (params != null) {
            if (!TextUtils.isEmpty(params.title)) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(params.title);
            } else {
                mTvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(params.content)) {
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText(params.content);
            } else {
                mTvContent.setVisibility(View.GONE);
            }

            // A custom positive listener takes precedence over the ad code. With neither, this
            // method gives the positive button no listener.
            if (params.positiveListener != null) {
                mTvPositive.setOnClickListener(params.positiveListener);
            } else if (!TextUtils.isEmpty(params.code)) {
                mTvPositive.setOnClickListener(this);
            }
            // The negative button always gets a handler: the custom one, or onClick, which
            // dismisses.
            if (params.negativeListener != null) {
                mTvNegative.setOnClickListener(params.negativeListener);
            } else {
                mTvNegative.setOnClickListener(this);
            }
        }
    }

    @Override
    public void showAd(@PopupNames.PopupNameAnnotation String popupName, UnionAd unionAd) {
        // The popup name and the ad are ignored; only the fact that showAd was called matters.
        adRewarded = true;
    }

    public interface VideoCompleteListener {

        void onVideoComplete();
    }

    /**
     * Every setter returns this for chaining. Fields left unset stay null, which initData treats
     * as absent.
     */
    public static class Builder {

        private CharSequence content;
        private CharSequence title;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private String codeSource;
        private String code;
        private VideoCompleteListener videoCompleteListener;

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setCodeSource(String codeSource) {
            this.codeSource = codeSource;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setVideoCompleteListener(VideoCompleteListener videoCompleteListener) {
            this.videoCompleteListener = videoCompleteListener;
            return this;
        }

        public CommonDialogFragment build() {
            CommonDialogFragment fragment = new CommonDialogFragment();
            // The Builder is stored by reference, so the fragment reads whatever its fields hold
            // when initData runs.
            fragment.params = this;
            return fragment;
        }
    }
}
