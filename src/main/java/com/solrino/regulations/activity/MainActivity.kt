/*
 * Sets up the home screen. On creation it reads the device's Android ID and passes it to Prefs. It
 * opens the answer dialog when launched with a "type" extra of "answer", and starts IntroPage if
 * Prefs reports the intro as unseen. It then wires each card to another activity or dialog. Panels
 * is opened from two cards with different "type" extras, "panel" and "technical", which choose
 * what it shows. The back button needs two presses to exit, tracked by doubleBackToExitPressedOnce
 * and a delayed reset.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.dialog.DialogAnswer
import com.solrino.regulations.dialog.DialogHelp
import com.solrino.regulations.dialog.DialogMenu
import com.solrino.regulations.dialog.DialogRate
import com.solrino.regulations.model.Prefs
import com.solrino.regulations.model.typeExtra
import com.google.android.material.snackbar.Snackbar

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class MainActivity : AppCompatActivity() {

    lateinit var prefs: Prefs
    /**
     * Set by the first back press and cleared by a Handler 2000 ms later; a back press while it is
     * true closes the activity.
     */
    var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The ID is read through the context held by App, not this activity, and is stored only
        // after prefs.Main(this) has been called.
        val androidId = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

        prefs = Prefs()
        prefs.Main(this)
        prefs.SetAndroidId(androidId)

        val extras = intent.extras
        if (extras != null) {
            // Only the "type" extra is checked; a missing key never equals "answer".
            val key = extras.getString(typeExtra)
            if (key == "answer") {
                DialogAnswer().AnswerDialog(this,prefs)
            }
        }

        // finish() does not end onCreate, so the views below are still looked up and wired even
        // when IntroPage is started.
        if (!prefs.GetIntro()) {
            val intent = Intent(this, IntroPage::class.java)
            startActivity(intent)
            finish()
        }

        img_menu = findViewById(R.id.img_menu)
        img_menu.setOnClickListener {
            DialogMenu().MenuDialog(this)
        }

        relative = findViewById(R.id.relative)

        li_azmon = findViewById(R.id.li_azmon)
        li_azmon.setOnClickListener {
            val intent = Intent(this, ExamDate::class.java)
            startActivity(intent)
        }

        btn_8 = findViewById(R.id.btn_8)
        btn_8.setOnClickListener {
            val intent = Intent(this, Favorits::class.java)
            startActivity(intent)
        }
        
        btn_7 = findViewById(R.id.btn_7)
        btn_7.setOnClickListener { 
            DialogHelp().HelpDialog(this)
        }

        btn_1 = findViewById(R.id.btn_1)
        btn_1.setOnClickListener {
            val intent = Intent(this, Azmoon::class.java)
            startActivity(intent)
        }

        btn_2 = findViewById(R.id.btn_2)
        btn_2.setOnClickListener {
            val intent = Intent(this, ResultAzmoon::class.java)
            startActivity(intent)
        }

        btn_3 = findViewById(R.id.btn_3)
        btn_3.setOnClickListener {
            val intent = Intent(this, Panels::class.java)
            // The value of this extra decides which list Panels builds; Panels reads it with !!,
            // so starting it without extras throws.
            intent.putExtra("type", "panel")
            startActivity(intent)
        }

        btn_4 = findViewById(R.id.btn_4)
        btn_4.setOnClickListener {
            val i = Intent(this, Panels::class.java)
            i.putExtra("type", "technical")
            startActivity(i)
        }

        btn_5 = findViewById(R.id.btn_5)
        btn_5.setOnClickListener {
            val intent = Intent(this, Fani::class.java)
            startActivity(intent)
        }

        btn_6 = findViewById(R.id.btn_6)
        btn_6.setOnClickListener { 
            DialogRate().RateDialog(this,prefs,false) 
        }

    }

    override fun onBackPressed() {

        // Example: a press at 0 s shows the snackbar, and a press at 1.5 s finishes. A press at
        // 2.5 s finds the flag already reset by the delayed runnable, so it shows the snackbar
        // again.
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }

        // The snackbar is anchored to relative, which onCreate assigns before any back press can
        // arrive.
        Snackbar.make(relative, getString(R.string.back_message), Snackbar.LENGTH_LONG).setAction("Action", null).show()

        doubleBackToExitPressedOnce = true
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Wrapping the base context lets ViewPump step into view inflation for this activity; the !!
     * throws if the framework passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }


    lateinit var img_menu: ImageView
    lateinit var txt_data: TextView
    lateinit var relative: RelativeLayout

    lateinit var btn_1: CardView
    lateinit var btn_2: CardView
    lateinit var btn_3: CardView
    lateinit var btn_4: CardView
    lateinit var btn_5: CardView
    lateinit var btn_6: CardView
    lateinit var btn_7: CardView
    lateinit var btn_8: CardView

    lateinit var li_azmon: LinearLayout

}
