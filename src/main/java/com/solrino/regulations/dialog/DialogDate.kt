/*
 * Runs a two-step exam date picker in one dialog: the Persian date picker fills date, year, month
 * and day, then the confirm button switches to an hour-minute picker whose changes fill hour and
 * min. These fields are shared state between the listeners, with time marking which step is
 * showing and the back arrow returning to the date step. On the final confirm the Jalali date is
 * converted to Gregorian, formatted by GetDate, stored through Prefs and handed back to ExamDate.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.activity.ExamDate
import com.solrino.regulations.model.Prefs
import com.github.lany192.picker.HourMinutePicker
import ir.smartlab.persiandatepicker.PersianDatePicker
import saman.zamani.persiandate.PersianDate

class DialogDate : AppCompatActivity() {
    var month: Int = 0
    var day: Int = 0
    var time: Boolean = false
    var year: Int = 0
    /**
     * hour and min stay "-" until the time picker reports a change, so the preset current time
     * alone does not count as a choice.
     */
    var hour = "-"
    var min = "-"
    var date = ""
    lateinit var dialog: Dialog

    lateinit var persianDate: PersianDate
    lateinit var prefs: Prefs

    /**
     * The activity passed in must be an ExamDate, because the final confirm casts it; any other
     * activity throws a ClassCastException there.
     */
    fun DateDialog(activity: Activity) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_data)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        persianDate = PersianDate()
        prefs = Prefs()
        prefs.Main(activity)

        val img_back = dialog.findViewById<ImageView>(R.id.img_back)
        img_back.visibility = View.INVISIBLE

        val txt_title = dialog.findViewById<TextView>(R.id.txt_title)
        val txt_data = dialog.findViewById<TextView>(R.id.txt_data)
        val picker = dialog.findViewById<PersianDatePicker>(R.id.picker)
        picker.setOnDateChangedListener { year, month, day ->
            date = "$year-${if(month < 10) "0$month" else month}-${if(day < 10) "0$day" else day}"
            this.year = year
            this.month = month
            this.day = day
            txt_data.text = "$date $hour:$min"
        }
        val picker_start = dialog.findViewById<HourMinutePicker>(R.id.picker_start)
        picker_start.visibility = View.GONE
        picker_start.setDividerThickness(1)
        picker_start.setDividerColor(activity.resources.getColor(R.color.black))
        picker_start.setTextColor(activity.resources.getColor(R.color.grey_8))
        picker_start.setSelectedTextColor(activity.resources.getColor(R.color.black))
        picker_start.setIs24HourView(true)
        picker_start.currentHour = persianDate.hour
        picker_start.currentMinute = persianDate.minute
        picker_start.setFormatter("%02d","%02d")
        picker_start.setOnChangedListener { _, hour, minute ->
            this.hour = hour.toString()
            min = minute.toString()
            txt_data.text = "$date $hour:$min"
        }

        val txt_no = dialog.findViewById<TextView>(R.id.txt_no)
        txt_no.setOnClickListener {
            dialog.dismiss()
        }

        // First press confirms the date and switches to the time picker; second press saves
        val txt_yes = dialog.findViewById<TextView>(R.id.txt_yes)
        txt_yes.setOnClickListener {
            if (time) {
                if(hour != "-" && min != "-"){
                    // The range is inclusive, so any minute within hour 13 passes while hour 14 is
                    // rejected with a toast.
                    if(hour.toInt() in 7..13) {
                        dialog.dismiss()
                        // The converted date comes back as an array read as year, month and day by
                        // index; seconds are fixed at 0.
                        val g = persianDate.jalali_to_gregorian(year,month,day)
                        val d = GetDate(g[0],g[1],g[2],hour.toInt(),min.toInt(),0)
                        prefs.SetDate(d)

                        (activity as ExamDate).SetDate()
                        // SetAlarm runs one second after SetDate and only on API 23 or newer.
                        Handler().postDelayed({
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity.SetAlarm()
                            }
                        }, 1000)
                    }else{
                        Toast.makeText(App.getContext(), "زمان انتخابی شما باید بین 7 صبح تا 2 بعدازظهر باشه", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(App.getContext(), "زمان آزمون را انتخاب کنید", Toast.LENGTH_SHORT).show()
                }
            } else {
                // An empty date means the picker has not reported a change yet, so the step does
                // not advance.
                if (date != "") {
                    picker.visibility = View.GONE
                    picker_start.visibility = View.VISIBLE
                    img_back.visibility = View.VISIBLE
                    txt_yes.text = "ثبت زمان آزمون"
                    txt_title.text = "زمان آزمون"
                    time = true
                }else{
                    Toast.makeText(App.getContext(), "تاریخ آزمون را انتخاب کنید", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Resets the dialog to the date step; the chosen date and time fields are kept.
        img_back.setOnClickListener {
            img_back.visibility = View.INVISIBLE
            picker.visibility = View.VISIBLE
            picker_start.visibility = View.GONE
            txt_yes.text = "ثبت تاریخ آزمون"
            txt_title.text = "تاریخ آزمون"
            time = false
        }

        val width = activity.resources.displayMetrics.widthPixels

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Zero-pads each part below 10 into "year-MM-dd HH:mm:ss"; for example 8 hours, 5 minutes and
     * 0 seconds give "08:05:00".
     */
    fun GetDate(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        min: Int,
        sec: Int
    ):String{
        val monthText = if(month < 10) "0$month" else month
        val dayText = if(day < 10) "0$day" else day
        val hourText = if(hour < 10) "0$hour" else hour
        val minuteText = if(min < 10) "0$min" else min
        val secondText = if(sec < 10) "0$sec" else sec

        return "$year-$monthText-$dayText $hourText:$minuteText:$secondText"
    }
}
