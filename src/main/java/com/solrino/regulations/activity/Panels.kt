/*
 * Shows a two-column grid of items picked by the "type" extra. For "panel" it fills parallel lists
 * of drawable IDs and names from fixed values and calls SetPanel. For any other value it splits
 * the raw resource similar on commas, pairs each entry with a drawable named ham1, ham2 and so on,
 * and calls SetTechnical. Both setters turn the parallel lists into TestInfo items and give them
 * to a PanelAdapter on re_main; they differ only in the type and color labels.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrino.regulations.R
import com.solrino.regulations.adapter.PanelAdapter
import com.solrino.regulations.model.TestInfo

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.IOException

class Panels : AppCompatActivity() {

    lateinit var array_info: ArrayList<TestInfo>
    /**
     * array_pic and array_name are parallel, so index i in each describes the same item. The
     * setters loop over array_pic's size and index array_name with it, so array_name must be at
     * least as long.
     */
    lateinit var array_pic: ArrayList<Int>
    lateinit var array_name: ArrayList<String>

    /**
     * Rebuilds array_info from scratch, so ids run from 1 to n in list order; for example, the
     * third picture gets id 3. re_main must already be found.
     */
    fun SetPanel(){
        array_info = ArrayList()
        for (i in 0 until array_pic.size) {
            val info = TestInfo()
            info.id = i+1
            info.name = array_name[i]
            info.pic = array_pic[i]
            info.type = "Panel"
            info.color = "Panel"
            array_info.add(info)
        }
        val manager = GridLayoutManager(this, 2)
        re_main.layoutManager = manager
        val adapter = PanelAdapter(this,array_info)
        re_main.adapter = adapter
        // Scrolls down one pixel and then back, so the net position is unchanged.
        re_main.smoothScrollBy(0, 1)
        re_main.smoothScrollBy(0, -1)
    }

    fun SetTechnical(){
        array_info = ArrayList()
        for (i in 0 until array_pic.size) {
            val info = TestInfo()
            info.id = i+1
            info.name = array_name[i]
            info.pic = array_pic[i]
            info.type = "Technical"
            info.color = "Technical"
            array_info.add(info)
        }
        val manager = GridLayoutManager(this, 2)
        re_main.layoutManager = manager
        val adapter = PanelAdapter(this,array_info)
        re_main.adapter = adapter
        re_main.smoothScrollBy(0, 1)
        re_main.smoothScrollBy(0, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panels)

        re_main = findViewById(R.id.re_main)
        txt_title = findViewById(R.id.txt_title)

        val extras = intent.extras
        // Throws if the activity is started without extras.
        val key = extras!!.getString("type")

        array_pic = ArrayList()
        array_name = ArrayList()

        if (key == "panel"){
            txt_title.text = getString(R.string.tabloha)
            array_pic.add(R.drawable.p1)
            array_pic.add(R.drawable.p2)
            array_pic.add(R.drawable.p3)
            array_pic.add(R.drawable.p4)
            array_pic.add(R.drawable.p5)
            array_pic.add(R.drawable.p6)
            array_pic.add(R.drawable.p7)
            array_pic.add(R.drawable.p8)
            array_pic.add(R.drawable.p9)

            array_name.add("تابلوهای اخباری")
            array_name.add("برچسب\u200cها")
            array_name.add("تابلوهای انتظامی")
            array_name.add("تابلوهای اخطاری")
            array_name.add("تابلوهای محلی")
            array_name.add("راهنمای مسیر")
            array_name.add("مفهوم رنگ\u200cها")
            array_name.add("تابلوهای مکمل")
            array_name.add("مفهوم شکل\u200cها")

            SetPanel()
        }else {
            // Any key other than "panel", null included, takes this branch.
            txt_title.text = "تابلوهای شبیه به هم که ممکن\nاست با هم اشتباه بگیرید"

            try {
                val ins = resources.openRawResource(R.raw.similar)
                // The buffer is sized by available() and filled by a single read call.
                val size = ins.available()
                val buffer = ByteArray(size)
                ins.read(buffer)
                ins.close()
                // Every comma-separated piece becomes one name, so a trailing comma would add an
                // empty last entry.
                val content = String(buffer, Charsets.UTF_8).split(",")
                for (i in 0 until content.size) {
                    // Entry index i looks up drawable "ham" plus i+1; for example, five entries
                    // look up ham1 through ham5. getIdentifier returns 0 when no drawable has that
                    // name.
                    val imageResource = resources.getIdentifier("ham${i + 1}", "drawable", packageName)
                    array_pic.add(imageResource)
                    array_name.add(content[i])
                }
                // If opening or reading throws IOException, control skips this call, leaving
                // re_main with no adapter and only the title set.
                SetTechnical()
            } catch (e: IOException) {
            }

        }

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        // Same ViewPump wrapping as the home screen; the !! throws on a null base context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }


    lateinit var re_main: RecyclerView
    lateinit var img_back: ImageView
    lateinit var txt_title: TextView


}
