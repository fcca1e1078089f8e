package com.solrino.regulations

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the launcher does (App, then the manifest's launcher activity), follows the
 * activities it starts as the system would, prints the texts on each screen and saves a picture of
 * it under target/. On a first run that is the intro; its skip leads to the main screen.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device supplies its ANDROID_ID; MainActivity stores it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown = 0
        // At most four screens, so a chain of activities cannot run forever.
        repeat(4) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Runs posted work before the started intent is read.
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity).nextStartedActivity
            // A screen that finished after starting another is only passed through. Any other is
            // printed and pictured.
            if (!activity.isFinishing || next == null) {
                show(activity, ++shown)
                // A screen with no btn_skip ends the walk.
                val skip = activity.findViewById<View>(R.id.btn_skip) ?: return
                skip.performClick()
                ShadowLooper.idleMainLooper()
                // When skip started nothing, the walk ends.
                intent = shadowOf(activity).nextStartedActivity ?: return
            } else {
                intent = next
            }
        }
    }

    private fun show(activity: Activity, n: Int) {
        println("== screen $n: ${activity.javaClass.simpleName}")
        val root = activity.window.decorView
        texts(root)
        // createBitmap throws on a zero width or height, which a view that was never laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // FileOutputStream creates no folders, so target/ must exist, as it does under mvn.
        val file = File("target/start-$n-${activity.javaClass.simpleName}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }

    private fun texts(view: View) {
        // Hidden views and everything under them are left out.
        if (view.visibility != View.VISIBLE) return
        // Line breaks are flattened so each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) println("   " + view.text.toString().replace("\n", " "))
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
