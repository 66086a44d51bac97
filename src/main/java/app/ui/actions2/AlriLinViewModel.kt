package app.ui.actions2

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buyback.model.EmptyState
import app.buyback.params.ProductOrderParams
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.dialog.StoreOwner
import app.di.KoinModuleBlocks
import app.mvi.ViewModelOwner
import app.nav.binding.navigationOf
import app.pricefilter.ErrorHandler
import app.remote2.RemoteStore
import app.util.ext.setLiveDataValue
import kotlinx.coroutines.launch

/**
 * Holds Resources in a view model, so the lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
class AlriLinViewModel internal constructor(
    internal val parameters: ProductOrderParams,
    val res: Resources,
    val useCases: RemoteStore,
) : ViewModel(),
    RemoteStore by useCases,
    PresenterCallbacks,
    StoreOwner,
    DialogHost,
    ViewModelOwner {

    val stateLiveData = MutableLiveData<Any>()
    val resultsLiveData = MutableLiveData<Any>()
    /** The directions the details sheet shows (navigateTo binds it): the tracking row's web page. */
    val navigation = navigationOf(this) as MutableLiveData<Any>

    override fun getStore(): LiveData<Any> = stateLiveData
    /**
     * Coroutine context of this class's launches and of DispatchingFunction0 kind 8 (the reload).
     */
    internal val dispatcher = ErrorHandler(this)
    /**
     * This view model never supplies a state holder.
     */
    override fun getStateHolder(): StateHolderSource? = null

    /**
     * Post the loading state (EmptyState) before starting the load, so the screen shows loading
     * until success or error replaces it.
     */
    init {
        setLiveDataValue(EmptyState.INSTANCE)
        viewModelScope.launch(dispatcher) { SaleDetailsLoader(this@AlriLinViewModel).load() }
    }

    /**
     * Starts the sale-details load again (the retry of the network error state).
     */
    fun getOffer() {
        viewModelScope.launch(dispatcher) { SaleDetailsLoader(this@AlriLinViewModel).load() }
    }

    override fun getValidator(): Function1<*, *> {
        return KoinModuleBlocks(22)
    }

    /**
     * Each call starts a new coroutine; calls made close together can run at the same time.
     */
    fun openUrl(url: String) {
        viewModelScope.launch(dispatcher) { OpenUrlJob(this@AlriLinViewModel, url).run() }
    }
}
