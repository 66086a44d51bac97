/*
 * Defines what a band frequencies modal view model exposes: modal content, screen tracking and the
 * frequencies as two text columns.
 */
package com.jalnerio.features.ecommerce.product.specifications.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import frequencies.FrequencyColumns
import modal.ModalContent
import tracking.ScreenTracking

abstract class ProductBandFrequenciesViewModel : ViewModel(), ModalContent, ScreenTracking {
    abstract val specifications: LiveData<FrequencyColumns>
}
