// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the provider that records the process importance at start (100 = foreground). Only the members DatadogService calls; nothing is sent.
package com.datadog.android.rum

class DdRumContentProvider {
    companion object {
        /** The process importance at start; the stand-in takes the foreground value. */
        @JvmField
        var a: Int = 100
    }
}
