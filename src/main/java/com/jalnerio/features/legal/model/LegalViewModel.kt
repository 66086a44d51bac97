package com.jalnerio.features.legal.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import legalitems.LegalItem
import screentracking.ScreenEventSource

/**
 * Base type the legal screen observes, so the screen can depend on it without knowing how items
 * are built.
 */
abstract class LegalViewModel : ViewModel(), ScreenEventSource {
    abstract val items: LiveData<List<LegalItem>>
}
