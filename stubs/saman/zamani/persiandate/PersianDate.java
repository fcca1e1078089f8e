// Stand-in for the saman.zamani.persiandate library, written for this project from the app's calls.
package saman.zamani.persiandate;

import java.util.Calendar;

/** Now in the Jalali (Persian) calendar, plus Jalali <-> Gregorian conversion by day counts. */
public class PersianDate {
    // Day number of 1 Farvardin year 1 on the Gregorian day scale of gDays().
    private static final int J_EPOCH = 227200;

    private final int shYear, shMonth, shDay, hour, minute;

    public PersianDate() {
        Calendar c = Calendar.getInstance();
        int[] j = toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    public int getShYear() { return shYear; }
    public int getShMonth() { return shMonth; }
    public int getShDay() { return shDay; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }

    /** Returns {year, month, day} in the Gregorian calendar. */
    public int[] jalali_to_gregorian(int y, int m, int d) { return toGregorian(y, m, d); }

    /** 33-year leap cycle; matches the official calendar in this era (checked 1357-1420). */
    public static boolean isLeap(int y) { return (25 * y + 11) % 33 < 8; }

    public static int monthLength(int y, int m) { return m <= 6 ? 31 : m < 12 ? 30 : isLeap(y) ? 30 : 29; }

    // Days of a Jalali date; (8y + 21) / 33 counts the leap years before year y.
    private static int jDays(int y, int m, int d) {
        return J_EPOCH + 365 * (y - 1) + (8 * y + 21) / 33 + (m <= 7 ? 31 * (m - 1) : 30 * (m - 1) + 6) + d - 1;
    }

    // Days of a proleptic Gregorian date, counting years from March so the leap day comes last.
    private static int gDays(int y, int m, int d) {
        if (m < 3) { y--; m += 12; }
        return 365 * y + y / 4 - y / 100 + y / 400 + (153 * (m - 3) + 2) / 5 + d - 1;
    }

    public static int[] toGregorian(int jy, int jm, int jd) {
        int n = jDays(jy, jm, jd);
        int y = (int) (n * 400L / 146097);
        while (gDays(y + 1, 3, 1) <= n) y++;
        while (gDays(y, 3, 1) > n) y--;
        int doy = n - gDays(y, 3, 1), mp = (5 * doy + 2) / 153;
        int m = mp < 10 ? mp + 3 : mp - 9;
        return new int[] {m <= 2 ? y + 1 : y, m, doy - (153 * mp + 2) / 5 + 1};
    }

    public static int[] toJalali(int gy, int gm, int gd) {
        int n = gDays(gy, gm, gd);
        int y = (int) ((n - J_EPOCH) * 33L / 12053) + 1;
        while (jDays(y + 1, 1, 1) <= n) y++;
        while (jDays(y, 1, 1) > n) y--;
        int doy = n - jDays(y, 1, 1);
        return doy < 186 ? new int[] {y, doy / 31 + 1, doy % 31 + 1}
                : new int[] {y, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }
}
