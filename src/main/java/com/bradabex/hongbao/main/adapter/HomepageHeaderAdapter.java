/*
 * Binds the header row of a homepage list: avatar, title, gold counts, power bar, extra-power
 * controls, click targets, pet animations and the pulsing stroll area. An empty record_id marks
 * the current user's own home. That switches the title, the stroll icon, the group visibility, and
 * the pet between a one-shot awake animation chained into a second view and a looping sleep
 * animation. Animations restart on reattach through OnAttachStateChangeListeners kept in the
 * views' tags, and each bind removes the old tagged listener before adding a new one so listeners
 * do not pile up. The static firstLoad flag is shared by all instances.
 */
package com.bradabex.hongbao.main.adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.ImageLoader;

import com.blankj.utilcode.util.BarUtils;

public class HomepageHeaderAdapter extends ItemDelegate<OthersHomepage> {
    /**
     * Static, so it is shared by every instance for the life of the process. This class only sets
     * it to false, on the first own-home bind. It gates the one-time reset of the pet views and
     * whether the second pet resumes on reattach.
     */
    public static boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_others_homepage_top;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(AdapterViewHolder holder, OthersHomepage item) {
        boolean isMyHome = TextUtils.isEmpty(item.getRecord_id()); //是否是自己首页

        ImageView header = (ImageView) holder.getView(R.id.main_iv_others_homepage_avatar);
        ImageLoader.loadImage(header, item.getAccept_head());

        ProgressBar pbCurrentNum = holder.getView(R.id.main_pb_others_homepage_physical_power);
        // Max is set before progress so the new progress is clamped against the new maximum. In
        // the other order a value above the old max would be cut down first.
        pbCurrentNum.setMax(item.getMax_power());
        pbCurrentNum.setProgress(item.getMy_power());

        int power_video_times = item.getPower_video_times();
        // Power shows as "%d/%d", e.g. my_power 3 and max_power 10 give "3/10". The add-count text
        // and add icon are toggled together by the same condition: video times above zero and not
        // in audit mode.
        holder.setText(R.id.main_iv_others_homepage_title, isMyHome ? "我的趣小屋" : shortenNickName(item.getAccept_nick_name()))
                .setText(R.id.main_iv_others_homepage_gold_count, UserManager.formatWan(item.getAccept_gold()))
                .setText(R.id.main_tv_others_homepage_steal_gold_count, UserManager.formatWan(item.getAccept_steal_gold()))
                .setText(R.id.main_tv_others_homepage_physical_power, String.format("%d/%d", item.getMy_power(), item.getMax_power()))
                .setText(R.id.main_tv_others_homepage_physical_power_add_count, String.valueOf(power_video_times))
                .setGone(R.id.main_tv_others_homepage_physical_power_add_count, power_video_times > 0 && !UserManager.isAudit())
                .setGone(R.id.main_iv_others_homepage_physical_power_add, power_video_times > 0 && !UserManager.isAudit())
                .setImageResource(R.id.main_tv_others_homepage_stroll, isMyHome ? R.mipmap.main_ic_task_gold_steal_new : R.mipmap.main_iv_others_homepage_stroll)
                .setVisible(R.id.main_group_others_homepage, !isMyHome)
                .addOnClickListener(R.id.main_iv_others_homepage_close)
                .addOnClickListener(R.id.main_tv_others_homepage_stroll)
                .addOnClickListener(R.id.main_cl_others_homepage_steal_gold)
                .addOnClickListener(R.id.main_iv_others_homepage_physical_power_add)
                .addOnClickListener(R.id.main_tv_others_homepage_remind);

        // The title's layout params are changed and then re-applied inside post. Mutating the
        // params object alone does not request a new layout.
        TextView mTitle_iv = holder.getView(R.id.main_iv_others_homepage_title);
        ConstraintLayout.LayoutParams mTitle_params = (ConstraintLayout.LayoutParams) mTitle_iv.getLayoutParams();
        // The title is pushed below the status bar: status bar height plus SizeUtils.dp2px(11.5f).
        mTitle_params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(11.5f);
        // setLayoutParams is what triggers the relayout. Posting it defers the call to the view's
        // message queue, after the current bind.
        mTitle_iv.post(() -> mTitle_iv.setLayoutParams(mTitle_params));

        //动画
        LottieAnimationView home_pet = holder.getView(R.id.main_lav_others_homepage_pet);
        // Own home: playPetAnimation first wires the hand-off from home_pet to the second pet
        // view. home_pet is then loaded with the awake animation and set not to loop, so its end
        // fires the hand-off listener.
        if(isMyHome) { //我的趣小屋 状态为醒着的
            LottieAnimationView mHomePet2 = holder.getView(R.id.main_lav_task_pet2);
            playPetAnimation(home_pet, mHomePet2);
            home_pet.cancelAnimation();
            home_pet.setAnimation(R.raw.task_anim_top_pet);
            home_pet.loop(false);
            home_pet.playAnimation();
        } else { //状态为睡着的
            // Another user's home: the sleep animation loads from assets and loops forever. The
            // images folder lets Lottie find the images referenced by the JSON.
            home_pet.cancelAnimation();
            home_pet.setAnimation("task_anim_pet_sleep/data.json");
            home_pet.setImageAssetsFolder("task_anim_pet_sleep/images");
            home_pet.loop(true);
            home_pet.playAnimation();
        }

        // 去逛逛区动画
        ConstraintLayout stroll = holder.getView(R.id.main_cl_others_homepage_steal_gold);
        ImageView go = holder.getView(R.id.main_iv_others_homepage_to_steal_gold);
        startStealGoldAnimation(stroll, go, item.isShow_anim());
    }

