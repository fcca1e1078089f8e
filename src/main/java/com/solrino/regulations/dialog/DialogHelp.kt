/*
 * Shows a cancelable help dialog stretched to the screen width with wrapped height and a
 * transparent window background, closed by its button or by cancelling.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.solrino.regulations.R

class DialogHelp {
    fun HelpDialog(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_help)
        dialog.setCancelable(true)
        val window = dialog.window
        // The transparent window background leaves only the layout's own drawing visible around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btn_close = dialog.findViewById<Button>(R.id.btn_close)
        btn_close.setOnClickListener {
            dialog.dismiss()
        }

        val width = activity.resources.displayMetrics.widthPixels

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
