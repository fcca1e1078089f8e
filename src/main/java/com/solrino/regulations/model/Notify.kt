/*
 * Each setter stores one value and returns the same Notify, so calls chain from build() to show().
 * show() reads every value at that moment, so all setters must come first. On Android O and later,
 * show() registers the channel channelId under the app name with the chosen importance before
 * building. The notification is posted under id, so posting again with an id that is still showing
 * replaces it.
 */
package com.solrino.regulations.model

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.solrino.regulations.R

/**
 * Builds one notification and posts it on the channel named by channelId; a tap opens the action
 * intent only when the active action is on.
 */
class Notify private constructor(private val context: Context) {

    /**
     * channel is the channel importance used from O onwards, and priority is the
     * NotificationCompat priority used below O; HIGH is the only choice.
     */
    enum class NotifyImportance(val channel: Int, val priority: Int) {
        HIGH(NotificationManager.IMPORTANCE_HIGH, NotificationCompat.PRIORITY_HIGH)
    }

    /**
     * id is both the notification id and the PendingIntent request code.
     */
    private var id = 0
    private var title = ""
    private var content = ""
    private var smallIcon = 0
    /**
     * color is passed to ContextCompat.getColor as a resource id, so its default 0 is not a usable
     * value and setColor must be called before show().
     */
    private var color = 0
    private var largeIcon = 0
    /**
     * action is read only when activeAction is true. Turning that on without calling setAction
     * makes show() throw on the uninitialized lateinit.
     */
    private lateinit var action: Intent
    private var silent = false
    private var autoCancel = false
    private var activeAction = false
    private var importance = NotifyImportance.HIGH

    fun setId(id: Int) = apply { this.id = id }
    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setSmallIcon(drawable: Int) = apply { smallIcon = drawable }
    fun setColor(color: Int) = apply { this.color = color }
    fun setLargeIcon(drawable: Int) = apply { largeIcon = drawable }
    fun setAction(intent: Intent) = apply { action = intent }
    fun setSilent(silent: Boolean) = apply { this.silent = silent }
    fun setAutoCancel(autoCancel: Boolean) = apply { this.autoCancel = autoCancel }
    fun setActiveAction(active: Boolean) = apply { activeAction = active }
    fun setImportance(importance: NotifyImportance) = apply { this.importance = importance }

    fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), importance.channel)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(smallIcon)
            .setColor(ContextCompat.getColor(context, color))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
            .setPriority(importance.priority)
            .setAutoCancel(autoCancel)
        if (silent) {
            builder.setNotificationSilent()
        }
        if (activeAction) {
            // FLAG_UPDATE_CURRENT lets a later show() with the same id and an equal intent refresh
            // the extras of the earlier PendingIntent; FLAG_IMMUTABLE keeps receivers from
            // altering it.
            builder.setContentIntent(PendingIntent.getActivity(context, id, action, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    companion object {
        fun build(context: Context) = Notify(context)
    }
}
