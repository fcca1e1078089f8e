/*
 * Lists stored test results with the newest first, or shows an empty-state message when none
 * exist. onCreate sets up Prefs with this activity before SetItem reads a comma-separated id list
 * from it. For each id, SetItem reads the stored time and correct-answer count. Each id becomes
 * one TestInfo row, which ResultAdapter shows in a vertical RecyclerView.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrino.regulations.R
import com.solrino.regulations.adapter.ResultAdapter
import com.solrino.regulations.model.Prefs
import com.solrino.regulations.model.TestInfo
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ResultAzmoon : AppCompatActivity() {
    lateinit var prefs: Prefs
    lateinit var re_main : RecyclerView
    lateinit var array_info : ArrayList<TestInfo>
    lateinit var img_back : ImageView
    lateinit var txt_no : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_azmoon)

        prefs = Prefs()
        prefs.Main(this)

        txt_no = findViewById(R.id.txt_no)
        // Starts hidden so it appears only when SetItem finds no stored results.
        txt_no.visibility = View.INVISIBLE

        re_main = findViewById(R.id.re_main)
        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }

        SetItem()
    }

    fun SetItem() {
        array_info = ArrayList()
        if (prefs.GetResult() != "") {
            // Each piece must parse as an Int; for the stored value "3,7,12" the loop runs from
            // index 2 down to 0 and builds rows for 12, 7, then 3.
            val ids = prefs.GetResult()!!.split(",")
            // newest results first
            for (i in ids.size - 1 downTo 0) {
                val info = TestInfo()
                info.id = ids[i].toInt()
                info.name = "آزمون شماره " + ids[i]
                info.data = prefs.GetTime(ids[i].toInt()).toString()

                val answer_true = prefs.GetAnswerTrue(ids[i].toInt())
                info.answer_true = "جواب های درست: " + answer_true
                // The wrong-answer count is 30 minus the correct count, so 27 correct gives 3
                // wrong.
                info.answer_false = "جواب های نادرست: " + (30 - answer_true)

                // A row counts as passed only when fewer than 5 answers are wrong: 26 correct
                // gives 4 wrong and passes, while 25 correct gives 5 wrong and does not.
                if ((30 - answer_true) < 5) {
                    info.win = true
                }

                array_info.add(info)
            }
            val manager = LinearLayoutManager(this)
            re_main.layoutManager = manager
            val adapter = ResultAdapter(this@ResultAzmoon, array_info)
            re_main.adapter = adapter

            // Scrolls one pixel down and then one pixel back, so the list ends where it started.
            re_main.smoothScrollBy(0, 1)
            re_main.smoothScrollBy(0, -1)
        } else {
            txt_no.visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
