/*
 * Asks the user to rate the app. Agreeing records this in Prefs and opens a store comment page.
 * Declining hands off to the dialog from DialogSupport.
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

class DialogRate {
    fun RateDialog(activity: Activity, prefs: Prefs, rate: Boolean) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_rate)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.txt_yes).setOnClickListener{
                dialog.dismiss()
                // The flag is saved before the launch. It stays set even when no app handles the
                // URI, because that exception is swallowed below and no message is shown.
                prefs.SetRate(true)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("myket://comment?id=com.solrino.regulations")
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {}
        }
        dialog.findViewById<TextView>(R.id.txt_no).setOnClickListener{
                dialog.dismiss()
                // This dialog is already dismissed, so the support dialog replaces it on screen
                // instead of stacking on top of it.
                DialogSupport().SupportDialog(activity, prefs)
        }
        val width = activity.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
