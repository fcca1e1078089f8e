/*
 * Shows the result of a finished 30-question test, using the stored count of correct answers for
 * the test id. Both buttons finish the calling activity, and one of them also opens AnswerSheet
 * with the same id and name.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.activity.AnswerSheet
import com.solrino.regulations.model.Prefs
import com.google.android.material.progressindicator.CircularProgressIndicator

class DialogResult {
    fun ResultDialog(prefs: Prefs, activity: Activity, id: Int, name: String) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.dialog_result)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val answerTrue = prefs.GetAnswerTrue(id)
                    // Only these five ids raise the shared App.rate flag, and this dialog never
                    // clears it.
                    if (id == 1 || id == 5 || id == 10 || id == 15 || id == 20){
                        App.rate = true
                    }
            val txt_title = dialog.findViewById<TextView>(R.id.txt_title)

            val progress = dialog.findViewById<CircularProgressIndicator>(R.id.progress)

            // A pass allows at most 4 mistakes. With 26 correct, 30 - 26 = 4, which is a pass;
            // with 25 correct, the 5 mistakes make it a fail.
            if (30 - answerTrue > 4) {
                txt_title.text = activity.getString(R.string.loos)
                txt_title.setTextColor(activity.resources.getColor(R.color.red))
            }else{
                txt_title.text = activity.getString(R.string.win)
                txt_title.setTextColor(activity.resources.getColor(R.color.green))
            }

            // The percentage is truncated, not rounded: 26 / 30 * 100 = 86.67, which shows as 86%.
            dialog.findViewById<TextView>(R.id.txt_darsad).text = ((answerTrue.toFloat() / 30.0 * 100).toInt()).toString()+"%"

            // The indicator is given the raw count of correct answers, not the percentage.
            progress.progress = answerTrue

            // Each count is followed by a newline and then its label, so the label appears under
            // the number.
            dialog.findViewById<TextView>(R.id.txt_loos).text = (30 - answerTrue).toString()+"\nغلط"

            dialog.findViewById<TextView>(R.id.txt_win).text = answerTrue.toString()+"\nصحیح"


            dialog.findViewById<Button>(R.id.btn_result).setOnClickListener {
                dialog.dismiss()
                // The calling activity is finished before AnswerSheet starts, so leaving the
                // answer sheet does not return to this result screen.
                activity.finish()
                val intent = Intent(activity, AnswerSheet::class.java)
                intent.putExtra("id", id)
                intent.putExtra("name", name)
                activity.startActivity(intent)
            }

            dialog.findViewById<Button>(R.id.btn_test).setOnClickListener {
                dialog.dismiss()
                activity.finish()
            }

            val width = activity.resources.displayMetrics.widthPixels
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.show()
    }
}
