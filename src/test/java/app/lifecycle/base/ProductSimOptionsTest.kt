/*
 * Builds ProductSimViewModel on the Robolectric application's resources and compares the titles of
 * its SIM combinations against the expected strings, in order.
 */
package app.lifecycle.base

import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ProvidersFirst
import ui.simcombination.SimCombinationUiState

/** The SIM card screen lists each of the seven SIM combinations once, the hybrid one among them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductSimOptionsTest {

    @Test
    fun eachSimCombinationIsListedOnce() {
        val resources = RuntimeEnvironment.getApplication().resources
        // The store's value is cast to SimCombinationUiState, so any other state the view model
        // starts in fails here with a ClassCastException.
        val state = ProductSimViewModel(resources).getStore().value as SimCombinationUiState
        val titles = state.simCombinations.map { it.title }
        // assertEquals on lists checks length and order, so a missing, repeated or moved option
        // fails the test; for example, listing hybrid twice gives eight titles against seven.
        val expected = listOf(
            R.string.product_sim_modal_combo_option_esim,
            R.string.product_sim_modal_combo_option_single_sim,
            R.string.product_sim_modal_combo_option_sim_esim,
            R.string.product_sim_modal_combo_option_dual_esim,
            R.string.product_sim_modal_combo_option_dual_sim,
            R.string.product_sim_modal_combo_option_hybrid,
            R.string.product_sim_modal_combo_option_dual_sim_esim,
        ).map { resources.getString(it) }
        assertEquals(expected, titles)
    }
}
