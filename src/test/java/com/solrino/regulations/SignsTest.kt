/*
 * Checks the two sign catalogues reached from the main screen. btn_3 lists nine sign categories in
 * a two-column grid, and each category opens Technical with that category's signs. btn_4 lists
 * similar signs, which only show pictures and open nothing. Each screen's array_info is checked at
 * its first and last entries to confirm the drawables at both ends.
 */
package com.solrino.regulations

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrino.regulations.activity.Panels
import com.solrino.regulations.activity.Technical
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SignsTest : AppTest() {

    /**
     * Does not scroll first, so only rows already laid out, such as row 0, can be fetched.
     */
    private fun item(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun name(item: View) = item.findViewById<TextView>(R.id.txt_name).text.toString()

    private fun panels(button: Int): Panels {
        val main = main()
        tap(main, button)
        return opened(main, Panels::class.java)
    }

    @Test
    fun categoryOpensTechnicalWithItsSigns() {
        val panels = panels(R.id.btn_3)
        val list = panels.findViewById<RecyclerView>(R.id.re_main)
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        val first = item(list, 0)
        assertEquals("تابلوهای اخباری", name(first))

        // The first category passes id 1 to Technical, which titles itself with the category's
        // name.
        tap(first.findViewById(R.id.li_panel))
        val intent = started(panels)
        assertEquals(1, intent.getIntExtra("id", 0))
        assertEquals(Technical::class.java.name, intent.component?.className)
        val technical = Robolectric.buildActivity(Technical::class.java, intent).setup().get()
        assertEquals("تابلوهای اخباری", technical.findViewById<TextView>(R.id.txt_title).text.toString())
        val signs = technical.findViewById<RecyclerView>(R.id.re_main)
        // Category 1 holds 60 signs, with pictures from thk1 at the start to thk60 at the end.
        assertEquals(60, signs.adapter!!.itemCount)
        assertEquals("تابلو ۱", name(item(signs, 0)))
        val pics = technical.array_info.map { it.pic }
        assertEquals(R.drawable.thk1, pics[0])
        assertEquals(R.drawable.thk60, pics[59])
    }

    @Test
    fun similarSignsShowTheirPicturesAndOpenNothing() {
        val panels = panels(R.id.btn_4)
        val list = panels.findViewById<RecyclerView>(R.id.re_main)
        // 42 similar signs, with pictures from ham1 at the start to ham42 at the end.
        assertEquals(42, list.adapter!!.itemCount)
        val first = item(list, 0)
        assertEquals("تابلو مشابه ۱", name(first))
        val pics = panels.array_info.map { it.pic }
        assertEquals(R.drawable.ham1, pics[0])
        assertEquals(R.drawable.ham42, pics[41])

        // Tapping a similar sign starts no activity.
        tap(first.findViewById(R.id.li_panel))
        assertNull(shadowOf(panels).nextStartedActivity)
    }
}
