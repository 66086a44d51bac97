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
import address3.AddressType
import app.model7.CardCategory as CrmContentType
import app.soldator.DeepLinkRouter
import app.logging.util.AppLogger
import app.logging.util.LogCategories as LogCategory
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
import entity.MarketLocal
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
import androidx.core.os.bundleOf

@JvmField
var isEnabled: Boolean = false

@JvmField
var cachedMethod: Method? = null

fun bits(value: Int, shift: Int): Int {
    // Takes the five bits starting at shift, so the result is always 0..31. bits(0b1100000, 5) =
    // 3.
    return value shr shift and 31
}

fun DelegatableNode.invalidateLayerIfAttached() {
    // Does nothing while the node is detached.
    if (node.isAttached) {
        requireCoordinator(this, 1).invalidateLayer()
    }
}

/**
 * The when is exhaustive, so a new AddressType fails to compile until it has a priority.
 */
fun AddressType.toPriority(): Int {
    return when (this) {
        AddressType.SOURCING -> 0
        AddressType.SHIPPING -> 1
        AddressType.BILLING -> 2
    }
}

fun toMarket(local: MarketLocal): Market? {
    // An unknown country code gives null. Everything else is copied field by field.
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

/**
 * When finishing the affinity from an Activity, no result is delivered. Only Activities take that
 * path, so other Navigables always deliver a non-null result first.
 */
fun Navigable.finishWithResult(parcelable: Parcelable?, finishAffinity: Boolean) {
    if (finishAffinity && this is Activity) {
        val activity: Activity = hostActivity()
        activity.finishAfterTransition()
        activity.finishAffinity()
    } else {
        if (parcelable != null) {
            deliverResult(parcelable)
        }
        if (this is DialogFragment) {
            dismiss()
        } else {
            hostActivity().finishAfterTransition()
        }
    }
}

fun Navigable.navigateBack(direction: NavDirection) {
    dispatchDirection(direction, BackNavigationHandler(0, this))
}

/**
 * Shared-element transitions need an activity and each view's transitionName.
 * ContextAwareNavigable only gets a plain startActivity, without transition options.
 */
fun Navigable.launchIntent(intent: Intent, navigationRequest: NavigationRequest?) {
    if (this !is FragmentActivity && this !is Fragment) {
        if (this !is ContextAwareNavigable) {
            throw IllegalStateException("This context is not handled... The Navigable interface supports only [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)")
        }
        context.startActivity(intent)
    } else if (navigationRequest != null && navigationRequest.hasSharedElements) {
        val activity = hostActivity()
        val sharedElements = navigationRequest.sharedElements.map { view -> Pair.create(view, view.transitionName) }
        activity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        )
    } else {
        hostContext().startActivity(intent, null)
    }
}

/**
 * Failures are logged, not rethrown. The continuation is always resumed with Unit, so the caller
 * goes on even when the link did not open.
 */
suspend fun Navigable.openDeepLink(target: DeepLinkTarget, continuation: Continuation<Unit>) {
    runCatching {
        if (target.isExternal) {
            launchIntent(Intent("android.intent.action.VIEW", Uri.parse(target.url)), null)
        } else {
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            val deepLinkRouter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { rootScope.get<DeepLinkRouter>() }.value
            hostContext()
            val result = deepLinkRouter.resolve(target.url, target.opensInNewTask, target.clearsTask)
            hostContext().startActivities(result.intents.toTypedArray())
        }
    }.exceptionOrNull()?.let { AppLogger.error(LogCategory.NAVIGATION, it) }
    continuation.resume(Unit)
}

fun Navigable.showDialogFragment(dialogFragment: DialogFragment, navigationRequest: NavigationRequest) {
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    val tag = com.bumptech.glide.d_2.x(dialogFragment)
    // A fragment already shown under this tag is not shown again, so repeated requests open only
    // one dialog.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
        if (navigationRequest.isRestricted) {
            transaction.addToBackStack(tag)
        }
        dialogFragment.show(transaction, com.bumptech.glide.d_2.x(dialogFragment))
    }
}

fun Navigable.navigateWithArgs(direction: NavDirection, continuation: Continuation<Any?>, key: String?) {
    dispatchDirection(direction, ArgumentsNavigationHandler(this, continuation, key, 4))
}

/**
 * Nothing is pushed onto the back stack while the manager holds no fragments. Back on the first
 * screen then does not pop to an empty container.
 */
