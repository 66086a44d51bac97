package app.ui.actions2

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buyback.model.LoadingState
import app.buyback.params.ProductOrderParams
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.dialog.StoreOwner
import app.functions.DispatchingFunction1
import app.mvi.ViewModelOwner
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

    override val stateLiveData = MutableLiveData<Any>()
    override val resultsLiveData = MutableLiveData<Any>()
    /**
     * Coroutine context used by both launches in this class.
     */
    private val scope = ErrorHandler(this)
    /**
     * This view model never supplies a state holder.
     */
    override fun getStateHolder(): StateHolderSource? = null

    /**
     * Post LoadingState before starting the load, so the screen shows loading until success or
     * error replaces it.
     */
    init {
        setLiveDataValue(LoadingState)
        viewModelScope.launch(scope) { SaleDetailsLoader(this@AlriLinViewModel).load() }
    }

    override fun getValidator(): (LiveData<Any>) -> Boolean {
        return DispatchingFunction1(22)
    }

    /**
     * Each call starts a new coroutine; calls made close together can run at the same time.
     */
    fun openUrl(url: String) {
        viewModelScope.launch(scope) { OpenUrlJob(this@AlriLinViewModel, url).run() }
    }
}
