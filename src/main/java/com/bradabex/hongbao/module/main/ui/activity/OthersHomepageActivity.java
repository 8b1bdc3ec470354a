/*
 * Shows another user's homepage as a list headed by an OthersHomepage item, and handles strolling,
 * stealing the header's gold, watching videos for power and sending reminders. Launch fields come
 * from intent extras, and the Dagger component supplies the steal-money and ad presenters. A steal
 * runs in order: the click deducts the reward locally and plays an animation, the animation end
 * asks the presenter to steal, and showStealGold either keeps the deduction and inserts a dynamic
 * or restores the numbers. The stealing flag blocks stroll and steal clicks until the steal fails,
 * finishes without an ad, or onVideoComplete runs.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.OthersHomepageDynamic;
import com.bradabex.hongbao.bean.OthersHomepageStealGold;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.di.component.DaggerOthersHomepageComponent;
import com.bradabex.hongbao.di.provider.OthersHomepageModule;
import com.bradabex.hongbao.main.adapter.HomepageDynamicAdapter;
import com.bradabex.hongbao.main.adapter.HomepageHeaderAdapter;
import com.bradabex.hongbao.main.adapter.LabelSectionProvider;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdFallbackModule;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.module.main.presenter.OthersHomepagePresenter;
import com.bradabex.hongbao.module.main.ui.dialog.LostGoldDialog;
import com.bradabex.hongbao.module.main.ui.dialog.TiredDialog;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.cconfig.UMRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 其他人主页
 */
