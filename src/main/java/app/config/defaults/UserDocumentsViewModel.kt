/*
 * Decides which documents screen to show. The view model either fetches identity documents in its
 * own scope or takes them from the params, then posts a preview direction when identity is
 * fulfilled and the picker otherwise. Progress of the fetch goes to a separate LiveData exposed as
 * the loading state. The screen event built from the params is sent by the base class on lifecycle
 * events.
 */
package app.config.defaults

import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.identity3.IdentityDocuments
import app.identity4.IdentityStatusFetcher
import kotlinx.coroutines.launch
import app.buyback.params.IdentityDocumentsParams
import app.buyback.picker.BelvoZaPickerScreen
import app.buyback.picker.BelvoZaPreviewNav
import buyback.screen.BelvoZaScreenEvent
import loadstate.Loaded
import loadstate.Loading

internal class UserDocumentsViewModel(
    param: IdentityDocumentsParams,
    private val getUserIdentityDocuments: IdentityStatusFetcher,
    override val analytics: AnalyticsRouter,
) : ScreenViewModelBase() {
    // The screen's state is its navigation: the activity binds it with navigateTo(null, null, viewModel)
    // and shows the direction posted (the documents' preview or the picker) in its content.
    @Suppress("UNCHECKED_CAST")
    private val stateLiveData = app.nav.binding.navigationOf(this) as MutableLiveData<Any>
    /**
     * Exposed as the loading state, it holds Loading while a fetch runs and Loaded after it.
     */
    private val eventLiveData = MutableLiveData<Any>()

    /**
     * Null when the params carry no screen event properties, so no screen event is sent.
     */
    internal val screenEvent: BelvoZaScreenEvent? = param.screenEventProperties?.let { eventProperties ->
        BelvoZaScreenEvent(eventProperties)
    }

    override fun getScreenState(): MutableLiveData<Any> {
        return stateLiveData
    }

    override fun getLoadingState(): LiveData<Any> {
        return eventLiveData
    }

    override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    override fun getScreenEvent(): ScreenViewEvent? {
        return screenEvent
    }

    init {
        if (eventLiveData.value != Loaded) {
            if (param.shouldFetchInfo) {
                viewModelScope.launch {
                    eventLiveData.setValue(Loading)
                    val documents = getUserIdentityDocuments.fetchStatus(false)
                    updateState(documents)
                    eventLiveData.setValue(Loaded)
                }
            } else {
                // With no fetch, the params' documents decide the state at once and the loading
                // state is never set.
                updateState(documents = param.identityDocuments)
            }
        }
    }

    fun updateState(documents: IdentityDocuments?) {
        stateLiveData.setValue(
            if (documents?.isIdentityFulfilled == true) {
                BelvoZaPreviewNav(documents)
            } else {
                BelvoZaPickerScreen(false)
            },
        )
    }
}
