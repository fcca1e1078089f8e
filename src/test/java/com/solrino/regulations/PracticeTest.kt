/*
 * Drives the practice-test screens through Robolectric, starting from the main screen: the list of
 * 24 tests, a test in progress, its result dialog, the answer sheet and the results list. Progress
 * lives in the shared preferences under per-test keys (count_<id>, answer_true_<id>,
 * azmon_<id>_<question>, answer_false_<id>_<question>, result, time_<id>). Each test seeds these
 * keys before opening a screen and reads them back afterwards. Expected question texts and options
 * come from the raw files the app reads, loaded through records. Activities the app starts are
 * checked by class in open, which builds them and tracks them so stopTimers can destroy each one
 * after the test.
 */
package com.solrino.regulations

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrino.regulations.activity.AnswerSheet
import com.solrino.regulations.activity.Azmoon
import com.solrino.regulations.activity.ResultAzmoon
import com.solrino.regulations.activity.Shop
import com.solrino.regulations.database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.solrino.regulations.activity.Test as TestScreen

/** Jobs 3-7: the practice test list, taking a test, its result, the answer sheet and the results list. */
class PracticeTest : AppTest() {

    /**
     * Holds every controller built by open, in order. A test that destroys one itself removes it
     * first, so stopTimers does not destroy it a second time.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * JUnit runs this after each test, whether the test passed or failed, so every tracked
     * activity is destroyed.
     */
    @After
    fun stopTimers() = controllers.forEach { it.destroy() }

    /** The activity [from] started, checked to be [type], kept so its timer is stopped at the end. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        // started gives the intent the app launched from [from]. Checking its component here makes
        // a wrong target fail at once, rather than building [type] from an intent meant for
        // another screen.
        val intent = started(from)
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start and resume, so its views and timer are
        // live when it is returned.
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }
    }

    /**
     * btn_1 on the main screen leads to the test list. The list is returned as a controller so a
     * test can pause and resume it.
     */
    private fun testList(): ActivityController<Azmoon> = main().let { tap(it, R.id.btn_1); open(it, Azmoon::class.java) }

    /**
     * btn_2 leads to the results list. It is built through opened, so it is not tracked in
     * controllers.
     */
    private fun results(): ResultAzmoon = main().let { tap(it, R.id.btn_2); opened(it, ResultAzmoon::class.java) }

