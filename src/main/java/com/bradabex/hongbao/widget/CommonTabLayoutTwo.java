/*
 * Extends CommonTabLayout so that selecting a tab also swaps fragments. The four-argument
 * setTabData builds a FragmentSwitcher over the activity's fragment manager, container id and
 * fragment list. Each later setCurrentTab first asks that switcher to show the fragment at the
 * same index, then updates the tab bar.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayoutTwo extends CommonTabLayout {

    private FragmentSwitcher pagerAdapter;

    public CommonTabLayoutTwo(Context context) {
        super(context);
    }

    public CommonTabLayoutTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayoutTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTabData(ArrayList<CustomTabEntity> tabEntity, FragmentActivity fa, int mContainerViewId, ArrayList<Fragment> mFragments) {
        pagerAdapter
                = new FragmentSwitcher(fa.getSupportFragmentManager(), mContainerViewId, mFragments);
        // The switcher must exist before the tabs are set, in case setting the data already
        // triggers a tab selection.
        setTabData(tabEntity);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        // Without the four-argument setTabData the switcher stays null, and the layout acts as a
        // plain tab bar.
        if (pagerAdapter != null){
            pagerAdapter.selectFragment(currentTab);
        }
        super.setCurrentTab(currentTab);
    }

    @Override
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        super.setTabData(tabEntitys);
    }
}
