/*
 * Turns colour, stroke and corner-radius values into a state-dependent background and text colour
 * for one view. The constructor reads the values from layout attributes through loadAttributes.
 * Each setter changes one field and calls refresh, which rebuilds the background from the shared
 * GradientDrawable fields via applyStyle and recolours TextView text via createTextColorStateList.
 * Integer.MAX_VALUE marks an optional state colour as unset, and refresh then falls back to the
 * normal colour for that state. The constructor applies nothing, so refresh or a setter must run
 * before the view shows these styles.
 */
package com.bradabex.hongbao.base.widget.radius;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradabex.base.R;

public class RadiusViewHelper {

    private View view;
    private Context context;

    /**
     * The Pressed, Activated and Enabled variants hold Integer.MAX_VALUE when unset. The Enabled
     * ones are drawn when the view is not enabled, because refresh matches them with
     * -state_enabled.
     */
    private int backgroundColor, backgroundPressedColor, backgroundActivatedColor, backgroundEnabledColor;
    /**
     * Values are in pixels. If any per-corner radius is positive, applyStyle ignores radius and
     * uses all four corner values instead.
     */
    private int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, radius;
    /**
     * strokeWidth is in pixels and is shared by every state; only the stroke colour varies per
     * state.
     */
    private int strokeWidth, strokeColor, strokePressedColor, strokeActivatedColor, strokeEnabledColor;
    //是否开启波纹效果
    private boolean rippleEnable;
    /**
     * textColor starts as Integer.MAX_VALUE when its attribute is absent, but refresh replaces it
     * with the TextView's current default colour, so later refreshes reuse that captured colour.
     */
    private int textColor, textPressedColor, textActivatedColor, textEnabledColor;

    private boolean radiusHalfHeightEnable;

    private boolean widthHeightEqualEnable;

    /**
     * These drawables are reused on every refresh: applyStyle changes them in place, and refresh
     * attaches them to a new StateListDrawable each time.
     */
    private GradientDrawable normalDrawable = new GradientDrawable();
    private GradientDrawable pressedDrawable = new GradientDrawable();
    private GradientDrawable enabledDrawable = new GradientDrawable();
    private GradientDrawable activatedDrawable = new GradientDrawable();
    /**
     * Scratch array for applyStyle, laid out as x and y radius pairs for top-left, top-right,
     * bottom-right and bottom-left.
     */
    private float[] cornerRadii = new float[8];

