/*
 * Shows the questions the user has saved as favorites, one at a time, with the correct option
 * marked green, and lets the user step through them or remove them. On create, the activity reads
 * the favorite ids from DatabaseHelper into array_info. The field count holds the index of the id
 * on screen. The previous and next buttons move count and call SetQuestion, which loads that
 * record and fills the views. The favorite icon deletes the current id from the database and from
 * array_info, then moves count back if the list end was removed.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.database.DatabaseHelper
import com.solrino.regulations.model.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class Favorits : AppCompatActivity() {

    lateinit var img_favorit: ImageView
    lateinit var txt_title: TextView
    lateinit var txt_count: TextView

    lateinit var img_pic_1: ImageView
    lateinit var img_pic_2: ImageView
    lateinit var img_pic_3: ImageView
    lateinit var img_pic_4: ImageView
    lateinit var li_pic: LinearLayout
    lateinit var li_fav: LinearLayout

    lateinit var txt_no: TextView
    lateinit var img_pic: ImageView
    lateinit var btn_answer_1: TextView
    lateinit var btn_answer_2: TextView
    lateinit var btn_answer_3: TextView
    lateinit var btn_answer_4: TextView
    lateinit var txt_question: TextView
    lateinit var img_back: ImageView
    lateinit var btn_perv: Button
    lateinit var btn_next: Button
    /**
     * Index into array_info of the favorite on screen; it starts at 0, so the first favorite is
     * shown first.
     */
    var count = 0
    /**
     * Holds favorite ids in the order allFavorit returns them. It is assigned only when
     * favoritCount is above zero.
     */
    lateinit var array_info: ArrayList<Int>
    lateinit var prefs: Prefs
    lateinit var databaseHelper: DatabaseHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorits)

        prefs = Prefs()
        prefs.Main(this)

        databaseHelper = DatabaseHelper(this)

        txt_title = findViewById(R.id.txt_title)
        txt_count = findViewById(R.id.txt_count)

        btn_perv = findViewById(R.id.btn_perv)
        // The list starts at index 0, so there is no earlier question to go back to.
        btn_perv.isEnabled = false
        btn_perv.setOnClickListener {
            count--
            SetQuestion(array_info[count])

            if (count == 0)
                btn_perv.isEnabled = false

            btn_next.isEnabled = true
        }

        btn_next = findViewById(R.id.btn_next)
        btn_next.setOnClickListener {
            count++
            SetQuestion(array_info[count])

            // Example: with 3 ids, moving to count 2 gives 2 >= 2, so next is disabled on the last
            // question.
            if (count >= array_info.size - 1)
                btn_next.isEnabled = false

            btn_perv.isEnabled = true
        }

        txt_no = findViewById(R.id.txt_no)
        txt_no.visibility = View.INVISIBLE

        li_fav = findViewById(R.id.li_fav)
        li_fav.visibility = View.INVISIBLE

        li_pic = findViewById(R.id.li_pic)

        img_pic_1 = findViewById(R.id.img_pic_1)
        img_pic_2 = findViewById(R.id.img_pic_2)
        img_pic_3 = findViewById(R.id.img_pic_3)
        img_pic_4 = findViewById(R.id.img_pic_4)


        img_favorit = findViewById(R.id.img_favorit)
        img_favorit.setOnClickListener {
            // The id is removed from the database and from array_info at the same index, so the
            // list matches the stored favorites.
            databaseHelper.deleteFavorit(array_info[count])

            array_info.removeAt(count)

            // If the removed id was the last one, step back. Example: size 3 and count 2; removal
            // leaves size 2, and 2 >= 2 sets count to 1. If the only id is removed, count becomes
            // -1, which selects the empty state below.
            if (count >= array_info.size)
                count--

            if (count < 0) {
                li_fav.visibility = View.INVISIBLE
                txt_no.visibility = View.VISIBLE
                img_favorit.visibility = View.GONE
            } else
                SetQuestion(array_info[count])

            // When one favorite remains, there is nothing to navigate between, so both buttons are
            // hidden rather than disabled.
            if (array_info.size == 1) {
                btn_next.visibility = View.GONE
                btn_perv.visibility = View.GONE
            }

            if (count >= array_info.size - 1)
                btn_next.isEnabled = false

            Toast.makeText(
                App.context,
                "حذف شد",
                Toast.LENGTH_SHORT
            ).show()
        }

        img_pic = findViewById(R.id.img_pic)

        btn_answer_1 = findViewById(R.id.btn_answer_1)
        btn_answer_1.setOnClickListener {

        }

        btn_answer_2 = findViewById(R.id.btn_answer_2)
        btn_answer_2.setOnClickListener {

        }

        btn_answer_3 = findViewById(R.id.btn_answer_3)
        btn_answer_3.setOnClickListener {

        }

        btn_answer_4 = findViewById(R.id.btn_answer_4)
        btn_answer_4.setOnClickListener {

        }

        txt_question = findViewById(R.id.txt_question)

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }

        // The list view is only made visible when favorites exist. Otherwise the "no favorites"
        // text shows and the delete icon is hidden.
        if (databaseHelper.favoritCount > 0) {
            li_fav.visibility = View.VISIBLE

            val favoritInfos = databaseHelper.allFavorit
            array_info = ArrayList()
            for (i in favoritInfos.indices) {
                array_info.add(favoritInfos[i].id)
            }

            if (array_info.size == 1) {
                btn_next.visibility = View.GONE
                btn_perv.visibility = View.GONE
            }

            SetQuestion(array_info[count])
        } else {
            txt_no.visibility = View.VISIBLE
            img_favorit.visibility = View.GONE
        }
    }

    /**
     * Loads the favorite with this id and fills the title, question, options and pictures. The
     * backgrounds are reset to white first so a green highlight from the previous question does
     * not remain. Only the first option whose text equals the stored answer turns green; if none
     * match, none is highlighted.
     */
    fun SetQuestion(id: Int) {
        btn_answer_1.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_2.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_3.setBackgroundResource(R.drawable.back_btn_white)
        btn_answer_4.setBackgroundResource(R.drawable.back_btn_white)

        val info = databaseHelper.getFav(id)

        txt_title.text = "آزمون شماره: ${info.testId}"
        txt_count.text = "سوال شماره: ${info.count}"

        txt_question.text = info.title
        btn_answer_1.text = info.question1
        btn_answer_2.text = info.question2
        btn_answer_3.text = info.question3
        btn_answer_4.text = info.question4

        val answer = info.answer
        if (answer == info.question1) {
            btn_answer_1.setBackgroundResource(R.drawable.back_btn_green)
        } else if (answer == info.question2) {
            btn_answer_2.setBackgroundResource(R.drawable.back_btn_green)
        } else if (answer == info.question3) {
            btn_answer_3.setBackgroundResource(R.drawable.back_btn_green)
        } else if (answer == info.question4) {
            btn_answer_4.setBackgroundResource(R.drawable.back_btn_green)
        }


        // Type "p" shows one picture and "p4" shows four. Any other type hides both picture areas.
        // The pic fields are parsed as integers and passed to Glide, and Integer.parseInt throws
        // NumberFormatException if the text is not a decimal number.
        if (info.type == "p") {
            img_pic.visibility = View.VISIBLE
            Glide.with(this).load(Integer.parseInt(info.pic1)).into(img_pic)
        } else
            img_pic.visibility = View.GONE

        if (info.type == "p4") {
            li_pic.visibility = View.VISIBLE
            Glide.with(this).load(Integer.parseInt(info.pic1)).into(img_pic_1)
            Glide.with(this).load(Integer.parseInt(info.pic2)).into(img_pic_2)
            Glide.with(this).load(Integer.parseInt(info.pic3)).into(img_pic_3)
            Glide.with(this).load(Integer.parseInt(info.pic4)).into(img_pic_4)

        } else
            li_pic.visibility = View.GONE

    }

    /**
     * Wraps the base context with ViewPump so view inflation for this activity goes through
     * ViewPump. The !! throws if the context passed in is null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