    /**
     * A RecyclerView binds only the rows it lays out, so the list is scrolled and the looper idled
     * before the view holder is looked up. A position that is still unbound gives null, and the !!
     * then fails the test.
     */
    private fun row(list: Activity, position: Int): View {
        val recycler = list.findViewById<RecyclerView>(R.id.re_main)
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Test ids are 1-based and rows 0-based, so test 5 is row 4.
     */
    private fun testButton(list: Azmoon, id: Int) = row(list, id - 1).findViewById<TextView>(R.id.btn_test)

    /** Opens test [id] from the list as the user does, confirming DialogTest when it was finished. */
    private fun take(id: Int): TestScreen {
        val list = testList().get()
        tap(testButton(list, id))
        // A count of 30 means every question was answered, and the list then asks before reopening
        // the test. Below 30 the test opens at once: test 5 with count_5 = 2 does, test 3 with
        // count_3 = 30 does not.
        if (prefs.getInt("count_$id", 0) >= 30) tap(dialog(), R.id.txt_yes)
        return open(list, TestScreen::class.java).get()
    }

    /** The records of raw/azmon_[id], split as the app splits them: text, options 1-4, extras. */
    private fun records(id: Int): List<List<String>> {
        // getIdentifier gives 0 for an unknown name, and openRawResource then throws, so a wrong
        // [id] fails here.
        val raw = app.resources.getIdentifier("azmon_$id", "raw", app.packageName)
        // Records are separated by ':' and fields by ','. Field 1 is the option the app scores as
        // right, except in the case fixedQuestion covers, and later fields are extras such as the
        // text shown on the answer sheet's btn_answer.
        return app.resources.openRawResource(raw).use { String(it.readBytes(), Charsets.UTF_8) }.split(":").map { it.split(",") }
    }

    /**
     * The four option buttons in screen order. Index i shows field i + 1 only where the app keeps
     * the file's order.
     */
    private val optionIds = listOf(R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4)

    private fun options(screen: Activity) = optionIds.map { screen.findViewById<TextView>(it) }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * shadowOf gives the resource id the background drawable was loaded from, so it can be
     * compared with R.drawable ids.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    /** Taps the option showing [option] and lets the 200 ms pause before the next question pass. */
    private fun pick(test: TestScreen, option: String) {
        // first throws when no option shows [option], so a text missing from the screen fails the
        // test.
        options(test).first { it.text.toString() == option }.performClick()
        // Advances the paused main looper by 200 ms and runs everything that falls due in that
        // time, including the move to the next question.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Opens a separate helper on the app's database and closes it after reading, so each call sees
     * what the screen has saved so far.
     */
    private fun favourites() = DatabaseHelper(app).let { db -> db.favoritCount.also { db.close() } }

    /** Lets the test's real-time timer tick until [done] holds (at most 3 s). */
    private fun tickUntil(done: () -> Boolean) {
        // Polls in 20 ms steps, idling the main looper after each sleep so the timer's posted
        // ticks run. Once 3 s of wall time pass, the assertion fails instead of the loop running
        // forever.
        val end = System.currentTimeMillis() + 3000
        while (!done()) {
            assertTrue("the timer did not tick", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun testListFollowsProgressAndAccess() {
        // count_2 = 12 is a test in progress, count_3 = 30 a finished one, and test 1 has no count
        // at all.
        prefs.edit().putInt("count_2", 12).putInt("count_3", 30).commit()
        val list = testList().get()
        assertEquals(24, list.findViewById<RecyclerView>(R.id.re_main).adapter!!.itemCount)
        // Each progress state has its own label and background: no count shows R.string.start on
        // blue, a partial count R.string.pasokh on yellow, and a full count R.string.tamam on
        // green.
        for ((id, label, back) in listOf(
            Triple(1, R.string.start, R.drawable.back_btn_blue),
            Triple(2, R.string.pasokh, R.drawable.back_btn_yello),
            Triple(3, R.string.tamam, R.drawable.back_btn_green))) {
            val button = testButton(list, id)
            assertEquals(app.getString(label), button.text.toString())
            assertEquals(back, background(button))
        }

        // Without the sub flag test 5 is locked, so the list sends it to Shop with the shop title
        // as the name extra.
        tap(testButton(list, 5))
        val shop = started(list)
        assertEquals(Shop::class.java.name, shop.component?.className)
        assertEquals(app.getString(R.string.title_shop_azmon), shop.getStringExtra("name"))

        // Test 4 opens directly and carries its id.
        tap(testButton(list, 4))
        assertEquals(4, started(list).getIntExtra("id", 0))

        // Finished test 3 first shows a dialog titled with its number, and only txt_yes starts
        // Test.
        tap(testButton(list, 3))
        assertEquals("آزمون شماره 3", dialog().findViewById<TextView>(R.id.txt_title).text.toString())
        tap(dialog(), R.id.txt_yes)
        val test = started(list)
        assertEquals(TestScreen::class.java.name, test.component?.className)
        assertEquals(3, test.getIntExtra("id", 0))
    }

    @Test
    fun takingATestScoresAnswersSavesFavouritesAndResumes() {
        // sub unlocks test 5, which lies beyond the free tests.
        prefs.edit().putBoolean("sub", true).commit()
        val q = records(5)
        assertEquals(30, q.size)
        var test = take(5)
        // A fresh test starts with 19 minutes on the timer.
        assertEquals(19, test.min)
        assertEquals("سوال شماره: 1", text(test, R.id.txt_count))
        assertEquals(q[0][0], text(test, R.id.txt_question))
        // The options are compared as sets because the screen may order them differently from the
        // file.
        assertEquals(q[0].subList(1, 5).toSet(), options(test).map { it.text.toString() }.toSet())
        // Question 1 has no picture, so li_pic shows in place of img_pic. Question 3 below swaps
        // them.
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.li_pic).visibility)
        assertEquals(View.GONE, test.findViewById<View>(R.id.img_pic).visibility)

        // Field 1 of question 1 is the right option, and field 3 of question 2 is a wrong one.
        pick(test, q[0][1])
        pick(test, q[1][3])
        // Each answer raises count_5, but only the right one raises answer_true_5. A wrong answer
        // also stores the picked text under answer_false_5_<question>.
        assertEquals(2, prefs.getInt("count_5", 0))
        assertEquals(1, prefs.getInt("answer_true_5", 0))
        assertTrue(prefs.getBoolean("azmon_5_1", false))
        assertFalse(prefs.getBoolean("azmon_5_2", true))
        assertEquals(q[1][3], prefs.getString("answer_false_5_2", ""))
        assertEquals(q[2][0], text(test, R.id.txt_question))
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.img_pic).visibility)
        assertEquals(View.GONE, test.findViewById<View>(R.id.li_pic).visibility)

        // The favourite is saved against question 3, the question now shown.
        tap(test, R.id.img_favorit)
        assertEquals("سوال مورد نظر ذخیره شد", toast())
        assertEquals(1, favourites())

        // Sets the time left, then destroys the screen outside stopTimers. Removing the controller
        // first keeps it from being destroyed twice.
        test.min = 7
        test.sec = 30
        controllers.removeAt(controllers.size - 1).destroy()
        // Reopening resumes at question 3 with the saved 7 minutes. No dialog appears because
        // count_5 is 2.
        test = take(5)
        assertEquals("سوال شماره: 3", text(test, R.id.txt_count))
        assertEquals(7, test.min)
        // The heart shows heart_on because question 3 was saved, and tapping it removes the
        // favourite again.
        val heart = test.findViewById<ImageView>(R.id.img_favorit)
        assertEquals(R.drawable.heart_on, shadowOf(heart.drawable).createdFromResId)
        tap(heart)
        assertEquals("سوال مورد نظر حذف شد", toast())
        assertEquals(0, favourites())
    }

    @Test
    fun lastAnswerShowsTheResultAndArmsTheRatePromptOnce() {
        // One question is left with 27 right, so a right last answer gives 28 of 30.
        prefs.edit().putInt("count_1", 29).putInt("answer_true_1", 27).commit()
        // Kept as a controller so the list can be paused and resumed below.
        val list = testList()
        tap(testButton(list.get(), 1))
        val test = open(list.get(), TestScreen::class.java).get()
        pick(test, records(1)[29][1])

        val result = dialog()
        assertEquals(app.getString(R.string.win), result.findViewById<TextView>(R.id.txt_title).text.toString())
        // 28 / 30 = 93.3%, which is shown without decimals.
        assertEquals("93%", result.findViewById<TextView>(R.id.txt_darsad).text.toString())
        assertEquals("28\nصحیح", result.findViewById<TextView>(R.id.txt_win).text.toString())
        assertEquals("2\nغلط", result.findViewById<TextView>(R.id.txt_loos).text.toString())
        // The finished test's id is written to result.
        assertEquals("1", prefs.getString("result", ""))
        assertTrue(App.rate)

        // btn_test dismisses the result and finishes the test screen.
        tap(result, R.id.btn_test)
        assertFalse(result.isShowing)
        assertTrue(test.isFinishing)
        // Resuming the list after App.rate was set shows the rate prompt.
        list.pause().resume()
        val rate = dialog()
        assertTrue(rate.isShowing)
        assertEquals(app.getString(R.string.rate_yes), rate.findViewById<TextView>(R.id.txt_yes).text.toString())
        // A second resume returns the very same dialog, so no second prompt is built.
        list.pause().resume()
        assertSame(rate, dialog())
    }

    @Test
    fun answerSheetMarksTheRightOptionAndTheWrongPick() {
        // An earlier session answered 29 questions, the first one with its third option.
        val q = records(2)
        prefs.edit().putInt("count_2", 29).putString("answer_false_2_1", q[0][3]).commit()
        val test = take(2)
        // Field 4 of question 30 is a wrong pick, stored the same way as the earlier one.
        pick(test, q[29][4])
        // btn_result on the result dialog finishes the test and starts AnswerSheet from it.
        tap(dialog(), R.id.btn_result)
        assertTrue(test.isFinishing)
        val sheet = open(test, AnswerSheet::class.java).get()

        // Maps each option's text to its background id, so marks can be looked up by text whatever
        // order the screen uses.
        fun marks() = options(sheet).associate { it.text.toString() to background(it) }
        val first = marks()
        // On question 1 the right option is green, the stored wrong pick red, and the other two
        // white.
        assertEquals(R.drawable.back_btn_green, first[q[0][1]])
        assertEquals(R.drawable.back_btn_red, first[q[0][3]])
        assertEquals(2, first.values.count { it == R.drawable.back_btn_white })
        // btn_answer is hidden on question 1 but shown on question 5, where it carries that
        // record's field 5.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btn_answer).visibility)

        // Four taps move from question 1 to question 5.
        repeat(4) { tap(sheet, R.id.btn_next) }
        assertEquals(q[4][0], text(sheet, R.id.txt_question))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btn_answer).visibility)
        assertEquals(q[4][5], text(sheet, R.id.btn_answer))

