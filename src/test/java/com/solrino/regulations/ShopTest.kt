/*
 * Checks which content is gated behind the sub flag and how the Shop screen grants it, driving the
 * screens through Robolectric from the main screen. Exam papers and tests beyond the free ones
 * show a shop cover or send the user to Shop. Inside Shop, MarketBilling answers each purchase
 * with its static paid flag. An unpaid answer leaves sub unset and keeps the shop open, while a
 * paid one sets sub in the shared preferences and closes the shop. The unpaid method sets the flag
 * back after each test.
 */
package com.solrino.regulations

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import billing.MarketBilling
import com.solrino.regulations.activity.Azmoon
import com.solrino.regulations.activity.Fani
import com.solrino.regulations.activity.Shop
import com.solrino.regulations.activity.ShowAzmon
import com.solrino.regulations.activity.ShowFull
import com.solrino.regulations.activity.Test
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

class ShopTest : AppTest() {

    /**
     * paid is static and would otherwise carry over into later tests in the same run.
     */
    @After
    fun unpaid() = MarketBilling.setPaid(false)

    /**
     * Scrolls and idles first so the row at [position] is bound before its view holder is fetched.
     */
    private fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun title(shop: Shop) = shop.findViewById<TextView>(R.id.txt_title).text.toString()

    @org.junit.Test
    fun examPapersOpenFreeOnesAndSendLockedOnesToShop() {
        val main = main()
        tap(main, R.id.btn_5)
        val fani = opened(main, Fani::class.java)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0, whose rows here are
        // the 20 exam papers.
        val pager = fani.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(20, pager.adapter!!.itemCount)
        val pages = pager.getChildAt(0) as RecyclerView

        val first = item(pages, 0)
        // Paper 1 is free: it has no li_shop cover, and li_view opens it.
        assertEquals(View.GONE, first.findViewById<View>(R.id.li_shop).visibility)
        tap(first.findViewById(R.id.li_view))
        val show = opened(fani, ShowAzmon::class.java)
        assertEquals("آزمون اصلی شماره 1", show.findViewById<TextView>(R.id.txt_title).text.toString())
        // Each picture opens ShowFull with its drawable as the pic extra.
        tap(show, R.id.img_1)
        assertEquals(R.drawable.a1_1, opened(show, ShowFull::class.java).intent.getIntExtra("pic", 0))
        tap(show, R.id.img_2)
        assertEquals(R.drawable.a1_2, opened(show, ShowFull::class.java).intent.getIntExtra("pic", 0))

        // Paper 3, at position 2, is covered by li_shop and sends the user to Shop.
        val locked = item(pages, 2)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.li_shop).visibility)
        tap(locked.findViewById(R.id.li_view))
        assertEquals(app.getString(R.string.shop_title), title(opened(fani, Shop::class.java)))
    }

    @org.junit.Test
    fun lockedTestStaysLockedUntilAPaidPurchase() {
        val main = main()
        tap(main, R.id.btn_1)
        val azmoon = opened(main, Azmoon::class.java)
        val list = azmoon.findViewById<RecyclerView>(R.id.re_main)
        // A lambda, so the row is found again after the list has been left and rebound. Test 5 is
        // row 4.
        val testFive = { item(list, 4).findViewById<View>(R.id.btn_test) }

        tap(testFive())
        var shop = opened(azmoon, Shop::class.java)
        assertEquals(app.getString(R.string.title_shop_azmon), title(shop))
        // While unpaid, the purchase shows the error toast, sub stays unset and the shop stays
        // open for another try.
        tap(shop, R.id.btn_shop)
        assertEquals(app.getString(R.string.error_shop_1), toast())
        assertFalse(prefs.getBoolean("sub", false))
        assertFalse(shop.isFinishing)

        tap(testFive())
        shop = opened(azmoon, Shop::class.java)
        // Answers paid from here on, so the next purchase sets sub and closes the shop.
        MarketBilling.setPaid(true)
        tap(shop, R.id.btn_shop)
        assertEquals(app.getString(R.string.succes_shop), toast())
        assertTrue(prefs.getBoolean("sub", false))
        assertTrue(shop.isFinishing)

        // With sub set, test 5 starts Test directly.
        tap(testFive())
        val intent = started(azmoon)
        assertEquals(Test::class.java.name, intent.component?.className)
        val test = Robolectric.buildActivity(Test::class.java, intent).setup()
        assertEquals("آزمون شماره 5 (اصلی)", test.get().findViewById<TextView>(R.id.txt_title).text.toString())
        // Destroyed here so the test screen's timer does not keep running past this test.
        test.destroy()
    }
}
