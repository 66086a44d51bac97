/*
 * Returns an address autocomplete outcome for checkout. It yields the no-op state when the
 * checkout flag is off or the term is too short. Otherwise it builds a ScreenRoute from Koin with
 * the term, country code and origin, and awaits its result through the presenter host. An
 * AddressSearchResult then becomes Success when it has an address, or Cancellation when it does
 * not. All work past the flag check runs inside the StateHolder's getOrLoad.
 */
package app.defaults3

import address3.CheckoutSource
import app.callbacks.PresenterHost
import app.coroutines3.Success as SuccessResult
import app.concurrency.StateHolder
import app.remoteconfig.CompositeFeatureFlags
import app.remoteconfig.RemoteConfig
import defaults.ServiceContract
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import search2.AddressSearchResult
import search2.ScreenRoute

internal class AutocompleteUseCase(
    private val hasEnoughCharacterForAutoCompletion: ServiceContract,
    private val remoteConfig: RemoteConfig,
) : AutocompleteUseCaseContract {

    private val runner = StateHolder()

    override suspend fun fetchSuggestions(
        searchTerm: String,
        countryCode: String?,
        origin: CheckoutSource,
        commandBus: PresenterHost,
    ): AutocompleteState {
        val flags = (remoteConfig as CompositeFeatureFlags).checkoutFlags
        val isAutoCompletionEnabled = flags.isRalreZaEnabled()
        if (!isAutoCompletionEnabled) {
            return NoOpHolder.INSTANCE
        }

        // This stays the no-op state unless the awaited result is a success carrying an
        // AddressSearchResult; any other outcome returns it unchanged.
        var result: AutocompleteState = NoOpHolder.INSTANCE
        return runner.getOrLoad {
            if (!hasEnoughCharacterForAutoCompletion.action(searchTerm)) {
                return@getOrLoad result
            }
            // The three values are passed to the ScreenRoute definition by position, in this
            // order.
            val params = arrayOf(searchTerm, countryCode, origin)
            val flow = GlobalContext.get().get<ScreenRoute>(parameters = { parametersOf(*params) })
            // A non-success result, or success data of another type, matches no branch and leaves
            // result as it was.
            when (val data = (commandBus.awaitResult(flow) as? SuccessResult<*>)?.data) {
                is AddressSearchResult -> {
                    val address = data.address
                    if (address != null) {
                        result = Success(selection = address)
                    } else {
                        result = Cancellation(termSearched = data.searchTerm)
                    }
                }
            }
            result
        } as AutocompleteState
    }
}