    /**
     * 功能：去逛逛区 动画
     */
    private void startStealGoldAnimation(ConstraintLayout strollView, ImageView ic_stroll, boolean isShowAnim) {
        // Both views are needed; if either is missing, neither state nor listener is touched.
        if (strollView == null || ic_stroll == null) {
            return;
        }
        // Created even when it is not started, because the attach listener below captures it. The
        // offsets are in pixels: 0 to 20 along Y, with X fixed.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 20);
        // show_anim true disables the area, makes it half transparent, hides the arrow and stops
        // any motion. false enables it and bobs it down and back, 1 s each way, forever.
        if (isShowAnim) {
            strollView.setEnabled(false);
            strollView.setAlpha(0.5f);
            ic_stroll.setVisibility(View.GONE);
            strollView.clearAnimation();
        } else {
            strollView.setEnabled(true);
            strollView.setAlpha(1.0f);
            ic_stroll.setVisibility(View.VISIBLE);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            strollView.setAnimation(animation);
            animation.start();
        }
        // The tag holds the listener from this view's previous bind. The cast requires the tag to
        // be used for nothing else.
        View.OnAttachStateChangeListener lastStrollListener = (View.OnAttachStateChangeListener) strollView.getTag();
        if (lastStrollListener != null) {
            strollView.removeOnAttachStateChangeListener(lastStrollListener);
        }
        View.OnAttachStateChangeListener strollListener = new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View view) {
                // isShowAnim is captured from this bind, so on reattach the same animation is
                // restarted only for an enabled area.
                if (!isShowAnim) {
                    animation.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        strollView.addOnAttachStateChangeListener(strollListener);
        strollView.setTag(strollListener);
    }

    /**
     * 功能：桌宠动画
     */
    private void playPetAnimation(LottieAnimationView home_pet1, LottieAnimationView home_pet2) {
        if (home_pet1 == null || home_pet2 == null) {
            return;
        }
        // Only the first own-home bind resets the views: the second pet is hidden, paused and
        // rewound, and the first is shown and played. Later binds just rewire the listeners.
        if (firstLoad) {
            firstLoad = false;
            home_pet2.setVisibility(View.INVISIBLE);
            home_pet2.pauseAnimation();
            home_pet2.setProgress(0f);
            home_pet1.setVisibility(View.VISIBLE);
            home_pet1.playAnimation();
        }
        // Clearing all animator listeners before adding one keeps rebinds from stacking end
        // handlers. It also drops any other listener on this view.
        home_pet1.removeAllAnimatorListeners();
        home_pet1.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //动画循环
                if (home_pet2.getVisibility() != View.VISIBLE) {
                    home_pet1.setVisibility(View.INVISIBLE);
                    home_pet1.setProgress(0f);
                    home_pet2.setVisibility(View.VISIBLE);
                    home_pet2.playAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        View.OnAttachStateChangeListener pet_listener = (View.OnAttachStateChangeListener) home_pet2.getTag();
        if (pet_listener != null) {
            home_pet2.removeOnAttachStateChangeListener(pet_listener);
        }
        View.OnAttachStateChangeListener pet_listener1 = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // The second pet resumes on reattach only after the first load has run; before
                // that it stays paused.
                if (!firstLoad) {
                    home_pet2.playAnimation();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        home_pet2.addOnAttachStateChangeListener(pet_listener1);
        home_pet2.setTag(pet_listener1);
    }

    /**
     * 功能：昵称过长 缩短 超过5个文字显示省略
     */
    private String shortenNickName(String nickName) {
        String str = "";
        // A name over 5 characters keeps its first 5, then "..." and the "的趣小屋" suffix; shorter
        // names just get the suffix. A null name throws.
        if (nickName.length() > 5) {
            str = String.format("%s...的趣小屋", nickName.substring(0, 5));
        } else {
            str = String.format("%s的趣小屋", nickName);
        }
        return str;
    }

}
