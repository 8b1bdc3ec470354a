/*
 * Custom view base that only forwards the given Context to its parent constructor.
 */
package com.bradabex.hongbao.ui.view;

import android.content.Context;

import com.aries.ui.widget.c.a.a.c;

/**
 * 基本视图
 *
 */

public class BaseCustomView extends c {
    public BaseCustomView(Context context) {
        super(context);
    }
}
