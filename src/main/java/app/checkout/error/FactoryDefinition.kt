/*
 * Builds one object per invocation from a Koin scope. The scope arrives as the first argument. The
 * factoryIndex fixed at construction picks one when branch, and that branch pulls each constructor
 * argument from the scope by type. The second argument is never read, and an index with no branch
 * throws IllegalArgumentException.
 */
package app.checkout.error

import coroutine.states.DefaultActionMarker
import coroutine.states.DefaultStateMarker
import coroutine.states.SocialSecurityFetcher
import coroutine.states.SocialSecuritySaver
import app.buyback.bankdetails.DrivingLicenceViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel
import app.buyback.bankdetails.IdentityVerificationViewModel2
import app.buyback.bankdetails.SsnViewModel
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.coroutines4.PayoutRepository
import config.PreferencesStore
import app.banking.wallet.WalletBicValidator
import app.talvino.TalviNoViewModel
import webview.viewmodel.WebviewViewModel

// Definitions resolved from the scope; factoryIndex selects which one is built.
class FactoryDefinition(
    arity: Int, private val factoryIndex: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * The default instance targets index 15, the WalletBicValidator branch, with arity 2 to match
     * the two-argument invoke.
     */
    constructor() : this(2, 15)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast comes before the index is checked, so a p1 that is not a scope throws
        // ClassCastException for every index.
        val scope = p1 as KoinScope
        // Each index maps to exactly one definition, so reordering cases changes what registered
        // definitions produce.
        when (factoryIndex) {
            0 -> {
                // Indexes 0 and 1 need nothing from the scope.
                return DefaultStateMarker()
            }

            1 -> {
                return DefaultActionMarker()
            }

            2 -> {
                // Only this branch and index 15 name the requested type explicitly; the other
                // calls to get infer it from the constructor parameter type.
                return SocialSecuritySaver(scope.get<PayoutRepository>())
            }

            3 -> {
                return SocialSecurityFetcher(scope.get())
            }

            4 -> {
                return IdentityVerificationViewModel2(scope.get())
            }

            5 -> {
                // Each get call resolves separately, in argument order, so all three parameter
                // types must be resolvable in the scope or resolution fails.
                return DrivingLicenceViewModel(scope.get(), scope.get(), scope.get())
            }

            6 -> {
                return SsnViewModel(scope.get(), scope.get(), scope.get())
            }

            7 -> {
                return IdentityVerificationViewModel(scope.get())
            }

            8 -> {
                return WebviewViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            }

            9 -> {
                return TalviNoViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            }

            15 -> {
                return WalletBicValidator(scope.get<PreferencesStore>())
            }

            // Indexes 10-14, 16-28 and the fallback branch (definitions no file registers) are in
            // LostFactoryDefinition.kt, outside the build.
            else -> throw IllegalArgumentException("Unknown index $factoryIndex")
        }
    }
}
