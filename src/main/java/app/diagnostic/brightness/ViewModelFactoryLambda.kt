/*
 * Builds a view model on demand. An instance carries a receiver fragment, an owner holder, a
 * parameters object and a case number, and each call to invoke uses that number to pick one screen
 * and one view model class. Every building branch follows the same path. It reads a ViewModelStore
 * through the owner holder, takes the default creation extras and the Koin scope from the receiver
 * fragment, and passes these, with the class and the parameters object, to createViewModel. The
 * four fields are set once in the constructor and only read afterwards, so one instance always
 * resolves the same class. The caller must pair caseId with owner, receiver and extra objects of
 * the types the chosen branch casts to, or the call fails with a cast exception.
 */
package app.diagnostic.brightness

import app.cart.crosssell.BaseCrossSellViewModel
import app.dispatch5.DispatchThunk as CommonParametersProducer
// The no-offer screen (NoOfferFragment, case 26) resolves its NoOfferViewModel here.
import com.jalnerio.features.funnel.questions.pages.noOffer.model.NoOfferViewModel as RecyclingBaseViewModel
import app.state6.BrightnessPermissionViewModel
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessQuestionViewModel
import app.state6.BrightnessRunningViewModel
import app.state6.BrightnessTestViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import app.diagnostic5.DiagnosticOrdersViewModel
import ui.fragments.actions.FragmentActions as FunnelParametersProducer
import viewmodel2.SectionsViewModel as DiagnosisInformativeViewModel // the lost name (built from the dialog's DialogButtonParams)
import app.home.impressions.getKoinScope
import productstab.ProductsTabOwnerProducers as HomeTabOwnerProducer
import productstab.ProductsTabProviders as HomeTabParametersProducer
import app.biometric.DeferredProvider as FragmentOwnerProducer
import app.navigation9.CameraCaptureProvider as CaptureParametersProducer
import app.navigation9.DispatchingFunction0 as FragmentParametersProducer
import app.sdk.util.createViewModel
import diagnostic.camera.CameraBeforeStepViewModel
import diagnostic.camera.CameraParentViewModel
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.camera.CameraTestViewModel
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import diagnostic.onboarding.OwnerSupplier
import diagnostic.test.declarative.DeclarativeTestViewModel
import cartoption.swap.CartOptionSwapViewModelBase
import productsviewmodel.DefaultProductsTabViewModel as HomeBaseViewModel // the products tab's view model
import kotlin.jvm.internal.Lambda
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment

/**
 * Resolves the view model picked by [caseId] from the owner's view model store and the
 * fragment's Koin scope (case 12, which ran the constraint blocks of layout items, is kept out).
 */
