/*
 * Runs one of two callbacks for GDPRActivity, chosen by kind: kind 0 passes the activity's view
 * model value and a map to V1_2.y0, and every other kind closes the activity for two specific
 * results.
 */
package app.gdpr.consent3

import com.jalnerio.features.gdpr.consent.ui.GDPRActivity
import com.google.android.gms.internal.measurement.V1_2
import consentflow.AnalyticsAgent
import consentflow.ConsentRequest2
import app.coroutines3.To

/**
 * Callbacks used by [GDPRActivity]; [kind] selects which one runs.
 */
class GdprConsentHandler(val activity: GDPRActivity, val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit = when (kind) {
        0 -> V1_2.y0(activity.viewModel.value, p1 as Map<*, *>)
        else -> {
            val result = p1 as To
            // Only AnalyticsAgent and ConsentRequest2 close the activity; any other value of to
            // does nothing and leaves it open.
            when (result.to) {
                AnalyticsAgent -> activity.finishAfterTransition()
                ConsentRequest2 -> activity.finishAfterTransition()
            }
        }
    }
}
