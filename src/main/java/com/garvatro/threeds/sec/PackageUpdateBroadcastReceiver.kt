package com.garvatro.threeds.sec

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.SecurityState

internal class PackageUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Application.ehGEoot("") == intent.action) {
            Analytics.log(Application.ehGEoot(""))
            SecurityState.from(context).invalidate()
        }
    }
}
