/*
 * Resolves, per caseIndex, the view model of one fragment class through ViewModelResolver.resolve.
 * Most cases take the view model store from the fragment held by the producer in source, take the
 * creation extras and the scope from the fragment in target, and pass extra as the parameters.
 * Case 4 instead asks its producer for an owner. Any caseIndex not listed falls into the else
 * branch, not only the last one.
 */
package app.viewmodel.factory

import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestViewModel
import org.koin.core.annotation.KoinInternalApi
import accelerometer.AccelerometerViewModel
import accelerometerparams.AccelerometerParameters
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import arguments.ArgumentsParameters
import categoryquestion.CategoryQuestionViewModel
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.payment.ui.web.ui.PaymentWebDialog
import app.braze.deferred.DirectionProvider
import filterlist.FilterListOwnerProducer
import filterlistui.FilterListViewModel
import fragmentowners.FragmentOwnerProducer
import functionality.StepFunctionalityViewModel
import identitypreview.IdentityPreviewViewModel
import elvinor.ElviNorViewModel
import multitouch.MultiTouchViewModel
import multitouchparams.MultiTouchParameters
import owners.OwnerProducer
import parameters.ParametersProvider
import paymentweb.PaymentWebViewModel
import paymentwebparams.PaymentWebParameters
import teltatia.TeltaTiaViewModel
import physicalkeysparams.TeltaTiaParameters
import productpage.ProductPageOwnerProducer
import productpageui.ProductPageViewModel
import reassurance.CartReassuranceViewModel
import screencolor.ScreenColorViewModel
import searchcategory.SearchCategoryViewModel
import searchcategoryparams.SearchCategoryParameters
import shippingmode.ShippingModeViewModel
import stepowners.StepOwnerProducer
import stepquestion.StepQuestionViewModel
import testsuites.TestsSuitesParameters
import app.diagnostic2.TestsSuitesViewModel
import tradein.TradeInDetailsViewModel
import tradeinparams.TradeInParameters
import kotlin.jvm.internal.Lambda
import resolver.ViewModelResolver
import scopes.ScopeLookup

/**
 * The app cases of the R8 lambda group ViewModelInitializer that no file builds with this class
 * (moved out of it, bodies unchanged): the view model lookups of fragments that get their view
 * models through other initializer classes. Kept out of the build.
 */
@OptIn(KoinInternalApi::class)
class LostViewModelInitializer(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The store's fragment and the scoped fragment are cast separately, so source and
                // target may hold different objects, but both must be a WaterTestFragment or the
                // cast throws. The parameters here are a DirectionProvider.
                val viewModelStore = ((source as OwnerProducer).fragment as WaterTestFragment).viewModelStore
                val fragment = target as WaterTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(WaterTestViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as DirectionProvider)
            }

            3 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as MultiTouchTestFragment).viewModelStore
                val fragment = target as MultiTouchTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(MultiTouchViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as MultiTouchParameters)
            }

            4 -> {
                // Here the producer is invoked for an owner instead of being read for a fragment.
                // The store always comes from that owner, but its extras are used only when the
                // owner is a ComponentActivity.
                val owner = (source as OwnerProducer).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val activity = owner as? ComponentActivity
                val defaultViewModelCreationExtras = activity?.defaultViewModelCreationExtras
                val fragment = target as PaymentWebDialog
                // Example: an owner that is an activity supplies the activity's extras, while any
                // other owner gives null and falls back to the dialog's own extras.
                val defaultViewModelCreationExtras2 = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(PaymentWebViewModel::class, viewModelStore, null, defaultViewModelCreationExtras2, null, ScopeLookup.scopeOf(fragment), extra as PaymentWebParameters)
            }

            6 -> {
                // The store belongs to the trade-in dialog held by the producer, and extra must be
                // TradeInParameters or the cast fails before resolve runs.
                val viewModelStore = ((source as OwnerProducer).fragment as TradeInDetailsDialogFragment).viewModelStore
                val fragment = target as TradeInDetailsDialogFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(TradeInDetailsViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as TradeInParameters)
            }

            9 -> {
                // StepQuestionViewModel is resolved here for the appearance selection fragment
                // with a DirectionProvider, and again in the else branch for the step fragment
                // with ArgumentsParameters. The two calls differ in fragment and parameter type.
                val viewModelStore = ((source as OwnerProducer).fragment as StepAppearanceSelectionFragment).viewModelStore
                val fragment = target as StepAppearanceSelectionFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(StepQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as DirectionProvider)
            }

            10 -> {
                // extra must be TeltaTiaParameters; any other parameter object fails the cast
                // before resolve runs.
                val viewModelStore = ((source as OwnerProducer).fragment as TeltaTiaTestFragment).viewModelStore
                val fragment = target as TeltaTiaTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(TeltaTiaViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as TeltaTiaParameters)
            }

            12 -> {
                // ParametersProvider is the parameter type this case shares with cases 15 and 18.
                val viewModelStore = ((source as OwnerProducer).fragment as CategoryQuestionFragment).viewModelStore
                val fragment = target as CategoryQuestionFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(CategoryQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as ParametersProvider)
            }

            15 -> {
                // Listed cases up to 12 read their fragment through OwnerProducer, while cases
                // from 15 on read it through FragmentOwnerProducer. Passing the other producer
                // class in source fails the cast.
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as StepFunctionalityFragment).viewModelStore
                val fragment = target as StepFunctionalityFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(StepFunctionalityViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as ParametersProvider)
            }

            18 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as ScreenColorTestFragment).viewModelStore
                val fragment = target as ScreenColorTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(ScreenColorViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as ParametersProvider)
            }

            24 -> {
                // Shipping mode takes ArgumentsParameters, the same parameter type as the else
                // branch.
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as BuybackShippingModeFragment).viewModelStore
                val fragment = target as BuybackShippingModeFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(ShippingModeViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as ArgumentsParameters)
            }

            25 -> {
                // source must hold this exact fragment class, because the view model store is
                // taken from it.
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as AccelerometerTestSuiteFragment).viewModelStore
                val fragment = target as AccelerometerTestSuiteFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(AccelerometerViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as AccelerometerParameters)
            }

            28 -> {
                // Last listed case; every higher or unlisted index goes on to the else branch.
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as TestsSuitesFragment).viewModelStore
                val fragment = target as TestsSuitesFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(TestsSuitesViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as TestsSuitesParameters)
            }

            else -> {
                // The producer here must be a StepOwnerProducer. So an unlisted index given
                // another case's objects, such as 1 with a water test producer, fails this cast
                // with ClassCastException rather than an unknown-index error.
                val viewModelStore = ((source as StepOwnerProducer).fragment as StepQuestionStepFragment).viewModelStore
                val fragment = target as StepQuestionStepFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return ViewModelResolver.resolve(StepQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), extra as ArgumentsParameters)
            }
        }
    }
}