fun Navigable.showFragment(fragment: Fragment, navigationRequest: NavigationRequest) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    val supportFragmentManager = hostFragmentManager()
    val transaction = supportFragmentManager.beginTransaction()
    applyTransactionDefaults(transaction, supportFragmentManager, 0, 0, 30)
    if (navigationRequest.isRestricted && supportFragmentManager.fragments.size > 0) {
        transaction.addToBackStack(tag)
    }
    transaction.replace(containerId, fragment, tag)
    transaction.commit()
}

/**
 * The result listener is set up before the fragment is shown, so a result set early is not lost.
 * It is keyed by the same tag as the fragment. With isDialog, the fragment must be a
 * DialogFragment or the cast throws.
 */
fun Navigable.showFragmentForResult(
    navigationRequest: NavigationRequest,
    fragment: Fragment,
    continuation: Continuation<Any?>,
    isDialog: Boolean,
) {
    val tag = com.bumptech.glide.d_2.x(fragment)
    val resultState = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    registerFragmentCallbacks(hostFragmentManager(), ResultFragmentCallbacks(fragment, resultState, tag, 0))
    val resultContinuation = ResultContinuation(resultState, 1, continuation)
    if (this is FragmentActivity) {
        hostFragmentManager().setFragmentResultListener(tag, this, ResultListenerAdapter(1, resultContinuation))
    } else {
        if (this !is Fragment) {
            throw IllegalStateException("This Navigable class can't set a FragmentResultListener")
        }
        setFragmentResultListener(tag, ResultListenerCallback(1, resultContinuation))
    }
    if (isDialog) {
        showDialogFragment(fragment as DialogFragment, navigationRequest)
    } else {
        showFragment(fragment, navigationRequest)
    }
}

fun Navigable.navigate(direction: NavDirection) {
    dispatchDirection(direction, NavigationHandler(4, this))
}

fun Navigable.observeNavigation(parent: Navigable?, child: Navigable?, viewModel: NavigableViewModel) {
    bindResultHandler(parent, viewModel)
    val navigationEvents = viewModel.navigationEvents
    // A Fragment uses its view's lifecycle, so observation stops when the view is destroyed, not
    // the fragment. Any other Navigable must itself be a LifecycleOwner, or this throws.
    val lifecycleOwner: LifecycleOwner = if (this is FragmentActivity) {
        this
    } else if (this is Fragment) {
        viewLifecycleOwner
    } else {
        if (this !is LifecycleOwner) {
            throw IllegalStateException("This Navigable class doesn't provide a LifecycleOwner")
        }
        this
    }
    observeEvents(navigationEvents, lifecycleOwner, NavigationEventObserver(parent, this, child, viewModel))
}

fun Navigable.observeNavigationWithDefaults(viewModel: NavigableViewModel, parent: Navigable?, defaultsMask: Int) {
    // Bit 0 of defaultsMask drops the parent: a mask of 1 passes null.
    observeNavigation(if (defaultsMask and 1 != 0) null else parent, null, viewModel)
}

fun createPreferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    return preferencesDataStore(name, corruptionHandler)
}

/**
 * This Navigable must have a result dispatcher, or !! throws. Unit is returned only when the
 * parent's dispatcher also received the handler; otherwise null.
 */
fun Navigable.bindResultHandler(parent: Navigable?, viewModel: NavigableViewModel): Unit? {
    val resultHandler = viewModel.resultHandler()
    resultDispatcher()!!.setResultHandler(resultHandler)
    if (parent != null) {
        val parentDispatcher = parent.resultDispatcher()
        if (parentDispatcher != null) {
            parentDispatcher.setResultHandler(resultHandler)
            return Unit
        }
    }
    return null
}

@Composable
@ReadOnlyComposable
fun currentResources(): Resources {
    // Reading LocalConfiguration subscribes the caller to configuration changes. Reading
    // context.resources alone would not trigger recomposition when they change.
    LocalConfiguration.current
    return LocalContext.current.resources
}

fun Offset.roundToIntOffset(): IntOffset {
    // Math.round rounds halves up: (1.5, -1.5) gives (2, -1).
    return IntOffset(Math.round(x), Math.round(y))
}

/**
 * The fragment result key uses the same tag function as the listener in showFragmentForResult. For
 * activities, -1 is Activity.RESULT_OK, and the value goes under "RESULT_PARAM".
 */