    /**
     * 实例化辅助类
     *
     * @param view    需要设置样式的控件
     * @param context 上下文
     * @param attrs   属性集合
     */
    public RadiusViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        // Only loads values; nothing is drawn until refresh runs.
        loadAttributes(context, attrs);
    }

    /**
     * 获取属性集合
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // Every lookup below uses the RadiusTextView styleable, so any view using this helper
        // takes its attributes from that set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);

        // The background and stroke colours default to transparent, while their state variants
        // default to Integer.MAX_VALUE, the unset marker.
        backgroundColor = ta.getColor(R.styleable.RadiusTextView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressedColor = ta.getColor(R.styleable.RadiusTextView_rv_backgroundPressedColor, Integer.MAX_VALUE);
        backgroundEnabledColor = ta.getColor(R.styleable.RadiusTextView_rv_backgroundEnabledColor, Integer.MAX_VALUE);
        backgroundActivatedColor = ta.getColor(R.styleable.RadiusTextView_rv_backgroundActivatedColor, Integer.MAX_VALUE);

        // Dimension attributes come back as whole pixels, so no dp conversion happens here, unlike
        // in setRadius and setStrokeWidth.
        radius = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_radius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RadiusTextView_rv_strokeColor, Color.TRANSPARENT);
        strokePressedColor = ta.getColor(R.styleable.RadiusTextView_rv_strokePressedColor, Integer.MAX_VALUE);
        strokeEnabledColor = ta.getColor(R.styleable.RadiusTextView_rv_strokeEnabledColor, Integer.MAX_VALUE);
        strokeActivatedColor = ta.getColor(R.styleable.RadiusTextView_rv_strokeActivatedColor, Integer.MAX_VALUE);

        textColor = ta.getColor(R.styleable.RadiusTextView_rv_textColor, Integer.MAX_VALUE);
        textPressedColor = ta.getColor(R.styleable.RadiusTextView_rv_textPressedColor, Integer.MAX_VALUE);
        textEnabledColor = ta.getColor(R.styleable.RadiusTextView_rv_textEnabledColor, Integer.MAX_VALUE);
        textActivatedColor = ta.getColor(R.styleable.RadiusTextView_rv_textActivatedColor, Integer.MAX_VALUE);

        radiusHalfHeightEnable = ta.getBoolean(R.styleable.RadiusTextView_rv_radiusHalfHeightEnable, false);

        widthHeightEqualEnable = ta.getBoolean(R.styleable.RadiusTextView_rv_widthHeightEqualEnable, false);

        topLeftRadius = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_topLeftRadius, 0);
        topRightRadius = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_topRightRadius, 0);
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_bottomLeftRadius, 0);
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.RadiusTextView_rv_bottomRightRadius, 0);

        rippleEnable = ta.getBoolean(R.styleable.RadiusTextView_rv_rippleEnable, false);

        // The TypedArray is recycled only after the last read, once every value has been copied
        // into a field.
        ta.recycle();
    }

    /**
     * 设置边框宽度
     *
     * @param strokeWidth 宽度
     * @param needPx      是否需要将dp转换为像素
     */
    public void setStrokeWidth(int strokeWidth, boolean needPx) {
        // With needPx set, 2 dp on a density-3.0 screen becomes (int)(6.0 + 0.5) = 6 px.
        this.strokeWidth = needPx ? dpToPx(strokeWidth) : strokeWidth;
        refresh();
    }

    /**
     * 设置边框宽度
     *
     * @param strokeWidth 宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        // Treats the argument as dp.
        setStrokeWidth(strokeWidth, true);
    }

    /**
     * 设置未使能时背景颜色值
     *
     * @param backgroundEnabledColor 颜色值
     */
    public void setBackgroundEnabledColor(int backgroundEnabledColor) {
        this.backgroundEnabledColor = backgroundEnabledColor;
        refresh();
    }

    /**
     * 设置选中时背景颜色值
     *
     * @param backgroundPressedColor 颜色值
     */
    public void setBackgroundPressedColor(int backgroundPressedColor) {
        this.backgroundPressedColor = backgroundPressedColor;
        refresh();
    }

    /**
     * 设置左下角圆角值
     *
     * @param bottomLeftRadius 圆角值
     */
    public void setBottomLeftRadius(int bottomLeftRadius) {
        // Unlike setRadius, the corner setters store pixels with no conversion.
        this.bottomLeftRadius = bottomLeftRadius;
        refresh();
    }

    /**
     * 设置右下角圆角值
     *
     * @param bottomRightRadius 圆角值
     */
    public void setBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        refresh();
    }

    /**
     * 设置圆角值
     *
     * @param radius 圆角值
     */
    public void setRadius(int radius) {
        // Treats the argument as dp and converts it through dpToPx.
        setRadius(radius, true);
    }

    /**
     * 设置使能时边框颜色值
     *
     * @param strokeActivatedColor 颜色值
     */
    public void setStrokeActivatedColor(int strokeActivatedColor) {
        this.strokeActivatedColor = strokeActivatedColor;
        refresh();
    }

    public int getBackgroundPressedColor() {
        return backgroundPressedColor;
    }

    /**
     * 设置未使能时边框颜色值
     *
     * @param strokeEnabledColor 颜色值
     */
    public void setStrokeEnabledColor(int strokeEnabledColor) {
        this.strokeEnabledColor = strokeEnabledColor;
        refresh();
    }

    /**
     * 设置选中状态边框颜色值
     *
     * @param strokePressedColor 颜色值
     */
    public void setStrokePressedColor(int strokePressedColor) {
        this.strokePressedColor = strokePressedColor;
        refresh();
    }

    /**
     * 设置使能状态字体颜色值
     *
     * @param textActivatedColor 颜色值
     */
    public void setTextActivatedColor(int textActivatedColor) {
        this.textActivatedColor = textActivatedColor;
        refresh();
    }

    /**
     * 设置字体颜色值
     *
     * @param textColor 颜色值
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refresh();
    }

    /**
     * 设置未使能时字体颜色值
     *
     * @param textEnabledColor 颜色值
     */
    public void setTextEnabledColor(int textEnabledColor) {
        this.textEnabledColor = textEnabledColor;
        refresh();
    }

    /**
     * 设置选中状态字体颜色值
     *
     * @param textPressedColor 颜色值
     */
    public void setTextPressedColor(int textPressedColor) {
        this.textPressedColor = textPressedColor;
        refresh();
    }

    /**
     * 设置左上角圆角值
     *
     * @param topLeftRadius 圆角值
     */
    public void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        refresh();
    }

    /**
     * 设置右上角圆角值
     *
     * @param topRightRadius 圆角值
     */
    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
        refresh();
    }

    public int getTextPressedColor() {
        return textPressedColor;
    }

    /**
     * 设置边框颜色值
     *
     * @param strokeColor 颜色值
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refresh();
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    /**
     * 设置背景颜色值
     *
     * @param backgroundColor 颜色值
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        refresh();
    }

    public boolean isRadiusHalfHeightEnable() {
        return radiusHalfHeightEnable;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokePressedColor() {
        return strokePressedColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isWidthHeightEqualEnable() {
        return widthHeightEqualEnable;
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    /**
     * 设置当使能状态时背景颜色值
     *
     * @param backgroundActivatedColor 颜色值
     */
    public void setBackgroundActivatedColor(int backgroundActivatedColor) {
        this.backgroundActivatedColor = backgroundActivatedColor;
        refresh();
    }

    /**
     * 刷新背景和字体颜色
     */
    public void refresh() {
        StateListDrawable background = new StateListDrawable();
        // The normal drawable is styled first because both branches below use it.
        applyStyle(normalDrawable, backgroundColor, strokeColor);
        // The ripple branch is chosen from isEnabled at the moment of this call, so refresh must
        // run again if the enabled state changes later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && rippleEnable && view.isEnabled()) {
            // The ripple colour list is built from the background colours, with unset ones falling
            // back to backgroundColor. normalDrawable is the content and there is no mask, so the
            // stroke state colours and the other three drawables are not used on this path.
            RippleDrawable rippleDrawable = new RippleDrawable(
                    createTextColorStateList(
                            backgroundColor,
                            backgroundPressedColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressedColor,
                            backgroundActivatedColor == Integer.MAX_VALUE ? backgroundColor : backgroundActivatedColor ,
                            backgroundEnabledColor == Integer.MAX_VALUE ? backgroundColor : backgroundEnabledColor
                    ), normalDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            // A state drawable is added only if its background or stroke colour is set; the half
            // that is unset falls back to the normal value.
            if (backgroundActivatedColor != Integer.MAX_VALUE || strokeActivatedColor != Integer.MAX_VALUE) {
                applyStyle(activatedDrawable,
                        backgroundActivatedColor == Integer.MAX_VALUE ? backgroundColor : backgroundActivatedColor,
                        strokeActivatedColor == Integer.MAX_VALUE ? strokeColor : strokeActivatedColor
                );
                // StateListDrawable uses the first entry that matches, so the order of these
                // additions ranks activated over pressed over disabled.
                background.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, activatedDrawable);
            }

            if (backgroundPressedColor != Integer.MAX_VALUE || strokePressedColor != Integer.MAX_VALUE) {
                applyStyle(pressedDrawable,
                        backgroundPressedColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressedColor,
                        strokePressedColor == Integer.MAX_VALUE ? strokeColor : strokePressedColor
                );
                background.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, pressedDrawable);
            }
            if (backgroundEnabledColor != Integer.MAX_VALUE || strokeEnabledColor != Integer.MAX_VALUE) {
                applyStyle(enabledDrawable,
                        backgroundEnabledColor == Integer.MAX_VALUE ? backgroundColor : backgroundEnabledColor,
                        strokeEnabledColor == Integer.MAX_VALUE ? strokeColor : strokeEnabledColor
                );
                // The negated attribute matches a view that is not enabled.
                background.addState(new int[]{-android.R.attr.state_enabled}, enabledDrawable);
            }
            // An empty state set matches every state, so it must come last or it would hide the
            // entries before it.
            background.addState(new int[]{}, normalDrawable);
            // setBackground needs API 16; older releases take the same drawable through
            // setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(background);
            } else {
                view.setBackgroundDrawable(background);
            }
        }
        if (view instanceof TextView || view instanceof EditText) {
            TextView tv = (TextView) view;
            // When textColor is unset, the view's current default colour is captured into the
            // field. For example, a view whose default text colour is black keeps black as
            // textColor for every later refresh.
            textColor = textColor == Integer.MAX_VALUE ? tv.getTextColors().getDefaultColor() : textColor;
            // The colour list is applied only when at least one text colour differs from the
            // marker; unset pressed, activated and disabled colours fall back to textColor.
            if (!(textColor == Integer.MAX_VALUE && textPressedColor == Integer.MAX_VALUE && textEnabledColor == Integer.MAX_VALUE && textActivatedColor == Integer.MAX_VALUE)) {
                tv.setTextColor(createTextColorStateList(
                        textColor,
                        textPressedColor == Integer.MAX_VALUE ? textColor : textPressedColor ,
                        textActivatedColor == Integer.MAX_VALUE ? textColor : textActivatedColor ,
                        textEnabledColor == Integer.MAX_VALUE ? textColor : textEnabledColor));
            }
        }
    }

    public int getRadius() {
        return radius;
    }

    /**
     * 设置宽度和高度是否相等
     *
     * @param widthHeightEqualEnable 是否相等
     */
    public void setWidthHeightEqualEnable(boolean widthHeightEqualEnable) {
        this.widthHeightEqualEnable = widthHeightEqualEnable;
        refresh();
    }

    /**
     * 将sp转换为px
     *
     * @param sp sp值
     * @return px值
     */
    protected int spToPx(float sp) {
        // scaledDensity includes the user's font scale. With scaledDensity 3.3, 14 sp gives
        // (int)(46.2 + 0.5) = 46 px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * 设置圆角半径
     *
     * @param radius 圆角值
     * @param needPx 是否需要将dp转换为像素
     */
    public void setRadius(int radius, boolean needPx) {
        // With needPx true the argument is dp; with false it is stored as pixels.
        this.radius = needPx ? dpToPx(radius) : radius;
        refresh();
    }

    /**
     * 设置圆角半径是否为高度的一半
     *
     * @param radiusHalfHeightEnable 是否为高度的一半
     */
    public void setRadiusHalfHeightEnable(boolean radiusHalfHeightEnable) {
        this.radiusHalfHeightEnable = radiusHalfHeightEnable;
        refresh();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * dp转化为px
     *
     * @param dp dp值
     * @return px值
     */
    protected int dpToPx(float dp) {
        // With density 1.5, 3 dp becomes (int)(4.5 + 0.5) = 5. Adding 0.5 rounds to the nearest
        // pixel before the cast truncates.
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dp * scale + 0.5f);
    }

    /**
     * 设置样式
     *
     * @param drawable GradientDrawable
     * @param bgColor  背景颜色值
     * @param strColor 边框颜色值
     */
    private void applyStyle(GradientDrawable drawable, int bgColor, int strColor) {
        drawable.setColor(bgColor);
        // Any positive corner value switches to per-corner mode, where corners left at 0 are
        // square. For example, topLeftRadius 8 with the others 0 gives {8,8,0,0,0,0,0,0}, and
        // radius is ignored.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(radius);
        }
        drawable.setStroke(strokeWidth, strColor);
    }

    /**
     * 创建文字颜色状态值
     *
     * @param defaultColor 默认情况下的颜色值
     * @param pressed      选中的颜色值
     * @param activated    使能状态的颜色值
     * @param disabled     当不可用时的颜色值
     * @return 颜色状态列表
     */
    @TargetApi(11)
    private ColorStateList createTextColorStateList(int defaultColor, int pressed, int activated, int disabled) {
        // States are matched in order and the first match wins. A view that is both pressed and
        // activated uses the pressed colour, and focused reuses the pressed colour. The empty set
        // at the end is the fallback, and the colours below line up with these states index by
        // index.
        int[][] states = new int[5][];
        int i = 0;
        states[i] = new int[]{android.R.attr.state_pressed};
        i++;
        states[i] = new int[]{android.R.attr.state_activated};
        i++;
        states[i] = new int[]{android.R.attr.state_focused};
        i++;
        states[i] = new int[]{-android.R.attr.state_enabled};
        i++;
        states[i] = new int[]{};
        int[] colors = new int[]{
                pressed,
                activated,
                pressed,
                disabled,
                defaultColor
        };
        return new ColorStateList(states, colors);
    }
}
