/*
 * Robolectric tests of the exam-date screen. They cover picking the date through the dialog's
 * Jalali wheels, the Gregorian string this stores under prefs key "data", the countdown fields and
 * reminder alarms that follow, and the notifications those alarms post. Each test reaches ExamDate
 * through the main screen's exam bar or a stored date. Every controller built is kept in opened so
 * the After hook destroys it, and no countdown outlives its test.
 */
package com.solrino.regulations

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.solrino.regulations.activity.ExamDate
import com.solrino.regulations.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import saman.zamani.persiandate.PersianDate
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

class ExamDateTest : AppTest() {

    /**
     * Milliseconds in one day; shown day counts are compared as whole-day quotients of a
     * millisecond gap.
     */
    private val day = 86_400_000L
    private val twoDays = "تا شروع آزمون فقط 2 روز دیگر زمان باقی مانده است"
    private val opened = mutableListOf<ActivityController<ExamDate>>()

    /** 15 Ordibehesht of next Jalali year (always 1.5 to 13.5 months ahead) and its Gregorian date. */
    private val jalali = intArrayOf(PersianDate().shYear + 1, 2, 15)
    /**
     * jalali_to_gregorian returns year, month and day in that order. The dialog test expects them
     * zero-padded, while the CalenderDate test expects them as Kotlin prints plain ints.
     */
    private val gregorian = PersianDate().jalali_to_gregorian(jalali[0], jalali[1], jalali[2])

    @After
    fun stopTimers() = opened.forEach { it.destroy() }

    /** ExamDate as the main screen's exam-date bar opens it. */
    private fun examDate(): ExamDate {
        val main = main()
        tap(main, R.id.li_azmon)
        val intent = started(main)
        assertEquals(ExamDate::class.java.name, intent.component?.className)
        // setup runs create, start, resume and visible, so the countdown is laid out before the
        // first assertion; the controller is recorded for teardown.
        return Robolectric.buildActivity(ExamDate::class.java, intent).setup().also { opened += it }.get()
    }

    /** Turns wheel [i] of a date or time picker to [value], as a finger would. */
    private fun turn(picker: ViewGroup, i: Int, value: Int) {
        // Index i picks the wheel: year, month and day in the date picker, then hour and minute in
        // the time picker, as the calls below pass them.
        val wheel = picker.getChildAt(i) as NumberPicker
        val old = wheel.value
        wheel.value = value
        // Assigning value does not fire a NumberPicker's listener, so the listener captured by the
        // shadow is called by hand with the old and new values, as a scroll would call it.
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
    }

    private fun text(exam: ExamDate, id: Int) = exam.findViewById<TextView>(id).text.toString()

    private fun timer(exam: ExamDate) = exam.findViewById<View>(R.id.li_timer).visibility

    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Writes the exam time straight into prefs in the month-unpadded pattern, skipping the dialog,
     * so ExamDate shows a countdown as soon as it opens.
     */
    private fun storeExamIn(millis: Long) =
        prefs.edit().putString("data", SimpleDateFormat("yyyy-M-dd HH:mm:ss").format(Date(now() + millis))).commit()

    /** The clock as ExamDate reads it: whole seconds. */
    private fun now() = System.currentTimeMillis() / 1000 * 1000

    /** Opens DialogDate from btn_data; notifications are allowed so the permission check passes at once. */
    private fun dateDialog(exam: ExamDate): Dialog {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(exam, R.id.btn_data)
        return dialog()
    }

    @Test
    fun examDateIsPickedAsJalaliDayThenTimeAndSetsTwoAlarms() {
        val exam = examDate()
        assertEquals(View.GONE, timer(exam))
        val dialog = dateDialog(exam)
        val date = dialog.findViewById<ViewGroup>(R.id.picker)
        val time = dialog.findViewById<ViewGroup>(R.id.picker_start)

        // Confirming before any wheel is turned is refused with a toast and the time step stays
        // hidden.
        tap(dialog, R.id.txt_yes)
        assertEquals("تاریخ آزمون را انتخاب کنید", toast())
        assertEquals(View.GONE, time.visibility)
        for (i in 0..2) turn(date, i, jalali[i])
        tap(dialog, R.id.txt_yes)
        assertEquals(View.GONE, date.visibility)
        assertEquals(View.VISIBLE, time.visibility)

        tap(dialog, R.id.txt_yes)
        assertEquals("زمان آزمون را انتخاب کنید", toast())
        // The minute is set once to 45. Hours 6 and 14 are both refused and nothing is stored,
        // while 13 is accepted, so 13:45 lies inside the allowed span and 14:45 lies past it.
        turn(time, 1, 45)
        for (hour in listOf(6, 14)) {
            turn(time, 0, hour)
            tap(dialog, R.id.txt_yes)
            assertEquals("زمان انتخابی شما باید بین 7 صبح تا 2 بعدازظهر باشه", toast())
            assertTrue(dialog.isShowing)
        }
        assertNull(prefs.getString("data", null))
        turn(time, 0, 13)
        tap(dialog, R.id.txt_yes)
        assertFalse(dialog.isShowing)

        // What is stored is the Gregorian date of the picked Jalali day, with two-digit month and
        // day, the picked 13:45, and seconds at 00.
        val stored = "%d-%02d-%02d 13:45:00".format(gregorian[0], gregorian[1], gregorian[2])
        assertEquals(stored, prefs.getString("data", null))
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stored)!!.time
        assertEquals(View.VISIBLE, timer(exam))
        // The day field is the floor of the remaining milliseconds over one day; for example, 40
        // days and 15 hours left shows 40.
        assertEquals(((at - now()) / day).toString(), text(exam, R.id.txt_day))