class ViewModelFactoryLambda(
    @JvmField val receiver: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns whatever createViewModel returns for the chosen class, typed as Any? because the
     * class implements the untyped Function0<Any?>. Nothing is cached in this object, so each call
     * asks createViewModel again with a freshly read store, extras and scope.
     */
    override fun invoke(): Any? {
        // Dispatch is by exact value. The ids 0 to 4, 7 to 10, 13, 18 and 22 to 28 each name one
        // branch, eleven listed ids throw, and every other value falls to the else branch. For
        // example, caseId 3 resolves BrightnessPreStartViewModel, while caseId 29 or -1 is treated
        // as a GradeBodyStateTestFragment screen.
        return when (caseId) {
            // Cases 0 to 4 all serve BrightnessTestFragment and share one owner type and one
            // parameters type. They differ only in the class passed, so the five view models of
            // this one test are all requested from the same kind of store.
            0 -> {
                // The store comes from the owner's fragment field, not from receiver, so the view
                // model is kept in whichever fragment the owner points at. The owner cast runs
                // first, so a wrong owner fails before receiver is checked.
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                // Creation extras come from receiver rather than from the owner's fragment, so the
                // two sources can differ when the owner points at another fragment.
                val creationExtras = fragment.defaultViewModelCreationExtras
                // getKoinScope is called as an extension on the receiver fragment each time, and
                // the scope is not stored in this object.
                val koinScope = fragment.getKoinScope()
                // Arguments go in the same order in every branch: class, store, null, extras,
                // null, scope, parameters. Only the class, the store and the parameters vary, so a
                // new branch keeps the two nulls in the same places. extra is cast last, so a
                // mismatched extra fails only after the store, extras and scope have been read.
                createViewModel(
                    BrightnessQuestionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            // Case 1 repeats case 0's steps with BrightnessTestViewModel as the class, so both
            // share the owner fragment's store and the same supplier object.
            1 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            2 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessPermissionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            3 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessPreStartViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            // Case 4 ends the run of brightness cases; 5 and 6 come next and are among the ids
            // that throw.
            4 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessRunningViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            // Cases 7 to 10 and 13 read the store through FragmentOwnerProducer.target, cast to
            // the same fragment class as receiver. owner.target and receiver must both be that
            // screen's fragment type, though the code does not require them to be the same
            // instance.
            7 -> {
                // Two casts happen here, owner to FragmentOwnerProducer and then its target to
                // CameraCaptureFragment, and either one failing ends the call with a cast
                // exception.
                val ref = ((owner as FragmentOwnerProducer).target as CameraCaptureFragment).viewModelStore
                val fragment = receiver as CameraCaptureFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                // Case 7 is the only one of this group whose parameters are cast to
                // CaptureParametersProducer; cases 8, 9, 10 and 13 cast to
                // FragmentParametersProducer instead.
                createViewModel(
                    CameraTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CaptureParametersProducer,
                )
            }

            8 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraIntroFragment).viewModelStore
                val fragment = receiver as CameraIntroFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraBeforeStepViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            9 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraPermissionFragment).viewModelStore
                val fragment = receiver as CameraPermissionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraPermissionStepViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            // Case 10 builds CameraParentViewModel for CameraTestFragment, while the capture,
            // intro and permission fragments of cases 7 to 9 each get their own step class.
            10 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraTestFragment).viewModelStore
                val fragment = receiver as CameraTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraParentViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            // Case 13 uses the same FragmentOwnerProducer and FragmentParametersProducer pairing
            // as the camera cases but for a cart fragment, so that pairing is not tied to one
            // feature.
            13 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CartOptionRecommendationFragment).viewModelStore
                val fragment = receiver as CartOptionRecommendationFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BaseCrossSellViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            // Cases 18, 22, 23 and 24 cast extra to CommonParametersProducer. Case 18 alone pairs
            // it with FragmentOwnerProducer, and the others pair it with OwnerSupplier.
            18 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CartProductSwapOptionFragment).viewModelStore
                val fragment = receiver as CartProductSwapOptionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CartOptionSwapViewModelBase::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            // DiagnosisInformativeDialog is handled like the fragments, with its store, extras and
            // scope read through the same properties. Its view model lives in the store of the
            // dialog that owner.target points at.
            22 -> {
                val ref = ((owner as OwnerSupplier).target as DiagnosisInformativeDialog).viewModelStore
                val fragment = receiver as DiagnosisInformativeDialog
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosisInformativeViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            23 -> {
                val ref = ((owner as OwnerSupplier).target as OrderPickFragment).viewModelStore
                val fragment = receiver as OrderPickFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosticOrdersViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            // Case 24 builds DeclarativeTestViewModel for DeviceBodyStateTestFragment, while case
            // 27 and the else branch build other classes for their fragments, so the class is
            // chosen by case id alone.
            24 -> {
                val ref = ((owner as OwnerSupplier).target as DeviceBodyStateTestFragment).viewModelStore
                val fragment = receiver as DeviceBodyStateTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DeclarativeTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            // Apart from cases 0 to 4, case 25 is the only branch that reads the store through a
            // fragment field, here HomeTabOwnerProducer.fragment. It is also the only branch whose
            // parameters are HomeTabParametersProducer.
            25 -> {
                val ref = (owner as HomeTabOwnerProducer).fragment.viewModelStore
                val fragment = receiver as ProductsTabHomeFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    HomeBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as HomeTabParametersProducer,
                )
            }

            // Cases 26, 27, 28 and the else branch all pair OwnerSupplier with
            // FunnelParametersProducer, and differ only in fragment type and view model class.
            26 -> {
                val ref = ((owner as OwnerSupplier).target as NoOfferFragment).viewModelStore
                val fragment = receiver as NoOfferFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    RecyclingBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            27 -> {
                val ref = ((owner as OwnerSupplier).target as FunctionalTestFragment).viewModelStore
                val fragment = receiver as FunctionalTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    FunctionalDeclarativeScreen::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            // Case 28 names its class by its full path instead of through an import, so no alias
            // above applies to it.
            28 -> {
                val ref = ((owner as OwnerSupplier).target as OfferFragment).viewModelStore
                val fragment = receiver as OfferFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    // The lost app.reviews.bottomsheets.BaseViewModel is the funnel's offer page view model.
                    app.buyback.offer.OfferViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            // Cases 5, 6, 11, 12, 14, 15, 16, 17, 19, 20 and 21 are built by no file: they are kept out of the build
            // (LostViewModelFactoryLambda / LibraryViewModelFactoryLambda beside this file) and fail here.
            5, 6, 11, 12, 14, 15, 16, 17, 19, 20, 21 -> throw IllegalArgumentException("Unknown caseId $caseId")

            else -> {
                // The else branch takes every id not matched above, so an unknown id does not
                // throw IllegalArgumentException. It reaches createViewModel only if owner.target
                // and receiver are GradeBodyStateTestFragment and extra is
                // FunnelParametersProducer; otherwise it fails on the first cast that does not
                // hold.
                val ref = ((owner as OwnerSupplier).target as GradeBodyStateTestFragment).viewModelStore
                val fragment = receiver as GradeBodyStateTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosticTestDeclarationViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }
        }
    }
}
