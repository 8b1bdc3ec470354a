/*
 * Runs a sleep session screen: the user picks a track from a horizontal list, plays or pauses it,
 * and holds a button to end sleep. initView injects the router extras and begin asks presenter2 to
 * load the sleep status. The presenter answers through the View methods: showSleepInfo fills the
 * list and buttons, setStartTime and setEndTime report timer ticks, and onSleepFinished closes the
 * screen. The flags playing, timerIdle and playAfterUnlock must stay in step with
 * presenter2.mTimer and the player. startPlaying and stopPlaying change all of them together.
 * Tapping a locked track stores its id in musicId, which getSelectedMusic returns.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;
import com.bradabex.hongbao.sleep.di.DaggerSleepMakeMoneyComponent;
import com.bradabex.hongbao.sleep.inject.SleepMakeMoneyModule;
import com.bradabex.hongbao.sleep.adapter.SleepStopMusicAdapter;
import com.bradabex.hongbao.module.sleep.presenter.SleepMakeMoneyPresenter;
import com.bradabex.hongbao.module.sleep.ui.dialog.SleepCustomDialog;
import com.bradabex.hongbao.util.MusicPlayer;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@Route(path = "/sleep/make/money")
public class SleepMakeMoneyActivity extends ListFragment<MusicList, SleepMakeMoneyPresenter>
        implements SleepMakeMoneyContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.sleep_tv_time)
    TextView mTvTime;
    @BindView(R.id.sleep_tv_music_name)
    TextView mTvMusicName;
    @BindView(R.id.sleep_fl_music_and_time)
    FrameLayout mFlMusicAndTime;
    @BindView(R.id.sleep_tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.sleep_tv_end_sleep)
    RadiusTextView mTvEndSleep;
    @BindView(R.id.sleep_tv_start_sleep)
    RadiusTextView mTvStartSleep;
    @BindView(R.id.sleep_iv_more)
    ImageView mIvMore;
    @BindView(R.id.sleep_iv_sleep_bg)
    ImageView mIvSleepBg;
    @BindView(R.id.sleep_view_sleep_music_bg)
    View mViewSleepMusicBg;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sleep_tv_sheep_count)
    TextView mTvSheepCount;
    @BindView(R.id.sleep_iv_music_start)
    ImageView mIvMusicStart;
    /**
     * Set from the "music_id" extra by injection, then overwritten with a locked track's id when
     * that track is tapped.
     */
    @Autowired(name = "music_id")
    String musicId;
    /**
     * Position in the adapter's track list; 0 when the extra is absent.
     */
    @Autowired(name = "sleep_music_index")
    int musicIndex;
    /**
     * While false, the first tap on the play button starts track musicIndex instead of resuming
     * the player.
     */
    @Autowired(name = "sleep_music_play")
    boolean musicPlay;

    private TranslateAnimation moreAnimation;
    private TranslateAnimation recyclerAnimation;

    private MusicPlayer musicPlayer;

    /**
     * Whether this screen treats music as playing; the unlock dialog reads it to decide whether to
     * pause.
     */
    private boolean playing = false;
    /**
     * Set when the unlock dialog paused playback; showSleepInfo resumes playback and clears it
     * after the next status load.
     */
    private boolean playAfterUnlock;
    /**
     * True while this screen has not started presenter2's timer, so startTimer is not called
     * twice. It only turns false when presenter2 is non-null.
     */
    private boolean timerIdle = true;

    private SleepStopMusicAdapter musicAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSleepMakeMoneyComponent
                .builder()
                .appComponent(appComponent)
                .sleepMakeMoneyModule(new SleepMakeMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //注入路由参数
        ARouter.getInstance().inject(this);
        return R.layout.sleep_activity_sleep_make_money;
    }

    @Override
    public void begin() {
        //播放器
        musicPlayer = MusicPlayer.getInstance(this);
        if (presenter2 != null) {
            // The loaded status comes back through showSleepInfo.
            presenter2.loadSleepStatus();
        }
        //RecyclerView
        setRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //结束睡眠
        initEndSleepTouch();
    }

    @Override
    public String getSelectedMusic() {
        return musicId;
    }

    @Override
    public void finish() {
        // Releases the player and detaches its state listener, then cancels and clears
        // presenter2's timer and destroys the presenter, all before the superclass finishes the
        // screen.
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer.stateListener = null;
            musicPlayer = null;
        }
        if (presenter2 != null) {
            if (presenter2.mTimer != null) {
                presenter2.mTimer.cancel();
                presenter2.mTimer = null;
            }
            presenter2.onDestroy();
        }
        super.finish();
    }

    @Override
    public BaseQuickAdapter<MusicList, AdapterViewHolder> getAdapter() {
        // A new adapter is made on each call and kept in musicAdapter so updateAdapter can change
        // its selection and play state.
        musicAdapter = new SleepStopMusicAdapter();
        musicAdapter.setOnItemClickListener(this);
        return musicAdapter;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Text shown when the track list is empty.
        emptyView.setDescription("暂时没有数据");
    }

    /**
     * 显示解锁弹窗
     */
    public void showUnlockDialog() {
        SleepCustomDialog dialog = new SleepCustomDialog();
        dialog.setTitle(getString(R.string.sleep_music_unlocked));
        dialog.setContent(getString(R.string.sleep_watch_video));
        // Confirming records in playAfterUnlock whether music was playing and pauses it, then asks
        // presenter2 to unlock with this screen. The next showSleepInfo resumes playback if the
        // flag is set. Cancel only dismisses.
        dialog.setPromptly(getString(R.string.sleep_music_unlocked_go), view -> {
            playAfterUnlock = playing;
            if (playAfterUnlock) {
                stopPlaying();
            }
            presenter2.unlockSleep(this);
            dialog.dismiss();
        });
        dialog.setLater(getString(R.string.sleep_cancel), view -> dialog.dismiss());
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 如果此时还有奖励未领取, 弹出弹窗提示
     */
    public void showRewardDialog() {
        CustomDialog dialog = new CustomDialog();
        dialog.setContent(new SpanUtils()
                .appendLine((CharSequence) getString(R.string.sleep_sleep_reward_tips))
                .setForegroundColor(getResources().getColor(R.color.colorTextPrimary))
                .appendLine((CharSequence) getString(R.string.sleep_sleep_reward_get_no))
                .setForegroundColor(getResources().getColor(R.color.color_999999))
                .create());
        dialog.setLeftButton(getString(R.string.cancel), view -> dialog.dismiss());
        dialog.setRightButton(getString(R.string.sleep_sleep_resume), view -> {
            presenter2.collectSleepReward();
            dialog.dismiss();
        });
        // Not dismissable, so only the two buttons close it; the right button collects the reward
        // through presenter2.
        dialog.setDismissable(false);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.sleep_iv_close, R.id.sleep_iv_more, R.id.sleep_iv_music_start,
            R.id.sleep_view_sleep_music_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭Activity
            case R.id.sleep_iv_close:
                killMyself();
                break;
            //展开或收起音乐面板
            case R.id.sleep_iv_more:
                // The "more" icon opens the music panel (0); tapping the panel background closes
                // it (1).
                switchMusicPanel(0);
                break;
            case R.id.sleep_view_sleep_music_bg:
                switchMusicPanel(1);
                break;
            //点击播放音乐
            case R.id.sleep_iv_music_start:
                togglePlay();
                break;
        }
    }

    /**
     * 控制播放暂停按钮
     */
    private void togglePlay() {
        // Once musicPlay is true, taps toggle pause and resume on the player and do nothing while
        // it is null. Before that, the first tap sets musicPlay and starts the selected track
        // through startMusic.
        if (musicPlay) {
            if (musicPlayer != null) {
                if (musicPlayer.isPlaying()) {
                    stopPlaying();
                } else {
                    startPlaying();
                }
            }
        } else {
            musicPlay = true;
            startMusic(musicIndex, true);
        }
    }


    /**
     * 切换音乐展示面板
     */
    public void switchMusicPanel(int what) {
        // 0 slides the "more" icon 200 px down while hiding it and shows the background. It also
        // slides the list up from 200 px below into view. 1 reverses both moves and hides the
        // background. Any other value does nothing.
        switch (what) {
            case 0:
                //展示音乐展示面板
                moreAnimation = new TranslateAnimation(0, 0,
                        0, 200);
                moreAnimation.setDuration(500);
                mIvMore.startAnimation(moreAnimation);
                mIvMore.setVisibility(View.INVISIBLE);
                mViewSleepMusicBg.setVisibility(View.VISIBLE);
                recyclerAnimation = new TranslateAnimation(0, 0,
                        200, 0);
                recyclerAnimation.setDuration(500);
                mRecyclerView.startAnimation(recyclerAnimation);
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            case 1:
                //收起音乐展示面板
                moreAnimation = new TranslateAnimation(0, 0,
                        200, 0);
                moreAnimation.setDuration(500);
                mIvMore.startAnimation(moreAnimation);
                mIvMore.setVisibility(View.VISIBLE);
                mViewSleepMusicBg.setVisibility(View.GONE);
                recyclerAnimation = new TranslateAnimation(0, 0,
                        0, 200);
                recyclerAnimation.setDuration(500);
                mRecyclerView.startAnimation(recyclerAnimation);
                mRecyclerView.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  开始播放音乐
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void startMusic(int position, boolean status) {
        // A false status leaves all state unchanged. A true one marks playing, shows the stop icon
        // and starts presenter2's timer if it is idle. It then refreshes the adapter with preview
        // enabled. It does not call the player itself.
        if (status) {
            playing = true;
            if (null != mIvMusicStart) {
                mIvMusicStart.setImageResource(R.mipmap.sleep_ic_music_stop_white);
            }
            if (timerIdle) {
                if (presenter2 != null) {
                    presenter2.startTimer();
                    timerIdle = false;
                }
            }
            updateAdapter(position, true, true);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  更新休眠界面上的可休眠绵羊数量
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void updateMusicIndex(int index, int maxSleepCount) {
        if (null != mTvSheepCount) {
            // Caps the shown count at maxSleepCount: index 12 with a maximum of 10 shows "+ 10".
            mTvSheepCount.setText(String.format("+ %s", index >= maxSleepCount ? maxSleepCount : index));
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  监听时长更新
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void setStartTime(long time) {
        // time is in seconds and minutes wrap at 60, so hours are dropped. For example, 3725 gives
        // partTime 62, min 2 and sec 5, shown as "02:05".
        long partTime = time / 60;
        long min = partTime % 60;
        long sec = time % 60;
        if (mTvTime != null) {
            if (time > 0) {
                mTvTime.setText(String.format("%s:%s", twoDigits(min), twoDigits(sec)));
            } else {
                // Zero or less shows "00:00" and pauses music through stopPlaying.
                mTvTime.setText("00:00");
                //休眠结束自动暂停音乐
                stopPlaying();
            }
        }
    }

    private String twoDigits(long number) {
        // Pads a single digit with a leading zero: 5 becomes "05" and 12 stays "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    @Override
    public void setEndTime(long time) {
        // Counts of 1 or more are displayed; at 0 or below nothing is displayed and presenter2
        // checks whether the sleep is complete.
        if (time >= 1) {
            if (null != mTvCountDown) {
                mTvCountDown.setText(String.format("%s", time));
            }
        } else {
            if (presenter2 != null) {
                presenter2.checkSleepComplete();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  展示睡眠的界面信息
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showSleepInfo(Sleep sleep) {
        // A null result is ignored and leaves the screen as it was.
        if (sleep != null) {
            //歌曲
            adapter.setNewData(sleep.getMusic_list());

            // 此处睡了就展示结束睡觉，没睡就展示开始睡觉
            mTvStartSleep.setVisibility(sleep.getSleep_status() == 0 ? View.VISIBLE : View.INVISIBLE);
            mTvEndSleep.setVisibility(sleep.getSleep_status() == 0 ? View.INVISIBLE : View.VISIBLE);


            // The listener captures this Sleep object, so checkReward uses the reward value from
            // this load.
            mTvStartSleep.setOnClickListener(view -> checkReward(sleep));

            //已睡总数
            if (presenter2 != null && sleep.getSleep_status() != 0) {
                presenter2.startSleepCounting(sleep.getMax_sleep_count());
            } else {
                mTvSheepCount.setText("+ 0");
            }

            //播放指定歌曲
            updateMusicView(musicIndex, musicPlay);
            if (playAfterUnlock) {
                startPlaying();
                playAfterUnlock = false;
            }
        }
    }

    /**
     * 检查当前睡眠是否有奖励未领
     */
    private void checkReward(Sleep sleep) {
        if (null != sleep) {
            // A nonzero reward asks for confirmation first; a zero reward is collected at once.
            if (sleep.getReward() != 0) {
                showRewardDialog();
            } else {
                if (presenter2 != null) {
                    presenter2.collectSleepReward();
                }
            }
        }
    }

    @Override
    public void reloadSleepStatus() {
        if (presenter2 != null) {
            presenter2.loadSleepStatus();
        }
    }

    @Override
    public void onSleepFinished() {
        killMyself();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (adapter != null) {
            List<MusicList> musicList = adapter.getData();
            // An is_lock value of 0 means the track is playable. Any other value stores the track
            // id for unlocking and leaves musicIndex unchanged.
            if (musicList.get(i).getIs_lock() == 0) {
                musicIndex = i;
                ImageLoader.loadImage(mIvSleepBg, musicList.get(i).getBg(), R.mipmap.sleep_bg_sleep_music);
                mTvMusicName.setText(musicList.get(i).getTitle());
                startMusic(i, true);
            } else {
                musicId = musicList.get(i).getId();
                showUnlockDialog();
            }
        }
    }

    /**
     * 修改列表中正在播放的音乐
     */
    private void updateMusicView(int index, boolean isPlaying) {
        if (adapter != null) {
            List<MusicList> musicList = adapter.getData();
            // An index outside the list, such as musicIndex 5 with three tracks or any index on an
            // empty list, returns without changing the view.
            if (index < 0 || index >= musicList.size()) {
                return;
            }
            ImageLoader.loadImage(mIvSleepBg, musicList.get(index).getBg(), R.mipmap.sleep_bg_sleep_music);
            mTvMusicName.setText(musicList.get(index).getTitle());
            startMusic(index, isPlaying);
        }
    }

    /**
     * 按住结束睡眠按钮时显示倒计时, 松开时取消
     */
    private void initEndSleepTouch() {
        // Pressing swaps the music and time frame for the countdown and starts presenter2's
        // countdown, which reports through setEndTime. Releasing or cancelling restores the frame
        // and disposes the countdown. This relies on presenter2 being non-null and on
        // startCountdown having set mCountdownDisposable. Returning true consumes every event, so
        // no normal click fires.
        mTvEndSleep.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                //按下
                case MotionEvent.ACTION_DOWN:
                    mTvCountDown.setVisibility(View.VISIBLE);
                    mFlMusicAndTime.setVisibility(View.GONE);
                    presenter2.startCountdown();
                    break;
                //放开
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTvCountDown.setVisibility(View.GONE);
                    mFlMusicAndTime.setVisibility(View.VISIBLE);
                    presenter2.mCountdownDisposable.dispose();
                    break;
                default:
            }
            return true;
        });
    }

    /**
     * 启动播放音乐
     */
    private void startPlaying() {
        playing = true;
        if (musicPlayer != null) {
            // Resumes the current track rather than starting a new one.
            musicPlayer.resume();
        }
        if (null != mIvMusicStart) {
            mIvMusicStart.setImageResource(R.mipmap.sleep_ic_music_stop_white);
        }
        if (timerIdle) {
            if (presenter2 != null) {
                presenter2.startTimer();
                timerIdle = false;
            }

        }
        // Preview is disabled here because the track has not changed.
        updateAdapter(musicIndex, true, false);
    }

    /**
     * 暂停播放音乐
     */
    private void stopPlaying() {
        playing = false;
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        if (null != mIvMusicStart) {
            mIvMusicStart.setImageResource(R.mipmap.sleep_ic_music_start_white);
        }
        // The timer is cancelled only if presenter2.mTimer exists. If it is null, timerIdle stays
        // false and later plays will not start a new timer. mTimer itself is not cleared.
        if (!timerIdle) {
            if (presenter2 != null && presenter2.mTimer != null) {
                presenter2.mTimer.cancel();
                timerIdle = true;
            }
        }
        updateAdapter(musicIndex, false, false);
    }

    /**
     * 更新适配器中的播放状态
     */
    private void updateAdapter(int position, boolean isPlay, boolean isChangeMusic) {
        // musicAdapter is null until getAdapter runs. notifyDataSetChanged redraws every row so
        // the old and new selections both update.
        if (musicAdapter != null) {
            musicAdapter.setSelectedPosition(position);
            musicAdapter.setPlaying(isPlay);
            musicAdapter.setPreviewEnabled(isChangeMusic);
            musicAdapter.notifyDataSetChanged();
        }
    }
}
