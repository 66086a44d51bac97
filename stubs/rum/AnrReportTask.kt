// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the task that would send the last ANR as a fatal error; the stand-in sends nothing. Only the members DatadogService calls; nothing is sent.
package rum

import android.app.ApplicationExitInfo

class AnrReportTask(val feature: RumFeature, val kind: Int, val exitInfo: ApplicationExitInfo) : Runnable {
    override fun run() {}
}
