/*
 * Shows four question rows that each open or close their answer text when tapped, plus a back
 * button that ends the activity. A row's open or closed state lives only in its answer view's
 * visibility. Each click handler reads that visibility to pick a direction, then sets the arrow
 * rotation and row background to match. The fourth answer can also be tapped to hand the link in
 * App.telegram to whichever app handles a view intent. ViewPump wraps the base context before any
 * layout is inflated.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrino.regulations.App
import com.solrino.regulations.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class Questions : AppCompatActivity() {
    lateinit var img_back : ImageView

    /**
     * Each numbered row, answer text and arrow form one set, and the handler for row n touches
     * only the views with the same number.
     */
    lateinit var li_qu_1 : LinearLayout
    lateinit var txt_answer_1 : TextView

    lateinit var li_qu_2 : LinearLayout
    lateinit var txt_answer_2 : TextView

    lateinit var li_qu_3 : LinearLayout
    lateinit var txt_answer_3 : TextView

    lateinit var li_qu_4 : LinearLayout
    lateinit var txt_answer_4 : TextView

    lateinit var img_arrow_1 : ImageView
    lateinit var img_arrow_2 : ImageView
    lateinit var img_arrow_3 : ImageView
    lateinit var img_arrow_4 : ImageView

    /**
     * Every view is looked up after setContentView, because findViewById finds nothing before the
     * layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question)

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }


        txt_answer_1 = findViewById(R.id.txt_answer_1)
        img_arrow_1 = findViewById(R.id.img_arrow_1)
        li_qu_1 = findViewById(R.id.li_qu_1)
        li_qu_1.setOnClickListener {
            // Only GONE counts as closed: if the layout started an answer as INVISIBLE, the first
            // tap would take the else branch and set it GONE instead of showing it.
            if (txt_answer_1.visibility == View.GONE){
                txt_answer_1.visibility = View.VISIBLE
                // The open state pairs -90 degrees with back_question_2 and the closed state pairs
                // 90 degrees with back_question, so the arrow turns 180 degrees on each tap.
                img_arrow_1.rotation = -90f
                li_qu_1.setBackgroundResource(R.drawable.back_question_2)
            } else {
                txt_answer_1.visibility = View.GONE
                img_arrow_1.rotation = 90f
                li_qu_1.setBackgroundResource(R.drawable.back_question)
            }
        }

        txt_answer_2 = findViewById(R.id.txt_answer_2)
        img_arrow_2 = findViewById(R.id.img_arrow_2)
        li_qu_2 = findViewById(R.id.li_qu_2)
        li_qu_2.setOnClickListener {
            if (txt_answer_2.visibility == View.GONE){
                txt_answer_2.visibility = View.VISIBLE
                img_arrow_2.rotation = -90f
                li_qu_2.setBackgroundResource(R.drawable.back_question_2)
            } else {
                txt_answer_2.visibility = View.GONE
                img_arrow_2.rotation = 90f
                li_qu_2.setBackgroundResource(R.drawable.back_question)
            }
        }

        txt_answer_3 = findViewById(R.id.txt_answer_3)
        img_arrow_3 = findViewById(R.id.img_arrow_3)
        li_qu_3 = findViewById(R.id.li_qu_3)
        li_qu_3.setOnClickListener {
            if (txt_answer_3.visibility == View.GONE){
                txt_answer_3.visibility = View.VISIBLE
                img_arrow_3.rotation = -90f
                li_qu_3.setBackgroundResource(R.drawable.back_question_2)
            } else {
                txt_answer_3.visibility = View.GONE
                img_arrow_3.rotation = 90f
                li_qu_3.setBackgroundResource(R.drawable.back_question)
            }
        }

        txt_answer_4 = findViewById(R.id.txt_answer_4)
        // This listener can fire only while the answer is shown, since a GONE view receives no
        // touches.
        txt_answer_4.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(App.telegram)
            startActivity(intent)
        }
        img_arrow_4 = findViewById(R.id.img_arrow_4)
        li_qu_4 = findViewById(R.id.li_qu_4)
        li_qu_4.setOnClickListener {
            if (txt_answer_4.visibility == View.GONE){
                txt_answer_4.visibility = View.VISIBLE
                img_arrow_4.rotation = -90f
                li_qu_4.setBackgroundResource(R.drawable.back_question_2)
            } else {
                txt_answer_4.visibility = View.GONE
                img_arrow_4.rotation = 90f
                li_qu_4.setBackgroundResource(R.drawable.back_question)
            }
        }
    }

    /**
     * The incoming context is wrapped here so that layout inflation in onCreate goes through
     * ViewPump.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
