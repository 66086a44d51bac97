package com.jalnerio.features.health.management.diagnosis.tests.result

import androidx.core.widget.NestedScrollView
import com.jalnerio.features.health.management.diagnosis.tests.result.databinding.ActivityDiagnosisResultBinding

/**
 * Scroll listener of the diagnosis results content; kind 0 (the only one built) gets the screen's
 * binding.
 * Guess: the other version's listener (diagnosisresult.ScrollListener kind 0) showed a toolbar
 * divider once the content scrolled; this binding has no divider, so the toolbar is lifted
 * (elevated) instead while the content is scrolled away from the top.
 */
internal class ContentScrollListener(
    private val kind: Int,
    private val target: Any,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val binding = target as ActivityDiagnosisResultBinding
                val toolbar = binding.toolbar
                toolbar.elevation = if (scrollY > 0) toolbar.resources.displayMetrics.density * LIFTED_ELEVATION_DP else 0f
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private companion object {
        const val LIFTED_ELEVATION_DP = 4f
    }
}
