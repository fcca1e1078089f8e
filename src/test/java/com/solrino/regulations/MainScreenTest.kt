/*
 * Robolectric tests of the main screen and what hangs off it: the cards and exam bar, the double
 * back-press exit, the side menu with its share, FAQ and support entries, the FAQ screen, and the
 * help, rate, support and source dialogs. Text is found by walking a view tree for a shown
 * TextView holding a given string resource, so a check passes only when the text is on screen.
 * Delays are measured by idling the main looper for set spans.
 */
package com.solrino.regulations

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrino.regulations.activity.Azmoon
import com.solrino.regulations.activity.ExamDate
import com.solrino.regulations.activity.Fani
import com.solrino.regulations.activity.Favorits
import com.solrino.regulations.activity.Panels
import com.solrino.regulations.activity.Questions
import com.solrino.regulations.activity.ResultAzmoon
import com.solrino.regulations.dialog.DialogSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

class MainScreenTest : AppTest() {

    /**
     * Collects every TextView depth-first; other leaf views and empty groups add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown TextView under [root] whose text is the string [res], or null. */
    private fun text(root: View, res: Int) = texts(root).firstOrNull { it.isShown && it.text.toString() == app.getString(res) }

    /**
     * decorView is the dialog window's root, so the search covers everything the dialog draws.
     */
    private fun shows(dialog: Dialog, res: Int) = dialog.isShowing && text(dialog.window!!.decorView, res) != null

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun back(activity: Activity) {
        // Down then up makes one key press. Idling lets the snackbar or finish posted by the back
        // handler run.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    private fun assertView(intent: Intent, url: String) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    /** Opens the menu and waits for its delayed slide-in. */
    private fun menu(main: Activity): Dialog {
        tap(main, R.id.img_menu)
        pass(100)
        return dialog()
    }

    @Test
    fun cardsAndExamBarOpenTheirScreensAndDialogs() {
        val main = main()
        assertFalse(main.isFinishing)
        val screens = mapOf(
            R.id.btn_1 to Azmoon::class.java, R.id.btn_2 to ResultAzmoon::class.java,
            R.id.btn_3 to Panels::class.java, R.id.btn_4 to Panels::class.java,
            R.id.btn_5 to Fani::class.java, R.id.btn_8 to Favorits::class.java,
            R.id.li_azmon to ExamDate::class.java,
        )
        for ((id, type) in screens) {
            tap(main, id)
            val intent = started(main)
            assertEquals(type.name, intent.component?.className)
            // The two panel cards open the same Panels screen and differ only in the "type" extra.
            when (id) {
                R.id.btn_3 -> assertEquals("panel", intent.getStringExtra("type"))
                R.id.btn_4 -> assertEquals("technical", intent.getStringExtra("type"))
            }
        }
        tap(main, R.id.btn_6)
        assertTrue(shows(dialog(), R.string.title_rate))
        dialog().dismiss()
        tap(main, R.id.btn_7)
        assertTrue(shows(dialog(), R.string.help_1))
        // started() consumed each card's intent, so nothing left here means the rate and help taps
        // opened only dialogs.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backOnceWarnsTwiceWithinTwoSecondsExits() {
        val main = main()
        val t0 = SystemClock.uptimeMillis()
        back(main)
        // This snackbar text view is kept to compare with the next one.
        val first = text(main.window.decorView, R.string.back_message)!!
        assertFalse(main.isFinishing)

        // Once the 2 s window has passed, a back only warns again, with a new snackbar.
        pass(t0 + 2000 - SystemClock.uptimeMillis())
        val t1 = SystemClock.uptimeMillis()
        back(main)
        assertFalse(main.isFinishing)
        // assertNotSame shows a new snackbar was made rather than the old one being reused.
        assertNotSame(first, text(main.window.decorView, R.string.back_message)!!)

        // At 1900 ms after the second warning, a press exits. The window therefore counts from the
        // latest warning and ends before 2000 ms.
        pass(t1 + 1900 - SystemClock.uptimeMillis())
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun menuTogglesSourceShowsVersionAndClosesAfterItsAnimation() {
        val main = main()
        tap(main, R.id.img_menu)
        val menu = dialog()
        // The menu panel starts invisible and shows only after 100 ms of looper time.
        assertEquals(View.INVISIBLE, menu.findViewById<View>(R.id.li_view).visibility)
        pass(100)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.li_view).visibility)
        assertEquals("1.1.0 - Myket", menu.findViewById<TextView>(R.id.txt_ver).text.toString())

        val source = menu.findViewById<View>(R.id.txt_source)
        val arrow = menu.findViewById<View>(R.id.img_arrow)
        assertEquals(View.GONE, source.visibility)
        // li_4 toggles the source text and turns the arrow between -90 and 90 degrees.
        tap(menu, R.id.li_4)
        assertEquals(View.VISIBLE, source.visibility)
        assertEquals(-90f, arrow.rotation)
        tap(menu, R.id.li_4)
        assertEquals(View.GONE, source.visibility)
        assertEquals(90f, arrow.rotation)

        // Frames stop moving the clock, so the 200 ms slide-out before the close can be timed.
        ShadowChoreographer.setPaused(true)
        tap(menu, R.id.img_close)
        // At 190 ms the menu still shows; by 200 ms it has closed, so the dismiss waits out the
        // slide-out.
        pass(190)
        assertTrue(menu.isShowing)
        pass(10)
        assertFalse(menu.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun menuSharesOpensFaqAndTelegram() {
        val main = main()
        val share = menu(main)
        tap(share, R.id.li_1)
        val chooser = started(main)
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(app.getString(R.string.share), send.getStringExtra(Intent.EXTRA_TEXT))
        // After a share the menu closes itself once its 200 ms slide-out has passed.
        pass(200)
        assertFalse(share.isShowing)

        tap(menu(main), R.id.li_2)
        assertEquals(Questions::class.java.name, started(main).component?.className)

        tap(menu(main), R.id.li_3)
        // li_3 opens App.telegram as an ACTION_VIEW link.
        assertView(started(main), App.telegram)
    }

    @Test
    fun faqRowsOpenAndCloseTheirAnswersAndTheFourthLinksToTelegram() {
        val main = main()
        tap(menu(main), R.id.li_2)
        val faq = opened(main, Questions::class.java)
        val rows = listOf(R.id.li_qu_1, R.id.li_qu_2, R.id.li_qu_3, R.id.li_qu_4)
        val answers = listOf(R.id.txt_answer_1, R.id.txt_answer_2, R.id.txt_answer_3, R.id.txt_answer_4)
        val arrows = listOf(R.id.img_arrow_1, R.id.img_arrow_2, R.id.img_arrow_3, R.id.img_arrow_4)
        // open() lists the answers currently visible, so each step checks that exactly the
        // expected ones are open.
        fun open() = answers.filter { faq.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(emptyList<Int>(), open())
        for (n in 0..3) {
            val row = faq.findViewById<View>(rows[n])
            val arrow = faq.findViewById<View>(arrows[n])
            tap(row)
            // Opening a row shows only its own answer, rotates its arrow and swaps the row
            // background; tapping it again reverts all three.
            assertEquals(listOf(answers[n]), open())
            assertEquals(-90f, arrow.rotation)
            assertEquals(R.drawable.back_question_2, shadowOf(row.background).createdFromResId)
            if (n == 3) {
                // Only the fourth answer is itself a link.
                tap(faq, R.id.txt_answer_4)
                assertView(started(faq), App.telegram)
            }
            tap(row)
            assertEquals(emptyList<Int>(), open())
            assertEquals(90f, arrow.rotation)
            assertEquals(R.drawable.back_question, shadowOf(row.background).createdFromResId)
        }
    }

    @Test
    fun helpShowsAndCloses() {
        tap(main(), R.id.btn_7)
        val help = dialog()
        assertTrue(shows(help, R.string.help_4))
        tap(help, R.id.btn_close)
        assertFalse(help.isShowing)
    }

    @Test
    fun rateYesStoresTheFlagAndOpensTheStorePage() {
        val main = main()
        tap(main, R.id.btn_6)
        val rate = dialog()
        tap(rate, R.id.txt_yes)
        assertFalse(rate.isShowing)
        assertTrue(prefs.getBoolean("rate", false))
        // Yes stores the rate flag, closes the dialog and opens the store's comment page for this
        // package.
        assertView(started(main), "myket://comment?id=com.solrino.regulations")

        // With no store app on the device, nothing opens and the app goes on.
        shadowOf(app).checkActivities(true)
        tap(main, R.id.btn_6)
        tap(dialog(), R.id.txt_yes)
        // Nothing is recorded as started when no app can handle the store link.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun rateNoOffersSupportWhoseYesStoresTheFlagAndOpensTelegramAndNoJustCloses() {
        val main = main()
        tap(main, R.id.btn_6)
        val rate = dialog()
        // No on the rate dialog closes it and shows the support dialog in its place.
        tap(rate, R.id.txt_no)
        assertFalse(rate.isShowing)
        val support = dialog()
        assertTrue(shows(support, R.string.desx_support))
        tap(support, R.id.txt_no)
        assertFalse(support.isShowing)
        // Declining both dialogs leaves the rate flag unset and starts nothing; only yes in the
        // support dialog stores it.
        assertFalse(prefs.getBoolean("rate", false))
        assertNull(shadowOf(main).nextStartedActivity)

        tap(main, R.id.btn_6)
        tap(dialog(), R.id.txt_no)
        val again = dialog()
        tap(again, R.id.txt_yes)
        assertFalse(again.isShowing)
        assertTrue(prefs.getBoolean("rate", false))
        assertView(started(main), App.telegram)
    }

    @Test
    fun sourceDialogShowsAndCloses() {
        val main = main()
        // DialogSource is built and shown directly with the main activity as its context, without
        // going through the menu.
        DialogSource().SourceDialog(main)
        val source = dialog()
        assertTrue(shows(source, R.string.ans_1))
        tap(source, R.id.btn_close)
        assertFalse(source.isShowing)
    }
}
