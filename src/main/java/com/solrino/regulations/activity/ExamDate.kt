/*
 * Counts down to an exam date the user picks and schedules two notifications around it. A button
 * opens DialogDate, behind the notification permission on API 33 and later. CalenderDate's
 * listener stores the chosen date in Prefs as a "yyyy-M-dd HH:mm:ss" string and calls SetDate.
 * SetDate splits the time left into the day, hour, min and sec fields and starts TimerAzmon, which
 * counts those fields down once a second. One second later the listener runs SetAlarm, which reads
 * time_notif, timer_answer and message_notif as SetDate left them and registers two exact alarms
 * that broadcast to NotificationShow.
 */
package com.solrino.regulations.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrino.regulations.R
import com.solrino.regulations.dialog.DialogDate
import com.solrino.regulations.model.NotificationShow
import com.solrino.regulations.model.messageExtra
import com.solrino.regulations.model.notificationId
import com.solrino.regulations.model.Prefs
import com.solrino.regulations.model.titleExtra
import com.solrino.regulations.model.typeExtra
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import saman.zamani.persiandate.PersianDate

class ExamDate : AppCompatActivity() {
    lateinit var prefs: Prefs
    lateinit var img_back: ImageView
    lateinit var txt_sec: TextView
    lateinit var txt_min: TextView
    lateinit var txt_hour: TextView
    lateinit var txt_day: TextView
    lateinit var btn_data: Button
    lateinit var li_timer: LinearLayout
    lateinit var timer: Timer
    var timer_answer: Long = 0
    /**
     * Epoch milliseconds for the two alarms, filled in by SetDate.
     */
    var time_notif: Long = 0
    var day: Long = 0
    var sec: Long = 0
    var min: Long = 0
    /**
     * Countdown fields: SetDate sets them and the timer task changes them in place every second.
     */
    var hour: Long = 0
    /**
     * timer is lateinit and only assigned in TimerAzmon, so every cancel checks this flag first.
     */
    var active_timer: Boolean = false
    var message_notif: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_exam_date)

        prefs = Prefs()
        prefs.Main(this@ExamDate)

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener { finish() }

        txt_day = findViewById(R.id.txt_day)
        txt_hour = findViewById(R.id.txt_hour)
        txt_sec = findViewById(R.id.txt_sec)
        txt_min = findViewById(R.id.txt_min)
        li_timer = findViewById(R.id.li_timer)
        // Stays hidden until SetDate finds a stored date.
        li_timer.visibility = View.GONE

        btn_data = findViewById(R.id.btn_data)
        btn_data.setOnClickListener {
            // On API 33 and later the dialog opens only from onGranted, so if the permission is
            // denied nothing opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionHandler: PermissionHandler = object : PermissionHandler() {
                    override fun onGranted() {
                        val dialog_date = DialogDate()
                        dialog_date.DateDialog(this@ExamDate)
                    }
                }
                Permissions.check(this@ExamDate,  android.Manifest.permission.POST_NOTIFICATIONS,null, permissionHandler)
            } else {
                val dialog_date = DialogDate()
                dialog_date.DateDialog(this@ExamDate)
            }
        }

        // Restores the countdown for a date saved on an earlier visit.
        SetDate()
    }

    fun SetDate() {
        if ("null" != prefs.GetDate()) {
            val format = SimpleDateFormat("yyyy-M-dd HH:mm:ss")
            // Today is formatted and parsed back through the same pattern, which drops
            // milliseconds, so the difference is in whole seconds.
            val today = SimpleDateFormat("yyyy-M-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val date_today: Date = format.parse(today)
            val date: Date = format.parse(prefs.GetDate())

            // The difference is negative once the stored moment has passed; Kotlin's / and % keep
            // that sign, so every field ends up zero or negative.
            var difference: Long = date.time - date_today.time
            val min_ms = 1000 * 60
            val hour_ms = 60 * min_ms
            val day_ms = 24 * hour_ms

            // The reminder fires two days before the exam and the result question one day after.
            // day_ms is 86,400,000 ms.
            time_notif = date.time - 2 * (day_ms)
            timer_answer = date.time + (day_ms)

            // Example: a difference of 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1
            // hour, then 61,000 ms gives 1 min and 1 sec.
            day = difference / day_ms
            difference %= day_ms

            // A day count of 1 picks the one-day text, 0 picks the exam-day text, and any other
            // count, negative ones included, gets the two-day text, which matches the reminder set
            // two days ahead.
            if (1 == day.toInt()) {
                message_notif = "تا شروع آزمون فقط 1 روز دیگر زمان باقی مانده است"
            } else if (0 == day.toInt()) {
                message_notif = "تبریک روز آزمون فرا رسیده است"
            } else {
                message_notif = "تا شروع آزمون فقط 2 روز دیگر زمان باقی مانده است"
            }

            hour = difference / hour_ms
            difference %= hour_ms

            min = difference / min_ms
            difference %= min_ms

            sec = difference / 1000

            li_timer.visibility = View.VISIBLE
            txt_sec.text = sec.toString()
            txt_min.text = min.toString()
            txt_hour.text = hour.toString()
            txt_day.text = day.toString()
            // Started last, after every field the timer reads has been set.
            TimerAzmon()
        }
    }

    fun CalenderDate() {
        val typeface = Typeface.createFromAsset(assets, "fonts/iransans_medium.ttf")
        val today = PersianDate()
        val picker = PersianDatePickerDialog(this@ExamDate)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setTodayButtonVisible(false)
            .setMinYear(1400)
            .setMaxYear(1500)
            .setMaxMonth(12)
            .setMaxDay(-3)
            .setInitDate(today.shYear, today.shMonth, today.shDay)
            .setActionTextColor(resources.getColor(R.color.purple_500))
            .setTypeFace(typeface)
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // The chosen day is combined with the current clock time, so a date picked at
                    // 14:30 counts down to 14:30 on that day.
                    var date_start = persianPickerDate.gregorianYear.toString() + "-" + persianPickerDate.gregorianMonth.toString() + "-" + persianPickerDate.gregorianDay.toString()
                    val current_time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                    date_start += " $current_time"
                    // Saved first, because SetDate reads the date back from prefs.
                    prefs.SetDate(date_start)
                    SetDate()

                    // SetAlarm reads time_notif, timer_answer and message_notif, which SetDate has
                    // just filled in. setExactAndAllowWhileIdle needs API 23, hence the M check.
                    Handler().postDelayed({
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            SetAlarm()
                        }
                    }, 1000)
                }

                override fun onDismissed() {}
            })
        picker.show()
    }

    /**
     * Request codes 1 and 2 keep the two PendingIntents separate. Picking a new date reschedules
     * both: an alarm set with an equal PendingIntent replaces the earlier one, and
     * FLAG_UPDATE_CURRENT swaps in the new extras.
     */
    fun SetAlarm() {
        val intent = Intent(applicationContext, NotificationShow::class.java)
        intent.putExtra(titleExtra, "روز شمار آزمون")
        intent.putExtra(messageExtra, message_notif)
        intent.putExtra(typeExtra, "main")
        intent.putExtra(notificationId, 1)
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // If time_notif is already past, as when the exam is less than two days away, AlarmManager
        // delivers the broadcast right away.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time_notif, pendingIntent)

        val intent_date = Intent(applicationContext, NotificationShow::class.java)
        intent_date.putExtra(titleExtra, "نتیجه آزمون")
        intent_date.putExtra(messageExtra, "آیا در آزمون قبول شدید؟")
        intent_date.putExtra(typeExtra, "answer")
        intent_date.putExtra(notificationId, 2)
        val pendingIntent_date = PendingIntent.getBroadcast(applicationContext, 2, intent_date, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timer_answer, pendingIntent_date)
    }

    fun TimerAzmon() {
        if (active_timer) {
            // Cancels any earlier timer so a second call to SetDate does not leave two tasks
            // counting down the same fields.
            timer.cancel()
        }
        active_timer = true
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread; the fields and views are changed only on
                // the UI thread.
                runOnUiThread {
                    // When the seconds run out, after 0 s has been shown for its second, one unit
                    // is borrowed from the smallest field that can give one. For example, 0 d 0 h
                    // 1 min 0 s becomes 59 s and 0 min on the next tick, and 1 d 0 h 0 min 0 s
                    // becomes 0 d 23 h 59 min 59 s. The timer stops and hides itself the second
                    // after every field reached zero.
                    if (sec < 0 && min > 0) {
                        sec = 59
                        min -= 1
                    } else if (sec < 0 && hour > 0) {
                        sec = 59
                        min = 59
                        hour -= 1
                    } else if (sec < 0 && day > 0) {
                        sec = 59
                        min = 59
                        hour = 23
                        day -= 1
                    } else if (sec < 0) {
                        timer.cancel()
                        li_timer.visibility = View.GONE
                    }
                    txt_sec.text = sec.toString()
                    txt_min.text = min.toString()
                    txt_hour.text = hour.toString()
                    txt_day.text = day.toString()
                    sec -= 1
                }
            }
        }, 1, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (active_timer) {
            // Stops the timer thread so it no longer posts updates to a destroyed activity.
            timer.cancel()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws if the framework passes null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
