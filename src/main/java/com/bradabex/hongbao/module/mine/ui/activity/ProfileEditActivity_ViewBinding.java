/*
 * Connects ProfileEditActivity to its layout. The constructor looks up each required view in the
 * source, stores it in the activity's field and attaches debounced click listeners that call the
 * activity's handler methods. unbind reverses all of this in one pass, using the view fields kept
 * here to clear the listeners.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  private View viewAvatar;

  private View viewNicknameTitle;

  private View viewCamera;

  private View viewBgImageTitle;

  private View viewCodeTitle;

  private View viewGenderTitle;

  private View viewBirthdayTitle;

  private View viewAreaTitle;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source, and castView throws if the view has
    // a different type; each message names the field or method for diagnosis.
    view = Utils.findRequiredView(source, R.id.mine_riv_profile_edit_avatar, "field 'mRivAvatar' and method 'onAvatarClick'");
    target.mRivAvatar = Utils.castView(view, R.id.mine_riv_profile_edit_avatar, "field 'mRivAvatar'", RadiusImageView.class);
    viewAvatar = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The nickname title gets onNicknameClick here. Any later setOnClickListener on the same view,
    // such as the one in initUserInfo, replaces this listener.
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_nickname_title, "field 'mTvNicknameTitle' and method 'onNicknameClick'");
    target.mTvNicknameTitle = Utils.castView(view, R.id.mine_tv_profile_edit_nickname_title, "field 'mTvNicknameTitle'", TextView.class);
    viewNicknameTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNicknameClick();
      }
    });
    // Views without handlers are looked up and cast in a single call.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvIntroTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_intro_title, "field 'mTvIntroTitle'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_intro, "field 'mTvIntro'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_gender, "field 'mTvGender'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mine_tv_profile_edit_area, "field 'mTvArea'", TextView.class);
    // Views bound only for a click handler have no activity field; only the local view field keeps
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.mine_iv_profile_edit_camera, "method 'onChangeAvatar'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_bg_image_title, "method 'onChangeBg'");
    viewBgImageTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBg();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_code_title, "method 'onCodeClick'");
    viewCodeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_gender_title, "method 'onGenderClick'");
    viewGenderTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_birthday_title, "method 'onBirthdaySelect'");
    viewBirthdayTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdaySelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_profile_edit_area_title, "method 'onAreaSelect'");
    viewAreaTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the activity stops holding the views after unbind.
    target.mRivAvatar = null;
    target.mTvNicknameTitle = null;
    target.mTvNickname = null;
    target.mTvIntroTitle = null;
    target.mTvIntro = null;
    target.mTvGender = null;
    target.mTvBirthday = null;
    target.mTvArea = null;

    // Each listener is cleared before its view reference is dropped.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewNicknameTitle.setOnClickListener(null);
    viewNicknameTitle = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewBgImageTitle.setOnClickListener(null);
    viewBgImageTitle = null;
    viewCodeTitle.setOnClickListener(null);
    viewCodeTitle = null;
    viewGenderTitle.setOnClickListener(null);
    viewGenderTitle = null;
    viewBirthdayTitle.setOnClickListener(null);
    viewBirthdayTitle = null;
    viewAreaTitle.setOnClickListener(null);
    viewAreaTitle = null;
  }
}
