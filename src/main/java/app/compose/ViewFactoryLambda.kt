/*
 * Builds one value per [kind] each time it is invoked: view bindings for several activity layouts,
 * parcelable arguments read from fragment arguments or an activity intent, Koin view models
 * resolved through a parent fragment, a snackbar dismissal, and plain pass-throughs of [target].
 * Every branch casts [target] to the owner type that kind expects, so whoever creates the lambda
 * must pair kind and target correctly; the DiagnosticActivity constructor fixes that pairing for
 * kind 6. Binding branches inflate a layout detached from any parent, look up each required child
 * id in turn while a local variable holds the id being checked, and throw a NullPointerException
 * naming the first id not found. Nothing is cached, so each call repeats the inflation, lookup or
 * resolution.
 */
package app.compose

import org.koin.core.annotation.KoinInternalApi
import accountbinding.AccountDeletionErrorBinding
import accountbinding.AccountPreferencesBinding
import binding.NavigationListBinding
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import shared.bundlebanner.nav.BundleBannerParams
import diagnostic.camera.CameraParentViewModel
import cards.ResultStateCardBinding
import cards.TitledCardBinding
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.divider.HorizontalDividerView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionFailActivity
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import com.jalnerio.features.gdpr.consent.ui.GDPRActivity
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import diagnosticbinding.DiagnosticResultBinding
import diagnostic.model.DiagnosticContext
import diagnostic.model.DiagnosticContext as ScreenDirection
import diagnosticres.DiagnosticIds
import app.diagnostic3.LayoutRes as DiagnosticLayouts
import favorites.FavoritesIdRes
import favorites.FavoritesLayoutRes
import favoritesbinding.LoginPromptFavoritesBinding
import gdpr.GdprLayoutRes
import gdprbinding.GdprBinding
import app.search.results.ProductSearchLoader as InjectedInstance
import androidx.core.content.IntentCompat
import galvevel.MicrophonePermissionCheckViewModel
import productbinding.BatteryQuestionsBinding
import productbinding.CarrierInfoBinding
import productbinding.NewBatteryBinding
import productbinding.SimCardBinding
import androidx.compose.runtime.ProvidedValue
import org.koin.android.ext.android.getKoinScope
import app.compose.ToastResult as SnackbarOutcome
import app.compose.ComposeToastData as SnackbarEntry
import org.koin.androidx.viewmodel.resolveViewModel
import viewutils.ViewUtils.findChildViewById
import kotlin.coroutines.resume
import app.res.ids.LayoutIds as AccountLayoutIds
import app.res.ids.ViewIds as AccountViewIds
import app.productpage.res.LayoutIds as ProductLayoutIds
import app.productpage.res.ViewIds as ProductViewIds
import androidx.core.os.BundleCompat

// Factory lambdas selected by [kind]; [target] is the owner each lambda reads from.
@OptIn(KoinInternalApi::class)
class ViewFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {

    /**
     * Pins the kind to 6, the branch that reads the screen direction from this activity's intent,
     * so callers holding a DiagnosticActivity need not pass the number themselves.
     */
    constructor(activity: DiagnosticActivity) : this(6, activity)

