/*
 * Shows the current user's download tasks, read from the local download record database, in a list
 * screen built on a shared list base activity with a Dagger-injected presenter. On begin, refresh
 * and empty states are turned off, every stored task is flagged with setIsFirst(true), and the
 * whole list goes to the adapter in one call. Each return to the foreground redraws the adapter.
 * Finishing the screen calls DownloadHelper.pauseAll, and the back key also posts an event before
 * the normal back handling.
 */
package com.bradabex.hongbao.module.task.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListActivity;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.task.presenter.DownApkListPresenter;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.bradabex.hongbao.task.downapk.di.component.DaggerDownApkComponent;
import com.bradabex.hongbao.task.downapk.di.module.DownApkModule;
import com.bradabex.hongbao.task.downapk.ui.adapter.DownApkAdapter;
import com.bradabex.hongbao.util.DownloadHelper;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/task/downapk")
public class DownApkListActivity extends BaseListActivity<Task, DownApkListPresenter>
		implements DownApkContract.ListView<Task> {

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component from the app-wide component and a module given this activity, then
		// injects this activity's members from it.
		DaggerDownApkComponent.builder()
				.setAppComponent(appComponent)
				.setDownApkModule(new DownApkModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle bundle) {
		// Fills any ARouter-injected fields before the base class builds the view, so base setup
		// already sees them.
		com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
		return super.initView(bundle);
	}

	@Override
	public void begin() {
		// The list comes only from local storage and is read once here, so pull-to-refresh and the
		// empty view are switched off.
		setRefreshEnabled(false);
		setEmptyEnabled(false);

		// Only records for the current user id are read, and each one is flagged before it reaches
		// the adapter.
		List<Task> tasks = DownloadRecordDb.getInstance(this).queryTasks(UserManager.getUserId());
		for(Task task : tasks){
			task.setIsFirst(true);
		}
		adapter.addData(tasks);
	}

	@Override
	public void finish() {
		// Sits in finish rather than onBackPressed, so downloads are paused on every path that
		// closes the screen, including back, which reaches finish through super.onBackPressed.
		DownloadHelper.pauseAll();
		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Only the back key posts this event, with false; other ways of closing the screen do not.
		EventBus.post("on_downapk_finish",false);
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws every row on each resume without re-reading the database.
		adapter.notifyDataSetChanged();
	}

	@Override
	public BaseListAdapter<Task> getAdapter() {
		return new DownApkAdapter();
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {
		emptyView.setDescription("还没有相关数据哦~")
				.setImageResource(R.mipmap.ic_launcher)
				.setRetryText("重试");
	}
}
