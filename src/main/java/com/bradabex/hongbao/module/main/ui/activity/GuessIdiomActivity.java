/*
 * Runs a 4x4 idiom grid game. The presenter supplies counters (Idiom), a puzzle (IdiomSubject) and
 * ads. The activity shows the counters, fills the grid with two crossing words, and lists the
 * answer choices. Tapping a choice counts the tap, may request a new home ad, submits the choice,
 * toasts on a local mismatch, writes the text into the first empty grid cell, and requests the
 * next puzzle. showIdiomAd tracks both the latest ad and the one on screen so each is resumed and
 * destroyed once. showIdiomResult picks a follow-up by continueCount.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.Word;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.feature.main.di.component.DaggerGuessIdiomActivityComponent;
import com.bradabex.hongbao.di.provider.GuessIdiomModule;
import com.bradabex.hongbao.main.adapter.IdiomAdapter;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.IdiomSubject;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.GuessIdiomLargeRewardDialog;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomRuleFragment;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomSpRewardFragment;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜成语
 */
@Route(path = "/main/guess_idiom")
public class GuessIdiomActivity extends BaseActivity<GuessIdiomPresenter> implements GuessIdiomContract.IdiomView, GuessIdiomSpRewardFragment.OnRewardReadyListener {

    @BindView(R.id.idiom_fl_ad_container)
    FrameLayout mFlContainer;
    @BindView(R.id.main_tv_guess_idiom_residue_degree)
    TextView mTvResidueDegree;
    @BindView(R.id.main_tv_guess_idiom_total)
    TextView mTvTotal;
    @BindView(R.id.main_tv_guess_idiom_get_reward)
    TextView mTvGetReward;
    @BindView(R.id.main_rv_guess_idiom_idiom)
    RecyclerView mRvIdiom;
    @BindView(R.id.main_rv_guess_idiom_answer)
    RecyclerView mRvAnswer;


