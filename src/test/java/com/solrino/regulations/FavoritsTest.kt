/*
 * Robolectric tests of saved questions: marking them with the heart during a practice test, paging
 * and deleting them in the Favorits screen, and the DatabaseHelper queries behind both. The UI
 * tests reach each screen by tapping through the main cards and practice list as a user would.
 * databaseLookups calls the helper directly with fixed rows.
 */
package com.solrino.regulations

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrino.regulations.activity.Azmoon
import com.solrino.regulations.activity.Favorits
import com.solrino.regulations.activity.Test
import com.solrino.regulations.database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

class FavoritsTest : AppTest() {

    /** Practice test [number] as the user starts it from the practice list. */
    private fun practice(number: Int): ActivityController<Test> {
        val main = main()
        tap(main, R.id.btn_1)
        val azmoon = opened(main, Azmoon::class.java)
        val list = azmoon.findViewById<RecyclerView>(R.id.re_main)
        // Adapter position is number minus one. The row must already be laid out, and the !! fails
        // the test if it is not.
        tap(list.findViewHolderForAdapterPosition(number - 1)!!.itemView.findViewById(R.id.btn_test))
        // The controller is returned rather than the activity so the caller can destroy the test
        // screen before opening the next one.
        return Robolectric.buildActivity(Test::class.java, started(azmoon)).setup()
    }

    private fun text(from: android.app.Activity, id: Int) = from.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId tells which drawable resource the heart currently shows, because the icon
     * is swapped by resource id.
     */
    private fun heart(test: Test) = shadowOf(test.findViewById<ImageView>(R.id.img_favorit).drawable).createdFromResId

    /** Only the option reading [right] is green. */
    private fun assertGreen(fav: Favorits, right: String) {
        for (id in listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4)) {
            val option = fav.findViewById<TextView>(id)
            // Options are matched by text, so two options with the same text would both be
            // expected green.
            val back = if (option.text.toString() == right) R.drawable.back_btn_green else R.drawable.back_btn_white
            assertEquals(option.text.toString(), back, shadowOf(option.background).createdFromResId)
        }
    }

    @org.junit.Test
    fun savedQuestionsPageWithTheRightOptionAndDelete() {
        val controller = practice(2)
        val test = controller.get()
        // Hearts the first question, answers it to move on, then hearts the second, so two rows of
        // test 2 are saved in that order.
        tap(test, R.id.img_favorit)
        tap(test, R.id.btn_answer_1)
        // The move to the next question is delayed after an answer; 200 ms of looper time lets it
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("سوال شماره: 2", text(test, R.id.txt_count))
        tap(test, R.id.img_favorit)
        controller.destroy()

        val main = main()
        tap(main, R.id.btn_8)
        val fav = opened(main, Favorits::class.java)
        val perv = fav.findViewById<View>(R.id.btn_perv)
        val next = fav.findViewById<View>(R.id.btn_next)
        assertEquals("آزمون شماره: 2", text(fav, R.id.txt_title))
        assertEquals("سوال شماره: 1", text(fav, R.id.txt_count))
        assertGreen(fav, "درست ۱")
        // perv is disabled on the first page and next on the last, so with two rows each page
        // enables exactly one of them.
        assertFalse(perv.isEnabled)
        assertTrue(next.isEnabled)

        tap(next)
        assertEquals("سوال شماره: 2", text(fav, R.id.txt_count))
        assertGreen(fav, "درست ۲")
        assertTrue(perv.isEnabled)
        assertFalse(next.isEnabled)
        tap(perv)
        assertEquals("سوال شماره: 1", text(fav, R.id.txt_count))
        assertFalse(perv.isEnabled)
        assertTrue(next.isEnabled)

        // Deleting the first row leaves one. The page then shows the second row with next gone
        // rather than disabled, and the empty message stays invisible until the last row is
        // deleted.
        tap(fav, R.id.img_favorit)
        assertEquals("حذف شد", toast())
        assertEquals("سوال شماره: 2", text(fav, R.id.txt_count))
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.INVISIBLE, fav.findViewById<View>(R.id.txt_no).visibility)
        tap(fav, R.id.img_favorit)
        assertEquals(View.VISIBLE, fav.findViewById<View>(R.id.txt_no).visibility)
        assertEquals(View.INVISIBLE, fav.findViewById<View>(R.id.li_fav).visibility)
        // The deletes made in the UI reached the table, which is now empty.
        assertEquals(0, DatabaseHelper(app).favoritCount)
    }

    @org.junit.Test
    fun testHeartShowsTheSavedQuestionAndTogglesItsRowOff() {
        val first = practice(1)
        tap(first.get(), R.id.img_favorit)
        assertEquals(1, DatabaseHelper(app).favoritCount)
        first.destroy()

        val again = practice(1)
        assertEquals(R.drawable.heart_on, heart(again.get()))
        // Tapping the heart on a question that already has a row deletes it rather than adding a
        // second one. On reopening, the icon reflects the stored row.
        tap(again.get(), R.id.img_favorit)
        assertEquals(R.drawable.heart_off, heart(again.get()))
        assertEquals(0, DatabaseHelper(app).favoritCount)
        again.destroy()
    }

    @org.junit.Test
    fun databaseLookups() {
        val db = DatabaseHelper(app)
        // Pictures are "0" and options a to d with answer b, so only testId, count and title
        // differ between rows; insertFavorit returns the new id as a Long.
        fun save(testId: Int, count: Int, title: String) =
            db.insertFavorit(testId, count, title, "", "0", "0", "0", "0", "a", "b", "c", "d", "b").toInt()
        // An empty table gives null rather than an exception.
        assertNull(db.getFavTest(1, 1))
        val a = save(1, 1, "first")
        val b = save(2, 1, "second")
        val c = save(1, 2, "third")

        assertEquals(b, db.getFavTest(2, 1)!!.id)
        val row = db.getFavTest(1, 2)!!
        assertEquals(listOf(c, 1, 2, "third", "b"), listOf(row.id, row.testId, row.count, row.title, row.answer))
        // Both fields must match together: (2,2) finds nothing even though testId 2 and count 2
        // each occur in some row.
        assertNull(db.getFavTest(2, 2))
        assertNull(db.getFav(c + 100))
        assertEquals(3, db.favoritCount)
        // allFavorit returns rows in the order a, b, c they were inserted.
        assertEquals(listOf(a, b, c), db.allFavorit.map { it.id })
        assertEquals(listOf("first", "second", "third"), db.allFavorit.map { it.title })

        // Deleting an id that does not exist changes nothing and leaves the count at 3.
        db.deleteFavorit(c + 100)
        assertEquals(3, db.favoritCount)
        db.deleteFavorit(b)
        assertEquals(listOf(a, c), db.allFavorit.map { it.id })
    }
}
