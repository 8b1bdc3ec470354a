/*
 * Shows a top comment as a list header, with its replies loaded page by page below it, inside a
 * dialog fragment. An input bar appears only while the soft keyboard is open. initData registers
 * the keyboard listener, starts topic highlighting, builds the list and hooks up load-more.
 * initRecyclerView requests the first page and binds the header from the "main_comment_header"
 * argument. Presenter callbacks feed results back, and bindHeader runs again after each local
 * change to header. State shared across methods is header, replyTarget with replyNested (what the
 * next submit replies to), page, and the gambits list that the text watcher fills and submit
 * reads.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommentDetailsHeader;
import com.bradabex.hongbao.bean.CommentReply;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.bradabex.hongbao.di.component.DaggerCommentDetailsComponent;
import com.bradabex.hongbao.di.provider.CommentDetailsModule;
import com.bradabex.hongbao.module.main.presenter.CommentDetailsPresenter;
import com.bradabex.hongbao.main.adapter.CommentDetailsAdapter;
import com.bradabex.hongbao.module.main.ui.dialog.BaseCommentDialogFragment;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as its own presenter view, keyboard-height listener and child-click listener for the
 * reply rows.
 */
public class CommentDetailsFragment extends BaseCommentDialogFragment<CommentDetailsPresenter>
		implements CommentDetailContract.View2, KeyboardUtils.OnSoftInputChangedListener, BaseQuickAdapter.OnItemChildClickListener {

	@BindView(R.id.base_recycler_view)
	RecyclerView mRecyclerView;

	@BindView(R.id.main_tv_comment_details_title)
	TextView mTvTitle;
	@BindView(R.id.main_cl_article_details_forum_input)
	ConstraintLayout mClInput;
	@BindView(R.id.main_iv_article_details_like)
	ImageView mIvLike;
	@BindView(R.id.main_iv_article_details_tread)
	ImageView mIvTread;
	@BindView(R.id.main_iv_article_details_comment)
	ImageView mIvComment;
	@BindView(R.id.article_et_forum_input_content)
	EditText mEtInput;

	/**
	 * Topics found in the input; rebuilt by the text watcher on every edit and deduplicated in
	 * place on submit before being sent as JSON.
	 */
	private List<String> gambits = new ArrayList<>();
	/**
	 * Header row inflated by resetHeaderView; bindHeader and showLikeAvatars do nothing while it
	 * is null.
	 */
	private View headerView;
	/**
	 * Top comment data, changed locally for likes, follow status and reply count, then redrawn by
	 * bindHeader.
	 */
	private CommentDetailsHeader header;
	private CommentDetailsAdapter commentAdapter;
	/**
	 * Target of the next submit: a synthetic copy of the top comment made by resetReplyTarget, or
	 * a reply picked in the list; while null, submit only hides the keyboard.
	 */
	private ArticleComment replyTarget;
	private CommunityUser commentUser;// 评论者信息
	/**
	 * Optional; onDismiss calls it after the dialog has closed.
	 */
	private CloseListener closeListener;
	/**
	 * Next page to request. Starts at 1, goes up after every reply response and is reset to 1 by
	 * showEmpty.
	 */
	private int page = 1;
	/**
	 * True while replying to the top comment, false after a reply row is picked; addLocalComment
	 * uses it to choose the local reply's reply_comment_id.
	 */
	private boolean replyNested = true;// 二级评论回复

	/**
	 * 设置顶级评论层
	 */
	private void resetHeaderView() {
		// Does nothing until the adapter exists, so initRecyclerView calls it only after creating
		// commentAdapter.
		if (commentAdapter != null){
			if (commentAdapter.getHeaderLayoutCount() > 0){
				commentAdapter.removeAllHeaderView();// 清除顶级评论层
			}
			// Any earlier header is dropped and a fresh view inflated, so views found in the old
			// headerView are no longer shown.
			headerView = View.inflate(getActivity(), R.layout.comment_include_comment_details_header, null);
			commentAdapter.addHeaderView(headerView);// 设置顶级评论层
		}

	}

	/**
	 * 设置评论内容话题
	 *
	 */
	private void highlightGambits() {
		// Matches '#' followed by up to 20 digits, ASCII letters or CJK ideographs; {0,20} lets a
		// lone '#' match too. In "hi #abc def" the match is "#abc".
		String gambitRegex = "#[0-9a-zA-Z\\u4e00-\\u9fa5]{0,20}";
		Pattern pattern = Pattern.compile(gambitRegex);
		mEtInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The matcher scans a copy of the text, while colors are set on the live Editable
				// s.
				SpannableString spannableString = new SpannableString(s);
				Matcher matcher = pattern.matcher(spannableString);
				// Paints the whole text in the default dark color first, so text that no longer
				// forms a topic loses its highlight.
				s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF333333)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				gambits.clear();// 清空话题合集
				while (matcher.find()) {
					String gambitItem = matcher.group();// 获取话题内容
					if (!TextUtils.isEmpty(gambitItem)) {
						gambits.add(matcher.group());// 添加话题
						int gambitStart = matcher.start();
						int gambitEnd = gambitStart + gambitItem.length();
						// A bare "#" (length 1) is still added to gambits but keeps the default
						// color; "#go" at index 3 gets the highlight over range 3 to 6.
						s.setSpan(new ForegroundColorSpan(gambitItem.length() > 1 ? getResources().getColor(R.color.color_FFD88D8D) : getResources().getColor(R.color.color_FF333333)), gambitStart, gambitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
		});
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initRecyclerView() {
		// Asks for the page held in page (1 on first run); the result comes back through
		// showReplies.
		if (presenter != null) {
			presenter.loadComments(getCommentId(), page);// 请求顶级评论下全部回复
		}
		// No item animator, so notifyItemChanged after a like redraws the row in place.
		mRecyclerView.setItemAnimator(null);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		// Returning false lets the list still scroll and deliver clicks after the keyboard is
		// hidden.
		mRecyclerView.setOnTouchListener((v, event) -> {
			hideKeyboard();
			return false;
		});
		commentAdapter = new CommentDetailsAdapter();
		commentAdapter.setOnItemChildClickListener(this);// 子item点击监听
		mRecyclerView.setAdapter(commentAdapter);
		// Must run after the adapter is created and before bindHeader, which reads headerView.
		resetHeaderView();// 设置评论详情头部信息
		if (getArguments() != null) {
			CommentDetailsHeader commentHeader = getArguments().getParcelable("main_comment_header");
			if (commentHeader != null) {
				if (getActivity() != null) {
					if (commentHeader.getReply_count() == 0) {// 暂无回复,开启键盘
						// With no replies yet, the keyboard is opened once the input bar has been
						// laid out, so the first reply can be written at once.
						mClInput.post(() -> {
							KeyboardUtils.showSoftInput(getActivity());
						});
					}
				}
				// bindHeader stores header, which resetReplyTarget reads; reversing these two
				// calls would leave replyTarget unset.
				bindHeader(commentHeader);// 赋值顶级评论信息
				resetReplyTarget();// 设置要回复的具体目标
			}
		}
	}

	public static CommentDetailsFragment newInstance() {
		return new CommentDetailsFragment();
	}

	/**
	 * getCommentId and initRecyclerView both read the header back from this key, so a fragment
	 * from newInstance() has an empty comment id and no header until showHeader.
	 */
	public static CommentDetailsFragment newInstanceWithHeader(CommentDetailsHeader commentHeader) {
		CommentDetailsFragment fragment = new CommentDetailsFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("main_comment_header", commentHeader);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Makes the top comment the reply target, with comment_id, reply_comment_id and
	 * main_comment_id all set to its id. If header or its user is null, replyTarget is left as it
	 * was.
	 */
	private void resetReplyTarget() {
		if (header != null && header.getUser() != null) {
			// 评论回复对象
			ArticleComment articleComment = new ArticleComment();
			articleComment.setArticle_id(header.getArticle_id());// 文章id
			articleComment.setComment_id(header.getComment_id());// 回复实体id
			articleComment.setReply_comment_id(header.getComment_id());// 回复实体id
			articleComment.setMain_comment_id(header.getComment_id());// 主评论id
			articleComment.setContent(header.getContent());// 回复内容信息
			articleComment.setArticle_author_user_id(header.getArticle_author_user_id());// 作者id
			CommentReply commentReply = new CommentReply();// 回复
			commentReply.setUser_id(header.getUser_id());
			articleComment.setReply_comment(commentReply);
			articleComment.setUser(header.getUser());// 被回复的用户
			replyTarget = articleComment;// 评论回复对象
			// With replyNested true, addLocalComment copies reply_comment_id, which here is the
			// top comment's id.
			replyNested = true;
			if (replyTarget.getUser() != null) {// 设置输入框提示内容
				mEtInput.setHint("交流是友善的起点…");
			}
		}
	}

	/**
	 * 绑定当前页顶级评论的回复信息
	 *
	 * @param commentHeader
	 */
	private void bindHeader(CommentDetailsHeader commentHeader) {
		// Replaces header with the argument, so showHeader overwrites any locally changed copy.
		if (headerView != null && commentHeader != null) {
			header = commentHeader;// 保存回复层数据
			// Views and listeners are bound only when the comment has a user; without one, header
			// is saved but nothing is drawn.
			if (header.getUser() != null) {
				commentUser = header.getUser();
				View mViewBg = headerView.findViewById(R.id.main_view_comment_details_bg);// 点击回复空白处
				ImageView mRivAvatar = headerView.findViewById(R.id.main_riv_comment_details_avatar);// 用户头像
				TextView mTvNickname = headerView.findViewById(R.id.main_tv_comment_details_nickname);// 用户昵称
				RadiusTextView mRtvAttention = headerView.findViewById(R.id.main_rtv_comment_details_attention);// 是否关注
				TextView mTvContent = headerView.findViewById(R.id.main_tv_comment_details_content);// 评论内容
				TextView mTvTime = headerView.findViewById(R.id.main_tv_comment_details_time);// 评论时间
				TextView mTvOtherActions = headerView.findViewById(R.id.main_tv_comment_other_actions);// 其他操作
				TextView mTvLikeArrows = headerView.findViewById(R.id.main_tv_comment_details_like_arrows);// 点赞标识
				TextView mTvLike = headerView.findViewById(R.id.main_tv_comment_details_like);// 点赞
				ImageView mIvImport = headerView.findViewById(R.id.main_iv_comment_details_import);// 所属层标识
				TextView mTvImportTitle = headerView.findViewById(R.id.main_tv_comment_details_import_title);// 所属层名称
				RadiusTextView mRtvLabel = headerView.findViewById(R.id.main_rtv_comment_details_label);// 楼主（作者）标识
				TextView mTvSign = headerView.findViewById(R.id.main_tv_comment_details_sign);// 个性签名

				// True only when the commenter's id is non-empty and equals the article author's
				// id; this picks the label text and color.
				final boolean isAuther = !TextUtils.isEmpty(commentHeader.getUser_id())
						&& commentHeader.getUser_id().equals(commentHeader.getArticle_author_user_id());// 是否文章作者
				mRtvLabel.getDelegate().setBackgroundColor(getResources().getColor(isAuther ? R.color.color_FFFD355B : R.color.color_FF0290E0));// 楼主（作者）标识颜色
				mRtvLabel.setText(isAuther ? "作者" : "楼主");// 楼主（作者）标识
				mTvSign.setText((header) == null ? "" : header.getUser().getSign());// 个性签名
				final int replyCount = commentHeader.getReply_count();// 回复数量
				// A reply count of zero shows the icon, 8dp padding, grey "抢先评论" and title "暂无回复";
				// any positive count hides the icon and uses 16dp padding and dark "全部评论".
				mIvImport.setVisibility(replyCount > 0 ? View.GONE : View.VISIBLE);// 所属层标识
				mTvImportTitle.setPadding(SizeUtils.dp2px(replyCount > 0 ? 16f : 8f), 0, 0, 0);
				mTvImportTitle.setTextColor(getResources().getColor(replyCount > 0 ? R.color.color_FF333333 : R.color.color_FF999999));//所属层名称、
				mTvImportTitle.setText(replyCount > 0 ? "全部评论" : "抢先评论");//所属层名称
				// A count of 12 gives "12条回复"; 10000 is over 9999, so it prints in full with a
				// plus: "10000+条回复".
				mTvTitle.setText(replyCount > 0 ? (replyCount > 9999 ? String.format("%d+条回复", replyCount) : String.format("%d条回复", replyCount)) : "暂无回复");// 设置评论数量

				ImageLoader.loadImage(mRivAvatar, commentUser != null ? commentUser.getHead() : "");// 用户头像
				// Names longer than 9 characters keep the first 9 plus "...", so a 12-character
				// name shows 9 characters followed by "...".
				mTvNickname.setText(commentUser != null ? (commentUser.getNick_name().length() > 9 ? String.format("%s...", commentUser.getNick_name().substring(0, 9)) : commentUser.getNick_name()) : "");// 用户昵称
				mTvContent.setText(header == null ? "" : header.getContent());// 评论内容
				// create_time is in seconds; multiplying by 1000L gives the milliseconds TimeUtils
				// expects. addLocalComment also stores seconds.
				mTvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(header.getCreate_time()*1000L));// 回复时间
				// An empty logged-in id never counts as mine, so that case shows the report
				// action.
				final boolean isMine = !TextUtils.isEmpty(UserManager.getUserId()) && UserManager.getUserId().equals(commentHeader.getUser_id());
				mTvOtherActions.setText(isMine ? "删除" : "举报");// 其它操作
				mTvOtherActions.setTextColor(getResources().getColor(isMine ? R.color.color_FFD88D8D : R.color.color_FF0290E0));// 文案颜色

				// 是否关注
				if (!TextUtils.isEmpty(UserManager.getUserId()) && UserManager.getUserId().equals(commentHeader.getUser_id())) {//自己不可以关注
					mRtvAttention.setVisibility(View.GONE);// 是否关注
				} else {
					mRtvAttention.setVisibility(View.VISIBLE);// 是否关注
					// A paste_status of 0 draws the red "关注" with a plus icon and 9.5dp padding;
					// any other value draws the grey "已关注" with no icon and 8.5dp padding.
					int isAttention = commentHeader.getUser().getPaste_status();
					Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_community_attention);// 加号
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
					mRtvAttention.setCompoundDrawables(isAttention == 0 ? drawable : null, null, null, null);//设置关注左边的图片
					mRtvAttention.setPadding(SizeUtils.dp2px(isAttention==0?9.5f:8.5f), 0, SizeUtils.dp2px(isAttention != 0 ? 8.5f : 9.5f), 0);//设置padding
					mRtvAttention.getDelegate().setTextColor(getResources().getColor(isAttention == 0 ? R.color.color_FFFE4654 : R.color.color_FFCCCCCC));//设置文字颜色
					mRtvAttention.getDelegate().setStrokeColor(getResources().getColor(isAttention == 0 ? R.color.color_FFFE4654 : R.color.color_FFCCCCCC));//设置边框颜色
					mRtvAttention.setText(isAttention == 0 ? "关注" : "已关注");
				}

				// 点赞
				int likeNum = commentHeader.getLike_num();// 点赞数量
				mTvLikeArrows.setPadding(likeNum > 0 ? SizeUtils.dp2px(8f) : 0, 0, 0, 0);// 左边的距离
				String likeNumStr = String.valueOf(commentHeader.getLike_num());// 点赞数字段
				// Counts over four digits are shown in units of ten thousand, with two truncated
				// decimals: 123456 gives "12" and "34", so "12.34w人赞过". A count of 5 gives "5人赞过".
				mTvLikeArrows.setText(likeNum <= 0 ? "暂无人赞过" : (likeNumStr.length() > 4 ? String.format("%s.%sw人赞过", likeNumStr.substring(0, likeNumStr.length() - 4), likeNumStr.substring(likeNumStr.length() - 4, likeNumStr.length() - 2)) : String.format("%s人赞过", likeNumStr)));

				// 本人对当前评论点赞
				int isLike = commentHeader.getIs_like();// 是否点赞 0 未点赞 1 已点赞
				Drawable drawable = getResources().getDrawable(isLike == 0 ? R.mipmap.main_ic_article_details_comment_unselected_like : R.mipmap.main_ic_article_details_comment_selected_like);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
				mTvLike.setCompoundDrawables(drawable, null, null, null);//设置点赞左边的图片
				String likeStr = String.valueOf(commentHeader.getLike_num());// 评论被赞总数
				// Same ten-thousand format without the suffix, e.g. 20000 gives "2.00w"; zero or
				// less shows "赞".
				mTvLike.setText((likeNum <= 0 ? "赞" : (likeStr.length() > 4 ? String.format("%s.%sw", likeStr.substring(0, likeStr.length() - 4), likeStr.substring(likeStr.length() - 4, likeStr.length() - 2)) : likeStr)));

				mTvLike.setTextColor(getResources().getColor(isLike == 0 ? R.color.color_FF666666: R.color.color_FFFE4654));//设置文字颜色
				mIvLike.setImageResource(isLike == 0 ? R.mipmap.main_ic_article_details_unselected_like : R.mipmap.main_ic_article_details_selected_like);

				// 点击空白处
				mViewBg.setOnClickListener(v -> {
					// Tapping the header background always makes the top comment the target again,
					// then toggles the keyboard.
					if (replyTarget != null) {// 重置点击回复对象
						replyTarget = null;
					}
					resetReplyTarget();
					if (KeyboardUtils.isSoftInputVisible(getActivity())) {
						hideKeyboard();
					} else {
						KeyboardUtils.showSoftInput(getActivity());
					}
				});
				// 查看用户主页
				mRivAvatar.setOnClickListener(v -> {
					if (!TextUtils.isEmpty(header.getUser_id())) {
						// commentUser is the header's own user object, so the id is written into
						// it before navigating.
						commentUser.setId(header.getUser_id());
						ManagerHolder.getInstance().getNavigator().openPersonalCenter(getActivity(), commentUser);// 他人主页
					}
				});
				// 关注用户
				mRtvAttention.setOnClickListener(v -> {
					if (!TextUtils.isEmpty(header.getUser_id())) {
						int isPaste = header.getUser().getPaste_status();
						// Optimistic: the flag is flipped and redrawn first, then the new status
						// is sent. showPosition undoes it.
						header.getUser().setPaste_status(isPaste == 0 ? 1 : 0);// 关注改变
						bindHeader(header);// 更新界面
						if (presenter != null) {
							// isPaste holds the value from before the flip, so the argument is the
							// new status: 0 becomes 1 and any other value becomes 0.
							presenter.likeComment(header.getUser_id(), isPaste == 0 ? 1 : 0);// 关注状态切换
						}
					}
				});
				// 其它操作
				mTvOtherActions.setOnClickListener(v -> {
					// Only the user id and comment id are copied; passing true keeps
					// showCommentActions from changing the adapter.
					ArticleComment articleComment = new ArticleComment();
					articleComment.setUser_id(commentHeader.getUser_id());
					articleComment.setComment_id(commentHeader.getComment_id());
					showCommentActions(articleComment, 0, true);// 直接显示操作弹框
				});
				// 评论点赞
				mTvLike.setOnClickListener(v -> {
					if (header != null) {
						// Redraws locally first, then calls the presenter with the fixed values 0,
						// null, 0 and true that mark the top comment.
						toggleHeaderLike();// 界面显示改变
						if (!TextUtils.isEmpty(header.getComment_id())) {
							if (presenter != null) {
								presenter.handleCommentDelete(header.getComment_id(), 0, null, 0, true);
							}
						}
					}
				});
			}
		}
	}

	/**
	 * 评论输入栏间距
	 *
	 * @param keyboardHeight
	 */
	private void adjustInputMargin(int keyboardHeight) {
		// Heights of 0 or less are ignored; onSoftInputChanged already sends heights of 50 or less
		// to the hide branch.
		if (keyboardHeight > 0 && mClInput != null) {
			ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mClInput.getLayoutParams();
			// A bottom margin equal to the keyboard height puts the input bar directly above the
			// keyboard.
			lp.bottomMargin = keyboardHeight;
			mClInput.setLayoutParams(lp);
			mClInput.setVisibility(View.VISIBLE);
			if (mEtInput != null) {
				mEtInput.requestFocus();
			}
		}
	}

	/**
	 * 显示点赞用户的头像
	 *
	 * @param userList
	 */
	private void showLikeAvatars(List<CommunityUser> userList) {
		if (headerView != null && !CollectionUtils.isEmpty(userList)) {
			LinearLayout mLlLikeAvatar = headerView.findViewById(R.id.main_ll_comment_details_like_avatar);
			RadiusImageView ivAvatar;
			// Shows at most three avatars: with 5 users the loop stops at i = 3. Each is a 20dp
			// oval with a 4dp right margin.
			final int limit = 3;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			for (int i = 0; i < userList.size() && i < limit; i++) {
				ivAvatar = new RadiusImageView(getActivity());
				ivAvatar.setOval(true);
				params.width = SizeUtils.dp2px(20f);
				params.height = SizeUtils.dp2px(20f);
				params.rightMargin = SizeUtils.dp2px(4f);
				ImageLoader.loadImage(ivAvatar, userList.get(i).getHead());// 显示已赞用户头像
				mLlLikeAvatar.addView(ivAvatar, params);
			}
		}
	}

	@Override
	public void showEmpty() {
		if (presenter != null) {
			// Resetting to 1 makes showReplies treat the response as a first page and replace the
			// list.
			page = 1;
			presenter.loadComments(getCommentId(), page);// 请求当前评论下全部回复
		}
	}

	@Override
	public String getCommentId() {
		// Stays empty when there are no arguments or no comment id; callers pass it to the
		// presenter as is.
		String commentId = "";
		if (getArguments() != null) {
			CommentDetailsHeader commentHeader = getArguments().getParcelable("main_comment_header");
			if (commentHeader != null && !TextUtils.isEmpty(commentHeader.getComment_id())) {
				commentId = commentHeader.getComment_id();
			}
		}
		return commentId;
	}

	@Override
	public void hideRefresh() {
		// Marks the pending load-more as failed; commentAdapter exists only after initData.
		commentAdapter.loadMoreFail();
	}

	public void hideKeyboard() {
		if (getContext() != null) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard using the dialog window's token.
			if (getDialog().getWindow() != null) {
				imm.hideSoftInputFromWindow(getDialog().getWindow().getDecorView().getWindowToken(), 0);
			}
		}
	}

	@Override
	public void toggleHeaderLike() {
		// Flips is_like, then changes the count to match the new state. For example 0 with 4 likes
		// becomes 1 with 5 likes, and 1 with 0 likes becomes 0 with 0, never negative.
		if (header != null) {
			int isLike = header.getIs_like();// 是否点赞 0 未点赞 1 已点赞
			header.setIs_like(isLike == 0 ? 1 : 0);
			isLike = header.getIs_like();
			int likeNum = header.getLike_num();// 被点赞总数
			header.setLike_num(isLike == 0 ? (likeNum > 0 ? likeNum - 1 : 0) : likeNum + 1);
			bindHeader(header);
		}
	}

	@Override
	public void setLikeEnabled(boolean success) {
		// Only a success posts "refresh_comment_list" and closes the dialog.
		if (success) {
			EventBus.post("refresh_comment_list");// 更新评论item
			dismiss();
		}
	}

	@Override
	public void showHeader(CommentDetailsHeader header) {
		// A null header is ignored; avatars are added after bindHeader, and both need headerView.
		if (header != null) {
			bindHeader(header);
			showLikeAvatars(header.getLike_user_list());
		}
	}

	/**
	 * With isPrimaryLayer true (the top comment) the adapter is left alone. With false, a delete
	 * removes the row at position at once and sets reply_count to the rows left, before the
	 * presenter call.
	 */
	private void showCommentActions(ArticleComment article, int position, boolean isPrimaryLayer) {
		if (article != null) {
			// Delete when the comment belongs to the logged-in user, otherwise report.
			boolean isDelete = !TextUtils.isEmpty(UserManager.getUserId()) && UserManager.getUserId().equals(article.getUser_id());
			CustomDialog customDialog = new CustomDialog();
			customDialog.setTitle("提示");
			customDialog.setContent(isDelete ? "确认删除此评论?" : "确认举报此评论?");
			customDialog.setLeftButton(getString(R.string.cancel), view -> customDialog.dismiss());
			customDialog.setRightButton(getString(R.string.confirm), view -> {
				if (isDelete) {
					if (!isPrimaryLayer) {//二级评论
						if (commentAdapter != null) {
							// position is the data index from onItemChildClick and does not
							// include the header.
							commentAdapter.remove(position);
							int count = commentAdapter.getData().size();
							if (header != null) {
								header.setReply_count(count);
								bindHeader(header);
							}
						}
					}
					if (!TextUtils.isEmpty(article.getComment_id())) {
						if (presenter != null) {
							presenter.updateFollowState(article.getComment_id(), isPrimaryLayer);
						}
					}
				} else {
					// The report screen opens only when article_id is set.
					if (!TextUtils.isEmpty(article.getArticle_id())) {
						ManagerHolder.getInstance().getNavigator().openComplain(getActivity(), article.getArticle_id(), article.getComment_id());
					}
				}
				customDialog.dismiss();
			});
			customDialog.setShowCloseButton(false);
			customDialog.showDialog(getChildFragmentManager());
		}
	}

	@Override
	public void showToast(String userId, int status) {
		// Posts the user id and status under "update_attention_status" for other screens to react
		// to.
		AttentionStatus attentionStatus = new AttentionStatus();
		attentionStatus.setUserId(userId);
		attentionStatus.setStatus(status);
		EventBus.post("update_attention_status", attentionStatus);
	}

	@Override
	public void showPosition(int status) {
		if (header != null) {
			// Stores the opposite of status: a call with 1 stores 0, and a call with 0 stores 1.
			header.getUser().setPaste_status(status == 0 ? 1 : 0);
			bindHeader(header);
		}
	}

	@Override
	public void updateReply(int isLike, ArticleComment reply, int position) {
		if (reply != null) {
			// isLike is the state before the change: with isLike 1 and 3 likes, the reply becomes
			// 0 with 2 likes; with isLike 0 it becomes 1 and the count goes up by one.
			reply.setIs_like(isLike == 0 ? 1 : 0);// 是否点赞
			int likeNum = reply.getLike_num();// 被点赞总数
			reply.setLike_num(isLike == 1 ? (likeNum > 0 ? likeNum - 1 : 0) : likeNum + 1);// 被点赞总数
			if (commentAdapter != null) {
				// Adapter positions count header rows, so with one header, reply index 0 is
				// redrawn at adapter position 1.
				commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());// 更新回复评论
			}
		}
	}

	@Override
	public void showReplies(List<ArticleComment> replies) {
		if (commentAdapter != null) {
			if (header != null && !CollectionUtils.isEmpty(replies)) {
				for (int i = 0; i < replies.size(); i++) {
					// Each reply gets the top comment's id as main_comment_id.
					replies.get(i).setMain_comment_id(header.getComment_id());
				}
			}
			// Page 1 replaces the list; later pages append only non-null lists.
			if (1 == page) {
				commentAdapter.setNewData(replies);// 第一页数据
			} else if (replies != null) {
				commentAdapter.addData(replies);// 添加下一页数据
			}
			// A null or empty page ends load-more; page still goes up below.
			if (CollectionUtils.isEmpty(replies)) {
				commentAdapter.loadMoreEnd();
			} else {
				commentAdapter.loadMoreComplete();
			}
			// page advances after every response, so after the first page the next load-more asks
			// for page 2.
			page++;
		}

	}

	/**
	 * Set through setCloseListener and called from onDismiss.
	 */
	public interface CloseListener {
		/**
		 * 关闭弹框
		 */
		void onClose();
	}

	@Override
	public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent component) {
		// Injects this fragment's dependencies, with a module built around this fragment as the
		// view.
		DaggerCommentDetailsComponent.builder()
				.appComponent(component)
				.commentDetailsModule(new CommentDetailsModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.main_fragment_comment_details, container, false);
	}

	// 键盘高度变化
	@Override
	public void onSoftInputChanged(int height) {
		// Heights of 50 or less count as a closed keyboard, so the input bar is hidden.
		if (height > 50) {
			adjustInputMargin(height);// 评论输入栏高度设置
		} else {
			if (mClInput != null) {
				mClInput.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (getActivity() != null) {
			// Paired with the unregister call in onDestroyView.
			KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
		}
		mIvTread.setVisibility(View.GONE);// 不显示踩
		mIvComment.setVisibility(View.GONE);// 不显示回复
		highlightGambits();// 话题内容高亮
		// Must run before setOnLoadMoreListener because it creates commentAdapter.
		initRecyclerView();
		commentAdapter.setOnLoadMoreListener(() -> {
			if (presenter != null) {
				// Asks for the current page, which showReplies has already moved past the last one
				// loaded.
				presenter.loadComments(getCommentId(), page);// 加载更多
			}
		}, mRecyclerView);
	}

	// 子item点击
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.main_cl_comment_root:// 子item点击
				if (adapter.getItem(position) != null) {
					// The target is cleared first. Depending on KeyboardUtils.isSoftInputVisible, it then reverts
					// to the top comment or becomes the clicked reply.
					if (replyTarget != null) {
						replyTarget = null;
					}
					if (KeyboardUtils.isSoftInputVisible(getActivity())) {
						resetReplyTarget();
						hideKeyboard();
					} else {
						replyTarget = (ArticleComment) adapter.getItem(position);
						// replyNested false gives the next local reply an empty reply_comment_id,
						// and the hint names the picked reply's author.
						replyNested = false;
						KeyboardUtils.showSoftInput(getActivity());
						if (replyTarget != null && replyTarget.getUser() != null) {// 设置输入框提示内容
							mEtInput.setHint(String.format("回复：%s", replyTarget.getUser().getNick_name()));
						}
					}
				}
				break;
			case R.id.main_riv_comment_avatar:// 头像点击事件
				if (adapter.getItem(position) != null) {
					ArticleComment comment = (ArticleComment) adapter.getItem(position);
					if (comment != null && comment.getUser() != null) {
						// The row's user_id is copied into its user object before the profile
						// opens.
						comment.getUser().setId(comment.getUser_id());
						ManagerHolder.getInstance().getNavigator().openPersonalCenter(getActivity(), comment.getUser());// 他人主页
					}
				}
				break;
			case R.id.main_tv_comment_like:// 好评
				if (adapter.getItem(position) != null) {
					ArticleComment item = (ArticleComment) adapter.getItem(position);
					if (item != null) {
						// Flips the like first, then adjusts the count to the new state: 0 with 4
						// likes becomes 1 with 5. The new state is then passed to the presenter
						// along with the item and its position.
						item.setIs_like((item.getIs_like() == 0) ? 1 : 0);// 是否点赞
						int isLike = item.getIs_like();
						int likeNum = item.getLike_num();// 被点赞总数
						item.setLike_num(isLike == 0 ? (likeNum > 0 ? likeNum - 1 : 0) : likeNum + 1);// 被点赞总数
						if (commentAdapter != null) {
							commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());// 更新回复评论
						}
						if (!TextUtils.isEmpty(item.getComment_id())) {
							if (presenter != null) {
								presenter.handleCommentDelete(item.getComment_id(), isLike, item, position, false);
							}
						}
					}
				}
				break;
			case R.id.main_tv_comment_other_actions:// 其它操作
				if (adapter.getItem(position) != null) {
					showCommentActions((ArticleComment) adapter.getItem(position), position, false);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroyView() {
		if (getActivity() != null) {
			// Paired with the register call in initData.
			KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
		}
		super.onDestroyView();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The listener runs after the base dismissal has finished.
		if (closeListener != null) {
			closeListener.onClose();
		}
	}

	@OnClick({R.id.main_iv_comment_details_close, R.id.main_iv_article_details_like, R.id.main_view_article_details_comment, R.id.article_tv_forum_input_submit, R.id.article_iv_forum_input_gambit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.main_iv_comment_details_close:// 关闭弹框
				dismiss();
				break;
			case R.id.main_view_article_details_comment: // 打开键盘
				if (getActivity() != null) {
					KeyboardUtils.showSoftInput(getActivity());
				}
				break;
			case R.id.article_tv_forum_input_submit: // 发布评论
				// Trimmed, so whitespace-only input shows the toast and stops here.
				String commentText = mEtInput.getText().toString().trim();
				if (TextUtils.isEmpty(commentText)) {
					ToastUtils.showShort("请输入评论内容");
					return;
				}
				Gson gson = new Gson();
				// Removes later duplicates and keeps the first ones in order: ["#a","#b","#a"]
				// matches at i=2, j=0, the item is removed and i drops back, giving ["#a","#b"].
				for (int i = 0; i < gambits.size(); i++) {//过滤重复话题
					for (int j = 0; j < i; j++) {
						if (gambits.get(i).equals(gambits.get(j))) {
							gambits.remove(i);
							i--;
							break;
						}
					}
				}
				// Sent as a JSON array of strings, e.g. ["#a","#b"].
				String gambitsStr = gson.toJson(gambits);
				// 本地增加评论
				if (replyTarget != null) {
					// The local reply is added before the presenter call, so it shows at once.
					addLocalComment(commentText);
					if (presenter != null) {
						presenter.submitComment(replyTarget.getArticle_id(), commentText, gambitsStr, replyTarget.getComment_id());
					}
					mEtInput.setText("");// 提交后置空评论内容
				}
				hideKeyboard();// 隐藏键盘
				break;
			case R.id.article_iv_forum_input_gambit:// 添加话题
				if (mEtInput != null) {
					// Inserts '#' at the cursor; the text watcher then records it, uncolored while
					// it stays a bare '#'.
					int index = mEtInput.getSelectionStart();// 获取光标所在位置
					mEtInput.getText().insert(index, "#");// 添加输入框为话题
				}
				break;
			case R.id.main_iv_article_details_like:// 喜欢
				if (header != null) {
					// Same steps as the like button in the header.
					toggleHeaderLike();
					if (!TextUtils.isEmpty(header.getComment_id())) {
						if (presenter != null) {
							presenter.handleCommentDelete(header.getComment_id(), 0, null, 0, true);
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a reply from the logged-in user and replyTarget and puts it first in the list; does
	 * nothing without a user or target.
	 */
	private void addLocalComment(String content) {
		if (replyTarget != null) {
			User currentUser = UserManager.getUser();
			if (currentUser != null) {
				ArticleComment reply = new ArticleComment();
				reply.setArticle_id(replyTarget.getArticle_id());// 文章id
				reply.setUser_id(UserManager.getUserId());// 自己的id
				reply.setContent(content);// 回复内容信息
				// When replying to the top comment this equals the top comment's id; after a reply
				// row is picked it is empty.
				reply.setReply_comment_id(replyNested ? replyTarget.getReply_comment_id() : "");// 回复实体id 区分二级回复以及三级回复
				reply.setMain_comment_id(replyTarget.getMaster_comment_id());// 主评论id
				reply.setArticle_author_user_id(replyTarget.getArticle_author_user_id());// 作者id
				// Stored in seconds, matching the conversion to milliseconds in bindHeader.
				reply.setCreate_time(System.currentTimeMillis() / 1000);// 创建时间

				CommunityUser communityUser = new CommunityUser();
				communityUser.setNick_name(currentUser.getNick_name());// 用户昵称
				communityUser.setSign(currentUser.getSign());// 用户签名
				communityUser.setHead(currentUser.getHead());//用户头像
				reply.setUser(communityUser);//设置用户信息

				CommentReply replyCommnet = new CommentReply();//设置被回复评论的信息
				CommunityUser communityUserReply = new CommunityUser();
				// Name and id of whoever the target replied to, or empty when the target has no
				// reply_comment or user.
				communityUserReply.setNick_name(replyTarget.getReply_comment()!=null&&replyTarget.getReply_comment().getUser()!=null?replyTarget.getReply_comment().getUser().getNick_name():"");// 用户昵称
				replyCommnet.setUser(communityUserReply);//设置用户信息
				replyCommnet.setUser_id(replyTarget.getReply_comment()!=null?replyTarget.getReply_comment().getUser_id():"");// 用户id
				replyCommnet.setContent(replyTarget.getContent());// 评论内容
				replyCommnet.setComment_id(replyTarget.getComment_id());// 评论id

				reply.setReply_comment(replyCommnet);//设置被回复评论的信息
				if (commentAdapter != null) {
					// Inserted straight into the backing list, then the whole list is refreshed;
					// with 4 rows, reply_count becomes 5.
					commentAdapter.getData().add(0,reply);//添加一个回复评论
					commentAdapter.notifyDataSetChanged();//刷新列表
					int count = commentAdapter.getData().size();
					if (header != null) {
						header.setReply_count(count);
						bindHeader(header);
					}
				}
			}
		}
	}

	/**
	 * Replaces any earlier listener; passing null turns the callback off.
	 */
	public void setCloseListener(CloseListener closeListener) {
		this.closeListener = closeListener;
	}
}
