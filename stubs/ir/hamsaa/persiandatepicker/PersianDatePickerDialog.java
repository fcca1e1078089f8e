// Stand-in for the ir.hamsaa.persiandatepicker library, written for this project from the app's calls.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.smartlab.persiandatepicker.PersianDatePicker;
import saman.zamani.persiandate.PersianDate;

/** Builder for an AlertDialog holding a PersianDatePicker. */
public class PersianDatePickerDialog {
    private final Context context;
    private static final String TODAY = "امروز";
    private String positive, negative;
    private boolean todayVisible, selected;
    private int minYear, maxYear, initYear, initMonth, initDay;
    private Integer actionColor;
    private Typeface typeface;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        positive = context.getString(android.R.string.ok);
        negative = context.getString(android.R.string.cancel);
    }

    public PersianDatePickerDialog setPositiveButtonString(String s) { positive = s; return this; }
    public PersianDatePickerDialog setNegativeButton(String s) { negative = s; return this; }
    public PersianDatePickerDialog setTodayButtonVisible(boolean v) { todayVisible = v; return this; }
    public PersianDatePickerDialog setMinYear(int y) { minYear = y; return this; }
    public PersianDatePickerDialog setMaxYear(int y) { maxYear = y; return this; }
    // Max month/day, title type and bottom sheet have no effect in this plain dialog.
    public PersianDatePickerDialog setMaxMonth(int m) { return this; }
    public PersianDatePickerDialog setMaxDay(int d) { return this; }
    public PersianDatePickerDialog setTitleType(int t) { return this; }
    public PersianDatePickerDialog setShowInBottomSheet(boolean b) { return this; }
    public PersianDatePickerDialog setActionTextColor(int color) { actionColor = color; return this; }
    public PersianDatePickerDialog setTypeFace(Typeface t) { typeface = t; return this; }
    public PersianDatePickerDialog setListener(PersianPickerListener l) { listener = l; return this; }

    public PersianDatePickerDialog setInitDate(int y, int m, int d) {
        initYear = y;
        initMonth = m;
        initDay = d;
        return this;
    }

    /** Positive reports the picked date; any other way of closing reports onDismissed(). */
    public void show() {
        final PersianDatePicker picker = new PersianDatePicker(context);
        if (minYear > 0) picker.setMinYear(minYear);
        if (maxYear > 0) picker.setMaxYear(maxYear);
        if (initYear > 0) picker.setDisplayDate(initYear, initMonth, initDay);
        selected = false;
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(picker)
                .setPositiveButton(positive, (d, w) -> {
                    selected = true;
                    if (listener != null)
                        listener.onDateSelected(new PersianPickerDate(picker.getYear(), picker.getMonth(), picker.getDay()));
                })
                .setNegativeButton(negative, null)
                .setOnDismissListener(d -> {
                    if (!selected && listener != null) listener.onDismissed();
                });
        if (todayVisible) b.setNeutralButton(TODAY, null);
        AlertDialog dialog = b.show();
        if (todayVisible) dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
            PersianDate now = new PersianDate();
            picker.setDisplayDate(now.getShYear(), now.getShMonth(), now.getShDay());
        });
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null) continue;
            if (typeface != null) button.setTypeface(typeface);
            if (actionColor != null) button.setTextColor(actionColor);
        }
    }
}
