/*
 * Shows twenty numbered exam entries as a horizontally paged carousel, with only the first two
 * flagged as free. onCreate inflates the layout, wires the back button to close the screen and
 * fills the list of picture ids. onResume then calls SetFani, which builds the entry list and a
 * new FaniAdapter from those ids, so onCreate must run before it. attachBaseContext wraps the base
 * context with ViewPumpContextWrapper.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.solrino.regulations.R
import com.solrino.regulations.adapter.FaniAdapter
import com.solrino.regulations.model.TestInfo
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class Fani : AppCompatActivity() {
    lateinit var img_back : ImageView
    lateinit var view_pager : ViewPager2
    lateinit var array_info : ArrayList<TestInfo>
    /**
     * Holds twenty drawable ids in exam order; SetFani reads indices 0 to 19, so fewer entries
     * would throw.
     */
    lateinit var array_pic : ArrayList<Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fani)
        view_pager= findViewById(R.id.view_pager)
        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener{ finish() }
        array_pic= ArrayList()
        array_pic.add(R.drawable.a1_1)
        array_pic.add(R.drawable.a2_1)
        array_pic.add(R.drawable.a3_1)
        array_pic.add(R.drawable.a4_1)
        array_pic.add(R.drawable.a5_1)
        array_pic.add(R.drawable.a6_1)
        array_pic.add(R.drawable.a7_1)
        array_pic.add(R.drawable.a8_1)
        array_pic.add(R.drawable.a9_1)
        array_pic.add(R.drawable.a10_1)
        array_pic.add(R.drawable.a11_1)
        array_pic.add(R.drawable.a12_1)
        array_pic.add(R.drawable.a13_1)
        array_pic.add(R.drawable.a14_1)
        array_pic.add(R.drawable.a15_1)
        array_pic.add(R.drawable.a16_1)
        array_pic.add(R.drawable.a17_1)
        array_pic.add(R.drawable.a18_1)
        array_pic.add(R.drawable.a19_1)
        array_pic.add(R.drawable.a20_1)
    }
    fun SetFani(){
        array_info = ArrayList()
        // For example, i = 0 gives id 1, name number 1 and picture a1_1, while i = 19 gives id 20
        // with a20_1.
        for (i in 0..19) {
            val info = TestInfo()
            info.id=i+1
            info.name="آزمون اصلی شماره ${i+1}"
            info.pic=array_pic[i]
            // Only the entries with ids 1 and 2 are marked free.
            if (i<2) {
                info.free=true
            }
            array_info.add(info)
        }
        view_pager.adapter=FaniAdapter(this, array_info)
        // Turning off clipping with three offscreen pages lets the neighbouring pages be drawn
        // beside the current one.
        view_pager.clipToPadding = false
        view_pager.clipChildren = false
        view_pager.offscreenPageLimit =3
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this removes the overscroll
        // glow at either end.
        view_pager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val composite = CompositePageTransformer()
        // Pages shrink vertically as they move away from the centre
        composite.addTransformer { page, position ->
            page.scaleY = 0.85f + (1 - Math.abs(position)) * 0.15f
        }
        view_pager.setPageTransformer(composite)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the system passes a null context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
    override fun onResume() {
        super.onResume()
        SetFani()
    }
}
