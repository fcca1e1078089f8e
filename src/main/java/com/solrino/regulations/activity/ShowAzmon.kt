/*
 * Shows a title and two images for one test, both chosen from extras in the starting intent. The
 * "name" extra becomes the title. The "id" extra builds two drawable names that are resolved to
 * resource ids at run time. Glide loads each image into its view, and tapping an image starts
 * ShowFull with that resource id as the "pic" extra.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrino.regulations.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ShowAzmon : AppCompatActivity() {
    lateinit var txt_title : TextView

    lateinit var img_1 : ImageView
    lateinit var img_2 : ImageView

    lateinit var img_back : ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_azmon)

        val extras = intent.extras
        // The starting intent must carry extras; getInt gives 0 when "id" is absent, which leads
        // to lookups of "a0_1" and "a0_2".
        val name = extras!!.getString("name").toString()
        val id = extras.getInt("id")

        txt_title = findViewById(R.id.txt_title)
        txt_title.text = name

        // drawables are named "a<id>_1" and "a<id>_2"
        val a_id_1 = "a" + id + "_1"

        // getIdentifier returns 0 when no drawable has that name, and that 0 is the value passed
        // to both Glide and ShowFull.
        val pic_1 = resources.getIdentifier(a_id_1, "drawable", packageName)

        val a_id_2 = "a" + id + "_2"

        val pic_2 = resources.getIdentifier(a_id_2, "drawable", packageName)



        img_1 = findViewById(R.id.img_1)
        img_1.setOnClickListener {
            val intent = Intent(this, ShowFull::class.java)
            intent.putExtra("pic", pic_1)
            startActivity(intent)
        }

        img_2 = findViewById(R.id.img_2)
        img_2.setOnClickListener {
            val intent = Intent(this, ShowFull::class.java)
            intent.putExtra("pic", pic_2)
            startActivity(intent)
        }
        Glide.with(this)
                .load(pic_1)
                .into(img_1)

        Glide.with(this)
                .load(pic_2)
                .into(img_2)

        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
