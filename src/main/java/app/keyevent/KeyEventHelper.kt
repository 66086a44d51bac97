package app.keyevent

import android.widget.Button
import app.gdpr.consent.GdprConsentDispatcher
import com.jalnerio.R
import com.jalnerio.features.gdpr.consent.databinding.IncludeGdprBinding

/**
 * Binds the consent content (include_gdpr: the consent text, then one button per choice) to its
 * view model.
 * Guess: plain form, the original layout is lost; the settings choice (gdpr_page_settings_cta) is
 * left out, its screen is not reachable from here.
 */
object KeyEventHelper {

    @JvmStatic
    fun bind(binding: IncludeGdprBinding, viewModel: GdprConsentDispatcher) {
        val root = binding.root
        root.findViewById<Button>(R.id.acceptAll)!!.setOnClickListener { viewModel.acceptAll() }
        root.findViewById<Button>(R.id.refuseAll)!!.setOnClickListener { viewModel.refuseAll() }
    }
}
