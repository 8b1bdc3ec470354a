/*
 * Shows a large reward from the idiom-guessing game and offers to earn more by watching an ad. The
 * reward amount and code come from fragment arguments read in initData. Tapping the reward view
 * asks the injected CodePresenter to load an ad for that code. When showAd is called, the dialog
 * marks itself rewarded and may replace the amount. The next onResume, after the user comes back,
 * shows a gold toast and dismisses.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.Rank;
import com.bradabex.hongbao.di.component.GuessIdiomLargeRewardDaggerComponent;
import com.bradabex.hongbao.di.provider.GuessIdiomRewardModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomLargeRewardPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

public class GuessIdiomLargeRewardDialog extends BaseDialogFragment<GuessIdiomLargeRewardPresenter>
        implements Rank.RankView, UnionAdContract.UnionAdView {

    /**
     * Injected by the component built in setupFragmentComponent, which also binds UnionAdModule to
     * this view.
     */
    @Inject
    CodePresenter codePresenter;

    /**
     * Set only by showAd. It lets onResume tell a return from the ad apart from an ordinary
     * resume.
     */
    private boolean rewarded = false;
    /**
     * Each instance reads these from its own arguments set by newInstance(int, String).
     * The no-argument factory leaves them unset.
     */
    private int rewardAmount;
    private String rewardCode;

    public static GuessIdiomLargeRewardDialog newInstance(){
        return new GuessIdiomLargeRewardDialog();
    }

    /**
     * Stores the reward and code in the fragment arguments.
     */
    public static GuessIdiomLargeRewardDialog newInstance(int reward, String codeId){
        final GuessIdiomLargeRewardDialog fragment = new GuessIdiomLargeRewardDialog();
        Bundle args = new Bundle();
        args.putInt("reward_amount", reward);
        args.putString("reward_code", codeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_guess_idiom_large_reward, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GuessIdiomLargeRewardDaggerComponent
                .builder()
                .appComponent(appComponent)
                .module(new GuessIdiomRewardModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the amount stays 0 and the code null; a 0 amount later suppresses the
        // toast.
        Bundle args = getArguments();
        if (args != null) {
            rewardAmount = args.getInt("reward_amount");
            rewardCode = args.getString("reward_code");
        }
    }

    @OnClick({R.id.main_lav_idiom_reward_dialog, R.id.main_iv_idiom_reward_dialog_close})
    public void onViewClicked(View view) {
       int id = view.getId();
       if (id == R.id.main_lav_idiom_reward_dialog) {
           // Before injection codePresenter is null, and the tap is then ignored.
           if (codePresenter != null) {
               // Passes the fixed type string GuessIdiomDouble along with the code read from the
               // arguments.
               codePresenter.loadUnionAdWithCode(getActivity(), "GuessIdiomDouble", rewardCode);
           }
       } else if (id == R.id.main_iv_idiom_reward_dialog_close) {
           dismiss();
       }
    }

    @Override
    public void showAd(String type, UnionAd unionAd) {
        // rewarded is set even for a null ad, so onResume still dismisses. For example, an
        // argument reward of 50 with an ad reward of 100 leads to a toast of 100, while an ad
        // reward of 0 keeps 50.
        rewarded = true;
        if (null != unionAd && unionAd.getReward() > 0){
            rewardAmount = unionAd.getReward();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ordinary resume before showAd does nothing. After showAd, a positive amount is
        // toasted and the dialog always closes.
        if (rewarded){
            if (rewardAmount > 0)
                UserManager.showGoldToast(rewardAmount);
            dismiss();
        }
    }
}