@Route(path = "/main/task/others_homepage")
public class OthersHomepageActivity extends ListFragment<Object, OthersHomepagePresenter> implements
        OthersHomepageContract.OthersHomepageView, HomepageContract.View2, UnionAdContract.UnionAdView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Made visible by updateEmptyView only when the adapter holds no OthersHomepageDynamic item,
     * so a list holding just the header still shows it.
     */
    @BindView(R.id.main_tv_others_homepage_no_data)
    TextView mTvNoData;

    /**
     * Filled by ARouter.inject in initView and may be null when the extra is absent; begin() then
     * creates an empty one.
     */
    @Autowired(name = "main_others_homepage")
    OthersHomepage homepage;
    /**
     * True when opened from the home page: it enables the reload on resume, keeps the screen open
     * on an empty load, and is what hasMore reports.
     */
    @Autowired(name = "main_homepage")
    boolean fromHomepage;
    /**
     * Remaining power videos. requestPowerVideo only fetches an ad while this is positive, the
     * StealCoinStrength reward decrements it, and showStealMoney resets it from the StealMoney
     * data.
     */
    @Autowired(name = "steal_add_power_times")
    int powerVideoTimes;

    @Inject
    StealMoneyPresenter stealMoneyPresenter;
    @Inject
    CodePresenter codePresenter;

    /**
     * Set when a steal starts; while true, stroll and steal clicks are ignored.
     */
    private boolean stealing;
    /**
     * Lets onResume skip its reload the first time it runs, so only later returns to the screen
     * reload.
     */
    private boolean firstResume = true;
    /**
     * Ad returned for the MyHouse code, kept so onDestroy can destroy it.
     */
    private UnionAd unionAd;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills homepage, fromHomepage and powerVideoTimes from the intent extras, which begin()
        // and the click handlers read.
        ARouter.getInstance().inject(this);
        return R.layout.main_activity_others_home;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean hasMore() {
        return fromHomepage;
    }

    /**
     * Left empty, so the base list gets no empty view; mTvNoData is toggled by updateEmptyView
     * instead.
     */
    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public void begin() {
        // Starts the lost-gold request; its answer arrives in showPage, which shows a
        // LostGoldDialog or may fetch a random video ad.
        presenter.loadLostGold();
        setEmptyEnabled(false);
        setLoadingMore(false);
        // With no item animator, the frequent notifyDataSetChanged calls rebind rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        if (homepage == null) {
            homepage = new OthersHomepage();
        }
        // The header is the only item at first; later code finds it with instanceof
        // OthersHomepage, and addStealDynamic inserts entries after it.
        List<Object> list = new ArrayList<>();
        homepage.setPower_video_times(powerVideoTimes);
        list.add(homepage);
        adapter.setNewData(list);
    }

    @Override
    public OthersHomepage getHomepage() {
        return homepage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the MyHouse ad kept by showAd; nulling the field stops it from being destroyed
        // a second time.
        if (unionAd != null) {
            unionAd.destroy();
            unionAd = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a screen opened from the home page reloads when it returns to the foreground,
        // refreshing the list and the steal-money data; the first resume is skipped.
        if (fromHomepage && !firstResume) {
            onRefresh();
            presenter.loadStealMoney();
        }
        firstResume = false;
    }

    @Override
    public void onVideoComplete() {
        // Clears the stealing flag that showStealGold leaves set when it requests the
        // StealCoinFull ad.
        stealing = false;
    }

    @Override
    public void showHomepage() {
    }

    @Override
    public void onLoadEmpty() {
        // With nothing loaded, a screen not opened from the home page closes itself; one opened
        // from the home page stays open.
        if (!fromHomepage) {
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Each module receives this activity as the view for the homepage, steal-money and
        // union-ad contracts, and inject fills stealMoneyPresenter and codePresenter.
        DaggerOthersHomepageComponent.builder()
                .appComponent(appComponent)
                .othersHomepageModule(new OthersHomepageModule(this))
                .stealMoneyModule(new StealMoneyModule(this))
                .viewModule(new UnionAdFallbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // Delegates render the header, label sections and dynamic rows, and child clicks from all
        // of them come back to onItemChildClick.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.addDelegate(new HomepageHeaderAdapter());
        multiTypeAdapter.addDelegate(new LabelSectionProvider());
        multiTypeAdapter.addDelegate(new HomepageDynamicAdapter());
        multiTypeAdapter.setOnItemChildClickListener(this);
        return multiTypeAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The item at the clicked position is cast to OthersHomepage, so only rows holding that
        // type may report child clicks here; this local shadows the homepage field.
        OthersHomepage homepage = (OthersHomepage) baseAdapter.getItem(position);
        // 关闭
        if (view.getId() == R.id.main_iv_others_homepage_close) {
            killMyself();
            // 散步
        } else if (view.getId() == R.id.main_tv_others_homepage_stroll) {
            if (homepage == null || stealing) {
                return;
            }
            // With power left, the stroll goes to stealMoneyPresenter with the remaining video
            // count; otherwise a TiredDialog is built with a flag telling whether any videos
            // remain, and its button requests a power video.
            if (homepage.getMy_power() > 0) {
                if (!fromHomepage) {
                    hideLoading();
                }
                stealMoneyPresenter.loadHomepage(powerVideoTimes);
            } else {
                TiredDialog tiredDialog = ManagerHolder.getInstance()
                        .getDialogManager()
                        .toTired(powerVideoTimes > 0);
                tiredDialog.setClickCallback((View.OnClickListener) v -> {
                    requestPowerVideo();
                    tiredDialog.dismiss();
                });
                tiredDialog.showDialog(getSupportFragmentManager());
            }
            // 偷取金币
        } else if (view.getId() == R.id.main_cl_others_homepage_steal_gold) {
            if (homepage == null || stealing) {
                return;
            }
            // Set first, so a second tap during the animation or the request is ignored.
            stealing = true;
            TextView tvStealGold = view.findViewById(R.id.main_tv_others_homepage_steal_gold);
            // The reward is subtracted from both counts up front and showStealGold adds it back on
            // failure; for example, accept_gold 500 with reward_gold 30 shows 470 until the
            // response arrives.
            homepage.setAccept_steal_gold(homepage.getAccept_steal_gold() - homepage.getReward_gold());
            homepage.setAccept_gold(homepage.getAccept_gold() - homepage.getReward_gold());
            homepage.setShow_anim(true);
            baseAdapter.notifyDataSetChanged();
            // The steal request itself is sent only when this animation ends.
            playRewardAnimation(tvStealGold, homepage);
            // 添加体力
        } else if (view.getId() == R.id.main_iv_others_homepage_physical_power_add) {
            // Only a click that ClickUtils.isValidClick accepts requests a power video.
            if (ClickUtils.isValidClick()) {
                requestPowerVideo();
            }
            // 提醒
        } else if (view.getId() == R.id.main_tv_others_homepage_remind) {
            if (homepage == null) {
                return;
            }
            // An empty record id makes the tap do nothing.
            if (!TextUtils.isEmpty(homepage.getRecord_id())) {
                TextView tvRemind = view.findViewById(R.id.main_tv_others_homepage_remind);
                // 点击后置灰
                tvRemind.setEnabled(false);
                presenter.sendReminder(homepage.getRecord_id(), tvRemind);
            }
        }
    }


    @Override
    public void setData(@Nullable List<Object> data, boolean more) {
        super.setData(data, more);
        // The no-data label is re-evaluated each time the base list receives data.
        updateEmptyView();
    }

    @Override
    public void showStealGold(OthersHomepageStealGold data, OthersHomepage homepage) {
        if (homepage == null || adapter == null) {
            return;
        }

        if (data != null) {
            // 偷取成功，播放广告
            if (!UserManager.isVip() && data.isIs_show_ad()) {
                presenter.requestVideoAd("StealCoinFull", null);
            } else {
                stealing = false;
            }
            // The steal entry is added whether or not an ad plays.
            addStealDynamic(data.getReward_gold());
        } else {
            // A null result counts as failure: the amounts deducted on click are added back and
            // the animation flag is cleared.
            stealing = false;
            com.blankj.utilcode.util.ToastUtils.showShort("偷取失败！");
            // 加载失败复原动画效果
            homepage.setAccept_steal_gold(homepage.getAccept_steal_gold() + homepage.getReward_gold());
            homepage.setAccept_gold(homepage.getAccept_gold() + homepage.getReward_gold());
            homepage.setShow_anim(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 播放金币增长动画
     */
    private void playRewardAnimation(TextView textView, OthersHomepage item) {
        if (textView == null || item == null) {
            return;
        }
        // For a reward of 30 the floating label reads +30.
        textView.setText(String.format("+%d", item.getReward_gold()));
        textView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.main_task_num_slide_fade_out_top);
        textView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.GONE);

                // 动画结束后发送偷取请求
                if (!TextUtils.isEmpty(item.getRecord_id())) {
                    presenter.stealGold(item);
                } else {
                    stealing = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void showStealMoney(StealMoney data) {
        if (data == null || this.adapter == null) {
            return;
        }

        // Rewrites the first OthersHomepage found for the current user: power values come from the
        // StealMoney data, the accept fields from the logged-in user, and the reward, record id
        // and steal gold are cleared.
        List<Object> list = this.adapter.getData();
        for (int i = 0, size = list.size(); i < size; i++) {
            Object obj = list.get(i);
            if (obj instanceof OthersHomepage) {
                OthersHomepage homepage = (OthersHomepage) obj;

                User user = UserManager.getUser();
                homepage.setMax_power(data.getMax_power());
                homepage.setMy_power(data.getMy_power());
                homepage.setRecover_power(data.getRecover_power());
                homepage.setReward_gold(0);
                homepage.setRecord_id("");
                if (user != null) {
                    homepage.setAccept_head(user.getHead());
                    homepage.setAccept_nick_name(user.getNick_name());
                    homepage.setAccept_gold(user.getGold());
                }
                homepage.setAccept_steal_gold(0);
                homepage.setPower_video_times(data.getPower_video_times());
                // Keeps the field in step with the header, so requestPowerVideo and the
                // TiredDialog use the new count.
                powerVideoTimes = data.getPower_video_times();

                break;
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showPage(int lostGold) {
        // A positive loss opens a LostGoldDialog showing the amount; zero or less tries the random
        // MyHouse video instead.
        if (lostGold > 0) {
            LostGoldDialog lostGoldDialog = LostGoldDialog.newInstanceWithLossSum(String.valueOf(lostGold));
            lostGoldDialog.setDetailsClickListener(v -> lostGoldDialog.dismiss());
            lostGoldDialog.show(getSupportFragmentManager(), LostGoldDialog.class.getSimpleName());
        } else {
            showRandomVideoAd();
        }
    }

    @Override
    public void showAd(String adCode, UnionAd unionAd) {
        switch (adCode) {
            // 体力
            case "StealCoinStrength":
                // Only the first OthersHomepage in the list is updated.
                List<Object> list = this.adapter.getData();
                for (int i = 0, size = list.size(); i < size; i++) {
                    Object obj = list.get(i);
                    if (obj instanceof OthersHomepage) {
                        OthersHomepage homepage = (OthersHomepage) obj;
                        int addPower = 0;
                        // When getIsAsyn is 0 the reward comes from the ad itself. Otherwise the
                        // header's recover_power string is parsed, so "5" gives 5, an empty string
                        // leaves 0 and adds nothing, and a non-numeric string throws
                        // NumberFormatException.
                        if (unionAd.getIsAsyn() == 0) {
                            addPower = unionAd.getReward();
                        } else if (!TextUtils.isEmpty(homepage.getRecover_power())) {
                            addPower = Integer.parseInt(homepage.getRecover_power());
                        }
                        if (addPower > 0) {
                            UserManager.showRewardToast(addPower, null, "体力");
                            // A granted reward uses up one video and raises power, capped at 20:
                            // power 18 plus 5 becomes 20, and power 10 plus 5 becomes 15.
                            powerVideoTimes--;
                            homepage.setPower_video_times(powerVideoTimes);
                            homepage.setMy_power(homepage.getMy_power() + addPower <= 20 ?
                                    homepage.getMy_power() + addPower : 20);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case "MyHouse":
                // The MyHouse ad is only stored, for onDestroy to release.
                this.unionAd = unionAd;
                break;
            default:
        }
    }

    private void requestPowerVideo() {
        // With no videos left, a toast says today's count is used up and no ad is fetched.
        if (powerVideoTimes > 0) {
            codePresenter.fetchUnionAd(this, "StealCoinStrength",
                    null, true, true);
        } else {
            com.blankj.utilcode.util.ToastUtils.showLong("今日次数已用完");
        }
    }

    private void showRandomVideoAd() {
        // The remote value is compared with a random integer from 1 to 100, so "30" fetches the
        // MyHouse ad on about 30 of 100 calls. An empty value skips it, and a non-numeric one
        // makes parseInt throw.
        String strRate = UMRemoteConfig.getInstance().getConfigValue("close_dialog_show_video_rate");
        if (!TextUtils.isEmpty(strRate)) {
            int rate = Integer.parseInt(strRate);
            if ((int) (1 + Math.random() * 100) <= rate) {
                codePresenter.fetchUnionAd(this, "MyHouse",
                        null, true, true);
            }
        }
    }

    private void updateEmptyView() {
        if (adapter != null) {
            // Only dynamic entries are counted, and other items are ignored.
            List<OthersHomepageDynamic> dynamicList = new ArrayList<>();
            List<Object> list = adapter.getData();
            if (!CollectionUtils.isEmpty(list)) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    Object item = list.get(i);
                    if (item instanceof OthersHomepageDynamic) {
                        dynamicList.add((OthersHomepageDynamic) item);
                    }
                }
            }
            if (mTvNoData != null) {
                mTvNoData.setVisibility(dynamicList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void addStealDynamic(int goldNum) {
        if (adapter != null) {
            // Builds a local entry for the user's steal without waiting for a reload; the nick
            // name is set only when the user has a non-empty one.
            OthersHomepageDynamic dynamic = new OthersHomepageDynamic();
            User user = UserManager.getUser();
            if (user != null && !TextUtils.isEmpty(user.getNick_name())) {
                dynamic.setNick_name(user.getNick_name());
            }
            // Creation time is stored in seconds, so 1234567890123 ms becomes 1234567890.
            dynamic.setCreate_time(System.currentTimeMillis() / 1000);
            dynamic.setGold(String.valueOf(goldNum));
            List<Object> list = adapter.getData();
            // Inserts at index 2, or at the end when the list is shorter: a list holding only the
            // header gets it at index 1, and longer lists keep their first two items above it.
            list.add(Math.min(list.size(), 2), dynamic);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

}
