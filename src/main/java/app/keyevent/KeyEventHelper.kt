package app.keyevent

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.gdpr.consent.GdprConsentDispatcher
import app.resources10.StringResourceIds
import com.jalnerio.features.gdpr.consent.databinding.IncludeGdprBinding

/**
 * Binds the consent content (include_gdpr) to its view model: the consent text, then one button
 * per choice.
 * Guess: plain form, the original layout is lost (include_gdpr keeps only its root); the settings
 * choice (gdpr_page_settings_cta) is left out, its screen is not reachable from here.
 */
object KeyEventHelper {

    @JvmStatic
    fun bind(binding: IncludeGdprBinding, viewModel: GdprConsentDispatcher) {
        val root = binding.root
        val context = root.context
        root.orientation = LinearLayout.VERTICAL
        root.removeAllViews()
        root.addView(TextView(context).apply { setText(StringResourceIds.gdpr_page_description) })
        root.addView(Button(context).apply {
            setText(StringResourceIds.gdpr_page_grant_cta)
            setOnClickListener { viewModel.acceptAll() }
        })
        root.addView(Button(context).apply {
            setText(StringResourceIds.gdpr_page_deny_cta)
            setOnClickListener { viewModel.refuseAll() }
        })
    }
}