fun Navigable.setNavigationResult(result: Parcelable) {
    if (this is Fragment) {
        setFragmentResult(
            com.bumptech.glide.d_2.x(this),
            bundleOf(kotlin.Pair("RESULT_PARAM", result))
        )
    } else {
        val intent = Intent().putExtra("RESULT_PARAM", result)
        hostActivity().setResult(-1, intent)
    }
}

/**
 * (1, 1) passes. Zero, negatives or minLines > maxLines throw IllegalArgumentException.
 */
fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) {
        "both minLines $minLines and maxLines $maxLines must be greater than zero"
    }
    require(minLines <= maxLines) {
        "minLines $minLines must be less than or equal to maxLines $maxLines"
    }
}

fun packInts(first: Int, second: Int): Long {
    // The mask stops a negative second value from sign-extending over the high half. packInts(1,
    // -1) = 0x00000001FFFFFFFF. Without the mask the result would be -1 and first would be lost.
    return (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}

/**
 * Entries sit as key, value in adjacent slots. Inserting at keyIndex 2 into [k0, v0, k1, v1] gives
 * [k0, v0, key, value, k1, v1]. keyIndex must be within 0..array.size, or copyInto throws.
 */
fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}

/**
 * The reverse of insertEntryAtIndex: drops the two slots at keyIndex and keyIndex + 1. Removing at
 * 2 from [k0, v0, k1, v1] gives [k0, v0]. The array needs at least two slots.
 */
fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

/**
 * Drops the single slot at nodeIndex, so [a, b, c] at 1 gives [a, c]. An empty array fails with a
 * negative size.
 */
fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(newArray, endIndex = nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

/**
 * Each byte becomes two upper-case hex digits, negative bytes included, joined by colons. [0x0A,
 * -1] gives "0A:FF", and an empty array gives "".
 */
fun formatFingerprint(bytes: ByteArray): String {
    val builder = StringBuilder()
    bytes.forEachIndexed { index, byte ->
        builder.append(String.format(Locale.ROOT, "%02x", byte).uppercase(Locale.ROOT))
        if (index < bytes.size - 1) {
            builder.append(":")
        }
    }
    return builder.toString()
}

/**
 * When min > max, values below min return min. clamp(5, 10, 3) = 10.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Exact string match only. A card without "feed_type" never matches.
 */
fun Card.matchesContentType(crmContentType: CrmContentType): Boolean {
    if (extras["feed_type"] != null) {
        val feedType = extras["feed_type"]
        val expected = when (crmContentType) {
            CrmContentType.INBOX -> "app_inbox"
            CrmContentType.DEVICE_TIPS -> "tips"
            CrmContentType.HOME_CARD -> "home_screen"
        }
        if (feedType == expected) {
            return true
        }
    }
    return false
}

@Composable
fun RecyclerView.Adapter<*>.rememberItemCount(): MutableIntState {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The state starts from the current count. The observer is remembered, so the same instance is
    // registered and later unregistered. A new lifecycle owner re-registers it.
    val itemCountState = remember { mutableIntStateOf(itemCount) }
    val observer = remember {
        AdapterChangeObserver { itemCountState.intValue = this@rememberItemCount.itemCount }
    }
    DisposableEffect(lifecycleOwner) {
        registerAdapterDataObserver(observer)
        onDispose { unregisterAdapterDataObserver(observer) }
    }
    return itemCountState
}

fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Position counts across all adapters in order. With counts [3, 2], position 4 falls in the second
 * adapter. Positions past the total give null.
 */
fun List<RecyclerView.Adapter<*>>.adapterAt(position: Int): RecyclerView.Adapter<*>? {
    var remaining = position
    for (adapter in this) {
        if (remaining < adapter.itemCount) {
            return adapter
        }
        remaining -= adapter.itemCount
    }
    return null
}

/**
 * Only a top-level ConcatAdapter is expanded. No adapter gives an empty list.
 */
fun RecyclerView.flattenAdapters(): List<RecyclerView.Adapter<*>> {
    val adapter = adapter
    return if (adapter is ConcatAdapter) {
        adapter.adapters.filterNotNull()
    } else {
        listOfNotNull(adapter)
    }
}

fun RecyclerView.adapterPositionOf(view: View): Int? {
    val absoluteAdapterPosition = getChildAdapterPosition(view)
    // -1 is RecyclerView.NO_POSITION, returned when the view has no adapter position.
    return if (absoluteAdapterPosition == -1) null else absoluteAdapterPosition
}
