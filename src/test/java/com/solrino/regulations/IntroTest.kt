/*
 * Tests the three-page intro on first launch. The launcher MainActivity finds the intro flag
 * unset, finishes itself and opens IntroPage, whose pages, skip button and dots are checked while
 * the pages are walked. The last page's li_next and the first page's skip both write the flag and
 * hand back to MainActivity.
 */
package com.solrino.regulations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solrino.regulations.activity.IntroPage
import com.solrino.regulations.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class IntroTest : AppTest() {

    private fun page(pager: ViewPager2, position: Int): View {
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, so a page view comes
        // from its view holder; the !! fails for a page not laid out yet.
        val list = pager.getChildAt(0) as RecyclerView
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Dots are told apart by drawable resource: back_point marks the current page and
     * rectangle1805 marks a page that is not current.
     */
    private fun dot(intro: IntroPage, id: Int) = shadowOf((intro.findViewById<ImageView>(id)).drawable).createdFromResId

    @Test
    fun firstRunWalksThreePagesAndFinishSetsTheFlag() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(launcher.isFinishing)
        val intro = opened(launcher, IntroPage::class.java)
        val pager = intro.findViewById<ViewPager2>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.itemCount)

        val first = page(pager, 0)
        assertEquals("خوش آمدید", first.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.btn_skip).visibility)
        assertEquals(R.drawable.back_point, dot(intro, R.id.img_dat_1))

        tap(first.findViewById(R.id.img_next))
        assertEquals(1, pager.currentItem)
        // Skip shows only on the first page; from the second it turns invisible but keeps its
        // space.
        assertEquals(View.INVISIBLE, intro.findViewById<View>(R.id.btn_skip).visibility)
        assertEquals(R.drawable.back_point, dot(intro, R.id.img_dat_2))
        assertEquals(R.drawable.rectangle1805, dot(intro, R.id.img_dat_1))

        tap(page(pager, 1).findViewById(R.id.img_next))
        assertEquals(2, pager.currentItem)
        assertEquals(R.drawable.back_point, dot(intro, R.id.img_dat_3))
        val last = page(pager, 2)
        assertEquals(View.GONE, last.findViewById<View>(R.id.img_next).visibility)
        // Reaching the last page does not set the flag; only li_next does.
        assertFalse(prefs.getBoolean("intro", false))

        tap(last.findViewById(R.id.li_next))
        assertTrue(prefs.getBoolean("intro", false))
        assertTrue(intro.isFinishing)
        // The MainActivity opened afterwards stays open because the flag now reads true.
        assertFalse(opened(intro, MainActivity::class.java).isFinishing)
    }

    @Test
    fun skipOnTheFirstPageEndsTheIntro() {
        val intro = Robolectric.buildActivity(IntroPage::class.java).setup().get()
        tap(intro, R.id.btn_skip)
        assertTrue(prefs.getBoolean("intro", false))
        opened(intro, MainActivity::class.java)
    }
}
