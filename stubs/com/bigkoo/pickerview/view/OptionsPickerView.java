/* Stand-in for Android-PickerView (not served): a dialog with one wheel per option level; OK
   reports the chosen positions to the listener. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker first = new NumberPicker(context);
        NumberPicker second = new NumberPicker(context);
        fill(first, options1Items);
        layout.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (options2Items != null) {
            fill(second, level2(0));
            first.setOnValueChangedListener((picker, oldVal, newVal) -> fill(second, level2(newVal)));
            layout.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // This stub shows a platform AlertDialog with at most two NumberPicker
                        // wheels, so the third position it reports is always 0, unlike
                        // Android-PickerView, which draws its own wheel panel with up to three
                        // levels.
                        listener.onOptionsSelect(first.getValue(),
                                options2Items != null ? second.getValue() : 0, 0, layout);
                    }
                })
                .show();
    }

    private List<T> level2(int index) {
        return index < options2Items.size() && options2Items.get(index) != null
                ? options2Items.get(index) : new ArrayList<>();
    }

    private void fill(NumberPicker picker, List<T> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
