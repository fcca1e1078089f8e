/*
 * Shows a cancelable, screen-wide prompt. The yes choice records the rating flag through Prefs and
 * then tries to open the app's comment page through a custom-scheme view intent, while the no
 * choice only closes the dialog.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solrino.regulations.R
import com.solrino.regulations.model.Prefs

class DialogAnswer {
    fun AnswerDialog(activity: Activity, prefs: Prefs) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_answer)
        dialog.setCancelable(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txt_yes = dialog.findViewById<TextView>(R.id.txt_yes)
        txt_yes.setOnClickListener {
            dialog.dismiss()
            // The flag is saved before the launch attempt, so it stays set even when no app
            // handles the link.
            prefs.SetRate(true)

            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            // This intent needs an app handling the myket scheme; without one nothing opens.
            intent.data = Uri.parse("myket://comment?id=com.solrino.regulations")
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {}
        }

        val txt_no = dialog.findViewById<TextView>(R.id.txt_no)
        txt_no.setOnClickListener {
            dialog.dismiss()
        }

        // The window takes the full display width in pixels with wrapped height, applied after the
        // content is set and before show().
        val width = activity.resources.displayMetrics.widthPixels

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
