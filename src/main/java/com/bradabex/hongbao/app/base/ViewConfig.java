/*
 * Mutable set of display options for a screen: system bars, toolbar, title, background, empty view
 * and right-hand menu. Setters return this so calls chain, and several are aliases that write the
 * same field as another setter. DEFAULT is one shared instance; BaseActivity and BaseFragment
 * return clone() copies of it, so each screen edits its own copy.
 */
package com.bradabex.hongbao.app.base;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

public class ViewConfig implements Serializable, Cloneable {

    /**
     * Resource-id fields stay 0 unless a setter assigns them.
     */
    @ColorRes
    public int navigationBarColor;
    @ColorRes
    public int backgroundColor;
    @ColorRes
    public int titleTextColor;
    @DrawableRes
    public int backgroundDrawable;
    public boolean immersive;
    public boolean statusBarDarkFont;
    public boolean fullScreen;
    @ColorRes
    public int statusBarColor;
    public boolean hideNavigationBar;
    public boolean showEmptyView;
    /**
     * Listener fields are shared, not duplicated, by clone.
     */
    public View.OnClickListener retryClickListener;
    public String title;
    public String emptyText;
    /**
     * Public, static and not final, so writing a field of DEFAULT changes what every later clone
     * starts from.
     */
    public static ViewConfig DEFAULT = new ViewConfig();
    private ImmersionBar immersionBar;
    public @DrawableRes int emptyViewImage;
    @ColorRes
    public int toolbarColorRes;
    /**
     * These four default to true through their initializers; the constructor sets the other flag
     * defaults.
     */
    public boolean toolbarVisible = true;
    public boolean showBack = true;
    @DrawableRes
    public int backIconRes;
    @ColorRes
    public int backTextColorRes;
    public boolean showRightIcon;
    @DrawableRes
    public int rightIconRes;
    public View.OnClickListener rightClickListener;
    public boolean showRightText;
    public String rightText;
    public boolean showDivider = true;
    public boolean keyboardEnable = true;

    public ViewConfig() {
        this.immersive = false;
        // Dark status-bar font and a shown empty view are the non-false defaults set here.
        this.statusBarDarkFont = true;
        this.fullScreen = false;
        this.hideNavigationBar = false;
        this.showEmptyView = true;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    public ViewConfig setStatusBarDarkFont(boolean statusBarDarkFont) {
        this.statusBarDarkFont = statusBarDarkFont;
        return this;
    }

    public ViewConfig setStatusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public ViewConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ViewConfig setNavigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
        return this;
    }

    public ViewConfig setTitleTextColor(@ColorRes int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    /**
     * Returns void, so this one setter cannot be chained.
     */
    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public ViewConfig setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        return this;
    }

    public ViewConfig setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
        return this;
    }

    @Override
    public ViewConfig clone() {
        try {
            return (ViewConfig)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new ViewConfig();
    }

    public ViewConfig setEmptyViewImage(int emptyViewImage){
        this.emptyViewImage = emptyViewImage;
        return this;
    }

    public ViewConfig setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        return this;
    }

    public ViewConfig setBackgroundColor(@ColorRes int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ViewConfig setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public ViewConfig setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        return this;
    }

    public ViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ViewConfig setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }
    public ViewConfig setToolbarColor(@ColorRes int toolbarColorRes) {
        this.toolbarColorRes = toolbarColorRes;
        return this;
    }

    public ViewConfig setToolbarVisible(boolean toolbarVisible) {
        this.toolbarVisible = toolbarVisible;
        return this;
    }

    public ViewConfig setBackIcon(@DrawableRes int backIconRes) {
        this.backIconRes = backIconRes;
        return this;
    }

    /**
     * Alias that writes backIconRes.
     */
    public ViewConfig setNavigationIcon(@DrawableRes int backIconRes) {
        return setBackIcon(backIconRes);
    }

    /**
     * Alias that writes titleTextColor.
     */
    public ViewConfig setTitleColor(@ColorRes int titleTextColor) {
        return setTitleTextColor(titleTextColor);
    }

    /**
     * Alias for statusBarDarkFont: setLightMode(true) sets dark status-bar font to true.
     */
    public ViewConfig setLightMode(boolean statusBarDarkFont) {
        return setStatusBarDarkFont(statusBarDarkFont);
    }

    public ViewConfig setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    /**
     * Despite the name, this writes showRightIcon.
     */
    public ViewConfig setShowMenu(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
        return this;
    }

    public ViewConfig setMenuIcon(@DrawableRes int rightIconRes) {
        this.rightIconRes = rightIconRes;
        return this;
    }

    public ViewConfig setMenuClickListener(View.OnClickListener rightClickListener) {
        // Alias that writes rightClickListener.
        return setRightClickListener(rightClickListener);
    }

    /**
     * Writes showRightText, the flag for the right-hand text.
     */
    public ViewConfig setRightVisible(boolean showRightText) {
        this.showRightText = showRightText;
        return this;
    }

    public ViewConfig setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public ViewConfig setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }
}
