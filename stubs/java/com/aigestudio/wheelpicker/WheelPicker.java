// Stand-in for WheelPicker (com.aigestudio.wheelpicker, AigeStudio/WheelPicker): instead of a
// turning wheel, a single-choice list of the data's items. setData starts again at the first
// item; a tap selects an item and tells the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends ListView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnItemSelectedListener listener;
    private int currentItemPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            currentItemPosition = position;
            if (listener != null) listener.onItemSelected(this, data.get(position), position);
        });
    }

    /** A null list shows no items. */
    public void setData(List<?> items) {
        data.clear();
        labels.clear();
        if (items != null) {
            for (Object item : items) {
                data.add(item);
                labels.add(item == null ? "" : item.toString());
            }
        }
        adapter.notifyDataSetChanged();
        currentItemPosition = 0;
        clearChoices();
        if (!data.isEmpty()) setItemChecked(0, true);
        setSelection(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }
}
