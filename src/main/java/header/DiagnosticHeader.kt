package header

import android.content.res.Resources
import app.resources10.StringResourceIds

/**
 * The diagnostic result screen's header: the title its collapsing toolbar shows.
 * Guess: plain form, the original header is lost; only the screen title is shown.
 */
class DiagnosticHeader(res: Resources) {
    val title: String = res.getString(StringResourceIds.diagnostic_results_title)
}
