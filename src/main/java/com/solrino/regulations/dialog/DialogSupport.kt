/*
 * Offers a support link; DialogRate shows this dialog when its prompt is declined. Agreeing sets
 * the rate flag in Prefs and opens the link stored in App.telegram. Declining only closes the
 * dialog.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.model.Prefs

class DialogSupport {
    fun SupportDialog(activity: Activity, prefs: Prefs) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_support)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.txt_yes).setOnClickListener{
                dialog.dismiss()
                // This is the same Prefs flag that the yes button in DialogRate sets.
                prefs.SetRate(true)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(App.telegram)
                activity.startActivity(intent)
        }
        dialog.findViewById<TextView>(R.id.txt_no).setOnClickListener{
                // Declining leaves the Prefs flag unchanged.
                dialog.dismiss()
        }
        val width = activity.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
