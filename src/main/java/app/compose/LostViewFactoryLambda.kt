/*
 * Produces one of several results on demand when invoked as a no-argument function, selected by
 * kind. The result is target passed through as a ProvidedInstance, a view binding inflated from an
 * activity's layout, a deferred callback run, or a listing reload. target holds whatever the
 * chosen kind needs and is cast to that kind's type, so a mismatch throws ClassCastException. The
 * inflating kinds share one pattern: inflate the layout with no parent, look up required children
 * by id in a fixed order, and throw NullPointerException naming the first id that is not found.
 * Kinds without a branch throw IllegalArgumentException.
 */
package app.compose

import accountbinding.AccountAddressFormBinding
import binding.AccountAddressViews
import accountbinding.AccountDeletionErrorBinding
import accountbinding.AccountPreferencesBinding
import binding.NavigationListBinding
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import shared.bundlebanner.nav.BundleBannerParams
import callbacks.DeferredCallback
import diagnostic.camera.CameraParentViewModel
import cards.ResultStateCardBinding
import cards.TitledCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.checkbox.CheckboxView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.divider.HorizontalDividerView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionFailActivity
import com.jalnerio.features.account.address.AccountAddressActivity
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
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
import com.jalnerio.features.melrodex.ui.LoginPromptMelroDexActivity
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import diagnosticbinding.DiagnosticDetailBinding
import diagnosticbinding.DiagnosticResultBinding
import diagnostic.model.DiagnosticContext
import diagnosticnav.ScreenDirection
import diagnosticres.DiagnosticIds
import diagnosticres.DiagnosticLayouts
import favorites.FavoritesIdRes
import favorites.FavoritesLayoutRes
import favoritesbinding.LoginPromptFavoritesBinding
import gdpr.GdprLayoutRes
import gdprbinding.GdprBinding
import injected.InjectedInstance
import listing.ListingViewModel
import galvevel.MicrophonePermissionCheckViewModel
import app.orders.OrdersLayoutIds
import app.orders.OrdersViewIds
import ordersbinding.OrdersBinding
import paymentweb.PaymentWebIdRes
import paymentweb.PaymentWebLayoutRes
import paymentwebbinding.PaymentWebTrampolineBinding
import melrodex.MelroDexIdRes
import melrodex.MelroDexLayoutRes
import pricedropalertbinding.LoginPromptMelroDexBinding
import productbinding.BatteryQuestionsBinding
import productbinding.CarrierInfoBinding
import productbinding.NewBatteryBinding
import productbinding.SimCardBinding
import provided.ProvidedInstance
import provided.ProvidedValue
import snackbar.SnackbarOutcome
import viewmodels.resolveViewModel
import views.findChildViewById
import kotlin.coroutines.resume
import accountres.LayoutIds as AccountLayoutIds
import accountres.ViewIds as AccountViewIds
import productres.LayoutIds as ProductLayoutIds
import productres.ViewIds as ProductViewIds
/**
 * The kinds of the R8 lambda group ViewFactoryLambda that no file creates (a provided-instance pass-through, a deferred callback and a listing reload), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 * + kind 21, AccountAddressActivity's view-binding inflate (first-commit text): the activity's
 * own `by lazy(NONE) { AccountAddressViews.inflate(layoutInflater) }` builds its binding, so no file creates it.
 * + kinds 2, 5, 16 and 26, the view-binding inflates of PaymentWebTrampolineActivity,
 * MyOrdersListActivity, LoginPromptMelroDexActivity and TestsDetailActivity (first-commit text): each activity
 * inflates its binding in its own `by lazy(NONE) { .. }` lambda, so no file creates them.
 */
class LostViewFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {
    /**
     * Inside the run blocks a bare return leaves invoke itself, because run is inline, so a
     * successful inflation returns its binding directly; kinds 2, 10, 20 and 24 instead yield the
     * value of the when expression.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // A nullable cast: a null target is returned as null, while a non-null target of
            // another type throws ClassCastException.
            10 -> target as ProvidedInstance?
            21 -> {
                // Only the activity's layoutInflater is used; the inflated view is handed back
                // inside the binding and is not set as the activity's content here.
                val layoutInflater = (target as AccountAddressActivity).layoutInflater
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // view without attaching it to any parent.
                val view = layoutInflater.inflate(AccountLayoutIds.activity_account_address, null, false)
                val layout = view as ConstraintLayout
                // saveAddressBtn is reused to hold the id being looked up, so when a lookup fails
                // it still holds that id for the error thrown after the root block.
                var saveAddressBtn = AccountViewIds.saveAddressBtn
                run root@{
                    // Each lookup is cast to its expected widget type; a null result jumps out of
                    // the root block, while a view of the wrong type throws ClassCastException
                    // instead of the missing-view error.
                    val view1 = findChildViewById(view, saveAddressBtn) as RevolveButtonView? ?: return@root
                    saveAddressBtn = AccountViewIds.toolbar
                    val bar = findChildViewById(view, saveAddressBtn) as AppNavBar? ?: return@root
                    saveAddressBtn = AccountViewIds.userAddressContent
                    // userAddressContent is kept as a plain View so that the form fields below can
                    // be looked up inside it; it is cast to ScrollView only when the form binding
                    // is built.
                    val view2 = findChildViewById(view, saveAddressBtn) ?: return@root
                    // address2Txt does for the form what saveAddressBtn does for the outer views:
                    // it always holds the id of the last lookup attempted.
                    var address2Txt = AccountViewIds.address2Txt
                    run form@{
                        // Form fields are searched under view2, not under the inflated root.
                        val text = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.addressInputLayout
                        val layout1 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.addressInputLayout2
                        val layout2 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.addressTxt
                        val text1 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.cityInputLayout
                        val layout3 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.cityTxt
                        val text2 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.companyInput
                        val layout4 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.companyTxt
                        val text3 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        // countrySpinner and statesSpinner must be SelectTextInputLayout and
                        // phoneCountrySpinner a PhoneNumberTextInputLayout; the other input
                        // layouts are plain TextInputLayout.
                        address2Txt = AccountViewIds.countrySpinner
                        val layout5 = findChildViewById(view2, address2Txt) as SelectTextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.firstNameInput
                        val layout6 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.firstNameTxt
                        val text4 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.lastNameInput
                        val layout7 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.lastNameTxt
                        val text5 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.phoneCountrySpinner
                        val layout8 = findChildViewById(view2, address2Txt) as PhoneNumberTextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.postalCodeInputLayout
                        val layout9 = findChildViewById(view2, address2Txt) as TextInputLayout? ?: return@form
                        address2Txt = AccountViewIds.postalCodeTxt
                        val text6 = findChildViewById(view2, address2Txt) as TextInputEditText? ?: return@form
                        address2Txt = AccountViewIds.sameAddressesCheckbox
                        val view3 = findChildViewById(view2, address2Txt) as CheckboxView? ?: return@form
                        address2Txt = AccountViewIds.statesSpinner
                        val layout10 = findChildViewById(view2, address2Txt) as SelectTextInputLayout? ?: return@form
                        // The arguments follow the same order as the lookups above, after view2
                        // cast to ScrollView; that cast throws ClassCastException if
                        // userAddressContent is some other view type.
                        val formBinding = AccountAddressFormBinding(
                            view2 as ScrollView, text, layout1, layout2, text1, layout3, text2, layout4, text3,
                            layout5, layout6, text4, layout7, text5, layout8, layout9, text6, view3, layout10
                        )
                        // Returns from invoke with the root ConstraintLayout, the save button, the
                        // toolbar and the nested form binding.
                        return AccountAddressViews(layout, view1, bar, formBinding)
                    }
                    // Reached only when a form lookup came back null: for example, if cityTxt is
                    // absent, address2Txt still holds AccountViewIds.cityTxt, and getResourceName
                    // renders it in package:type/entry form after the message prefix.
                    throw NullPointerException(
                        "Missing required view with ID: " + view2.resources.getResourceName(address2Txt)
                    )
                }
                // Reached only when saveAddressBtn, toolbar or userAddressContent is absent; the
                // resource name comes from the root view's resources.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(saveAddressBtn)
                )
            }
            2 -> {
                val layoutInflater = (target as PaymentWebTrampolineActivity).layoutInflater
                val view = layoutInflater.inflate(PaymentWebLayoutRes.activity_payment_web_trampoline, null, false)
                // The loading animation is only checked to exist as a LottieAnimationView; it is
                // not kept in the binding.
                val loadingAnim = PaymentWebIdRes.loadingAnim
                if ((findChildViewById(view, loadingAnim) as LottieAnimationView?) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(loadingAnim)
                    )
                }
                // The cast comes after the child check, so a missing loadingAnim is reported
                // before a root of the wrong type; the same ConstraintLayout fills both binding
                // arguments.
                val layout = view as ConstraintLayout
                PaymentWebTrampolineBinding(layout, layout)
            }
            5 -> {
                val layoutInflater = (target as MyOrdersListActivity).layoutInflater
                val view = layoutInflater.inflate(OrdersLayoutIds.activity_orders_list, null, false)
                // ordersErrorView holds the id being looked up, as in kind 21, so the error after
                // the block names the first missing child.
                var ordersErrorView = OrdersViewIds.ordersErrorView
                run missing@{
                    val view1 = findChildViewById(view, ordersErrorView) as RevolveContentBlockView? ?: return@missing
                    ordersErrorView = OrdersViewIds.ordersList
                    val view2 = findChildViewById(view, ordersErrorView) as RecyclerView? ?: return@missing
                    ordersErrorView = OrdersViewIds.ordersToolbarDivider
                    // The toolbar divider is accepted as any View, so only its presence is
                    // checked.
                    val view3 = findChildViewById(view, ordersErrorView) ?: return@missing
                    ordersErrorView = OrdersViewIds.progressBar
                    val view4 = findChildViewById(view, ordersErrorView) as RevolveSpinnerView? ?: return@missing
                    ordersErrorView = OrdersViewIds.toolbar
                    val bar = findChildViewById(view, ordersErrorView) as AppNavBar? ?: return@missing
                    // All five children were found; the root must be a ConstraintLayout or this
                    // cast throws.
                    return OrdersBinding(view as ConstraintLayout, view1, view2, view3, view4, bar)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(ordersErrorView)
                )
            }
            16 -> {
                val layoutInflater = (target as LoginPromptMelroDexActivity).layoutInflater
                val view = layoutInflater.inflate(
                    MelroDexLayoutRes.activity_login_prompt_price_drop_alert, null, false
                )
                // acceptButton holds each id in turn; declineButton, image, text and title are
                // looked up in that order after it.
                var acceptButton = MelroDexIdRes.acceptButton
                run missing@{
                    val view1 = findChildViewById(view, acceptButton) as RevolveButtonView? ?: return@missing
                    acceptButton = MelroDexIdRes.declineButton
                    val view2 = findChildViewById(view, acceptButton) as RevolveButtonView? ?: return@missing
                    acceptButton = MelroDexIdRes.image
                    // image, text and title are only checked for presence and type and are left
                    // out of the binding, which keeps just the root and the two buttons.
                    if ((findChildViewById(view, acceptButton) as ImageView?) == null) return@missing
                    acceptButton = MelroDexIdRes.text
                    if ((findChildViewById(view, acceptButton) as TextView?) == null) return@missing
                    acceptButton = MelroDexIdRes.title
                    if ((findChildViewById(view, acceptButton) as TextView?) == null) return@missing
                    return LoginPromptMelroDexBinding(view as ConstraintLayout, view1, view2)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(acceptButton)
                )
            }
            26 -> {
                val layoutInflater = (target as TestsDetailActivity).layoutInflater
                val view = layoutInflater.inflate(DiagnosticLayouts.activity_diagnostic_detail, null, false)
                // appBar holds the id being looked up, so the exception below names the first
                // missing one, for example toolbar when only it is absent.
                var appBar = DiagnosticIds.appBar
                run missing@{
                    val layout = findChildViewById(view, appBar) as AppBarLayout? ?: return@missing
                    appBar = DiagnosticIds.testsDetailList
                    val view1 = findChildViewById(view, appBar) as RecyclerView? ?: return@missing
                    appBar = DiagnosticIds.toolbar
                    val bar = findChildViewById(view, appBar) as AppNavBar? ?: return@missing
                    // The root of this binding is a CoordinatorLayout, unlike the ConstraintLayout
                    // roots of the other inflating kinds.
                    return DiagnosticDetailBinding(view as CoordinatorLayout, layout, view1, bar)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(appBar))
            }
            // Runs the stored callback once per invoke and ignores its result, yielding Unit.
            20 -> {
                (target as DeferredCallback).callback.invoke()
                Unit
            }
            // Marks the listing as refreshing before starting the load, so the flag is already
            // true while load runs.
            24 -> {
                val viewModel = target as ListingViewModel
                viewModel.refreshing.update(true)
                // request is read once, so query, filters and sort all come from the same object;
                // the fourth argument is always true.
                val request = viewModel.request
                viewModel.load(request.query, request.filters, request.sort, true)
                Unit
            }
        else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

