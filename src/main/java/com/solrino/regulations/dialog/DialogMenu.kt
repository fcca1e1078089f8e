/*
 * Builds a full-screen menu dialog whose panel slides in from the right and slides out before the
 * dialog closes. MenuDialog wires the close icon, the menu rows and the back key to AnimationOut,
 * then calls AnimationIn and shows the dialog. Both animation methods use the panel stored in
 * li_view, so MenuDialog must run first on an instance.
 */
package com.solrino.regulations.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.solrino.regulations.App
import com.solrino.regulations.R
import com.solrino.regulations.activity.Questions

class DialogMenu {
    /**
     * Reassigned on each MenuDialog call, so the animations act on the panel from the latest call.
     */
    lateinit var li_view: LinearLayout
    fun MenuDialog(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_menu)
            dialog.setCancelable(false)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            li_view = dialog.findViewById<LinearLayout>(R.id.li_view)

            // Stays hidden until the delayed post in AnimationIn shows it, so the panel does not
            // appear in place before it slides in.
            li_view.visibility = View.INVISIBLE

            val txt_source = dialog.findViewById<TextView>(R.id.txt_source)
            txt_source.visibility = View.GONE

            val txt_ver = dialog.findViewById<TextView>(R.id.txt_ver)
            txt_ver.text = App.VERSIONNAME +" - Myket"

            dialog.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                AnimationOut(dialog)
            } //دکمه خروج

            // Each menu row starts the exit animation and launches its target at once, so the new
            // screen opens while the dialog is still sliding out.
            dialog.findViewById<LinearLayout>(R.id.li_1).setOnClickListener {
                AnimationOut(dialog)
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                val actuallyToSend = activity.getString(R.string.share)
                sendIntent.putExtra(Intent.EXTRA_TEXT, actuallyToSend)
                // One string resource serves as both the shared text and the chooser title.
                activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share)))
            } //اشتراک گذاری

            dialog.findViewById<LinearLayout>(R.id.li_2).setOnClickListener {
                AnimationOut(dialog)
                activity.startActivity(Intent(activity, Questions::class.java))
            }

            dialog.findViewById<LinearLayout>(R.id.li_3).setOnClickListener {
                AnimationOut(dialog)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(App.telegram)
                activity.startActivity(intent)
            } //تلگرام
            val img_arrow = dialog.findViewById<ImageView>(R.id.img_arrow)

            // Shows or hides the collapsed txt_source. The arrow is at -90 degrees while the text
            // is shown and at 90 while it is hidden.
            dialog.findViewById<LinearLayout>(R.id.li_4).setOnClickListener {
                if (txt_source.visibility == View.VISIBLE){
                    txt_source.visibility = View.GONE
                    img_arrow.rotation = 90F
                }else{
                    txt_source.visibility = View.VISIBLE
                    img_arrow.rotation = -90F
                }
            }

            // The dialog is not cancelable, so the back key is handled here. Only the key-up event
            // starts AnimationOut. Returning true for both down and up consumes the key, so the
            // system does not dismiss the dialog without the animation.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        AnimationOut(dialog)

                        }
                    }
                    keyCode == KeyEvent.KEYCODE_BACK
                }
        AnimationIn()
        val width = activity.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    fun AnimationIn(){
        Handler().postDelayed({
            li_view.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInRight)
                .duration(300)
                .repeat(0)
                .playOn(li_view)
        }, 100)
    } //انمیشن ورود دیالوگ

    /**
     * Dismissal waits 200 ms, the length of the slide-out, so the dialog closes as the animation
     * ends.
     */
    fun AnimationOut(dialog: Dialog){
        YoYo.with(Techniques.SlideOutRight)
            .duration(200)
            .repeat(0)
            .playOn(li_view)

        Handler().postDelayed({
            li_view.visibility = View.INVISIBLE
            dialog.dismiss()
        }, 200)
    } //انمیشن خروج دیالوگ
}
