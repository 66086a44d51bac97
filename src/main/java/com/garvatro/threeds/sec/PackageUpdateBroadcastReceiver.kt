package com.garvatro.threeds.sec

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.Analytics
import com.garvatro.threedsobfuscation.SecurityState

internal class PackageUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Application.decode("") == intent.action) {
            Analytics.log(Application.decode(""))
            SecurityState.from(context).invalidate()
        }
    }
}
