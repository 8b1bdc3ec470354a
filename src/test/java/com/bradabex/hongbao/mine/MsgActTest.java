package com.bradabex.hongbao.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivity;
import com.bradabex.hongbao.module.main.ui.fragment.MsgListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The activity messages page (/mine/msg/act): it opens and holds its message list; the list's
 * fragment builds no component (its setupFragmentComponent is empty), so it has no presenter,
 * asks the server nothing and stays empty without failing.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgActTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void opensWithAnEmptyListAndNoPresenter() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-msg-act");
        AppDriver.idle(1000);
        driver.follow();
        ManagerHolder.getInstance().getMineRouter().openActMessage();
        driver.opens(MsgActivity.class);
        AppDriver.idle(1000);

        MsgListFragment list = null;
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgListFragment) {
                list = (MsgListFragment) f;
            }
        }
        assertTrue(list != null && list.isResumed());
        RecyclerView rows = list.getView().findViewById(com.bradabex.hongbao.R.id.base_recycler_view);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(driver.current() instanceof MsgActivity && !driver.current().isFinishing());
    }
}
