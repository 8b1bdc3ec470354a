/*
 * Finds CommentDetailsFragment's views in the inflated layout and assigns them to its fields.
 * Clicks from five views go to the single onViewClicked(View) handler, which must tell them apart
 * by the clicked view: the like icon, the close icon, the comment area, and the input's gambit
 * icon and submit text. References to those five views are kept so that unbind can detach their
 * listeners after nulling the fragment's fields.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class CommentDetailsFragment_ViewBinding implements Unbinder {
  private CommentDetailsFragment target;

  /**
   * These are stored for unbind only. The close, comment, gambit and submit views have no fragment
   * field, and the like view is kept here too so all five listeners are removed the same way.
   */
  private View likeView;
  private View closeView;
  private View commentView;
  private View gambitView;
  private View submitView;

  @UiThread
  public CommentDetailsFragment_ViewBinding(final CommentDetailsFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup that also needs a listener. Each listener captures
    // target, not this variable, so reassigning it later does not affect earlier listeners.
    View view;
    // The like view is both a field and a click source, so it is found once untyped and then cast.
    // castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.main_iv_article_details_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = Utils.castView(view, R.id.main_iv_article_details_like, "field 'mIvLike'", ImageView.class);
    likeView = view;
    // p0 is the clicked view, so onViewClicked can branch on its id, because the like, close,
    // comment, gambit and submit views all share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tread icon, comment icon, input and its layout are bound as fields only and get no
    // listener here.
    target.mIvTread = Utils.findRequiredViewAsType(source, R.id.main_iv_article_details_tread, "field 'mIvTread'", ImageView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.main_iv_article_details_comment, "field 'mIvComment'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.article_et_forum_input_content, "field 'mEtInput'", EditText.class);
    target.mClInput = Utils.findRequiredViewAsType(source, R.id.main_cl_article_details_forum_input, "field 'mClInput'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_comment_details_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_comment_details_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_view_article_details_comment, "method 'onViewClicked'");
    commentView = view;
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
    CommentDetailsFragment target = this.target;
    // A second call throws before touching anything. The fields are cleared before the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLike = null;
    target.mIvTread = null;
    target.mIvComment = null;
    target.mEtInput = null;
    target.mClInput = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous object that holds target, so the views stop
    // keeping the fragment reachable.
    likeView.setOnClickListener(null);
    likeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    gambitView.setOnClickListener(null);
    gambitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
