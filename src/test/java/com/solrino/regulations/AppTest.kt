package com.solrino.regulations

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import com.solrino.regulations.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * What the job tests share: the app as the launcher starts it, and the taps that lead on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * The cast holds only while the manifest names App as the application.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * Mode 0 is private; the "intro", "rate" and "data" flags the tests check are read from this
     * file.
     */
    val prefs: SharedPreferences get() = app.getSharedPreferences("Prefs", 0)

    @Before
    fun device() {
        // A device supplies its ANDROID_ID; MainActivity stores it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // rate is static and would carry over from an earlier test in the same process.
        App.rate = false
    }

    /** The launcher's start once the intro has been seen. */
    fun main(): MainActivity {
        // commit, not apply, so the flag is written before MainActivity reads it.
        prefs.edit().putBoolean("intro", true).commit()
        // Null if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    fun tap(view: View) {
        view.performClick()
        // A click often posts its work, so the assertions after a tap need the looper run.
        idle()
    }

    fun tap(from: Activity, id: Int) = tap(from.findViewById<View>(id))

    fun tap(dialog: Dialog, id: Int) = tap(dialog.findViewById<View>(id))

    /** The activity that [from] started, checked to be [type], brought up as the system would. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val intent = started(from)
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Each call consumes one started intent; the next call returns the one after it.
     */
    fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")

    /**
     * The last dialog created, even if it has since been dismissed.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun toast(): String = ShadowToast.getTextOfLatestToast()

    fun idle() = ShadowLooper.idleMainLooper()
}
