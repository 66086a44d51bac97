/*
 * Builds the legal mentions state once, in a coroutine started at construction, and exposes it as
 * a state flow. loadUiState runs the two display checks in order and builds each caption from
 * string resources. Each caption pairs a formatted string with a map from its link text to the url
 * made for it.
 */
package app.legal2

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentMapOf
import app.resources10.R
import app.ui.loader.PlaceholderLoader
import app.ui.loader.ThumbnailLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import markers2.PlaceholderMarker
import markers2.PlaceholderSignal

/**
 * The view model that builds the legal mentions captions.
 * The warranty caption is shown only when the legal mentions are enabled, and the warranty
 * exclusions caption only when the exclusions are enabled as well.
 */
internal class LegalMentionsViewModel(
    private val res: Resources,
    private val shouldDisplayLegalMentionsUseCase: PlaceholderMarker,
    private val shouldDisplayWarrantyExclusionsUseCase: PlaceholderSignal,
    private val createLegalMentionsWebViewUrlUseCase: ThumbnailLoader,
    private val createCguWebViewUrlUseCase: PlaceholderLoader
) : BaseViewModel2() {

    /**
     * Null before loading ends and also when legal mentions are hidden, so the value alone doesn't
     * tell these cases apart.
     */
    private val uiState = MutableStateFlow<LegalMentionsUiState?>(null)

    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so loading stops when that scope is cancelled.
            uiState.value = loadUiState()
        }
    }

    override fun getStateFlow(): MutableStateFlow<LegalMentionsUiState?> = uiState

    private suspend fun loadUiState(): LegalMentionsUiState? {
        if (!shouldDisplayLegalMentionsUseCase()) return null
        // The link string is both the format argument of the caption text and the map key, so the
        // UI can find the linked span; e.g. if the link string reads "terms", the map is {"terms"
        // to the terms url}.
        val legalWarrantyCaption = LegalMentionItemUiState(
            text = res.getString(R.string.modals_warranty_cgu_new, res.getString(R.string.modals_warranty_cgu_new_link)),
            hyperLinks = persistentMapOf(
                res.getString(R.string.modals_warranty_cgu_new_link) to
                    createCguWebViewUrlUseCase(R.string.web_terms_of_service_url, "cgu")
            )
        )

        // Checked only after the first check passed, so the warranty caption is already built
        // here.
        if (!shouldDisplayWarrantyExclusionsUseCase()) {
            return LegalMentionsUiState(legalWarrantyCaption, null)
        }

        // Built like the warranty caption, but its link comes from the legal mentions url builder
        // with "legals".
        val warrantyExclusionsCaption = LegalMentionItemUiState(
            text = res.getString(
                R.string.modals_warranty_cgu_exclusion,
                res.getString(R.string.modals_warranty_cgu_exclusion_link)
            ),
            hyperLinks = persistentMapOf(
                res.getString(R.string.modals_warranty_cgu_exclusion_link) to
                    createLegalMentionsWebViewUrlUseCase(R.string.web_legal_mentions_url, "legals")
            )
        )

        return LegalMentionsUiState(legalWarrantyCaption, warrantyExclusionsCaption)
    }
}
