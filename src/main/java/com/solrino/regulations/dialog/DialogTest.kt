/*
 * Confirms before a test starts. The dialog shows the test name as its title. The yes button opens
 * the Test activity with that name and id, while the no button only closes the dialog.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solrino.regulations.R
import com.solrino.regulations.activity.Test

class DialogTest {
fun TestDialog(activity: Activity, name: String, id: Int) {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_test)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val txt_title = dialog.findViewById<TextView>(R.id.txt_title)
    txt_title.text = name
    // The dialog is dismissed before the launch, so it is not left over the caller when the user
    // comes back.
    dialog.findViewById<TextView>(R.id.txt_yes).setOnClickListener{
            dialog.dismiss()
            val intent = Intent(activity, Test::class.java)
        // Test receives the extras under the keys "name" and "id", the same keys that DialogResult
        // passes to AnswerSheet.
        intent.putExtra("name", name)
        intent.putExtra("id", id)
            activity.startActivity(intent)
    }
    dialog.findViewById<TextView>(R.id.txt_no).setOnClickListener{
            dialog.dismiss()

    }
    val width = activity.resources.displayMetrics.widthPixels
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
}
}
