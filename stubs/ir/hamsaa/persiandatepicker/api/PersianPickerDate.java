// Stand-in for the ir.hamsaa.persiandatepicker library, written for this project from the app's calls.
package ir.hamsaa.persiandatepicker.api;

import saman.zamani.persiandate.PersianDate;

/** A picked Jalali date with its Gregorian equivalent. */
public class PersianPickerDate {
    private final int year, month, day;
    private final int[] gregorian;

    public PersianPickerDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        gregorian = PersianDate.toGregorian(year, month, day);
    }

    public int getPersianYear() { return year; }
    public int getPersianMonth() { return month; }
    public int getPersianDay() { return day; }
    public int getGregorianYear() { return gregorian[0]; }
    public int getGregorianMonth() { return gregorian[1]; }
    public int getGregorianDay() { return gregorian[2]; }
}
