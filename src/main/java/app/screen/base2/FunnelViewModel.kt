package app.screen.base2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.OrderIdParams
import app.callbacks.StateHolderSource
import app.events.ResultListener
import app.events.ShipItemFunnelStore
import app.events.ShipItemStepDeleteData
import app.events.ShipItemStepParam
import app.events.ShipItemStepShipping
import app.events.collectNavigation
import app.coroutines3.Next
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.nav.binding.bindNavigable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.stepper.StepperState
import shipitem.funnel.ShipItemFunnelProgressUiState

internal class FunnelViewModel(
    funnelProxy: ShipItemFunnelStore,
    param: OrderIdParams,
    res: Resources
) : BaseScreen() {

    private val funnel : ShipItemFunnelStore = funnelProxy

    private val screenTitle = MutableLiveData<String>()

    @JvmField internal val loadingState = MutableLiveData<Boolean>() // ScreenRestoreAction (Java) reads the field

    /** The stepper state the funnel activity observes as this screen's store. */
    private val progressState = MutableLiveData<ShipItemFunnelProgressUiState>()

    init {
        bindNavigable(this)

        res.run {
            // The step order sets the funnel sequence: personal data first, then shipping. Both
            // steps carry the same order id.
            funnelProxy.steps =
                listOf(
                    ShipItemStepDeleteData(
                        ShipItemStepParam(
                            getString(StringResourceIds.buyback_my_sales_ship_item_personal_data_step_title),
                            param.orderId.id // the (title, id) constructor takes the raw id and wraps it in Author again
                        )
                    ),
                    ShipItemStepShipping(
                        ShipItemStepParam(
                            getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_title),
                            param.orderId.id
                        )
                    )
                )
        }

        // Restore runs before title collection starts, but each launch runs on its own, so their
        // order is not fixed.
        viewModelScope.launch(block = ScreenRestoreAction(this@FunnelViewModel, null) as suspend CoroutineScope.() -> Unit)

        viewModelScope.launch {
            // The title LiveData follows every toolbar state the funnel emits, for as long as the
            // view model scope lives.
            funnel.progressChannel.collect {
                screenTitle.value = it.title
                // Guess: the stepper shows the progression's first value as the step and its last as the step count.
                progressState.value = ShipItemFunnelProgressUiState(
                    StepperState(it.progression.first, it.progression.last, it.title, true)
                )
            }
        }
        // Guess: the lost AppUtils.launchNavigable also started the funnel; its first Next shows
        // steps[0] (the store's cursor starts at 0 for it), as the questions funnel's start does.
        viewModelScope.launch { funnel.collectNavigation(Next(null)) }
    }

    fun observeLoading() = loadingState

    override fun setupViews() {
        viewModelScope.launch {
            // step back and show the title of the step before the current one
            val prevDestData = funnel.steps.getOrNull(funnel.nextStepIndex-- - 2) as ResultListener?
            prevDestData?.run {
                // Only the title of the earlier step is emitted here. Its parcelable must be a
                // ShipItemStepParam, or the cast throws.
                funnel.emitToolbarState((parcelable as ShipItemStepParam).title)
            }
        }
    }

    override fun bindViews() {
        // Loading is cleared as soon as the views are bound.
        LiveDataUtils.setValue(loadingState, false)
    }

    fun observeTitle(): LiveData<String> = screenTitle

    override fun getStore(): LiveData<*> = progressState

    override fun getStateHolder(): StateHolderSource{
        return funnel
    }
}
