/*
 * Holds per-screen display settings (toolbar background, back-text colour, whether the keyboard is
 * handled) plus the ImmersionBar built for a screen. copyDefault clones DEFAULT so a caller can
 * change a copy through the chaining setters without touching the shared template.
 */
package com.bradabex.hongbao.app;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

public class ActivityConfig implements Serializable, Cloneable {

    public static ActivityConfig DEFAULT = new ActivityConfig();

    @DrawableRes
    int toolbarBgColorRes;
    @ColorRes
    int backTextColorRes;
    boolean keyboardEnable = true;

    private ImmersionBar immersionBar;

    public static ActivityConfig copyDefault() {
        return DEFAULT.clone();
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    @Override
    protected ActivityConfig clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares its source's ImmersionBar
            // reference; the fallback below returns a fresh instance with field defaults.
            return (ActivityConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new ActivityConfig();
    }

    public ActivityConfig setKeyboardEnable(boolean keyboardEnable) {
        this.keyboardEnable = keyboardEnable;
        return this;
    }

    public ActivityConfig setBackTextColorRes(@ColorRes int backTextColorRes) {
        this.backTextColorRes = backTextColorRes;
        return this;
    }
}
