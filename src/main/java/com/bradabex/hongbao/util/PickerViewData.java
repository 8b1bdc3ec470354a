package com.bradabex.hongbao.util;

/**
 * An item a picker can list, shown by its picker text.
 */
public interface PickerViewData {

    String getPickerViewText();
}
