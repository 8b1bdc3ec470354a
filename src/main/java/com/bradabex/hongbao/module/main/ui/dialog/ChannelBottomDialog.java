/*
 * Bottom sheet that manages two channel grids: the channels the user follows (list -1) and the
 * channels they can add (list -2). Both lists are loaded from UserManager and saved back to it.
 * Tapping an item in the add grid moves it to the followed grid and selects it, and tapping a
 * delete icon moves a followed channel back. Each move adjusts selectedPosition so it keeps
 * pointing at the same followed channel, then refreshChannels redraws both grids and saves both
 * lists. Outside edit mode, a tap on a followed channel records its index and dismisses the sheet,
 * so the owner can read getSelectedPosition afterwards.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseBottomSheetDialog;
import com.bradabex.hongbao.bean.Channel;
import com.bradabex.hongbao.main.adapter.ChannelAdapter;
import com.bradabex.hongbao.main.adapter.ChannelAddAdapter;
import com.bradabex.hongbao.widget.GridSpacingItemDecoration;

import java.util.List;

public class ChannelBottomDialog extends BaseBottomSheetDialog
      implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

   @BindView(R.id.main_tv_article_channel_edit)
   RadiusTextView mTvEdit;
   @BindView(R.id.main_rv_article_my_channel)
   RecyclerView mRvMyChannel;
   @BindView(R.id.main_tv_article_channel_add)
   TextView mTvAdd;
   @BindView(R.id.main_rv_article_channel_add)
   RecyclerView mRvAdd;

   private ChannelAdapter myChannelAdapter;
   private ChannelAddAdapter addChannelAdapter;
   /**
    * Index in the followed list of the chosen channel; the owner sets it through
    * setSelectedPosition and each move keeps it in step.
    */
   private int selectedPosition;
   /**
    * While true, taps on followed channels do nothing, so only their delete icons act.
    */
   private boolean isEditing;

   public ChannelBottomDialog(@NonNull Context context) {
      super(context);
      setTitle(R.string.main_article_manager_channel);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.main_dialog_article_channel;
   }

   @Override
   protected void initContent(Context context) {
      mRvMyChannel.setLayoutManager(new GridLayoutManager(context, 4));
      // Spare width after 324dp of cells, divided by three and passed to both grid decorations;
      // e.g. a 1080px screen at density 3 gives (1080 - 972) / 3 = 36px.
      int paddingLeft = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(324.0F)) / 3;
      mRvMyChannel.addItemDecoration(new GridSpacingItemDecoration(0, paddingLeft, 4));
      List<Channel> myChannels = UserManager.getChannelList(-1);
      myChannelAdapter = new ChannelAdapter(myChannels, selectedPosition);
      // Only this grid gets the child-click listener, so onItemChildClick always acts on the
      // followed list.
      myChannelAdapter.setOnItemChildClickListener(this);
      myChannelAdapter.setOnItemClickListener(this);
      mRvMyChannel.setAdapter(myChannelAdapter);

      mRvAdd.setLayoutManager(new GridLayoutManager(context, 4));
      mRvAdd.addItemDecoration(new GridSpacingItemDecoration(0, paddingLeft, 4));
      List<Channel> addChannels = UserManager.getChannelList(-2);
      addChannelAdapter = new ChannelAddAdapter(addChannels);
      addChannelAdapter.setOnItemClickListener(this);
      mRvAdd.setAdapter(addChannelAdapter);
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      Channel channel = (Channel) adapter.getItem(position);
      if (view.getId() == R.id.main_iv_channel_delete && channel != null) {
         // Deleting the selected channel falls back to the first one. Deleting one before it
         // shifts the index down, e.g. selected 3 and delete 1 gives 2. Deleting one after it
         // leaves the index unchanged.
         if (selectedPosition == position) {
            selectedPosition = 0;
         } else if (position < selectedPosition) {
            selectedPosition--;
         }
         myChannelAdapter.setSelectedPosition(selectedPosition);
         adapter.remove(position);
         // The removed channel is appended to the end of the add grid.
         addChannelAdapter.addData(channel);
         refreshChannels();
      }
   }

   // -1：我的频道，-2：可添加的频道
   private void refreshChannels() {
      myChannelAdapter.notifyDataSetChanged();
      addChannelAdapter.notifyDataSetChanged();
      // Both lists are saved after every move, so the stored order matches what is on screen.
      UserManager.saveChannels(myChannelAdapter.getData(), -1);
      UserManager.saveChannels(addChannelAdapter.getData(), -2);
   }

   public int getSelectedPosition() {
      return selectedPosition;
   }

   @OnClick(R.id.main_tv_article_channel_edit)
   public void onEditClick() {
      isEditing = !isEditing;
      mTvEdit.setSelected(isEditing);
      // The label reads save while editing and edit otherwise; toggling only switches the grid's
      // edit mode and redraws it, since each move has already written storage.
      mTvEdit.setText(isEditing ? "保存" : "编辑");
      myChannelAdapter.setEditMode(isEditing);
      myChannelAdapter.notifyDataSetChanged();
   }

   @Override
   protected void onStart() {
      super.onStart();
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      Channel channel = (Channel) adapter.getItem(position);
      if (adapter instanceof ChannelAddAdapter) {
         if (channel != null) {
            adapter.remove(position);
            // addData appends, so the new channel sits at the last index, which is then selected
            // below.
            myChannelAdapter.addData(channel);
            refreshChannels();
            // 将新添加的 item 自动选中
            selectedPosition = myChannelAdapter.getData().size() - 1;
            myChannelAdapter.setSelectedPosition(selectedPosition);
         }
      } else if (adapter instanceof ChannelAdapter) {
         if (!isEditing) {
            // Recorded before dismiss so the owner can read it through getSelectedPosition once
            // the sheet closes.
            selectedPosition = position;
            dismiss();
         }
      }
   }

   /**
    * Lets the owner mark the current channel and redraws the grid at once, so initContent must
    * already have built the adapter.
    */
   public void setSelectedPosition(int position) {
      selectedPosition = position;
      myChannelAdapter.setSelectedPosition(selectedPosition);
      myChannelAdapter.notifyDataSetChanged();
   }
}
