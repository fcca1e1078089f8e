/*
 * Runs a timed multiple-choice quiz for the quiz set named by the "id" extra, reading its
 * questions from a raw resource and saving progress through Prefs. onCreate loads the question
 * records, restores the saved question index and remaining time, starts the one-second countdown
 * and shows the current question. Each answer tap goes through CheckAnswer, which records the
 * result, advances the index and, after 200 ms, either shows the next question or ends the quiz.
 * The countdown and CheckAnswer share min, sec, timer and date, and either one can end the quiz
 * and show the result dialog. onDestroy saves the remaining time so a later launch resumes from
 * it.
 */
package com.solrino.regulations.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.database.DatabaseHelper
import com.solrino.regulations.dialog.DialogResult
import com.solrino.regulations.model.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import saman.zamani.persiandate.PersianDate

class Test : AppCompatActivity() {
    var name = ""
    var date = ""
    var count = 0
    /**
     * Start values of 19 and 59 are stored as the full time only when onCreate resets a finished
     * set; after that, both are overwritten with the values read from Prefs.
     */
    var min = 20 - 1
    var sec = 60 - 1
    /**
     * Cleared by CheckAnswer so that taps during the 200 ms delay are ignored; SetQuestion sets it
     * again.
     */
    var active = true
    /**
     * Set only after TimerTest has created timer, so onDestroy reads the lateinit timer only once
     * it exists.
     */
    var active_timer = false
    lateinit var timer : Timer
    var id = 0
    /**
     * Drawable id of the single picture of a "p" question, stored with a favourite.
     */
    var resIDPic = 0

    lateinit var prefs : Prefs
    lateinit var databaseHelper : DatabaseHelper
    lateinit var img_back : ImageView
    lateinit var txt_title : TextView
    lateinit var txt_count : TextView
    lateinit var txt_question : TextView
    lateinit var btn_answer_1 : TextView
    lateinit var btn_answer_2 : TextView
    lateinit var btn_answer_3 : TextView
    lateinit var btn_answer_4 : TextView
    lateinit var img_pic : ImageView
    lateinit var img_pic_1 : ImageView
    lateinit var img_pic_2 : ImageView
    lateinit var img_pic_3 : ImageView
    lateinit var img_pic_4 : ImageView
    lateinit var li_pic : LinearLayout
    lateinit var array_pic : ArrayList<ImageView>
    /**
     * Drawable ids of the four pictures of a "p4" question, filled in by SetQuestion and read when
     * a favourite is saved.
     */
    lateinit var array_pic_id : ArrayList<Int>
    lateinit var img_favorit : ImageView
    lateinit var txt_time : TextView
    /**
     * Text of the correct option for the shown question; it is compared with the tapped button's
     * text.
     */
    var answer = ""
    /**
     * Database row id of the current question's favourite, kept so the heart can delete it.
     */
    var id_qu = 0
    var fav = false
    /**
     * Either "p", "p4" or empty for the shown question; it decides which picture ids insertFavorit
     * receives.
     */
    var type = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        prefs = Prefs()
        prefs.Main(this)
        databaseHelper = DatabaseHelper(this)

        val extras = intent.extras
        name = extras!!.getString("name").toString()
        id = extras.getInt("id")

        array_pic = ArrayList()
        li_pic = findViewById(R.id.li_pic)
        img_pic_1 = findViewById(R.id.img_pic_1)
        img_pic_2 = findViewById(R.id.img_pic_2)
        img_pic_3 = findViewById(R.id.img_pic_3)
        img_pic_4 = findViewById(R.id.img_pic_4)

        array_pic.add(img_pic_1)
        array_pic.add(img_pic_2)
        array_pic.add(img_pic_3)
        array_pic.add(img_pic_4)

