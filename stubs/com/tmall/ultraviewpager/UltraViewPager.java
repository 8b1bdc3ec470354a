/* Stand-in for UltraViewPager (com.alibaba.android:ultraviewpager 1.0.7.8, served, but built on the
 * old android.support libraries, not androidx, so it can't be used): a FrameLayout holding an androidx
 * ViewPager that pages, loops when infinite loop is on, auto-scrolls on the main looper and draws a
 * simple dot indicator. */
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Paging and the indicator are horizontal only, and the indicator only draws filled dots, whereas
 * the library can also page vertically, stack its dots vertically and show icon indicators.
 */
public class UltraViewPager extends FrameLayout {

    /**
     * Only HORIZONTAL exists here; the library's Orientation and ScrollMode also offer VERTICAL.
     */
    public enum Orientation { HORIZONTAL }

    public enum ScrollMode { HORIZONTAL }

    /** Pages offered per real page when infinite loop is on. */
    private static final int LOOP_COUNT = 400;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PagerAdapter adapter;
    private LoopAdapter loopAdapter;
    private Indicator indicator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean infiniteLoop;
    private int autoScrollInterval;
    private float multiScreen = 1f;
    private double itemRatio;
    private float ratio;
    private int maxHeight;
    private boolean autoMeasureHeight;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            int count = loopAdapter == null ? 0 : loopAdapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < count ? next : 0, true);
            }
            startAutoScroll();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(toReal(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * The mode is ignored; the library switches to vertical paging when given ScrollMode.VERTICAL.
     */
    public void setScrollMode(ScrollMode mode) {
        // ViewPager pages horizontally, the only mode there is.
    }

    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) {
            this.adapter.unregisterDataSetObserver(loopAdapter.observer);
        }
        this.adapter = adapter;
        loopAdapter = new LoopAdapter();
        adapter.registerDataSetObserver(loopAdapter.observer);
        viewPager.setAdapter(loopAdapter);
        if (infiniteLoop) {
            viewPager.setCurrentItem(adapter.getCount() * (LOOP_COUNT / 2), false);
        }
        if (indicator != null) {
            indicator.requestLayout();
            indicator.invalidate();
        }
        startAutoScroll();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop != infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            if (adapter != null) {
                setAdapter(adapter);
            }
        }
    }

    /** Moves to the next page every intervalMillis; 0 stops. */
    public void setAutoScroll(int intervalMillis) {
        autoScrollInterval = intervalMillis;
        startAutoScroll();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Width of a page as a share of the pager's width. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        if (loopAdapter != null) {
            loopAdapter.notifyDataSetChanged();
        }
    }

    /** Height / width of a page, used when the height is measured from the pages. */
    public void setItemRatio(double ratio) {
        itemRatio = ratio;
        requestLayout();
    }

    /** Height / width of the pager. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    /** Takes the height from the pages (item ratio, else the tallest page). */
    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    public Indicator initIndicator() {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = new Indicator(getContext());
        return indicator;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    private int toReal(int position) {
        int count = adapter == null ? 0 : adapter.getCount();
        return count == 0 ? 0 : position % count;
    }

    private void startAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        if (autoScrollInterval > 0 && adapter != null && isAttachedToWindow()) {
            handler.postDelayed(autoScrollTask, autoScrollInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        if (autoMeasureHeight) {
            int pageWidth = (int) (width * multiScreen);
            int height = 0;
            if (itemRatio > 0) {
                height = (int) (pageWidth * itemRatio);
            } else {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View child = viewPager.getChildAt(i);
                    child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Hands the caller's adapter to the ViewPager, repeating its pages when looping. */
    private class LoopAdapter extends PagerAdapter {

        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                if (indicator != null) {
                    indicator.requestLayout();
                    indicator.invalidate();
                }
            }
        };

        @Override
        public int getCount() {
            return infiniteLoop ? adapter.getCount() * LOOP_COUNT : adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return adapter.getItemPosition(object);
        }

        @Override
        public float getPageWidth(int position) {
            return multiScreen;
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }

    /** A row of dots, one per real page, the current one in the focus colour. */
    public class Indicator extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor;
        private int normalColor;
        private int radius;
        private int indicatorPadding = -1;
        private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        private int marginLeft, marginTop, marginRight, marginBottom;

        Indicator(Context context) {
            super(context);
        }

        /**
         * The orientation is ignored and the dots always form a row; the library stacks them when
         * the orientation is vertical.
         */
        public Indicator setOrientation(Orientation orientation) {
            return this;
        }

        public Indicator setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        public Indicator setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Gap between two dots; defaults to the radius. */
        public Indicator setIndicatorPadding(int padding) {
            indicatorPadding = padding;
            return this;
        }

        public Indicator setMargin(int left, int top, int right, int bottom) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            return this;
        }

        /** Puts the dots over the pager. */
        public void build() {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            if (getParent() == null) {
                addView(this, lp);
            } else {
                setLayoutParams(lp);
            }
        }

        private int count() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private int gap() {
            return indicatorPadding < 0 ? radius : indicatorPadding;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = count();
            int width = n == 0 ? 0 : n * 2 * radius + (n - 1) * gap();
            setMeasuredDimension(width, n == 0 ? 0 : 2 * radius);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = count();
            int current = toReal(viewPager.getCurrentItem());
            for (int i = 0; i < n; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(radius + i * (2 * radius + gap()), radius, radius, paint);
            }
        }
    }
}
