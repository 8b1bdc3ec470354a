/*
 * Integer dialog types passed to CustomDialog.newInstance. TYPE_SINGLE_BUTTON hides the left
 * button.
 */
package com.bradabex.hongbao.widget.dialog;

public interface DialogType {

    int TYPE_DEFAULT = 0;
    int TYPE_SINGLE_BUTTON = 1;

    @interface DialogTypeAnnotation {
    }
}
