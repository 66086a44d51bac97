/*
 * Abstract view model for the legal screen that acts as an event sink and exposes the legal list
 * items as LiveData.
 */
package com.jalnerio.features.legal.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import legalitems.LegalItem
import analytics.tracking.EventSink

abstract class LegalViewModel : ViewModel(), EventSink {
    abstract val items: LiveData<List<LegalItem>>
}
