/* Stand-in for FlycoTabLayout (not served): a row of icon + title tabs; clicking one selects it (icon, colour)
 * and tells the OnTabSelectListener; with fragments given it shows the selected tab's fragment in a container. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Unlike the library widget, this stub draws no indicator, underline or divider, and takes only
 * the text colours and text size from its attributes.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private int mCurrentTab;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mTextSize;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private int mContainerViewId;
    private ArrayList<Fragment> mFragments;

    public CommonTabLayout(Context context) {
        this(context, null, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSelectColor = TabStyle.color(context, attrs, "tl_textSelectColor", 0xFFFFFFFF);
        mTextUnselectColor = TabStyle.color(context, attrs, "tl_textUnselectColor", 0xAAFFFFFF);
        mTextSize = TabStyle.dimen(context, attrs, "tl_textsize", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    /**
     * Every fragment is added hidden, and none is shown until setCurrentTab is called. The
     * library's fragment handling shows the first fragment straight away.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mContainerViewId = containerViewId;
        mFragments = fragments;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(containerViewId, fragment).hide(fragment);
        }
        ft.commitAllowingStateLoss();
        setTabData(tabEntitys);
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            title.setText(mTabEntitys.get(i).getTabTitle());
            column.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(View.GONE);
            tab.addView(msg, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            tab.setTag(new View[]{icon, title, msg});
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        updateTabSelection(mCurrentTab);
    }

    private View[] parts(int tab) {
        return (View[]) mTabsContainer.getChildAt(tab).getTag();
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean isSelect = i == position;
            View[] parts = parts(i);
            CustomTabEntity entity = mTabEntitys.get(i);
            int iconRes = isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ((ImageView) parts[0]).setImageResource(iconRes);
            parts[0].setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            ((TextView) parts[1]).setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            mTabsContainer.getChildAt(i).setSelected(isSelect);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
        if (mFragmentManager != null && currentTab < mFragments.size()) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == currentTab) {
                    ft.show(mFragments.get(i));
                } else {
                    ft.hide(mFragments.get(i));
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabEntitys.size();
    }

    public TextView getTitleView(int tab) {
        return (TextView) parts(tab)[1];
    }

    public ImageView getIconView(int tab) {
        return (ImageView) parts(tab)[0];
    }

    public MsgView getMsgView(int position) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        return (MsgView) parts(position)[2];
    }

    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(View.VISIBLE);
    }

    public void showDot(int position) {
        MsgView msg = getMsgView(position);
        msg.setText("");
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        msg.setMinWidth(size);
        msg.setMinHeight(size);
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(View.GONE);
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        if (mTabsContainer.getChildCount() > 0) {
            updateTabSelection(mCurrentTab);
        }
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        if (mTabsContainer.getChildCount() > 0) {
            updateTabSelection(mCurrentTab);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
