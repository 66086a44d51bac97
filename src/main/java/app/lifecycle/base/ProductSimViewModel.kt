package app.lifecycle.base

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.delivery.list.DeliveryMethodListFactory
import app.resources10.StringResourceIds
import app.revolve.list.SimOptionDescription
import ui.components.RevolveListItemState
import ui.simcombination.SimCombinationUiState

class ProductSimViewModel(
    resources: Resources,
) : BaseStateViewModel() {
    /**
     * The selection holder starts with no value; the options below all start unselected.
     */
    private val simSelection = MutableLiveData<Any?>()
    /**
     * Seven options are built in this fixed order, and the list position is the only thing that
     * tells two entries apart.
     */
    private val simOptionsState =
        MutableLiveData(
            SimCombinationUiState(
                simCombinations =
                    DeliveryMethodListFactory.immutableListOf(
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_esim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_esim),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_single_sim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_single_sim_desc),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_sim_esim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_sim_esim_desc),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_esim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_esim_desc),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_desc),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_esim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_esim),
                                ),
                            isSelected = false,
                        ),
                        RevolveListItemState(
                            title = resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_esim), trailingState =
                                SimOptionDescription(
                                    resources.getString(StringResourceIds.product_sim_modal_combo_option_dual_sim_esim_desc),
                                ),
                            isSelected = false,
                        ),
                    ),
            ),
        )

    /**
     * The selection holder is exposed as is, so writes through it change the state this view model
     * reads.
     */
    override fun selectionState(): MutableLiveData<Any?> = simSelection

    override fun uiState(): LiveData<Any?> = simOptionsState
}
