/*
 * FrameLayout that reacts to two touch events in quick succession by showing a heart image near
 * the touch point. The heart pops in at a random tilt, rises, grows and fades. It is removed when
 * its animation ends, and the registered callback is notified right away. The helpers build linear
 * ObjectAnimators that onTouchEvent combines into one AnimatorSet.
 */
package com.bradabex.hongbao.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;

import java.util.Random;

public class VideoLikeView extends FrameLayout {

	private Context context;
	private float[] rotationAngles = {-35.0f,-25f ,0 ,25f,35f};
	/**
	 * Holds the times of the last two touch events this view received, in uptime milliseconds,
	 * starting at 0.
	 */
	private long[] clickTimes = new long[2];

	private LikeCallback callback;

	public VideoLikeView(Context context) {
		this(context, null);
	}

	public VideoLikeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	/**
	 * The boxed Float and Long arguments are unboxed, so passing null throws a
	 * NullPointerException.
	 */
	private ObjectAnimator createPropertyAnimator(View view, String propertyName, Float from, Float to,
	                                              Long duration, Long delay) {
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofFloat(view, propertyName, from, to);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.setStartDelay(delay);
		objectAnimator.setDuration(duration);
		return objectAnimator;
	}

	private ObjectAnimator createAlphaAnimator(View view, Float from, Float to,
	                                           Long duration, Long delay) {
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofFloat(view, "alpha", from, to);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.setStartDelay(delay);
		objectAnimator.setDuration(duration);
		return objectAnimator;
	}

	private ObjectAnimator createTranslationXAnimator(View view, Float from, Float to,
	                                                  Long duration, Long delay) {
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofFloat(view, "translationX", from, to);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.setStartDelay(delay);
		objectAnimator.setDuration(duration);
		return objectAnimator;
	}

	private ObjectAnimator createTranslationYAnimator(View view, Float from, Float to,
	                                                  Long duration, Long delay) {
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofFloat(view, "translationY", from, to);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.setStartDelay(delay);
		objectAnimator.setDuration(duration);
		return objectAnimator;
	}

	/**
	 * Only an end value is given, so rotation starts from the view's current angle; the
	 * interpolator returns its input, which makes it linear, and a zero duration jumps straight to
	 * the angle.
	 */
	private ObjectAnimator createRotationAnimator(View view, Long duration, Long delay, Float to) {
		ObjectAnimator rotation = ObjectAnimator
				.ofFloat(view, "rotation", to);
		rotation.setInterpolator(new TimeInterpolator() {
			@Override
			public float getInterpolation(float v) {
				return v;
			}
		});
		rotation.setStartDelay(delay);
		rotation.setDuration(duration);
		return rotation;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//判断是不是双击
		System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
		clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
		// Compares the previous event with now. Example: previous at 1000 and now at 1150
		// triggers, since 1000 >= 950; previous at 900 does not. Events of any action count, and a
		// third quick event triggers again.
		if (clickTimes[0] >= (SystemClock.uptimeMillis() - 200)) {

			//添加小红心
			final ImageView imageView = new ImageView(context);
			LayoutParams layoutParams = new LayoutParams(SizeUtils.dp2px(70), SizeUtils.dp2px(64));
			// The image's top-left is placed 150px left of and 300px above the touch point, in raw
			// pixels rather than dp.
			layoutParams.leftMargin = (int) (event.getX() - 150);
			layoutParams.topMargin = (int) (event.getY() - 300);

			imageView.setImageDrawable(getResources().getDrawable(R.mipmap.main_ic_video_like));
			imageView.setLayoutParams(layoutParams);
			imageView.bringToFront();
			imageView.setRotation(-20f);
			// Added as the last child, so it draws above the others.
			addView(imageView);
			// The timeline is: 0–100ms scale 2 to 0.9 with a fade-in and an instant turn to
			// rotationAngles at an index from nextInt(4); 150–200ms scale to 1; from 400ms it
			// rises 600px over 800ms, fades out by 700ms and grows to 3x by 1100ms.
			AnimatorSet set = new AnimatorSet();

			//点赞大小动画
			set.play(createPropertyAnimator(imageView, "scaleX", 2f, 0.9f, 100L, 0L))
					.with(createPropertyAnimator(imageView, "scaleY", 2f, 0.9f, 100L, 0L))
					.with(createRotationAnimator(imageView, 0L, 0L, rotationAngles[new Random().nextInt(4)]))
					.with(createAlphaAnimator(imageView, 0f, 1f, 100L, 0L))

					//点赞放大以后恢复动画
					.with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1f, 50L, 150L))
					.with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1f, 50L, 150L))

					//点赞向上移动动画，透明度变化动画
					.with(createTranslationYAnimator(imageView, 0f, -600f, 800L, 400L))
					.with(createAlphaAnimator(imageView, 1f, 0f, 300L, 400L))

					//点赞放大消失动画
					.with(createPropertyAnimator(imageView, "scaleX", 1f, 3f, 700L, 400L))
					.with(createPropertyAnimator(imageView, "scaleY", 1f, 3f, 700L, 400L));
			set.start();
			//动画结束以后销毁view
			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// Removes the heart without requesting a new layout pass.
					removeViewInLayout(imageView);
				}
			});
			// The callback runs at the double tap itself, not when the animation ends.
			if (callback != null) {
				callback.callback();
			}
		}
		// Whether later events of the gesture reach this view depends on what the FrameLayout
		// handling returns here.
		return super.onTouchEvent(event);
	}


	/**
	 * Replaces any earlier callback; null turns notification off.
	 */
	public void setCallBack(LikeCallback callback) {
		this.callback = callback;
	}

	public interface LikeCallback {
		void callback();
	}
}