        // No alarm exists right after the dialog closes. They appear only after a second of
        // main-looper time, so they are set by a delayed post.
        assertTrue(alarms().scheduledAlarms.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One alarm is two days before the exam and one a day after it. Comparing them as a set
        // ignores the order they were scheduled in.
        assertEquals(setOf(at - 2 * day, at + day), alarms().scheduledAlarms.map { it.triggerAtMs }.toSet())
    }

    @Test
    fun theAlarmsPostTheRemindersAndTheAnswerOneOpensTheAnswerDialog() {
        val dialog = dateDialog(examDate())
        for (i in 0..2) turn(dialog.findViewById(R.id.picker), i, jalali[i])
        tap(dialog, R.id.txt_yes)
        turn(dialog.findViewById(R.id.picker_start), 0, 9)
        tap(dialog, R.id.txt_yes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Fires each alarm's PendingIntent directly instead of advancing the alarm clock, then
        // idles so the receivers post their notifications.
        alarms().scheduledAlarms.forEach { it.operation!!.send() }
        idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .associateBy { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        assertEquals(setOf("روز شمار آزمون", "نتیجه آزمون"), posted.keys)
        val reminder = posted.getValue("روز شمار آزمون")
        assertEquals(twoDays, reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNull(reminder.contentIntent)

        val answer = posted.getValue("نتیجه آزمون")
        assertEquals("آیا در آزمون قبول شدید؟", answer.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent wraps, so its target and "type" extra are
        // read without sending it.
        val tapped = shadowOf(answer.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        assertEquals("answer", tapped.getStringExtra("type"))
        Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        assertTrue(dialog().isShowing)
        assertNotNull(dialog().findViewById<View>(R.id.txt_yes))
        // With no store app on the device, yes still stores the flag and the app goes on.
        shadowOf(app).checkActivities(true)
        tap(dialog(), R.id.txt_yes)
        assertTrue(prefs.getBoolean("rate", false))
    }

    @Test
    fun countdownSplitsTheTimeLeftAndNamesTheDaysLeft() {
        val messages = mapOf(
            0 to "تبریک روز آزمون فرا رسیده است",
            1 to "تا شروع آزمون فقط 1 روز دیگر زمان باقی مانده است",
            5 to twoDays,
        )
        for ((days, message) in messages) {
            // Each case adds 3 h 30 min to whole days, so hours read 3 and days stay exact. The 30
            // minutes of margin keep a second's delay from changing either value.
            storeExamIn(days * day + 3 * 3_600_000L + 30 * 60_000L)
            val exam = examDate()
            assertEquals(View.VISIBLE, timer(exam))
            assertEquals("$days", text(exam, R.id.txt_day))
            assertEquals("3", text(exam, R.id.txt_hour))
            // message_notif is the text ExamDate chose for the days left. Five days gives the same
            // text as the two-day reminder, so among these cases only 0 and 1 have their own
            // wording.
            assertEquals(message, exam.message_notif)
        }
    }

    @Test
    fun aTickAtZeroSecondsBorrowsFromTheSmallestFieldThatHasTime() {
        storeExamIn(3 * day)
        val exam = examDate()
        // Lets the first real tick run before the fields are overwritten by hand.
        idle()
        val looper = shadowOf(Looper.getMainLooper())
        fun tick(d: Long, h: Long, m: Long, s: Long): List<String> {
            exam.day = d; exam.hour = h; exam.min = m; exam.sec = s
            // Waits for the timer thread to post its next tick, then runs it.
            val end = System.currentTimeMillis() + 1500
            // Polls for up to 1.5 s because the tick is posted from another thread about once a
            // second, and the main looper stays idle until it arrives.
            while (looper.isIdle && System.currentTimeMillis() < end) Thread.sleep(5)
            idle()
            return listOf(R.id.txt_day, R.id.txt_hour, R.id.txt_min, R.id.txt_sec).map { text(exam, it) }
        }
        // 0 s is shown for its second; the borrow comes on the tick after it.
        assertEquals(listOf("3", "2", "5", "0"), tick(3, 2, 5, 0))
        // Borrow trace: with sec at -1, a minute is taken, so 5 min becomes 4:59. With min also 0,
        // an hour goes, so 2 h 0 min becomes 1:59:59. With hour 0 too, a day goes, so 1 d becomes
        // 0 d 23:59:59.
        assertEquals(listOf("3", "2", "4", "59"), tick(3, 2, 5, -1))
        assertEquals(listOf("3", "1", "59", "59"), tick(3, 2, 0, -1))
        assertEquals(listOf("0", "23", "59", "59"), tick(1, 0, 0, -1))
    }

    @Test
    fun calenderDateStoresThePickedJalaliDayAndShowsTheCountdown() {
        val exam = examDate()
        // CalenderDate is called directly, bypassing btn_data and its permission check, and shows
        // a stock AlertDialog whose content view holds the three wheels.
        exam.CalenderDate()
        val picker = dialog() as AlertDialog
        for (i in 0..2) turn(shadowOf(picker).view as ViewGroup, i, jalali[i])
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))

        val stored = prefs.getString("data", "")!!
        // Only the date part before the space is compared; here month and day are expected
        // unpadded.
        assertTrue(stored, stored.startsWith("${gregorian[0]}-${gregorian[1]}-${gregorian[2]} "))
        assertEquals(View.VISIBLE, timer(exam))
        // The exam is at the clock time of the pick; a second or a DST hour may pass in between.
        val days = (SimpleDateFormat("yyyy-M-dd HH:mm:ss").parse(stored)!!.time - now() + 3_600_000L) / day
        assertTrue(text(exam, R.id.txt_day), text(exam, R.id.txt_day) in setOf("$days", "${days - 1}"))
    }
}
