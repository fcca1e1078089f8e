// Stand-in for the com.github.lany192 picker library, written for this project from the app's calls.
package com.github.lany192.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** Time picker: child views 0 and 1 are the hour and minute NumberPickers. */
public class HourMinutePicker extends LinearLayout {
    public interface OnChangedListener {
        void onChanged(HourMinutePicker picker, int hour, int minute);
    }

    private final NumberPicker hour, minute;
    private OnChangedListener listener;
    private boolean is24 = true;
    private Integer dividerThickness, textColor, selectedTextColor;

    public HourMinutePicker(Context context) { this(context, null); }

    public HourMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hour = add(0, 23);
        minute = add(0, 59);
    }

    private NumberPicker add(int min, int max) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> {
            picker.setValue(newVal);
            if (listener != null) listener.onChanged(this, getCurrentHour(), getCurrentMinute());
        });
        addView(p, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return p;
    }

    public void setOnChangedListener(OnChangedListener l) { listener = l; }

    /** 12-hour mode shows 1-12 with no AM/PM column, and the hour reads back as shown. */
    public void setIs24HourView(boolean is24HourView) {
        int h = getCurrentHour();
        is24 = is24HourView;
        hour.setMinValue(is24 ? 0 : 1);
        hour.setMaxValue(is24 ? 23 : 12);
        setCurrentHour(h);
    }

    public int getCurrentHour() { return hour.getValue(); }
    public void setCurrentHour(int h) { hour.setValue(is24 ? h : (h + 11) % 12 + 1); }
    public int getCurrentMinute() { return minute.getValue(); }
    public void setCurrentMinute(int m) { minute.setValue(m); }

    public void setFormatter(String hourFormat, String minuteFormat) {
        hour.setFormatter(v -> String.format(hourFormat, v));
        minute.setFormatter(v -> String.format(minuteFormat, v));
    }

    public void setDividerThickness(int px) { dividerThickness = px; style(); }
    /** NumberPicker has no public divider colour setter, so the colour has no effect. */
    public void setDividerColor(int color) {}
    public void setTextColor(int color) { textColor = color; style(); }
    public void setSelectedTextColor(int color) { selectedTextColor = color; style(); }

    // The wheel paints the other values; the selected value is shown by the picker's EditText.
    private void style() {
        for (NumberPicker p : new NumberPicker[] {hour, minute}) {
            if (Build.VERSION.SDK_INT >= 29) {
                if (dividerThickness != null) p.setSelectionDividerHeight(dividerThickness);
                if (textColor != null) p.setTextColor(textColor);
            }
            for (int i = 0; i < p.getChildCount(); i++) {
                View v = p.getChildAt(i);
                if (v instanceof EditText && (selectedTextColor != null || textColor != null))
                    ((EditText) v).setTextColor(selectedTextColor != null ? selectedTextColor : textColor);
            }
        }
    }
}
