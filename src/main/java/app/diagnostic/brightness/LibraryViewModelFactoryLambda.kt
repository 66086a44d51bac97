/*
 * For case 12, walks a list of measured items and, for each one whose parent data is a
 * GetSelectableCountryAndStatesUseCase, runs that object's block against a fresh
 * ConstraintBlockScope keyed by its reference id. It then applies every task that scope holds to
 * the MarketsConfig passed as owner. Each item's parent data, or null when it is not of that type,
 * is appended to the layoutData list of the AddressOrigin passed as extra, so that list grows by
 * one entry per item, in item order. Any other caseId throws IllegalArgumentException.
 */
package app.diagnostic.brightness

import app.base5.BaseScreenActivity
import app.buyback.payment.LoyaltyMapper
import app.buyback.sales.SaleDetailsParametersProducer
import app.cart.crosssell.BaseCrossSellViewModel
import app.checkout.viewmodel.BaseScreenViewModel
import app.common.CommonParametersProducer
import app.connectivity.parameters.ConnectivitySuiteParametersProducer
import app.connectivity.parameters.ConnectivityTestParametersProducer
import app.connectivity3.ConnectivityTestViewModel
import app.connectivity3.LocationPermissionViewModel
import app.connectivity3.StartViewModel
import app.constraint.AddressOrigin
import app.constraint.ConstraintBlockScope
import app.constraint.GetSelectableCountryAndStatesUseCase
import app.constraint.MarketsConfig
import app.data2.RecyclingBaseViewModel
import app.state6.BrightnessPermissionViewModel
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessQuestionViewModel
import app.state6.BrightnessRunningViewModel
import app.state6.BrightnessTestViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import app.diagnostic5.DiagnosticOrdersViewModel
import app.funnel.FunnelParametersProducer
import app.health.diagnosis.DiagnosisInformativeViewModel
import app.home.tabs.HomeTabOwnerProducer
import app.home.tabs.HomeTabParametersProducer
import app.layout.MeasureScope
import app.owner.FragmentOwnerProducer
import app.parameters.CaptureParametersProducer
import app.parameters.FragmentParametersProducer
import app.payment.card.CreditCardViewModel
import app.payment.creditcard.CreditCardParametersProducer
import app.payment.methods.PaymentMethodsParametersProducer
import app.picker.ProductCustomizationParametersProducer
import app.picker.ProductCustomizationProvider
import app.reviews.helpcenter.HelpCenterBaseViewModel
import app.sdk.util.createViewModel
import app.ui.actions2.AlriLinViewModel
import diagnostic.camera.CameraBeforeStepViewModel
import diagnostic.camera.CameraParentViewModel
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.camera.CameraTestViewModel
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import diagnostic.onboarding.OwnerSupplier
import diagnostic.test.declarative.DeclarativeTestViewModel
import cartoption.swap.CartOptionSwapViewModelBase
import payment.checkout.CheckoutBaseViewModel
import app.home.viewmodel.BaseViewModel as HomeBaseViewModel
import kotlin.jvm.internal.Lambda
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import kotlin.jvm.functions.Function0

/**
 * Case 12 of the R8 lambda group app.diagnostic.brightness.ViewModelFactoryLambda, moved out with its body
 * unchanged: library code (ConstraintLayout-compose running the constraint blocks of the measured items) that no
 * file builds. Kept out of the build.
 */
class LibraryViewModelFactoryLambda(
    @JvmField val receiver: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The three untyped fields are cast only inside the branch, so a field of the wrong type
     * surfaces as a ClassCastException when execution reaches its cast, not when the object is
     * built.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            12 -> {
                // receiver must be a List. An empty list skips the loop, touches neither owner nor
                // extra, and still returns Unit.
                val items = receiver as List<*>
                // The loop is index-based, so item i's entry is the i-th one this call appends.
                // For example, three items where only the second lacks the use case append [a,
                // null, c].
                for (index in items.indices) {
                    // Each element must be a MeasureScope or the hard cast throws. The safe cast
                    // then turns any other parent data, including null, into null instead of
                    // throwing, which sends the item past the constraint work straight to the
                    // append.
                    val useCase = (items[index] as MeasureScope).parentData() as? GetSelectableCountryAndStatesUseCase
                    if (useCase != null) {
                        // A new scope is built per item, so this scope's tasks list holds nothing
                        // from an earlier item's pass.
                        val scope = ConstraintBlockScope(useCase.reference.id)
                        // The block runs before scope.tasks is read, so anything it adds to that
                        // list is applied in the loop below.
                        useCase.block.invoke(scope)
                        // owner is cast only when a use case is found, so with no matching items
                        // its type is never checked.
                        val marketsConfig = owner as MarketsConfig
                        for (task in scope.tasks) {
                            // Tasks run in list order, and each receives the same MarketsConfig
                            // instance.
                            task.invoke(marketsConfig)
                        }
                    }
                    (extra as AddressOrigin).layoutData.add(useCase)
                }
                // Unit is the branch's value and so the result of invoke for case 12.
                Unit
            }

            else -> throw IllegalArgumentException("Unknown caseId $caseId")
        }
    }
}