        // 25 more taps reach question 30, the last one.
        repeat(25) { tap(sheet, R.id.btn_next) }
        assertEquals("سوال شماره: 30", text(sheet, R.id.txt_count))
        assertEquals(R.drawable.back_btn_green, marks()[q[29][1]])
        assertEquals(R.drawable.back_btn_red, marks()[q[29][4]])
        // On the last question btn_next gets a new label, and tapping it ends the sheet instead of
        // moving on.
        assertEquals("پایان", text(sheet, R.id.btn_next))
        assertFalse(sheet.isFinishing)
        tap(sheet, R.id.btn_next)
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun resultsListShowsFinishedTestsNewestFirst() {
        // With no result saved, the list shows txt_no.
        assertEquals(View.VISIBLE, results().findViewById<View>(R.id.txt_no).visibility)

        // result lists test 3, then test 1, in the order they finished.
        prefs.edit().putString("result", "3,1")
            .putString("time_3", "1403-2-1").putInt("answer_true_3", 28)
            .putString("time_1", "1403-2-5").putInt("answer_true_1", 20).commit()
        val list = results()
        // txt_no becomes INVISIBLE, not GONE, once results exist.
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.txt_no).visibility)
        // Rows run newest first, so row 0 is test 1, the last entry in result.
        val newest = row(list, 0)
        assertEquals("آزمون شماره 1", text(newest, R.id.txt_name))
        assertEquals("1403-2-5", text(newest, R.id.txt_data))
        assertEquals("جواب های درست: 20", text(newest, R.id.txt_answer_true))
        // Wrong answers are 30 minus answer_true: 30 - 20 = 10.
        assertEquals("جواب های نادرست: 10", text(newest, R.id.txt_answer_false))
        assertEquals("1403-2-1", text(row(list, 1), R.id.txt_data))

        // btn_start opens the answer sheet for that row's test at its first question.
        tap(newest.findViewById(R.id.btn_start))
        val sheet = opened(list, AnswerSheet::class.java)
        assertEquals("آزمون شماره 1", text(sheet, R.id.txt_title))
        assertEquals(records(1)[0][0], text(sheet, R.id.txt_question))
    }

    @Test
    fun reopeningAFinishedTestDropsEveryEntryOfItsResultAndResetsIt() {
        // Test 3 finished twice and test 7 once, as SetResult leaves them.
        prefs.edit().putString("result", "3,7,3").putInt("count_3", 30).putInt("answer_true_3", 27)
            .putString("time_3", "1403-1-1").putInt("time_azmon_min_3", 4).commit()
        // count_3 = 30 makes take confirm the dialog, and confirming resets test 3.
        val test = take(3)
        // Both entries of 3 are dropped, leaving only 7.
        assertEquals("7", prefs.getString("result", ""))
        assertEquals(0, prefs.getInt("count_3", -1))
        assertEquals(0, prefs.getInt("answer_true_3", -1))
        // time_3 is cleared to the empty string rather than removed.
        assertEquals("", prefs.getString("time_3", null))
        // The timer restarts at 19 minutes even though time_azmon_min_3 held 4.
        assertEquals(19, test.min)
        assertEquals("سوال شماره: 1", text(test, R.id.txt_count))
    }

    @Test
    fun passMarkIs26RightInTheResultDialogAndTheResultsList() {
        // Both tests stand at 25 right with one question left.
        prefs.edit().putInt("count_2", 29).putInt("answer_true_2", 25)
            .putInt("count_3", 29).putInt("answer_true_3", 25).commit()
        fun title() = dialog().findViewById<TextView>(R.id.txt_title).text.toString()
        // A right last answer gives 26 of 30, which passes.
        pick(take(2), records(2)[29][1])
        assertEquals(app.getString(R.string.win), title())
        // 26 / 30 = 86.7% shows as 86%, so the percentage is cut, not rounded.
        assertEquals("86%", dialog().findViewById<TextView>(R.id.txt_darsad).text.toString())
        // Field 2 is wrong, which leaves 25 right and fails.
        pick(take(3), records(3)[29][2])
        assertEquals(app.getString(R.string.loos), title())
        // Tests are appended to result in the order they finish.
        assertEquals("2,3", prefs.getString("result", ""))

        val list = results()
        // The list repeats the same pass and fail, newest first, so row 0 is test 3.
        assertEquals(app.getString(R.string.loos), text(row(list, 0), R.id.txt_win))
        assertEquals(app.getString(R.string.win), text(row(list, 1), R.id.txt_win))
    }

    @Test
    fun timerBorrowsAMinuteAndTimeoutEndsTheTest() {
        // Test 4 is free, so no sub flag is needed.
        val test = take(4)
        // With 3:00 left, the next tick borrows a minute and leaves 2:59.
        test.min = 3
        test.sec = 0
        tickUntil { test.min != 3 }
        assertEquals(2, test.min)
        assertEquals(59, test.sec)
        // After one more tick txt_time still reads 2:59, one tick behind min and sec.
        tickUntil { test.sec != 59 }
        assertEquals(" زمان باقی مانده: 2:59 ", text(test, R.id.txt_time))

        // At 0:00 the next tick ends the test: count_4 becomes 30 and the result dialog opens.
        test.min = 0
        test.sec = 0
        tickUntil { prefs.getInt("count_4", 0) == 30 }
        assertTrue(dialog().isShowing)
        // No answer was right, so the dialog shows 0%.
        assertEquals("0%", dialog().findViewById<TextView>(R.id.txt_darsad).text.toString())
    }

    @Test
    fun fixedQuestionKeepsFileOrderAndItsOwnRightOption() {
        // Test 13 question 29: options stay in file order and the right one is field 4.
        prefs.edit().putBoolean("sub", true).putInt("count_13", 28).commit()
        // Index 28 is question 29, and count_13 = 28 makes take resume there.
        val record = records(13)[28]
        val test = take(13)
        // Compared as a list, unlike test 5, because here the order must match the file.
        assertEquals(record.subList(1, 5), options(test).map { it.text.toString() })
        // Field 4 is scored as right here, not field 1.
        pick(test, record[4])
        assertTrue(prefs.getBoolean("azmon_13_29", false))
        assertEquals(1, prefs.getInt("answer_true_13", 0))
    }
}