    /**
     * Dispatches on [kind] and returns the built value as Any?, leaving the caller to cast it
     * back. A target of the wrong type makes the cast inside the chosen branch throw
     * ClassCastException, and a null target throws NullPointerException in every branch except the
     * pass-throughs for kinds 4 and 7.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 dismisses a pending snackbar by resuming its suspended caller with the
            // Dismissed outcome. The isActive check matters because resuming a continuation that
            // already completed or was cancelled throws IllegalStateException, so a second
            // dismissal, or a dismissal after the waiting coroutine was cancelled, becomes a
            // no-op.
            0 -> {
                val continuation = (target as SnackbarEntry).continuation
                if (continuation.isActive) {
                    continuation.resume(SnackbarOutcome.Dismissed)
                }
                // Yields Unit so this branch returns a value like every other branch of the when
                // expression.
                Unit
            }
            // Kind 1 inflates the diagnostic result screen with no parent and attachToRoot false,
            // so the root view is returned detached and the activity attaches it later. The
            // binding is built in three levels: root views, children of the main result card, then
            // children of the state card. Each level has its own labelled run block and its own id
            // variable, so the exception names the first missing view at the level where the
            // search failed.
            1 -> {
                val layoutInflater = (target as DiagnosticResultActivity).layoutInflater
                val view = layoutInflater.inflate(DiagnosticLayouts.activity_diagnostic_result, null, false)
                // Used as the current-id cursor for lookups made directly under the root; it is
                // overwritten before each lookup, so its name matches only its first value. When a
                // root-level lookup fails, this variable still holds the id that failed, and the
                // throw after the root block reads it.
                var appBar = DiagnosticIds.appBar
                // Every return@root exits this block early and falls through to the
                // NullPointerException that follows it; only a complete set of views reaches the
                // return statement deep inside.
                run root@{
                    // The app bar is only checked for presence; it is not stored in the binding.
                    if ((findChildViewById(view, appBar) as AppBarLayout?) == null) return@root
                    appBar = DiagnosticIds.collapsingToolbar
                    val layout = findChildViewById(view, appBar) as CollapsingToolbarLayout? ?: return@root
                    appBar = DiagnosticIds.loadingIndicator
                    val view1 = findChildViewById(view, appBar) as RevolveSpinnerView? ?: return@root
                    appBar = DiagnosticIds.loadingTitle
                    val view2 = findChildViewById(view, appBar) as TextView? ?: return@root
                    appBar = DiagnosticIds.resultCardMain
                    // The main card is fetched without a type check because it also serves as the
                    // parent for the nested lookups below; it is cast to MaterialCardView on the
                    // next line, and a view of another type there throws ClassCastException rather
                    // than the missing-view error.
                    val view3 = findChildViewById(view, appBar) ?: return@root
                    val view4 = view3 as MaterialCardView
                    // Separate cursor for the main card's children, which are searched under the
                    // card instead of under the root, so a missing child is reported with the
                    // card's id lookup context.
                    var mainCardBtn = DiagnosticIds.mainCardBtn
                    run mainCard@{
                        val view5 = findChildViewById(view3, mainCardBtn) as RevolveButtonView? ?: return@mainCard
                        mainCardBtn = DiagnosticIds.mainCardDescription
                        val view6 = findChildViewById(view3, mainCardBtn) as TextView? ?: return@mainCard
                        mainCardBtn = DiagnosticIds.mainCardTitle
                        val view7 = findChildViewById(view3, mainCardBtn) as TextView? ?: return@mainCard
                        // The card view fills both of the first two constructor slots, followed by
                        // its button, description and title; the remaining argument is passed
                        // through exactly as written.
                        val mainCardBinding = TitledCardBinding(view4, view4, view5, view6, view7, 13)
                        // The state card is looked up from the root again, using the root cursor
                        // even though this code sits inside the main-card block. If it is missing,
                        // return@root skips the main-card throw, so the message names
                        // resultCardState rather than a main-card child.
                        appBar = DiagnosticIds.resultCardState
                        val view8 = findChildViewById(view, appBar) ?: return@root
                        val view9 = view8 as MaterialCardView
                        var stateCardContent = DiagnosticIds.stateCardContent
                        run stateCard@{
                            // The state card's content container is checked for presence only.
                            // Later, the details button is checked the same way: both must exist,
                            // but neither is kept in the binding.
                            if ((findChildViewById(view8, stateCardContent) as LinearLayout?) == null) return@stateCard
                            stateCardContent = DiagnosticIds.stateFailuresCount
                            val view10 = findChildViewById(view8, stateCardContent) as TextView? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateFailuresDetails
                            val view11 = findChildViewById(view8, stateCardContent) as TextView? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateFailuresLayout
                            val layout1 = findChildViewById(view8, stateCardContent) as LinearLayout? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateGoToDetailsBtn
                            if ((findChildViewById(view8, stateCardContent) as TextView?) == null) return@stateCard
                            stateCardContent = DiagnosticIds.stateSuccessCount
                            val view12 = findChildViewById(view8, stateCardContent) as TextView? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateWarningsCount
                            val view13 = findChildViewById(view8, stateCardContent) as TextView? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateWarningsDetails
                            val view14 = findChildViewById(view8, stateCardContent) as TextView? ?: return@stateCard
                            stateCardContent = DiagnosticIds.stateWarningsLayout
                            val layout2 = findChildViewById(view8, stateCardContent) as LinearLayout? ?: return@stateCard
                            val stateCardBinding = ResultStateCardBinding(
                                view9, view9, view10, view11, layout1, view12, view13, view14, layout2
                            )
                            // The toolbar is the last root-level view. On success the root is cast
                            // to CoordinatorLayout, and if the layout's root is any other view
                            // type that cast throws ClassCastException.
                            appBar = DiagnosticIds.toolbar
                            val toolbar = findChildViewById(view, appBar) as Toolbar? ?: return@root
                            return DiagnosticResultBinding(
                                view as CoordinatorLayout, layout, view1, view2, mainCardBinding, stateCardBinding, toolbar
                            )
                        }
                        // Reached only when a lookup inside the state card returned early;
                        // stateCardContent then holds the id that was missing, and its resource
                        // name is resolved through the card's resources.
                        throw NullPointerException(
                            "Missing required view with ID: " + view8.resources.getResourceName(stateCardContent)
                        )
                    }
                    // Reached only when a main-card child lookup failed; mainCardBtn holds the
                    // missing id at that point, since a successful card lookup would have returned
                    // before this throw.
                    throw NullPointerException(
                        "Missing required view with ID: " + view3.resources.getResourceName(mainCardBtn)
                    )
                }
                // Reached when a lookup directly under the root failed, including the two card
                // containers and the toolbar; appBar names whichever of them was being searched.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(appBar))
            }
            // Kind 3 inflates the notification screen and requires its item list and navigation
            // bar, reusing one cursor so the error names whichever lookup failed first.
            3 -> {
                val layoutInflater = (target as NotificationActivity).layoutInflater
                val view = layoutInflater.inflate(AccountLayoutIds.activity_notification, null, false)
                var notificationItems = AccountViewIds.notificationItems
                run missing@{
                    val view1 = findChildViewById(view, notificationItems) as RecyclerView? ?: return@missing
                    notificationItems = AccountViewIds.toolbar
                    val bar = findChildViewById(view, notificationItems) as AppNavBar? ?: return@missing
                    // The binding assumes the inflated root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return NavigationListBinding(view as LinearLayout, view1, bar)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(notificationItems)
                )
            }
            // Kind 4 returns the target as a ProvidedValue. A null target passes through as null,
            // while a non-null target of another type throws ClassCastException.
            4 -> target as ProvidedValue<*>?
            6 -> {
                // Kind 6 reads the screen direction from the launching intent. IntentCompat gives
                // the typed getParcelableExtra lookup on every API level, and a missing or absent
                // extra falls back to ScreenDirection.default instead of failing. This differs
                // from the fragment-argument kinds, which throw when their value is missing.
                val intent = (target as DiagnosticActivity).intent
                val parcelable = IntentCompat.getParcelableExtra(
                    intent, "PARAM_SCREEN_DIRECTION", ScreenDirection::class.java
                ) as Parcelable?
                parcelable ?: ScreenDirection.default
            }
            // Kind 7 returns the target itself after a nullable cast, so null is allowed but a
            // target of another type throws ClassCastException.
            7 -> target as InjectedInstance?
            8 -> {
                // Kind 8 builds the account preferences binding. All four child views are required
                // and kept: the newsletter list, progress spinner, state view and toolbar. Lookup
                // order decides which id is named when several are missing.
                val layoutInflater = (target as AccountPreferencesActivity).layoutInflater
                val view = layoutInflater.inflate(AccountLayoutIds.activity_account_preferences, null, false)
                var newsletterList = AccountViewIds.newsletterList
                run missing@{
                    val view1 = findChildViewById(view, newsletterList) as RecyclerView? ?: return@missing
                    newsletterList = AccountViewIds.preferencesProgress
                    val view2 = findChildViewById(view, newsletterList) as RevolveSpinnerView? ?: return@missing
                    newsletterList = AccountViewIds.preferencesStateView
                    val view3 = findChildViewById(view, newsletterList) as RevolveContentBlockView? ?: return@missing
                    newsletterList = AccountViewIds.toolbar
                    val bar = findChildViewById(view, newsletterList) as AppNavBar? ?: return@missing
                    return AccountPreferencesBinding(view as LinearLayout, view1, view2, view3, bar)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(newsletterList)
                )
            }
            // Kind 9 reads the diagnostic context from the fragment's arguments. requireArguments
            // throws IllegalStateException when the fragment has no arguments bundle at all, and a
            // bundle without the ":ARG_DIAGNOSTIC" key throws IllegalArgumentException, so there
            // is no fallback value here. Kinds 22 and 23 repeat this exact read for two other
            // fragments.
            9 -> {
                val bundle = (target as TestsSuitesFragment).requireArguments()
                val parcelable = BundleCompat.getParcelable(bundle, ":ARG_DIAGNOSTIC", DiagnosticContext::class.java)
                    as Parcelable? ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
                parcelable
            }
            // Kinds no file creates (a provided-instance pass-through, a deferred callback, a
            // listing reload, and the view-binding inflates 2, 5, 16, 21 and 26 of activities that
            // inflate their binding in their own lazy lambda) live in the kept-out part of this
            // class (outside the build).
            2, 5, 10, 16, 20, 21, 24, 26 -> throw IllegalArgumentException("Unknown kind $kind")
            // Kind 11 resolves the microphone permission view model against the parent fragment's
            // ViewModelStore, creation extras and Koin scope, not against this fragment's own. Any
            // child fragments of that same parent therefore receive one shared instance.
            // requireParentFragment throws IllegalStateException if this fragment is not hosted
            // inside another fragment.
            11 -> {
                val parent = (target as MicroPermissionFragment).requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = parent.getKoinScope()
                resolveViewModel(
                    MicrophonePermissionCheckViewModel::class, viewModelStore, null, defaultViewModelCreationExtras,
                    null, scope, null
                )
            }
            // Kind 12 is the same resolution as kind 11 but for the microphone test fragment. When
            // both fragments sit under one parent, they receive the same
            // MicrophonePermissionCheckViewModel instance and can share state through it.
            12 -> {
                val parent = (target as MicroTestFragment).requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = parent.getKoinScope()
                resolveViewModel(
                    MicrophonePermissionCheckViewModel::class, viewModelStore, null, defaultViewModelCreationExtras,
                    null, scope, null
                )
            }
            // Kind 13 inflates the SIM card screen and walks twenty-two ids under the root in a
            // fixed order. Every one must exist, but only the ComposeView list and the toolbar end
            // up in the binding. The shared cursor means the error names the first id in this
            // order that is missing.
            13 -> {
                val layoutInflater = (target as SimCardActivity).layoutInflater
                val view = layoutInflater.inflate(ProductLayoutIds.activity_sim_card, null, false)
                var simCardCombinationList = ProductViewIds.simCardCombinationList
                run missing@{
                    val view1 = findChildViewById(view, simCardCombinationList) as ComposeView? ?: return@missing
                    simCardCombinationList = ProductViewIds.simCardCombinationTv
                    // From here until the toolbar, the lookups are presence checks only: their
                    // results are discarded once they are known to be non-null.
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardComboTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDescription1
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDigitalCardTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDigitalCardView
                    if ((findChildViewById(view, simCardCombinationList) as MaterialCardView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDigitalSimInfo
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDigitalSimTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDivider
                    if ((findChildViewById(view, simCardCombinationList) as HorizontalDividerView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardDivider2
                    if ((findChildViewById(view, simCardCombinationList) as HorizontalDividerView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardLookLikeTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardPhysicalCardTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardPhysicalCardView
                    if ((findChildViewById(view, simCardCombinationList) as MaterialCardView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardPicture
                    if ((findChildViewById(view, simCardCombinationList) as ImageView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimComparisonBottomBarrier
                    if ((findChildViewById(view, simCardCombinationList) as Barrier?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimSwitchCard
                    if ((findChildViewById(view, simCardCombinationList) as MaterialCardView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimSwitchTitle
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimSwitchTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimSwitchTv2
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardSimTv
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardTitle1
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardTitle2
                    if ((findChildViewById(view, simCardCombinationList) as TextView?) == null) return@missing
                    simCardCombinationList = ProductViewIds.simCardToolbar
                    val bar = findChildViewById(view, simCardCombinationList) as AppNavBar? ?: return@missing
                    // The binding assumes the inflated root is a LinearLayout; any other root type
                    // throws ClassCastException.
                    return SimCardBinding(view as LinearLayout, view1, bar)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(simCardCombinationList)
                )
            }
            // Kind 14 inflates the new-battery screen across three levels. Root views are checked
            // with newBatteryComparisonContainer, the comparison container's children with their
            // own cursor, and the question container's children with a third cursor. Every level's
            // ids must all exist, and a failure at any level is reported with the id that level
            // was checking.
            14 -> {
                val layoutInflater = (target as BatteryActivity).layoutInflater
                val view = layoutInflater.inflate(ProductLayoutIds.activity_new_battery, null, false)
                var newBatteryComparisonContainer = ProductViewIds.newBatteryComparisonContainer
                // The comparison container is looked up before the root block so that, when it is
                // missing, the root cursor still holds its id for the final throw.
                val view1 = findChildViewById(view, newBatteryComparisonContainer)
                run root@{
                    if (view1 == null) return@root
                    // This cursor tracks lookups made under the comparison container (view1), not
                    // under the root, so these ids are resolved only within that subtree.
                    var newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryBatteryComparisonBottomBarrier
                    run comparison@{
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as Barrier?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryCurrentBatteryCard
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as MaterialCardView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryCurrentBatteryCardTv1
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryCurrentBatteryCardTv2
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryCurrentBatteryCardTv3
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryCurrentBatteryTv
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryOldBatteryCard
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as MaterialCardView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryOldBatteryCardTv1
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryOldBatteryCardTv2
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryOldBatteryCardTv3
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryOldBatteryTv
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyImg1
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as ImageView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyImg2
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as ImageView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyImg3
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as ImageView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyTv1
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyTv2
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        newBatteryBatteryComparisonBottomBarrier = ProductViewIds.newBatteryWarrantyTv3
                        if ((findChildViewById(view1, newBatteryBatteryComparisonBottomBarrier) as TextView?) == null) {
                            return@comparison
                        }
                        val layout = view1 as ConstraintLayout
                        // After the comparison children pass, lookups return to the root using the
                        // root cursor. Failures from here on use return@root and skip the
                        // comparison throw, so the message names the root-level id.
                        newBatteryComparisonContainer = ProductViewIds.newBatteryDivider
                        if ((findChildViewById(view, newBatteryComparisonContainer) as HorizontalDividerView?) == null) {
                            return@root
                        }
                        newBatteryComparisonContainer = ProductViewIds.newBatteryHeaderDescription
                        if ((findChildViewById(view, newBatteryComparisonContainer) as TextView?) == null) return@root
                        newBatteryComparisonContainer = ProductViewIds.newBatteryHeaderPicture
                        if ((findChildViewById(view, newBatteryComparisonContainer) as ImageView?) == null) return@root
                        newBatteryComparisonContainer = ProductViewIds.newBatteryHeaderTitle
                        val view2 = findChildViewById(view, newBatteryComparisonContainer) as TextView? ?: return@root
                        newBatteryComparisonContainer = ProductViewIds.newBatteryQuestionContainer
                        // The question container is fetched untyped because it is the parent for
                        // the question lookups; it is cast to ConstraintLayout only when the
                        // questions binding is built.
                        val view3 = findChildViewById(view, newBatteryComparisonContainer) ?: return@root
                        // Third cursor, for the question container's children. Only two of them
                        // are kept: question 1's third paragraph and question 3's second
                        // paragraph. The rest are presence checks.
                        var newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion1Paragraph1
                        run questions@{
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion1Paragraph2
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion1Paragraph3
                            val view4 = findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?
                                ?: return@questions
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion1Title
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion2Paragraph1
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion2Paragraph2
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion2Paragraph3
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion2Title
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion3Paragraph1
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion3Paragraph2
                            val view5 = findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?
                                ?: return@questions
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion3Paragraph3
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestion3Title
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as TextView?) == null) {
                                return@questions
                            }
                            newBatteryQuestion1Paragraph1 = ProductViewIds.newBatteryQuestionImg
                            if ((findChildViewById(view3, newBatteryQuestion1Paragraph1) as ImageView?) == null) {
                                return@questions
                            }
                            // The question container fills the root slot, followed by the two kept
                            // paragraphs; the last argument is passed exactly as written.
                            val questionsBinding = BatteryQuestionsBinding(view3 as ConstraintLayout, view4, view5, 0)
                            // The toolbar comes from the root, after the questions subtree has
                            // fully passed. On success the root must be a LinearLayout.
                            newBatteryComparisonContainer = ProductViewIds.newBatteryToolbar
                            val bar = findChildViewById(view, newBatteryComparisonContainer) as AppNavBar? ?: return@root
                            return NewBatteryBinding(view as LinearLayout, view2, questionsBinding, bar)
                        }
                        // Reached only when a question-container child was missing; the id is
                        // resolved through that container's resources.
                        throw NullPointerException(
                            "Missing required view with ID: " + view3.resources.getResourceName(newBatteryQuestion1Paragraph1)
                        )
                    }
                    // Reached only when a comparison-container child was missing;
                    // newBatteryBatteryComparisonBottomBarrier holds whichever of those ids
                    // failed.
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            view1.resources.getResourceName(newBatteryBatteryComparisonBottomBarrier)
                    )
                }
                // Reached when the comparison container itself or any later root-level view was
                // missing; newBatteryComparisonContainer holds that id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(newBatteryComparisonContainer)
                )
            }
            // Kind 15 inflates the carrier info screen. It keeps the two descriptions, two titles
            // and toolbar, and checks the info card, its icon, title and three texts, plus the
            // picture, for presence only.
            15 -> {
                val layoutInflater = (target as CarrierInfoActivity).layoutInflater
                val view = layoutInflater.inflate(ProductLayoutIds.activity_carrier_info, null, false)
                var carrierDescription1 = ProductViewIds.carrierDescription1
                run missing@{
                    val view1 = findChildViewById(view, carrierDescription1) as TextView? ?: return@missing
                    carrierDescription1 = ProductViewIds.carrierDescription2
                    val view2 = findChildViewById(view, carrierDescription1) as TextView? ?: return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCard
                    if ((findChildViewById(view, carrierDescription1) as MaterialCardView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCardIcon
                    if ((findChildViewById(view, carrierDescription1) as ImageView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCardTitle
                    if ((findChildViewById(view, carrierDescription1) as TextView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCardTv1
                    if ((findChildViewById(view, carrierDescription1) as TextView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCardTv2
                    if ((findChildViewById(view, carrierDescription1) as TextView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierInfoCardTv3
                    if ((findChildViewById(view, carrierDescription1) as TextView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierPicture
                    if ((findChildViewById(view, carrierDescription1) as ImageView?) == null) return@missing
                    carrierDescription1 = ProductViewIds.carrierTitle
                    val view3 = findChildViewById(view, carrierDescription1) as TextView? ?: return@missing
                    carrierDescription1 = ProductViewIds.carrierTitle2
                    val view4 = findChildViewById(view, carrierDescription1) as TextView? ?: return@missing
                    carrierDescription1 = ProductViewIds.carrierToolbar
                    val bar = findChildViewById(view, carrierDescription1) as AppNavBar? ?: return@missing
                    return CarrierInfoBinding(view as LinearLayout, view1, view2, view3, view4, bar)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(carrierDescription1)
                )
            }
            // Kind 17 reads BundleBannerParams from the fragment arguments under ":ARG_PARAMS". A
            // missing bundle throws IllegalStateException, and a missing key throws
            // IllegalArgumentException.
            17 -> {
                val bundle = (target as BundleBannerFragment).requireArguments()
                val parcelable = BundleCompat.getParcelable(bundle, ":ARG_PARAMS", BundleBannerParams::class.java)
                    as Parcelable? ?: throw IllegalArgumentException("arguments doesn't contain :ARG_PARAMS")
                parcelable
            }
            // Kind 18 inflates the consent screen and hands the required-view checks to
            // GdprBinding.bind. The explicit null check raises NullPointerException("rootView")
            // before the cast, and a root that is not a ConstraintLayout throws
            // ClassCastException.
            18 -> {
                val layoutInflater = (target as GDPRActivity).layoutInflater
                val view = layoutInflater.inflate(GdprLayoutRes.activity_gdpr, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                GdprBinding.bind(view as ConstraintLayout)
            }
            // Kind 19 inflates the account deletion error screen. Both buttons and the toolbar are
            // kept, the highlight text is only checked, and the root must be a ConstraintLayout.
            19 -> {
                val layoutInflater = (target as AccountDeletionFailActivity).layoutInflater
                val view = layoutInflater.inflate(AccountLayoutIds.activity_account_deletion_error, null, false)
                var cancel = AccountViewIds.cancel
                run missing@{
                    val view1 = findChildViewById(view, cancel) as RevolveButtonView? ?: return@missing
                    cancel = AccountViewIds.deleteAccountCta
                    val view2 = findChildViewById(view, cancel) as RevolveButtonView? ?: return@missing
                    cancel = AccountViewIds.highlightText
                    if ((findChildViewById(view, cancel) as TextView?) == null) return@missing
                    cancel = AccountViewIds.toolbar
                    val bar = findChildViewById(view, cancel) as AppNavBar? ?: return@missing
                    return AccountDeletionErrorBinding(view as ConstraintLayout, view1, view2, bar)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(cancel))
            }
            // Kind 22 applies kind 9's read to the timeout bottom sheet, so its arguments must
            // carry a DiagnosticContext under ":ARG_DIAGNOSTIC" or creation fails with
            // IllegalArgumentException.
            22 -> {
                val bundle = (target as TimeoutBottomSheetDialogFragment).requireArguments()
                val parcelable = BundleCompat.getParcelable(bundle, ":ARG_DIAGNOSTIC", DiagnosticContext::class.java)
                    as Parcelable? ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
                parcelable
            }
            // Kind 23 applies the same read to the upload fragment, with the same key and the same
            // failure behaviour.
            23 -> {
                val bundle = (target as DiagnosticUploadFragment).requireArguments()
                val parcelable = BundleCompat.getParcelable(bundle, ":ARG_DIAGNOSTIC", DiagnosticContext::class.java)
                    as Parcelable? ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
                parcelable
            }
            // Kind 25 inflates the favorites login prompt. The accept and decline buttons are
            // kept, the image, text and title are only checked for presence, and the root must be
            // a ConstraintLayout.
            25 -> {
                val layoutInflater = (target as LoginPromptFavoritesActivity).layoutInflater
                val view = layoutInflater.inflate(FavoritesLayoutRes.activity_login_prompt_favorites, null, false)
                var acceptButton = FavoritesIdRes.acceptButton
                run missing@{
                    val view1 = findChildViewById(view, acceptButton) as RevolveButtonView? ?: return@missing
                    acceptButton = FavoritesIdRes.declineButton
                    val view2 = findChildViewById(view, acceptButton) as RevolveButtonView? ?: return@missing
                    acceptButton = FavoritesIdRes.image
                    if ((findChildViewById(view, acceptButton) as ImageView?) == null) return@missing
                    acceptButton = FavoritesIdRes.text
                    if ((findChildViewById(view, acceptButton) as TextView?) == null) return@missing
                    acceptButton = FavoritesIdRes.title
                    if ((findChildViewById(view, acceptButton) as TextView?) == null) return@missing
                    return LoginPromptFavoritesBinding(view as ConstraintLayout, view1, view2)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(acceptButton)
                )
            }
            // Kind 27 resolves the camera parent view model through the capture fragment's parent,
            // using that parent's store, extras and Koin scope, so the instance is shared with its
            // sibling camera fragments.
            27 -> {
                val parent = (target as CameraCaptureFragment).requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = parent.getKoinScope()
                resolveViewModel(
                    CameraParentViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
                )
            }
            // Kind 28 performs the same resolution from the intro fragment, so the intro and
            // capture fragments under one parent get one CameraParentViewModel.
            28 -> {
                val parent = (target as CameraIntroFragment).requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = parent.getKoinScope()
                resolveViewModel(
                    CameraParentViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
                )
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // beyond the listed ones. The target is cast to CameraPermissionFragment, so an
                // unlisted kind paired with any other target throws ClassCastException rather than
                // the Unknown kind error. A matching target instead gets the same shared
                // CameraParentViewModel as kinds 27 and 28.
                val parent = (target as CameraPermissionFragment).requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = parent.getKoinScope()
                resolveViewModel(
                    CameraParentViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
                )
            }
        }
    }
}
