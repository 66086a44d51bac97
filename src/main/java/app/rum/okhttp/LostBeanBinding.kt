/*
 * Converts a stored market entity into the domain Market, and adds navigation helpers to
 * Navigable. Most helpers pass a NavDirection to dispatchDirection together with a handler
 * wrapping this Navigable. The rest act on the host directly: they start activities, open deep
 * links through a DeepLinkRouter taken from Koin, and place fragments or dialogs in the host
 * FragmentManager under a tag computed from the fragment. showFragmentForResult first registers
 * lifecycle callbacks and a result listener keyed by that tag, then shows the fragment, so the
 * caller's continuation is resumed through ResultContinuation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.rum.okhttp

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.util.Pair
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.AdapterChangeObserver
import app.addresses.AddressType
import app.crm.CrmContentType
import app.soldator.DeepLinkRouter
import app.logging.AppLogger
import app.logging.LogCategory
import market.Market
import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.LorveRiaConfig
import config2.GoodDealsConfig
import config2.MarketEmails
import config2.SearchConfig
import config2.WebUrls
import app.market.local.MarketLocal
import app.nav.context.DeepLinkTarget
import app.nav.context.NavDirection
import app.nav.context.NavigationRequest
import app.navigation.BackNavigationHandler
import app.navigation.Navigable
import app.navigation.NavigableViewModel
import app.navigation.NavigationEventObserver
import app.navigation.ResultFragmentCallbacks
import app.navigation.actions.NavigationHandler
import app.navigation.callbacks.ResultListenerCallback
import app.navigation.contextaware.ContextAwareNavigable
import app.navigation.delivery.ResultContinuation
import app.navigation.dispatch.dispatchDirection
import app.navigation.dispatch.observeEvents
import app.navigation.host.hostActivity
import app.navigation.host.hostContext
import app.navigation.host.hostFragmentManager
import app.navigation.listeners.ResultListenerAdapter
import app.navigation.requests.ArgumentsNavigationHandler
import app.navigation.transitions.applyTransactionDefaults
import app.nodes.requireCoordinator
import app.support.registerFragmentCallbacks
import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal
import com.braze.models.cards.Card
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

// The app's own top-level functions of BeanBinding that no file calls (their callers are lost): the
// Navigable navigation helpers (back, intent, deep link, dialog, fragment and result navigation) and
// toMarket. Moved out of BeanBinding unchanged and kept out of the build.

fun toMarket(local: MarketLocal): Market? {
    // Returns null when the stored country code matches no Country, so no Market is built from an
    // unknown country. Otherwise every nested local entity is copied field by field into its
    // domain counterpart.
    val country: Country = Country.findByCountryCode(local.countryCode) ?: return null
    val businessRulesLocal: BusinessRulesLocal = local.businessRules
    val businessRules = BusinessRules(
        businessRulesLocal.isBuybackEnabled,
        businessRulesLocal.isWhatsAppEnabled,
        businessRulesLocal.isSwapEnabled
    )
    val dynamicKeysLocal = local.dynamicKeys
    val lorveRiaConfig = LorveRiaConfig(dynamicKeysLocal.lorveRia.trackerId)
    val goodDealsConfig = GoodDealsConfig(dynamicKeysLocal.goodDeals.landingId)
    val searchLocal = dynamicKeysLocal.search
    val searchConfig = SearchConfig(searchLocal.api, searchLocal.client, searchLocal.privateApiKey)
    val dynamicKeys = DynamicKeys(lorveRiaConfig, goodDealsConfig, searchConfig)
    val webUrlsLocal: WebUrlsLocal = local.webUrls
    // Arguments are positional, so this order must match the WebUrls constructor or URLs would
    // land in the wrong fields.
    val webUrls = WebUrls(
        webUrlsLocal.help,
        webUrlsLocal.terms,
        webUrlsLocal.privacy,
        webUrlsLocal.legal,
        webUrlsLocal.cookies,
        webUrlsLocal.home,
        webUrlsLocal.faq,
        webUrlsLocal.contact,
        webUrlsLocal.buyback,
        webUrlsLocal.warranty
    )
    val emailsLocal: MarketEmailsLocal = local.emails
    val emails = MarketEmails(emailsLocal.support)
    val authenticationLocal = local.authentication
    val authentication = AuthenticationConfig(authenticationLocal.clientId, authenticationLocal.domain)
    // Country is the resolved value from above. The other scalar fields pass through unchanged
    // from the local entity.
    return Market(
        country,
        local.name,
        local.locale,
        local.isDefault,
        local.isEnabled,
        businessRules,
        local.currency,
        local.language,
        dynamicKeys,
        webUrls,
        emails,
        authentication
    )
}

fun Navigable.navigateBack(direction: NavDirection) {
    // The back handler wraps this Navigable, and dispatchDirection decides what to do with the
    // direction.
    dispatchDirection(direction, BackNavigationHandler(0, this))
}

fun Navigable.launchIntent(intent: Intent, navigationRequest: NavigationRequest?) {
    // Fragments and FragmentActivity go through the host, which allows shared-element options. Any
    // other Navigable must be ContextAwareNavigable, and it can only start the intent without
    // options.
    if (this !is FragmentActivity && this !is Fragment) {
        if (this !is ContextAwareNavigable) {
            throw IllegalStateException("This context is not handled... The Navigable interface supports only [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)")
        }
        context.startActivity(intent)
    } else if (navigationRequest != null && navigationRequest.hasSharedElements) {
        val activity = hostActivity()
        // Each shared view is paired with its own transitionName. The entering activity must use
        // the same names for the scene transition to match views.
        val sharedElements = navigationRequest.sharedElements.map { view -> Pair.create(view, view.transitionName) }
        activity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        )
    } else {
        // Without shared elements, the intent starts from the host context with no options bundle.
        hostContext().startActivity(intent, null)
    }
}

suspend fun Navigable.openDeepLink(target: DeepLinkTarget, continuation: Continuation<Unit>) {
    runCatching {
        // External targets become a plain ACTION_VIEW intent for the URL. Passing a null request
        // means no shared-element transition is attempted.
        if (target.isExternal) {
            launchIntent(Intent("android.intent.action.VIEW", Uri.parse(target.url)), null)
        } else {
            // The router comes from Koin's root scope, so this requires Koin to be started before
            // any internal deep link is opened.
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            val deepLinkRouter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { rootScope.get<DeepLinkRouter>() }.value
            hostContext()
            // The router turns the URL and the task flags into a list of intents. All of them are
            // started together as one back stack.
            val result = deepLinkRouter.resolve(target.url, target.opensInNewTask, target.clearsTask)
            hostContext().startActivities(result.intents.toTypedArray())
        }
    }.exceptionOrNull()?.let { AppLogger.error(LogCategory.NAVIGATION, it) }
    // Resumed after the attempt, whether it succeeded or failed, so a suspended caller is never
    // left waiting.
    continuation.resume(Unit)
}

fun Navigable.showDialogFragment(dialogFragment: DialogFragment, navigationRequest: NavigationRequest) {
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    val tag = com.bumptech.glide.d_2.x(dialogFragment)
    // If a fragment with the same tag is already in the manager, the dialog is not shown a second
    // time.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
        if (navigationRequest.isRestricted) {
            // Only restricted requests push the dialog onto the back stack, under its tag.
            transaction.addToBackStack(tag)
        }
        dialogFragment.show(transaction, com.bumptech.glide.d_2.x(dialogFragment))
    }
}

fun Navigable.navigateWithArgs(direction: NavDirection, continuation: Continuation<Any?>, key: String?) {
    // The continuation and optional key go to ArgumentsNavigationHandler, which receives the
    // arguments when navigation finishes.
    dispatchDirection(direction, ArgumentsNavigationHandler(this, continuation, key, 4))
}

fun Navigable.showFragment(fragment: Fragment, navigationRequest: NavigationRequest) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    applyTransactionDefaults(transaction, supportFragmentManager, 0, 0, 30)
    // A back-stack entry is added only when the request is restricted and the manager already
    // holds a fragment. The first fragment placed in an empty manager is never pushed.
    if (navigationRequest.isRestricted && supportFragmentManager.fragments.size > 0) {
        transaction.addToBackStack(tag)
    }
    // Replaces whatever occupies containerId, tagging the new fragment so later lookups and result
    // keys can find it.
    transaction.replace(containerId, fragment, tag)
    transaction.commit()
}

fun Navigable.showFragmentForResult(
    navigationRequest: NavigationRequest,
    fragment: Fragment,
    continuation: Continuation<Any?>,
    isDialog: Boolean,
) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    // This state object is shared by the lifecycle callbacks and ResultContinuation, which both
    // take it as an argument.
    val resultState = kotlin.jvm.internal.J_2(0)
    registerFragmentCallbacks(hostFragmentManager(), ResultFragmentCallbacks(fragment, resultState, tag, 0))
    val resultContinuation = ResultContinuation(resultState, 1, continuation)
    if (this is FragmentActivity) {
        // An activity registers on the host FragmentManager with itself as lifecycle owner. The
        // result key is the same tag the fragment is shown under.
        hostFragmentManager().setFragmentResultListener(tag, this, ResultListenerAdapter(1, resultContinuation))
    } else {
        if (this !is Fragment) {
            throw IllegalStateException("This Navigable class can't set a FragmentResultListener")
        }
        // Inside a Fragment, the androidx extension registers the listener on this fragment's
        // parent FragmentManager, again keyed by the tag.
        setFragmentResultListener(tag, ResultListenerCallback(1, resultContinuation))
    }
    // The listener is registered before the fragment is shown. When isDialog is true, the fragment
    // must be a DialogFragment or the cast throws ClassCastException.
    if (isDialog) {
        showDialogFragment(fragment as DialogFragment, navigationRequest)
    } else {
        showFragment(fragment, navigationRequest)
    }
}

fun Navigable.navigate(direction: NavDirection) {
    // Forward navigation uses NavigationHandler with this Navigable, and dispatchDirection hands
    // it the direction.
    dispatchDirection(direction, NavigationHandler(4, this))
}

