/*
 * Shows one quiz's questions one at a time, with the correct option painted green and, when
 * preferences hold a recorded wrong answer for that question, that option painted red. onCreate
 * reads the quiz id and title from the intent, loads the raw resource named after the id, splits
 * it on colons into questions and shows the first one. The next button advances the shared
 * zero-based count and calls SetQuestion again until the list runs out. SetQuestion splits each
 * question on commas, fills the four option buttons, shuffling them through RandomCount (which
 * shares array_count with it), and shows an optional explanation and pictures.
 */
package com.solrino.regulations.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.dialog.DialogRate
import com.solrino.regulations.model.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import java.util.Random

class AnswerSheet : AppCompatActivity() {
    lateinit var txt_title: TextView
    lateinit var txt_question: TextView
    lateinit var btn_answer_1: TextView
    lateinit var btn_answer_2: TextView
    lateinit var btn_answer_3: TextView
    lateinit var btn_answer_4: TextView
    lateinit var btn_answer: TextView
    lateinit var btn_next: TextView
    lateinit var img_pic: ImageView
    lateinit var img_back: ImageView
    lateinit var img_pic_1: ImageView
    lateinit var img_pic_2: ImageView
    lateinit var img_pic_3: ImageView
    lateinit var img_pic_4: ImageView
    lateinit var txt_count: TextView
    var name = ""
    lateinit var array_question: ArrayList<String>
    /**
     * Option indices (1 to 4) already handed out by RandomCount for the current question;
     * SetQuestion resets it before each shuffle.
     */
    lateinit var array_count: ArrayList<Int>
    /**
     * Order matters: position i-1 receives the picture with suffix _i.
     */
    lateinit var array_pic: ArrayList<ImageView>
    /**
     * Text of the correct option, matched against button text rather than button position.
     */
    var answer = ""
    lateinit var prefs: Prefs
    lateinit var li_pic: LinearLayout
    /**
     * Zero-based question position; the label and the Prefs keys use count + 1.
     */
    var count = 0
    /**
     * Selects the raw file and drawable names, and whether the fixed-answer table in SetQuestion
     * applies.
     */
    var id = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_sheet)
        prefs = Prefs()
        prefs.Main(this)
        // Throws if the activity is started without extras.
        val extras = intent.extras!!
        name = extras.getString("name").toString()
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
        txt_count = findViewById(R.id.txt_count)
        img_pic = findViewById(R.id.img_pic)
        btn_answer_1 = findViewById(R.id.btn_answer_1)
        btn_answer_2 = findViewById(R.id.btn_answer_2)
        btn_answer_3 = findViewById(R.id.btn_answer_3)
        btn_answer_4 = findViewById(R.id.btn_answer_4)
        btn_answer = findViewById(R.id.btn_answer)
        btn_next = findViewById(R.id.btn_next)
        btn_next.setOnClickListener {
            // count is increased before the check, so once it equals the list size the activity
            // finishes instead of indexing past the end.
            count++
            if (count < array_question.size) {
                SetQuestion()
            } else {
                finish()
            }
        }
        txt_question = findViewById(R.id.txt_question)
        txt_title = findViewById(R.id.txt_title)
        txt_title.text = name
        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener { finish() }
        array_question = ArrayList()
        val rawId = resources.getIdentifier(
            "azmon_$id",
            "raw", packageName
        )
        try {
            val ins = resources.openRawResource(rawId)
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            ins.close()
            val text = String(buffer, Charsets.UTF_8)
            // Each colon-separated chunk is one question whose fields are later split on commas.
            array_question.addAll(text.split(":"))
            // Runs only if the resource was read; on IOException nothing is shown.
            SetQuestion()
        } catch (e: IOException) {
        }

        // App.rate is cleared here so the rating prompt is considered once per setting, and it is
        // skipped when prefs.GetRate() is already true.
        if (App.rate) {
            App.rate = false
            if (!prefs.GetRate()) {
                val dialogRate = DialogRate()
                dialogRate.RateDialog(this, prefs, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun SetQuestion() {
        // Views are reused between questions, so the explanation and all four backgrounds are
        // reset first.
        btn_answer.visibility = View.GONE
        btn_answer_1.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_2.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_3.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_4.setBackgroundResource(R.drawable.back_btn_white)
        txt_count.text = "سوال شماره: " + (count + 1)
        // Fields: 0 is the question, 1 to 4 the options, an optional 5 the explanation, and a
        // final "p" or "p4" marks pictures.
        val str = array_question[count].split(",")
        txt_question.text = str[0]
        array_count = ArrayList()
        // For these ids, the listed positions keep options in file order with a fixed answer
        // index; every other question shuffles and takes str[1] as the answer.
        if (id == 1 || id == 13 || id == 16 || id == 17 || id == 19 || id == 20 || id == 23) {
            btn_answer_1.text = str[1]
            btn_answer_2.text = str[2]
            btn_answer_3.text = str[3]
            btn_answer_4.text = str[4]
            var random = true
            // Example: id 13 at count 28 (question 29) sets answer to str[4] and keeps file order,
            // so button 4 turns green.
            if (count == 14 && id == 1) {
                answer = str[1]
                random = false
            }
            if (count == 28 && id == 13) {
                answer = str[4]
                random = false
            }
            if (count == 25 && id == 16) {
                answer = str[3]
                random = false
            }
            if (count == 7 && id == 17) {
                answer = str[4]
                random = false
            }
            if (count == 24 && id == 19) {
                answer = str[1]
                random = false
            }
            if (count == 27 && id == 19) {
                answer = str[2]
                random = false
            }
            if (count == 24 && id == 20) {
                answer = str[2]
                random = false
            }
            if (count == 29 && id == 23) {
                answer = str[3]
                random = false
            }
            if (random) {
                answer = str[1]
                // Each call returns an index not yet used, so four calls form a permutation; with
                // 3, 1, 4, 2, the correct str[1] lands on button 2.
                btn_answer_1.text = str[RandomCount(1, 4)]
                btn_answer_2.text = str[RandomCount(1, 4)]
                btn_answer_3.text = str[RandomCount(1, 4)]
                btn_answer_4.text = str[RandomCount(1, 4)]
            }
        } else {
            answer = str[1]
            btn_answer_1.text = str[RandomCount(1, 4)]
            btn_answer_2.text = str[RandomCount(1, 4)]
            btn_answer_3.text = str[RandomCount(1, 4)]
            btn_answer_4.text = str[RandomCount(1, 4)]
        }
        // Only the first button whose text equals answer is painted, so duplicate option texts
        // mark just the earlier one.
        if (btn_answer_1.text.toString() == answer) {
            btn_answer_1.setBackgroundResource(R.drawable.back_btn_green)
        } else if (btn_answer_2.text.toString() == answer) {
            btn_answer_2.setBackgroundResource(R.drawable.back_btn_green)
        } else if (btn_answer_3.text.toString() == answer) {
            btn_answer_3.setBackgroundResource(R.drawable.back_btn_green)
        } else if (btn_answer_4.text.toString() == answer) {
            btn_answer_4.setBackgroundResource(R.drawable.back_btn_green)
        }
        // Painted after the green pass, so a red match on the same button replaces the green.
        if (!prefs.GetAzmonAnswer(id, count + 1)) {
            val str_answer = prefs.GetAnswerFalse(id, count + 1)
            if (btn_answer_1.text.toString() == str_answer) {
                btn_answer_1.setBackgroundResource(R.drawable.back_btn_red)
            } else if (btn_answer_2.text.toString() == str_answer) {
                btn_answer_2.setBackgroundResource(R.drawable.back_btn_red)
            } else if (btn_answer_3.text.toString() == str_answer) {
                btn_answer_3.setBackgroundResource(R.drawable.back_btn_red)
            } else if (btn_answer_4.text.toString() == str_answer) {
                btn_answer_4.setBackgroundResource(R.drawable.back_btn_red)
            }
        }
        // Field 5 is treated as an explanation only when it is not a picture marker.
        if (str.size > 5 && str[5] != "p" && str[5] != "p4") {
            btn_answer.text = str[5]
            btn_answer.visibility = View.VISIBLE
        }
        // Example: id 3 at count 4 loads drawable "azmon_3_5"; a name with no matching resource
        // gives id 0.
        if (str[str.size - 1] == "p") {
            img_pic.visibility = View.VISIBLE
            val picId = resources.getIdentifier(
                "azmon_" + id + "_" + (count + 1),
                "drawable", packageName
            )
            Glide.with(this).load(picId).into(img_pic)
        } else img_pic.visibility = View.GONE
        // Loads "azmon_<id>_<n>_1" to "_4" into the four image views in order.
        if (str[str.size - 1] == "p4") {
            li_pic.visibility = View.VISIBLE
            for (i in 1..4) {
                val picId = resources.getIdentifier(
                    "azmon_" + id + "_" + (count + 1) + "_" + i,
                    "drawable", packageName
                )
                Glide.with(this).load(picId).into(array_pic[i - 1])
            }
        } else li_pic.visibility = View.GONE
        // Relabels the next button on the last question; its next click finishes the activity.
        if (count >= array_question.size - 1) {
            btn_next.text = "پایان"
        }
    }

    /**
     * nextInt(max) + min yields min to min + max - 1, so (1, 4) gives 1 to 4; it redraws until an
     * unused index appears, so more than four calls per reset would never return.
     */
    fun RandomCount(min: Int, max: Int): Int {
        val r = Random()
        var i = r.nextInt(max) + min
        while (array_count.contains(i)) {
            i = r.nextInt(max) + min
        }
        array_count.add(i)
        return i
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
