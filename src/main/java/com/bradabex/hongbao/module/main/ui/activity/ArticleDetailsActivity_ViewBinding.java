/*
 * Connects `ArticleDetailsActivity` to its layout. The constructor finds each view under a root,
 * stores it in the activity's matching field and attaches a debouncing click listener to ten
 * views. Every listener calls the activity's single `onViewClicked`, so that method must tell the
 * views apart by id. Each clickable view is also kept here so `unbind` can detach its listener,
 * after it has cleared the activity's fields.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a null value marks the bindings as already cleared.
   */
  private ArticleDetailsActivity target;

  /**
   * These ten fields exist only so `unbind` can remove listeners. Back, comment section, gambit
   * and submit have no activity field at all.
   */
  private View avatarView;

  private View searchView;

  private View moreView;

  private View treadView;

  private View likeView;

  private View commentView;

  private View backView;

  private View commentSectionView;

  private View gambitView;

  private View submitView;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the search root, so this form works only after the
    // activity's content is set; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or its view has another type, naming the
    // field in the message.
    target.mClTools = Utils.findRequiredViewAsType(source, R.id.main_cl_article_details_tools, "field 'mClTools'", ConstraintLayout.class);
    View view;
    // Views that are both a field and a click target are found once with `findRequiredView`, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.main_riv_article_details_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.main_riv_article_details_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // `DebouncingOnClickListener` drops a click that arrives while an earlier one is still
    // pending, so a rapid double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nickname and fans count are display-only: they are stored but get no listener.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_article_details_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.main_tv_article_details_fans_num, "field 'mTvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.main_iv_article_details_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.main_iv_article_details_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is bound as a field only, while the comment image two steps below is the
    // clickable one.
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.main_rtv_article_details_comment, "field 'mTvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_tread, "field 'mIvTread' and method 'onViewClicked'");
    target.mIvTread = Utils.castView(view, R.id.main_iv_article_details_tread, "field 'mIvTread'", ImageView.class);
    treadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = Utils.castView(view, R.id.main_iv_article_details_like, "field 'mIvLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_comment, "field 'mIvComment' and method 'onViewClicked'");
    target.mIvComment = Utils.castView(view, R.id.main_iv_article_details_comment, "field 'mIvComment'", ImageView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment count and the input views are display or editing fields and get no click
    // listener.
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.main_rtv_article_details_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mClInput = Utils.findRequiredViewAsType(source, R.id.main_cl_article_details_forum_input, "field 'mClInput'", ConstraintLayout.class);
    // The input views use `article_` ids but are found under the same root, so the activity's view
    // tree must contain them.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.article_et_forum_input_content, "field 'mEtInput'", EditText.class);
    // From here on, views are bound only for clicks: back, comment section, gambit and submit.
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_back_black, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_view_article_details_comment, "method 'onViewClicked'");
    commentSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_iv_forum_input_gambit, "method 'onViewClicked'");
    gambitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is the last of the ten clickable views; each bound pair of field and listener here
    // must have a matching release in `unbind`.
    view = Utils.findRequiredView(source, R.id.article_tv_forum_input_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target usable for clearing fields after `this.target` is nulled,
    // and nulling it first makes a repeat call throw.
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all thirteen view fields stops the activity from keeping its views after unbinding.
    target.mClTools = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvFansNum = null;
    target.mIvSearch = null;
    target.mIvMore = null;
    target.mTvComment = null;
    target.mIvTread = null;
    target.mIvLike = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mClInput = null;
    target.mEtInput = null;

    // Detaching each listener removes the anonymous listener's captured reference to the activity;
    // the stored view is then dropped too.
    avatarView.setOnClickListener(null);
    avatarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    treadView.setOnClickListener(null);
    treadView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    backView.setOnClickListener(null);
    backView = null;
    commentSectionView.setOnClickListener(null);
    commentSectionView = null;
    gambitView.setOnClickListener(null);
    gambitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
