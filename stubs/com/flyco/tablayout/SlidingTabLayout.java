/* Stand-in for FlycoTabLayout (not served): a scrollable row of title tabs joined to a ViewPager; the pager's
 * page selects the tab (title colour and underline), a tab click turns the pager and tells the listener. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ArrayList<String> mTitles;
    private int mCurrentTab;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mTextSize;
    private float mIndicatorHeight;
    private boolean mTabSpaceEqual;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTextSelectColor = TabStyle.color(context, attrs, "tl_textSelectColor", 0xFFFFFFFF);
        mTextUnselectColor = TabStyle.color(context, attrs, "tl_textUnselectColor", 0xAAFFFFFF);
        mTextSize = TabStyle.dimen(context, attrs, "tl_textsize", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mIndicatorHeight = TabStyle.dimen(context, attrs, "tl_indicator_height", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mIndicatorPaint.setColor(TabStyle.color(context, attrs, "tl_indicator_color", 0xFFFFFFFF));
        mTabSpaceEqual = TabStyle.bool(context, attrs, "tl_tab_space_equal", false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        bindPager(vp, null);
    }

    /**
     * Unlike the library, which throws when the number of titles differs from the adapter's page
     * count, this stub accepts any count and makes one tab per title.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        bindPager(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        bindPager(vp, titles);
    }

    private void bindPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTitles = titles == null ? null : new ArrayList<>(Arrays.asList(titles));
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = mTitles == null ? adapter.getCount() : mTitles.size();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            CharSequence title = mTitles == null ? adapter.getPageTitle(i) : mTitles.get(i);
            FrameLayout tab = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            titleView.setPadding(padding, 0, padding, 0);
            tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(View.GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean isSelect = i == position;
            getTitleView(i).setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            mTabsContainer.getChildAt(i).setSelected(isSelect);
        }
        invalidate();
    }

    /**
     * This is empty in this stub. The library moves the indicator and scrolls the tab row along
     * with a page drag, while here both jump only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null && mIndicatorHeight > 0) {
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((ViewGroup) mTabsContainer.getChildAt(tab)).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        return (MsgView) ((ViewGroup) mTabsContainer.getChildAt(position)).getChildAt(1);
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
        updateTabSelection(mCurrentTab);
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabSelection(mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Unlike the library's inner adapter, this one keeps FragmentPagerAdapter's default
     * destroyItem and getItemPosition. A page beyond the offscreen limit therefore has its
     * fragment view torn down, and a data change does not recreate pages.
     */
    static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
