// Stand-in for the ir.hamsaa.persiandatepicker library, written for this project from the app's calls.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
