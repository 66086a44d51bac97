package app.biometric

import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import alerts.BaseScreen
import analytics.AnalyticsEventsKt
import app.legal.BaseLegalViewModel
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.legal.ui.LegalActivity
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import scope.ScopeProvider
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment

/**
 * App kinds of the R8 lambda group DeferredProvider (moved out of it, bodies unchanged, first-commit
 * text): the owner producers of BuybackRejectCounterOfferFragment (3), ConnectivityPermissionFragment (21),
 * ConnectivityTestFragment (22), ConnectivityTestSuiteFragment (23), CyvoTec (24) and PaymentMethodsDialog (27),
 * RendaViaWebDialog (4), HelpCenterDialogFragment (26), DiagnosticUploadFragment (1),
 * BuybackQuabeRioFragment (8) and BuybackBankingPreviewFragment (13), the nested-provider unwrap (6),
 * the view-model resolvers of LegalActivity (12) and MyAlertsActivity (28), and the group's last branch
 * (BuybackMySaleDetailsDialogFragment). These screens resolve their view model through Koin's
 * `by viewModel { .. }` delegate or their own lazy lambda, which builds its own owner producer,
 * so no file creates these kinds; this file is kept out of the build.
 */
class LostDeferredProvider(val kind: Int, val target: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        21 -> target as ConnectivityPermissionFragment
        22 -> target as ConnectivityTestFragment
        24 -> target as CyvoTec
        3 -> target as BuybackRejectCounterOfferFragment
        4 -> target as RendaViaWebDialog
        26 -> target as HelpCenterDialogFragment
        12 -> { val b = target as LegalActivity; AnalyticsEventsKt.resolveViewModel(
                BaseLegalViewModel::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, ScopeProvider.scopeOf(b), null) }
        23 -> target as ConnectivityTestSuiteFragment
        27 -> target as PaymentMethodsDialog
        28 -> { val b = target as MyAlertsActivity; AnalyticsEventsKt.resolveViewModel(
                BaseScreen::class, b.viewModelStore, null, b.defaultViewModelCreationExtras, null, ScopeProvider.scopeOf(b), null) }
        1 -> target as DiagnosticUploadFragment
        // Kind 6 unwraps a nested provider and requires its result to be a ViewModelStoreOwner;
        // the cast throws otherwise.
        6 -> (target as DeferredProvider)() as ViewModelStoreOwner
        8 -> target as BuybackQuabeRioFragment
        13 -> target as BuybackBankingPreviewFragment
        // The group's last branch (first commit: `else -> target as BuybackMySaleDetailsDialogFragment`).
        else -> target as BuybackMySaleDetailsDialogFragment
    }
}
