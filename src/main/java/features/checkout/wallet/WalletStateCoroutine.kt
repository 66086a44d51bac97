package features.checkout.wallet

import app.address5.AddressFormViewModel
import app.util3.RevolveButtonViewState

/**
 * Combines two values into a new one; [kind] selects the combination and [owner] provides its dependencies.
 */
internal class WalletStateCoroutine(
    private val kind: Int,
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * The form the combine callers build it in (owner, completion, kind); the completion is always
     * null and the two values arrive with each invoke.
     */
    constructor(owner: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, owner, null, null)

    /**
     * Runs on a fresh instance holding the given arguments, so concurrent calls never share
     * firstArg or secondArg.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        WalletStateCoroutine(kind, owner, first, second).invokeSuspend()

    fun invokeSuspend(): Any? {
        return when (kind) {
            // Kinds 0 (KYC data) and 1 (search result paging) are in this package's lost lambda file
            // (outside the build); no file creates them.
            0, 1 -> throw IllegalArgumentException("Unknown kind $kind")
            // Keeps the button enabled only if it already was and the second value differs from
            // the form's current state.
            2 -> (firstArg as RevolveButtonViewState).copy(isEnabled = (firstArg as RevolveButtonViewState).isEnabled && secondArg != (owner as AddressFormViewModel).formState.value)
            // Kind 3 was androidx.paging's viewport hint reducer, a library lambda R8 merged into
            // this group; it is in this package's library lambda file (outside the build), no app code
            // creates it.
            3 -> throw IllegalArgumentException("Unknown kind $kind")
            // Kind 4 (the market list of settings2.AnalyticsViewModel, which only a lost Koin
            // definition builds) is in this package's lost lambda file (outside the build).
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
