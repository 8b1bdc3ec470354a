/*
 * Callbacks for a choice: either cancelled, or selected with its position and popup name.
 */
package com.bradabex.hongbao.feature.union;

public interface SelectionListener {

    void onCancel();

    /**
     * 选中回调
     */
    void onSelected(int selectionPosition, String popupName);

}
