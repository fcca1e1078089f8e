/*
 * Builds a two-column grid of named pictures for a "panel" type request. onCreate reads the raw
 * resource "p" plus the id extra, splits it into a name list and a drawable prefix, and pairs each
 * name with drawable prefix1, prefix2 and so on. SetItems then turns these parallel lists into
 * TestInfo items for PanelAdapter. Any other type leaves the grid without an adapter.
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

class Technical : AppCompatActivity() {

    lateinit var re_main: RecyclerView
    lateinit var txt_title: TextView
    lateinit var img_back: ImageView
    lateinit var array_info: ArrayList<TestInfo>
    lateinit var array_name: ArrayList<String>
    lateinit var array_pic: ArrayList<Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_technical)

        re_main = findViewById(R.id.re_main)
        txt_title = findViewById(R.id.txt_title)
        array_name = ArrayList()
        array_pic = ArrayList()

        val bundle: Bundle = intent.extras!!
        val title = bundle.getString("name").toString()
        val type = bundle.getString("type").toString()
        val id = bundle.getInt("id")

        txt_title.text = title
        if (type == "panel") {
            val rawName = "p$id"
            // getIdentifier yields 0 when no raw resource has that name; for id 4 the lookup is
            // "p4".
            val rawId = resources.getIdentifier(rawName, "raw", packageName)
            try {
                val inputStream = resources.openRawResource(rawId)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                // Raw file format: "name1,name2,...:drawablePrefix"
                val parts = String(buffer).split(":")

                val name = parts[0].split(",")
                // Example: "A,B:sign" gives names A and B with drawables sign1 and sign2, so
                // numbering starts at 1 and follows the name order.
                for (i in name.indices) {
                    val pic = "${parts[1]}${i + 1}"
                    val picId = resources.getIdentifier(pic, "drawable", packageName)

                    array_pic.add(picId)
                    array_name.add(name[i])
                }
                SetItems()
            } catch (e: IOException) {

            }
        }

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }
    }

    /**
     * array_name and array_pic are read by the same index, so they must be filled in step and have
     * equal length; each item's id is its position.
     */
    fun SetItems() {
        array_info = ArrayList()
        for (i in array_pic.indices) {

            val testInfo = TestInfo()
            testInfo.name = array_name[i]
            testInfo.id = i
            testInfo.pic = array_pic[i]
            testInfo.type = "Not"
            testInfo.color = "Panel"
            array_info.add(testInfo)
        }

        val mLayoutManager = GridLayoutManager(this, 2)
        re_main.layoutManager = mLayoutManager
        val panelAdapter = PanelAdapter(this, array_info)
        re_main.adapter = panelAdapter
        // Scrolls one pixel down and back, leaving the final position unchanged.
        re_main.smoothScrollBy(0, 1)
        re_main.smoothScrollBy(0, -1)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
