/*
 * Prepares a band frequencies modal. A fixed title state is built from resources, and the
 * frequency list from the parameters is split once, at construction, into two newline-joined text
 * columns. The page tracker and analytics router are handed back to callers through the modal and
 * screen-tracking contracts.
 */
package com.jalnerio.features.ecommerce.product.specifications.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bandmapper.BandFrequenciesMapper
import bandparams.BandFrequenciesParameters
import com.jalnerio.R
import frequencies.FrequencyColumns
import modal.ModalState
import trackers.PageTracker
import kotlin.math.roundToInt

class ProductBandFrequenciesViewModelImpl(
    res: Resources,
    private val analytics: AnalyticsRouter,
    parameters: BandFrequenciesParameters,
    mapper: BandFrequenciesMapper
) : ProductBandFrequenciesViewModel() {

    /**
     * Empty loading message and no errors, so the state carries only the title.
     */
    private val titleState: MutableLiveData<ModalState> = MutableLiveData(
        ModalState(title = res.getString(R.string.product_band_frequencies_modale_title), loadingMessage = "", errors = emptyList())
    )

    // Splits the frequencies into two columns, the first one taking the extra item.
    override val specifications: LiveData<FrequencyColumns> = MutableLiveData(
        with(parameters.frequencies) {
            // The left column gets size / 2 rounded: 5 items give 2.5, rounded to 3 left and
            // takeLast(2) right; 1 item gives 0.5, rounded to 1 left and none right; an empty list
            // gives two empty strings.
            val (left, right) = take(
                (size / 2F).roundToInt()
            ) to takeLast(size - take((size / 2F).roundToInt()).size)
            // Each frequency is shown through its toString, one per line.
            FrequencyColumns(
                left.joinToString(separator = "\n", transform = { it.toString() }),
                right.joinToString(separator = "\n", transform = { it.toString() }),
            )
        }
    )

    private val layoutConfig = PageTracker(2)

    override fun modalState(): LiveData<ModalState> = titleState
    override fun tracker(): Tracker {
        return layoutConfig
    }

    override fun analytics(): AnalyticsRouter {
        return analytics
    }

}
