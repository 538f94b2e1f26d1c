package com.quarefen.magicapp.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.LocalPushManagerEntryPoint
import dagger.hilt.EntryPoints

/**
 * Receives the reminder alarms set through LocalPushManager; the "type" extra says which reminder
 * is due.
 */
class LocalPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getIntExtra("type", -1)
        // An intent without a reminder type did not come from a scheduled reminder.
        if (type <= 0) return
        val entryPoint = EntryPoints.get(context.applicationContext, LocalPushManagerEntryPoint::class.java)
        entryPoint.createPushManager().show(type)
    }
}