        img_favorit = findViewById(R.id.img_favorit)
        // When the heart is off, the handler stores the question number count+1 with the options
        // in their shown order and the correct answer, then keeps the returned row id. For "p4"
        // questions it also stores the four picture ids; for any other question it stores resIDPic
        // and "0" for the other three. When the heart is on, it deletes that row.
        img_favorit.setOnClickListener {
            if (!fav) {
                fav = true
                img_favorit.setImageResource(R.drawable.heart_on)
                if (type == "p4") {
                    id_qu = databaseHelper.insertFavorit(id, (count + 1), txt_question.text.toString(), type, array_pic_id[0].toString(), array_pic_id[1].toString(), array_pic_id[2].toString(), array_pic_id[3].toString(), btn_answer_1.text.toString(), btn_answer_2.text.toString(), btn_answer_3.text.toString(), btn_answer_4.text.toString(), answer).toInt()
                } else {
                    id_qu = databaseHelper.insertFavorit(id, (count + 1), txt_question.text.toString(), type, resIDPic.toString(), "0", "0", "0", btn_answer_1.text.toString(), btn_answer_2.text.toString(), btn_answer_3.text.toString(), btn_answer_4.text.toString(), answer).toInt()
                }
                Toast.makeText(App.context, "سوال مورد نظر ذخیره شد", Toast.LENGTH_SHORT).show()
            } else {
                fav = false
                img_favorit.setImageResource(R.drawable.heart_off)
                databaseHelper.deleteFavorit(id_qu)
                Toast.makeText(App.context, "سوال مورد نظر حذف شد", Toast.LENGTH_SHORT).show()
            }
        }

        img_pic = findViewById(R.id.img_pic)
        txt_time = findViewById(R.id.txt_time)
        txt_count = findViewById(R.id.txt_count)
        btn_answer_1 = findViewById(R.id.btn_answer_1)
        // Each button greys itself and passes its own text, so an answer is judged by text and not
        // by position, which matters because the options are shuffled.
        btn_answer_1.setOnClickListener {
            if (active) {
                btn_answer_1.setBackgroundResource(R.drawable.back_btn_grey)
                CheckAnswer(btn_answer_1.text.toString())
            }
        }
        btn_answer_2 = findViewById(R.id.btn_answer_2)
        btn_answer_2.setOnClickListener {
            if (active) {
                btn_answer_2.setBackgroundResource(R.drawable.back_btn_grey)
                CheckAnswer(btn_answer_2.text.toString())
            }
        }
        btn_answer_3 = findViewById(R.id.btn_answer_3)
        btn_answer_3.setOnClickListener {
            if (active) {
                btn_answer_3.setBackgroundResource(R.drawable.back_btn_grey)
                CheckAnswer(btn_answer_3.text.toString())
            }
        }
        btn_answer_4 = findViewById(R.id.btn_answer_4)
        btn_answer_4.setOnClickListener {
            if (active) {
                btn_answer_4.setBackgroundResource(R.drawable.back_btn_grey)
                CheckAnswer(btn_answer_4.text.toString())
            }
        }

        txt_question = findViewById(R.id.txt_question)
        txt_title = findViewById(R.id.txt_title)
        txt_title.text = name

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener { finish() }

