/*
 * Shows one image, passed as the int extra "pic", in a zoomable view loaded by Glide; a back press
 * simply finishes the activity.
 */
package com.solrino.regulations.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrino.regulations.R
import com.jsibbold.zoomage.ZoomageView

class ShowFull : AppCompatActivity() {

    lateinit var img_full: ZoomageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_full)

        img_full = findViewById(R.id.img_full)
        // The launching intent must carry extras, since the non-null assertion throws without
        // them.
        val bundle: Bundle = intent.extras!!
        val pic = bundle.getInt("pic")
        Glide.with(this).load(pic).into(img_full)

    }

    override fun onBackPressed() {
        finish()
    }
}
