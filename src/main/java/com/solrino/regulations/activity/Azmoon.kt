/*
 * Shows the list of 24 tests in a RecyclerView through TestAdapter and may offer a rating dialog.
 * The list is rebuilt and its adapter replaced on every onResume. That same onResume may show
 * DialogRate, but only while the shared App.rate flag is set and the stored preference says no
 * rating was given. The base context is wrapped with ViewPump before any view is inflated.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.adapter.TestAdapter
import com.solrino.regulations.dialog.DialogRate
import com.solrino.regulations.model.Prefs
import com.solrino.regulations.model.TestInfo
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.ArrayList

class Azmoon : AppCompatActivity() {
    lateinit var array_info: ArrayList<TestInfo>
    lateinit var prefs: Prefs
    lateinit var img_back: ImageView
    lateinit var re_main: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_azmoon)

        prefs = Prefs()
        // Main is called with this activity before anything else uses prefs; onResume later reads
        // GetRate from it.
        prefs.Main(this@Azmoon)

        re_main = findViewById(R.id.re_main)
        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener { finish() }
    }

    /**
     * Rebuilds the list from scratch with ids 1 to 24. For example, i = 3 gives id 4, a plain name
     * and free = true, while i = 4 gives id 5, a name with a suffix and free left unset.
     */
    fun SetAzmon() {
        array_info = ArrayList<TestInfo>()
        for (i in 0 until 24) {
            val info = TestInfo()
            info.id = i + 1
            if (i < 4) {
                info.name = "آزمون شماره " + (i + 1)
            } else {
                info.name = "آزمون شماره " + (i + 1) + " (اصلی)"
            }
            if (i < 4) {
                info.free = true
            }
            array_info.add(info)
        }

        val llm = LinearLayoutManager(this@Azmoon)
        re_main.layoutManager = llm

        val mAdapter = TestAdapter(this@Azmoon, array_info)
        re_main.adapter = mAdapter
        // Scrolls down one pixel and back, so the list ends at the same offset.
        re_main.smoothScrollBy(0, 1)
        re_main.smoothScrollBy(0, -1)
    }

    override fun onResume() {
        super.onResume()
        SetAzmon()

        // The flag is cleared before the preference check, so one setting of App.rate leads to at
        // most one dialog.
        if (App.rate) {
            App.rate = false
            if (!prefs.GetRate()) {
                val dialog_rate = DialogRate()
                dialog_rate.RateDialog(this@Azmoon, prefs, true)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws if the framework passes null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
