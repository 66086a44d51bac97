/*
 * Holds the state behind a SIM-combination chooser: a fixed list of labelled options and a
 * separate, initially empty selection holder. The option list is built once in the constructor
 * from string resources, so its text follows the Resources passed in at creation and does not
 * change later. Each row pairs a title with a description shown in a trailing action whose icon is
 * null. getStore exposes the list as read-only LiveData, while selectionState hands out the
 * mutable selection holder. Nothing in the class links the two, so writers of the selection and
 * readers of the options must agree on what a selection value means.
 */
package app.lifecycle.base

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResourceIds
import app.revolve.list.RevolveListItemTrailingAction
import kotlinx.collections.immutable.persistentListOf
import ui.components.RevolveListItemState
import ui.simcombination.SimCombinationUiState

/**
 * Resources is read only while the option list is built; it is not kept as a field, so no later
 * call reaches it.
 */
class ProductSimViewModel(
    resources: Resources,
) : BaseStateViewModel() {
    /**
     * The selection holder starts with no value; the rows below carry no selection of their own.
     */
    private val simSelection = MutableLiveData<Any?>()
    /**
     * Seven options, one for each SIM combination, are built in this fixed order; the rows carry no
     * id of their own.
     */
    private val simOptionsState =
        MutableLiveData<Any?>(
            SimCombinationUiState(
                simCombinations =
                    persistentListOf(
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_esim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_esim_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_single_sim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_single_sim_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_sim_esim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_sim_esim_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_esim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_esim_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_hybrid), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_hybrid_desc),
                                    icon = null,
                                ),
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_esim), trailingState =
                                RevolveListItemTrailingAction(
                                    text = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_esim_desc),
                                    icon = null,
                                ),
                        ),
                    ),
            ),
        )

    /**
     * Returns the same MutableLiveData instance every time, so callers can both observe and set
     * it; it holds null until someone sets a value.
     */
    fun selectionState(): MutableLiveData<Any?> = simSelection

    /**
     * Overrides the base store with the option list. It is typed as LiveData, so callers of this
     * method cannot replace the options. Its value is a SimCombinationUiState held as Any?, so
     * readers must cast it.
     */
    override fun getStore(): LiveData<Any?> = simOptionsState
}