        // Zero-based index of the next unanswered question for this set.
        count = prefs.GetCount(id)
        array_question = ArrayList()
        // The resource name is built from id, so id 5 reads azmon_5. The file is read into one
        // buffer sized by available() and split on ":" into one record per question; an
        // IOException leaves the list empty.
        val rawId = resources.getIdentifier("azmon_$id", "raw", packageName)
        try {
            val ins = resources.openRawResource(rawId)
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            ins.close()
            val text = buffer.toString(charset("UTF-8"))
            val list = text.split(":")
            array_question.addAll(list)
        } catch (e: IOException) {}
        // A saved index at or past the end means the set was finished. Results, answers, count and
        // date are cleared, and the full 19:59 is stored.
        if (count >= array_question.size) {
            count = 0
            prefs.RemoveResult(id)
            prefs.RemoveAnswer(id)
            prefs.SetCount(id, count)
            prefs.SetTime(id, "")
            prefs.SetTimeAzmon(id, min, sec)
        }
        // This read happens after the reset, so a reset set reads back the time that was just
        // stored.
        min = prefs.GetTimeMin(id)
        sec = prefs.GetTimeSec(id)
        TimerTest()
        SetQuestion()
        // The Persian calendar date is formatted as year-month-day with no zero padding; it is
        // saved only when the quiz ends.
        val pd = PersianDate()
        val m = pd.shMonth
        val d = pd.shDay
        val y = pd.shYear
        date = "$y-$m-$d"
    }

    fun CheckAnswer(answer_user : String) {
        active = false
        // The result is recorded under the one-based question number. A wrong answer also stores
        // the text the user chose.
        if (answer_user == answer) {
            prefs.SetAzmonAnswer(id, count + 1, true)
            prefs.SetAnswerTrue(id)
        } else {
            prefs.SetAzmonAnswer(id, count + 1, false)
            prefs.SetAnswerFalse(id, count + 1, answer_user)
        }
        // The index is advanced and saved before the delay, so leaving now resumes at the next
        // question.
        count++
        prefs.SetCount(id, count)
        // For example, with 30 records, answering index 29 makes count 30. The timer then stops,
        // and the result and date are saved before the dialog opens.
        Handler().postDelayed({
            if (count < array_question.size) {
                SetQuestion()
            } else {
                timer.cancel()
                prefs.SetResult(id)
                prefs.SetTime(id, date)
                DialogResult().ResultDialog(prefs, this, id, name)
            }
        }, 200)
    }

    /**
     * Comma-separated records: the question text, then options list[1] to list[4], and optionally
     * a last field of "p" or "p4".
     */
    lateinit var array_question : ArrayList<String>
    /**
     * Option indices already drawn for the current question; it is emptied in each SetQuestion so
     * RandomCount yields four distinct ones.
     */
    lateinit var array_count : ArrayList<Int>
    @SuppressLint("SetTextI18n")
    fun SetQuestion() {
        active = true
        fav = false
        type = ""
        img_favorit.setImageResource(R.drawable.heart_off)
        btn_answer_1.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_2.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_3.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_4.setBackgroundResource(R.drawable.back_btn_white)
        txt_count.text = "سوال شماره: " + (count + 1).toString()
        val text = array_question[count]
        val list = text.split(",")
        txt_question.text = list[0]
        array_count = ArrayList()
        // For these sets, the options are first shown in file order; a question not caught below
        // is then shuffled like in every other set.
        if (id == 1 || id == 13 || id == 16 || id == 17 || id == 19 || id == 20 || id == 23) {
            btn_answer_1.text = list[1]
            btn_answer_2.text = list[2]
            btn_answer_3.text = list[3]
            btn_answer_4.text = list[4]
            // Some questions keep their options in fixed order with a specific correct option
            var ran = true
            if (count == 14) {
                if (id == 1) {
                    answer = list[1]
                    ran = false
                }
            }
            if (count == 28) {
                if (id == 13) {
                    answer = list[4]
                    ran = false
                }
            }
            if (count == 25) {
                if (id == 16) {
                    answer = list[3]
                    ran = false
                }
            }
            if (count == 7) {
                if (id == 17) {
                    answer = list[4]
                    ran = false
                }
            }
            if (count == 24) {
                if (id == 19) {
                    answer = list[1]
                    ran = false
                }
            }
            if (count == 27) {
                if (id == 19) {
                    answer = list[2]
                    ran = false
                }
            }
            if (count == 24) {
                if (id == 20) {
                    answer = list[2]
                    ran = false
                }
            }
            if (count == 29) {
                if (id == 23) {
                    answer = list[3]
                    ran = false
                }
            }
            // Here, as in the else branch, list[1] is the correct answer, and the buttons get
            // indices 1 to 4 in random order, each used once.
            if (ran) {
                answer = list[1]
                btn_answer_1.text = list[RandomCount(1, 4)]
                btn_answer_2.text = list[RandomCount(1, 4)]
                btn_answer_3.text = list[RandomCount(1, 4)]
                btn_answer_4.text = list[RandomCount(1, 4)]
            }
        } else {
            answer = list[1]
            btn_answer_1.text = list[RandomCount(1, 4)]
            btn_answer_2.text = list[RandomCount(1, 4)]
            btn_answer_3.text = list[RandomCount(1, 4)]
            btn_answer_4.text = list[RandomCount(1, 4)]
        }
        // A "p" record loads drawable azmon_<id>_<count+1>, for example azmon_3_5 for set 3,
        // question 5. A "p4" record loads azmon_3_5_1 to azmon_3_5_4 into the four image views.
        // Each view is hidden otherwise.
        if (list[list.size - 1] == "p") {
            type = "p"
            img_pic.visibility = View.VISIBLE
            resIDPic = resources.getIdentifier("azmon_" + id + "_" + (count + 1), "drawable", packageName)
            Glide.with(this).load(resIDPic).into(img_pic)
        } else {
            img_pic.visibility = View.GONE
        }
        if (list[list.size - 1] == "p4") {
            type = "p4"
            li_pic.visibility = View.VISIBLE
            array_pic_id = ArrayList()
            for (i in 1..4) {
                val picId = resources.getIdentifier("azmon_" + id + "_" + (count + 1) + "_" + i, "drawable", packageName)
                array_pic_id.add(picId)
                Glide.with(this).load(picId).into(array_pic[i - 1])
            }
        } else {
            li_pic.visibility = View.GONE
        }
        // If a favourite already exists for this set and question number, its row id and the heart
        // are restored, so the next tap deletes it.
        if (databaseHelper.getFavoritCount() > 0) {
            val favorit = databaseHelper.getFavTest(id, count + 1)
            if (favorit != null && favorit.testId == id && favorit.count == (count + 1)) {
                id_qu = favorit.id
                fav = true
                img_favorit.setImageResource(R.drawable.heart_on)
            }
        }
    }

    /**
     * nextInt(max) + min ranges from min to min+max-1, so (1, 4) gives 1 to 4. A value already in
     * array_count is redrawn recursively, and each accepted value is added to array_count.
     */
    fun RandomCount(
        min: Int,
        max: Int
    ): Int {
        val rand = Random()
        val randomNum = rand.nextInt(max) + min
        if (array_count.contains(randomNum)) {
            return RandomCount(min, max)
        }
        Log.e(App.logName, randomNum.toString())
        array_count.add(randomNum)
        return randomNum
    }

    fun TimerTest() {
        active_timer = true
        timer = Timer()
        // The first tick comes after 1 ms, then one every 1000 ms, on the Timer's own thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Each tick runs on the UI thread so min, sec and the views are only touched
                    // from there; when seconds run out a minute is borrowed, e.g. 3:0 becomes
                    // 2:60, which the decrement below turns into 2:59.
                    if (sec <= 0 && min > 0) {
                        sec = 60
                        min -= 1
                    } else if (sec <= 0 && min <= 0) {
                        // When time runs out, the quiz ends the same way CheckAnswer ends it after
                        // the last question, and the count is also stored as 30. onCreate resets a
                        // set whose saved count is at least its number of questions.
                        timer.cancel()
                        prefs.SetResult(id)
                        prefs.SetTime(id, date)
                        DialogResult().ResultDialog(prefs, this@Test, id, name)
                        prefs.SetCount(id, 30)
                    } else {
                        // Minutes are shown only while at least one remains, and seconds are not
                        // zero-padded, for example 2:5.
                        if (min > 0) {
                            txt_time.text = " زمان باقی مانده: $min:$sec "
                        } else {
                            txt_time.text = "زمان باقی مانده: $sec"
                        }
                    }
                    // Runs on every branch, including the borrow, so 2:59 is shown on the next
                    // tick.
                    sec -= 1
                }
            }
        }, 1, 1000)
    }

    /**
     * Cancels the countdown and saves min and sec, which onCreate reads back for the same id. The
     * saved sec has already been decremented past the last value shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (active_timer) {
            timer.cancel()
            prefs.SetTimeAzmon(id, min, sec)
        }
    }

    /**
     * The base context is wrapped with ViewPump so the views this activity inflates pass through
     * ViewPump.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
