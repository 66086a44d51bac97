/*
 * Keeps the current social security number in a state flow and exposes it as live data form state.
 * That form state's button is enabled only when the number is non-empty. On creation the number is
 * either fetched asynchronously, when the params ask for it, or taken from the params directly.
 * Both paths pass that value to clearState before storing it. Later selections overwrite the flow,
 * and setCtaLoading republishes the latest form state with a loading flag.
 */
package app.buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.buyback.params.SsnFetchParams
import app.state7.SsnFormState
import app.ui.button.ButtonUiState
import app.util.ext.setLiveDataValue
import coroutine.states.StateService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IdentityViewModelBase(
    val res: Resources,
    socialSecurityNumberParams: SsnFetchParams?,
    useCases: StateService
) : BaseViewModel(), StateService by useCases {

    private val ssnState = MutableStateFlow(socialSecurityNumberParams?.socialSecurityNumber)

    override val eventsLiveData = MutableLiveData<Any?>()
    override val messageLiveData = MutableLiveData<Any?>()
    /**
     * Recomputed on each change of ssnState: null gives an empty field and a disabled button,
     * while "1234" gives an enabled one.
     */
    override val ctaLiveData = (ssnState.map { socialSecurityNumber ->
            SsnFormState(
                socialSecurityNumber = socialSecurityNumber.orEmpty(),
                errorMessage = null,
                buttonUiState = ButtonUiState(isEnabled = !socialSecurityNumber.isNullOrEmpty())
            )
        }).asLiveData()

    init {
        if (socialSecurityNumberParams != null && socialSecurityNumberParams.shouldFetchInfo) {
            viewModelScope.launch {
                val ssnResult = fetchState()
                // A failed fetch becomes an empty string, which leaves the button disabled.
                val storeId = ssnResult.getOrNull().orEmpty()
                clearState(storeId = storeId)
                ssnState.value = storeId
            }
        } else {
            // Without fetching, the number from params goes straight to clearState and the flow;
            // it is null when params are absent.
            clearState(storeId = socialSecurityNumberParams?.socialSecurityNumber)
            ssnState.value = socialSecurityNumberParams?.socialSecurityNumber
        }
    }

    override fun onSelected(socialSecurityNumber: String) {
        ssnState.value = socialSecurityNumber
    }

    companion object {
        /**
         * Does nothing while ctaLiveData holds no form state yet. Otherwise it passes
         * setLiveDataValue a copy with only showLoading changed.
         */
        fun IdentityViewModelBase.setCtaLoading(isLoading: Boolean) {
            (ctaLiveData.value as? SsnFormState)?.let {
                setLiveDataValue(
                    this,
                    it.copy(
                        buttonUiState = it.buttonUiState.copy(
                            showLoading = isLoading
                        )
                    )
                )
            }
        }
    }
}