    /**
     * Created for the first puzzle and reused after that. The answer handler reads and edits its
     * data list directly.
     */
    private IdiomAdapter mGridAdapter;
    /**
     * mUnionAd is the latest ad of any scene, and mHomeUnionAd is the one placed in mFlContainer.
     * They can be the same object, which is why the lifecycle methods compare identity.
     */
    private UnionAd mUnionAd;
    private UnionAd mHomeUnionAd;
    /**
     * Last non-null rule text from showIdiom. The rule sheet receives null until a rule arrives.
     */
    private String mRule;
    /**
     * Counts accepted answer taps for the life of the activity; it is never reset.
     */
    private int mAnswerCount = 0;
    /**
     * A home ad is requested on every mAdRuleCount-th tap. Only a nonzero ad_rule replaces the
     * default 5, so the modulo never divides by zero.
     */
    private int mAdRuleCount = 5;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_guess_idiom;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuessIdiomActivityComponent.builder()
                .appComponent(appComponent)
                .guessIdiomModule(new GuessIdiomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Counters, the first puzzle and the home ad are requested before the lists get their
        // layout managers. The adapters are attached later by the show callbacks.
        if (presenter != null){
            presenter.loadIdiom();
            presenter.loadIdiomSubject();
            presenter.loadHomeUnionAd();
        }
        // Both lists use four columns. For the puzzle grid, this turns the 16 cells from
        // showIdiomSubject into four rows.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);
        if (mRvIdiom != null) {
            mRvIdiom.setLayoutManager(gridLayoutManager1);
        }
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        if (mRvAnswer != null) {
            mRvAnswer.setLayoutManager(gridLayoutManager2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUnionAd != null){
            mUnionAd.resume();
        }
        // The identity check stops an ad that is both the latest and the home ad from being
        // resumed twice. onDestroy applies the same rule when destroying.
        if (mHomeUnionAd != null && mHomeUnionAd != mUnionAd){
            mHomeUnionAd.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnionAd != null){
            mUnionAd.destroy();
        }
        if (mHomeUnionAd != null && mHomeUnionAd != mUnionAd){
            mHomeUnionAd.destroy();
        }
    }

    @Override
    public void showIdiom(Idiom idiom) {
        if (idiom == null) {
            return;
        }
        if (idiom.getRule() != null) {
            mRule = idiom.getRule();
        }
        mTvResidueDegree.setText(String.format("今日剩余答题次数：%d次", idiom.getSurplus_count()));
        // The total goes through %s, so it prints whatever getTotal_count returns, while the
        // remaining count must be an integer for %d.
        mTvTotal.setText(String.format("累计答对：%s题", idiom.getTotal_count()));

        // Rebinding on each update means the label and the idiom captured by the click listener
        // come from the Idiom passed in last.
        bindRewardButton(idiom);
        if (idiom.getAd_rule() != 0){
            mAdRuleCount = idiom.getAd_rule();
        }
    }

    private void bindRewardButton(Idiom idiom) {
        if (idiom == null) {
            return;
        }
        // While next_reward is positive, the label embeds that number in the accent colour; for
        // example, 3 shows a coloured 3. At zero or below, a plain claim prompt is shown instead.
        if (idiom.getNext_reward() > 0) {
            mTvGetReward.setText(new SpanUtils()
                    .append((CharSequence) "再答对")
                    .append((CharSequence) String.valueOf(idiom.getNext_reward()))
                    .setForegroundColor(getResources().getColor(R.color.color_FB322E))
                    .append((CharSequence) "题领取奖励")
                    .create());
        } else {
            mTvGetReward.setText("点击领取奖励");
        }
        // This listener replaces any earlier one. A tap requests a GuessIdiomScreen ad and opens
        // the reward sheet with this activity as listener, whose onRewardReady rebinds the button.
        mTvGetReward.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.getUnionAd("GuessIdiomScreen");
            }
            getAppConfig().getFragmentFactory()
                    .toGuessIdiomSpReward(idiom, this)
                    .show(getSupportFragmentManager(), GuessIdiomSpRewardFragment.class.getSimpleName());
        });
    }

    @Override
    public void showIdiomSubject(IdiomSubject idiomSubject) {
        if (idiomSubject == null) {
            return;
        }
        // Cells are built row by row. A cell whose row equals vertical_position takes
        // horizontal.get(col). Otherwise, a cell whose column equals horizontal_position takes
        // vertical.get(row). Every other cell gets a blank Word. For example, with
        // vertical_position 1 and horizontal_position 2, cell 6 (row 1, col 2) matches both and
        // takes horizontal.get(2), and cell 14 (row 3, col 2) takes vertical.get(3).
        List<Word> data = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // 16格位置转为以0为起始的行列
            int row = i / 4;
            int col = i % 4;
            // 当前位为水平或者竖直成语提示位时产生文字对象
            if (row == idiomSubject.getVertical_position()) {
                String text = idiomSubject.getHorizontal().get(col);
                data.add(new Word(text, i));
            } else if (col == idiomSubject.getHorizontal_position()) {
                String text = idiomSubject.getVertical().get(row);
                data.add(new Word(text, i));
            } else {
                data.add(new Word());
            }
        }

        // Reusing the adapter keeps mGridAdapter the same object the answer handler edits.
        // setAdapter is still called each time.
        if (mGridAdapter == null) {
            mGridAdapter = new IdiomAdapter(data);
        } else {
            mGridAdapter.setNewData(data);
        }
        if (mRvIdiom != null) {
            mRvIdiom.setAdapter(mGridAdapter);
        }
    }

    @Override
    public void showIdiomSubjectList(IdiomSubject idiomSubject) {
        if (idiomSubject == null) {
            return;
        }
        // A new answer adapter is built for each puzzle. Its click listener captures this
        // idiomSubject, so each tap is judged against the puzzle it was shown with.
        BaseListAdapter<String> answerAdapter = new BaseListAdapter<String>(R.layout.main_recycler_item_answer, idiomSubject.getSelect()) {
            @Override
            protected void convert(AdapterViewHolder helper, String item) {
                helper.setText(R.id.main_tv_guess_idiom_answer, item);
            }
        };
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that ClickUtils rejects are not counted, submitted or written to the grid.
            if (!ClickUtils.isValidClick()) {
                return;
            }
            mAnswerCount++;
            // For example, with mAdRuleCount 5, the 5th, 10th and 15th accepted taps request a new
            // home ad.
            if (mAnswerCount % mAdRuleCount == 0){
                if (presenter != null) {
                    presenter.loadHomeUnionAd();
                }
            }
            if (presenter != null) {
                // The choice goes to the presenter before the local comparison. That comparison
                // against getAnswer only decides whether the immediate toast with amount 0
                // appears.
                presenter.submitAnswer(idiomSubject.getId(), idiomSubject.getSelect().get(position));
            }
            boolean wrong = !idiomSubject.getSelect().get(position).equals(idiomSubject.getAnswer());
            if (wrong) {
                UserManager.showGuessIdiomToast(0, true);
            }

            // The tapped item view is cast to TextView, and its text goes into the first cell
            // whose text is empty. If no cell is empty, the grid is left unchanged.
            List<Word> data = mGridAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                Word word = data.get(i);
                if ("".equals(word.getText())) {
                    word.setText(((TextView) view).getText().toString());
                    mGridAdapter.notifyDataSetChanged();
                    break;
                }
            }

            // The next puzzle is requested after every accepted tap, right or wrong.
            presenter.loadIdiomSubject();
        });
        if (mRvAnswer != null) {
            mRvAnswer.setAdapter(answerAdapter);
        }
    }

    @Override
    public void onRewardReady(Idiom idiom) {
        bindRewardButton(idiom);
    }

    @Override
    public void showIdiomAd(String adScene, UnionAd unionAd) {
        // mUnionAd holds the most recent ad and mHomeUnionAd the home ad on screen; a replaced
        // ad is destroyed unless it is still the home ad on screen.
        UnionAd previous = mUnionAd;
        mUnionAd = unionAd;
        if (previous != null && previous != unionAd && previous != mHomeUnionAd) {
            previous.destroy();
        }
        // Only GuessIdiomHome ads are placed on screen; other scenes are only stored in mUnionAd.
        // A home ad with no native view leaves the current one displayed and recorded.
        if (adScene.equals("GuessIdiomHome")){
            View adView = unionAd.getNativeView(this);
            if (adView != null) {
                mFlContainer.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                mFlContainer.addView(adView, params);
                // The old home ad is destroyed only here, once it is no longer on screen, since
                // the check above keeps it alive while it is displayed.
                if (mHomeUnionAd != null && mHomeUnionAd != unionAd) {
                    mHomeUnionAd.destroy();
                }
                mHomeUnionAd = unionAd;
            }
        }
    }

    @Override
    public void showIdiomResult(int amount, int continueCount, String adScene) {
        // continueCount 1 requests a GuessIdiomScreen ad, 2 opens the large-reward dialog with
        // amount and adScene, and 3 requests a GuessIdiomNine ad. Other values add nothing. The
        // toast below runs in every case, and its flag is true only when continueCount is 0.
        if (continueCount == 1){
            if (presenter != null){
                presenter.getUnionAd("GuessIdiomScreen");
            }
        } else if (continueCount == 2){
            GuessIdiomLargeRewardDialog.newInstance(amount, adScene).show(getSupportFragmentManager(), GuessIdiomLargeRewardDialog.class.getSimpleName());

        } else if (continueCount == 3){
            if (presenter != null){
                presenter.getUnionAd("GuessIdiomNine");
            }
        }
        UserManager.showGuessIdiomToast(amount, continueCount == 0);
    }

    @OnClick({R.id.main_iv_guess_idiom_rule})
    public void onRuleClick(View view) {
        getAppConfig().getFragmentFactory().toGuessIdiomRule(mRule)
                .show(getSupportFragmentManager(), GuessIdiomRuleFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back})
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so this method does not finish the activity; it only posts the
        // show_exit_interstitial_ad event. The back icon goes through this same path.
        EventBus.post("show_exit_interstitial_ad", true);
    }
}
