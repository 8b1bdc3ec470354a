/*
 * Shows a dialog with rule text passed as the "main_rule" route argument, plus a button that
 * closes it. initView injects the argument, then initData makes the dialog full width and as tall
 * as its content. It then puts the text in place, turning each literal backslash-n sequence into a
 * blank line between paragraphs. The presenter is wired through Dagger in setupFragmentComponent.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomRulePresenter;
import com.bradabex.hongbao.contract2.WithdrawContract;
import com.bradabex.hongbao.di.component.GuessIdiomRuleDaggerComponent;
import com.bradabex.hongbao.di.provider.GuessIdiomRuleModule;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/guess_idiom_rule")
public class GuessIdiomRuleFragment extends BaseDialogFragment<GuessIdiomRulePresenter> implements
        WithdrawContract.View2 {

    @Autowired(name = "main_rule")
    String rule;
    @BindView(R.id.main_tv_guess_idiom_rule)
    TextView mTvRule;


    public static GuessIdiomRuleFragment newInstance() {
        return new GuessIdiomRuleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GuessIdiomRuleDaggerComponent
                .builder()
                .setAppComponent(appComponent)
                .setGuessIdiomRuleModule(new GuessIdiomRuleModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.main_iv_guess_idiom_know)
    public void onKnowClick() {
        dismiss();
    }

    // --------------------------------------- 系统方法 --------------------------------------------

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_guess_idiom_rule, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog as tall as its
        // content.
        getDialog().getWindow().setLayout(-1, -2);

        // A null or empty rule leaves the text view as laid out.
        if (mTvRule != null && !TextUtils.isEmpty(rule)) {
            // The rule text carries the two characters backslash and n rather than real line
            // breaks; each pair becomes two newlines, so "A\nB" shows A, an empty line, then B.
            mTvRule.setText(rule.replace("\\n", "\n\n"));
        }
    }

}
