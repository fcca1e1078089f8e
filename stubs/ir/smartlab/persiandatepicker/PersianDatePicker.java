// Stand-in for the ir.smartlab.persiandatepicker library, written for this project from the app's calls.
package ir.smartlab.persiandatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import saman.zamani.persiandate.PersianDate;

/** Jalali date picker: child views 0, 1, 2 are the year, month and day NumberPickers. */
public class PersianDatePicker extends LinearLayout {
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    private final NumberPicker year, month, day;
    private OnDateChangedListener listener;

    public PersianDatePicker(Context context) { this(context, null); }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        PersianDate now = new PersianDate();
        year = add(now.getShYear() - 100, now.getShYear() + 100);
        month = add(1, 12);
        day = add(1, 31);
        setDisplayDate(now.getShYear(), now.getShMonth(), now.getShDay());
    }

    private NumberPicker add(int min, int max) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> {
            picker.setValue(newVal);
            fitDays();
            if (listener != null) listener.onDateChanged(getYear(), getMonth(), getDay());
        });
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    // The day range follows the month and leap year; setMaxValue clamps the day.
    private void fitDays() { day.setMaxValue(PersianDate.monthLength(getYear(), getMonth())); }

    public void setOnDateChangedListener(OnDateChangedListener l) { listener = l; }

    /** Shows the date without notifying the listener; each part is kept within its range. */
    public void setDisplayDate(int y, int m, int d) {
        set(year, y);
        set(month, m);
        fitDays();
        set(day, d);
    }

    // NumberPicker.setValue wraps out-of-range values when the wheel wraps, so clamp first.
    private static void set(NumberPicker p, int v) { p.setValue(Math.max(p.getMinValue(), Math.min(v, p.getMaxValue()))); }

    public void setMinYear(int y) { year.setMinValue(y); fitDays(); }
    public void setMaxYear(int y) { year.setMaxValue(y); fitDays(); }
    public int getYear() { return year.getValue(); }
    public int getMonth() { return month.getValue(); }
    public int getDay() { return day.getValue(); }
}
