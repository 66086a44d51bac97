/*
 * Drives a buyback question screen. At construction it builds a screen-view event from the first
 * question's key, the optional category and the flow type. It then registers itself with
 * ViewModelRegistry and collects the navigation proxy's state flow. Three LiveData holders are
 * exposed through getters that ScreenViewModel declares. ScreenViewModel.handleLifecycleEvent
 * casts back to this class to read screenContent, so that field must be set in init.
 */
package app.navigation.screen

import android.content.res.Resources
import android.support.v4.media.session.b_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buyback2.BuybackQuestion
import app.callbacks.ResultCollectorFunction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.QuestionParams
import kotlinx.coroutines.launch
import app.cart.util.AddressFormErrorMapper
import buyback.events.BuybackQuestionScreenEvent
import registry.ViewModelRegistry

class NavigationScreenViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    val params: QuestionParams,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : ScreenViewModel() {

    val stateLiveData = MutableLiveData<Any?>()
    val eventLiveData = MutableLiveData<Any?>()
    val contentLiveData = MutableLiveData<Any?>()

    val screenContent: BuybackQuestionScreenEvent
    private val config = params.form
    internal val pendingEvents = ArrayList<Any>()

    init {
        // first() throws when the form has no questions, and the cast fails if the first entry is
        // not a BuybackQuestion. Construction therefore needs a non-empty form that starts with a
        // BuybackQuestion.
        val firstQuestion = (config.questions.first() as BuybackQuestion).key
        val type = AddressFormErrorMapper.toFlowOrigin(params.buybackFlowType)
        // The category may be null, in which case null is passed as its value.
        val category = params.category
        screenContent = BuybackQuestionScreenEvent(
            firstQuestion.value,
            category?.value,
            type
        )
        ViewModelRegistry.register(this, this, b_2.k(this, false))
        // The collection runs in the viewModelScope for this view model and lasts until that scope
        // is cancelled.
        this.viewModelScope.launch {
            navigation.stateFlow.collect(ResultCollectorFunction(7, this@NavigationScreenViewModel))
        }
    }

    override fun getScreenEvent() = screenContent

    /**
     * This returns the same instance on each call, unlike the base getErrorState.
     */
    fun getEventData() = eventLiveData
    override fun getStore() = stateLiveData
    override fun getLoadingState() = contentLiveData
}
