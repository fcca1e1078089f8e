/*
 * Shows a three-page swipeable introduction in fullscreen immersive mode, then hands off to the
 * main screen. onCreate builds three parallel lists of drawables, titles and messages and zips
 * them into TestInfo items for IntroAdapter. It also wires the pager to a callback that moves the
 * highlighted dot across three indicator images. Tapping skip stores the intro flag through Prefs
 * and replaces this activity with MainActivity. Immersive flags are applied on create, on restart
 * and whenever the window regains focus.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.solrino.regulations.R
import com.solrino.regulations.adapter.IntroAdapter
import com.solrino.regulations.model.Prefs
import com.solrino.regulations.model.TestInfo
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class IntroPage : AppCompatActivity() {

    /**
     * Set up in onCreate before the skip listener that writes through it is attached.
     */
    lateinit var prefs : Prefs

    lateinit var img_dat_2 : ImageView
    lateinit var view_pager : ViewPager2
    lateinit var btnSkip : TextView
    lateinit var img_dat_3 : ImageView
    lateinit var img_dat_1 : ImageView

    /**
     * The three lists are parallel: index i of each describes page i, so they must keep matching
     * lengths for the loop below.
     */
    lateinit var array_pic : ArrayList<Int>
    lateinit var array_title : ArrayList<String>
    lateinit var array_message : ArrayList<String>
    lateinit var array_info : ArrayList<TestInfo>

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_intro_page)
        FullScreen()

        prefs = Prefs()
        prefs.Main(this)

        img_dat_1 = findViewById(R.id.img_dat_1)
        img_dat_2 = findViewById(R.id.img_dat_2)
        img_dat_3 = findViewById(R.id.img_dat_3)

        view_pager = findViewById(R.id.viewpager)
        btnSkip = findViewById(R.id.btn_skip)

        array_pic = ArrayList()
        array_pic.add(R.drawable.page1)
        array_pic.add(R.drawable.page2)
        array_pic.add(R.drawable.page3)

        array_title = ArrayList()
        array_title.add("خوش آمدید")
        array_title.add("سوالات اصلی ( لو رفته)")
        array_title.add("")

        array_message = ArrayList()
        array_message.add(
            "با داشتن این اپلیکیشن" +
                    "\nدر همون آزمون اول" +
                    "\nبدون حتی یک غلط قبول شو..."
        )
        array_message.add(
            "چون ما برگه\u200cهای لو رفته آزمون سراسری" +
                    "\nآیین نامه رو توی اپلیکیشن گذاشتیم" +
                    "\nپس فقط کافیه این برگه\u200cها رو یک بار بخونی تا..."
        )
        array_message.add(
            "بار اول بدون غلط و خواندن یک خط از کتاب آیین نامه قبول شی و گواهینامتو هر چه زودتر بگیری." +
                    "\nپس بزن بریم"
        )

        array_info = ArrayList()

        // The range 0..2 is inclusive, so each list needs at least three entries; for i = 1 the
        // item gets page2, the second title and the second message.
        for (i in 0..2) {
            val info = TestInfo()
            info.name = array_title[i]
            info.data = array_message[i]
            info.pic = array_pic[i]
            array_info.add(info)
        }

        view_pager.adapter = IntroAdapter(this, array_info)
        view_pager.clipToPadding = false
        view_pager.clipChildren = false
        // With a limit of 3, all three pages stay built, so swiping back does not bind them again.
        view_pager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning its overscroll off removes
        // the edge glow at the first and last page.
        view_pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // The callback property is initialized during construction, so it already exists here even
        // though it is declared further down.
        view_pager.registerOnPageChangeCallback(pageChangeCallback)

        btnSkip.setOnClickListener {
            SetMain()
        }
    }

    /**
     * finish() takes the intro off the back stack, so pressing Back in MainActivity does not come
     * back here.
     */
    fun SetMain() {
        prefs.SetIntro(true)
        startActivity(Intent(this@IntroPage, MainActivity::class.java))
        finish()
    }

    /**
     * Changing currentItem fires onPageSelected, which then updates the dots and the skip button.
     */
    fun SetPage(i : Int) {
        view_pager.currentItem = i
    }

    override fun attachBaseContext(newBase : Context?) {
        // The !! throws if a null context is passed in.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onRestart() {
        super.onRestart()
        // Leaving and returning to the activity can reset the system UI flags, so they are set
        // again here.
        FullScreen()
    }

    // Updates the page indicator dots and the skip button for the selected page
    private val pageChangeCallback : ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position : Int) {
                // This branches on currentItem rather than position, and any index above 1 falls
                // to the last branch; for example, page 2 highlights img_dat_3 and hides skip.
                if (view_pager.currentItem == 0) {
                    btnSkip.visibility = View.VISIBLE
                    img_dat_1.setImageResource(R.drawable.back_point)
                    img_dat_2.setImageResource(R.drawable.rectangle1805)
                    img_dat_3.setImageResource(R.drawable.rectangle1805)
                } else if (view_pager.currentItem == 1) {
                    // INVISIBLE keeps the button's space in the layout, so nearby views do not
                    // shift between pages.
                    btnSkip.visibility = View.INVISIBLE
                    img_dat_1.setImageResource(R.drawable.rectangle1805)
                    img_dat_2.setImageResource(R.drawable.back_point)
                    img_dat_3.setImageResource(R.drawable.rectangle1805)
                } else {
                    btnSkip.visibility = View.INVISIBLE
                    img_dat_1.setImageResource(R.drawable.rectangle1805)
                    img_dat_2.setImageResource(R.drawable.rectangle1805)
                    img_dat_3.setImageResource(R.drawable.back_point)
                }
                super.onPageSelected(position)
            }
        }

    fun FullScreen() {
        // With immersive sticky, a swipe reveals the navigation bar only briefly before it hides
        // again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onWindowFocusChanged(hasFocus : Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Flags are reapplied only when focus comes back, not while another window such as a
        // dialog holds it.
        if (hasFocus) FullScreen()
    }
}
