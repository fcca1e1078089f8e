/*
 * Turns a received broadcast into a notification: it reads the title, message, type and id extras,
 * puts the type on an intent for MainActivity as the tap action, and passes everything to the
 * Notify builder. The constants are the extra keys that senders and this receiver must agree on.
 */
package com.solrino.regulations.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solrino.regulations.R
import com.solrino.regulations.activity.MainActivity

const val notificationId = "notificatioId"
const val messageExtra = "messageExtra"
const val titleExtra = "titleExtra"
const val channelId = "channel1"
const val typeExtra = "type"

class NotificationShow :BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra becomes the text "null", because toString on a null String? returns
        // that; a missing id falls back to 1.
        val title = intent.getStringExtra(titleExtra).toString()
        val msg = intent.getStringExtra(messageExtra).toString()
        val type = intent.getStringExtra(typeExtra).toString()
        val id = intent.getIntExtra(notificationId, 1)

        val i = Intent(context, MainActivity::class.java)
        i.putExtra(typeExtra,type)
        // Only the exact type "answer" turns on the active action.
        val isAnswer = type == "answer"
        Notify.build(context)
            .setId(id)//set notification id
            .setTitle(title)
            .setContent(msg)
            .setSmallIcon(R.drawable.logo)
            .setColor(R.color.purple_200)
            .setLargeIcon(R.drawable.logo)
            .setAction(i)
            .setSilent(false)
            .setAutoCancel(true)
            .setActiveAction(isAnswer)
            .setImportance(Notify.NotifyImportance.HIGH)
            .show()

    }
}
