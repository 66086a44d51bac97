/*
 * Helpers for a screen-navigation layer, plus small numeric, array, Compose and RecyclerView
 * utilities. On the navigation path, observeNavigation first calls bindResultHandler to put the
 * view model's validator on the screen's config and its parent's, then finds the view model's
 * navigation events, picks a lifecycle owner and subscribes a NavigationEventObserver.
 * finishWithResult closes a screen, handing any result to setNavigationResult first. The array
 * helpers work on flat arrays where a key sits at an even index and its value right after it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.rum.okhttp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.geometry.Offset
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.isRecreatedWithViewModel
import livedata.observeAfterHeld
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.AdapterChangeObserver
import address3.AddressType
import app.model7.CardCategory as CrmContentType
import app.callbacks.PresenterView as Navigable
import app.callbacks.PresenterCallbacks as NavigableViewModel
import app.navigation.NavigationEventObserver
import app.serialization.LiveDataUtils.observeEvents
import navigation.NavigatorFactory.hostActivity
import com.braze.models.cards.Card
import java.lang.reflect.Method
import java.util.Locale
import kotlin.properties.ReadOnlyProperty

@JvmField
var isEnabled: Boolean = false

@JvmField
var cachedMethod: Method? = null

/**
 * Shifts right, then keeps the low five bits, since `shr` and `and` have equal precedence and
 * group left to right. Example: value 419, shift 5 gives 419 shr 5 = 13, and 13 and 31 = 13.
 */
fun bits(value: Int, shift: Int): Int {
    return value shr shift and 31
}

/**
 * The `when` has no else branch, so adding an AddressType constant stops compilation until it gets
 * a priority here.
 */
fun AddressType.toPriority(): Int {
    return when (this) {
        AddressType.SOURCING -> 0
        AddressType.SHIPPING -> 1
        AddressType.BILLING -> 2
    }
}

/**
 * When finishAffinity is set and the receiver is an Activity, the parcelable is ignored and the
 * whole task affinity finishes. Otherwise any non-null result is delivered first, then a dialog is
 * dismissed or the host activity is finished; a plain Fragment therefore closes its whole
 * activity.
 */
fun Navigable.finishWithResult(parcelable: Parcelable?, finishAffinity: Boolean) {
    if (finishAffinity && this is Activity) {
        val activity: Activity = hostActivity(this)
        activity.finishAfterTransition()
        activity.finishAffinity()
    } else {
        if (parcelable != null) {
            // Guess: the first commit's deliverResult, which no file declares, is this file's setNavigationResult.
            setNavigationResult(parcelable)
        }
        if (this is DialogFragment) {
            dismiss()
        } else {
            hostActivity(this).finishAfterTransition()
        }
    }
}

/**
 * The fragment result key uses the same tag function as the listener in showFragmentForResult. For
 * activities, the result code is Activity.RESULT_OK, and the value goes under "RESULT_PARAM".
 */
fun Navigable.setNavigationResult(result: Parcelable) {
    if (this is Fragment) {
        setFragmentResult(
            com.bumptech.glide.d_2.x(this),
            androidx.core.os.bundleOf(kotlin.Pair("RESULT_PARAM", result))
        )
    } else {
        // Activity.setResult replaces any earlier result, so only the last call before finishing
        // reaches the caller.
        val intent = Intent().putExtra("RESULT_PARAM", result)
        hostActivity(this).setResult(Activity.RESULT_OK, intent)
    }
}

fun Navigable.observeNavigation(parent: Navigable?, child: Navigable?, viewModel: NavigableViewModel) {
    // This runs before the early return, so result handlers are wired even when the view model has
    // no navigation events.
    bindResultHandler(parent, viewModel)
    // A view model that holds no navigation events has nothing to observe.
    val navigationEvents = navigationEventsOf(viewModel) ?: return
    val lifecycleOwner: LifecycleOwner = if (this is FragmentActivity) {
        this
    } else if (this is Fragment) {
        // viewLifecycleOwner stops observation when the fragment's view is destroyed, and reading
        // it while no view exists throws, so fragments must call this while their view is alive.
        viewLifecycleOwner
    } else {
        // Any other Navigable must itself be a LifecycleOwner; otherwise this fails at once
        // instead of observing nothing.
        if (this !is LifecycleOwner) {
            throw IllegalStateException("This Navigable class doesn't provide a LifecycleOwner")
        }
        this
    }
    // An activity or a fragment, still being created, starts the activities of awaited directions for their result.
    val results = com.jalnerio.features.base.BaseActivity.resultsWhileCreated(this, navigationEvents)
    val observer = NavigationEventObserver(parent, this, child, viewModel, results, navigationEvents)
    // A screen re-created with its view model (a rotation) has shown the direction held then already.
    if (isRecreatedWithViewModel(this) && navigationEvents is LiveData<*>) (navigationEvents as LiveData<Any?>).observeAfterHeld(lifecycleOwner, true, observer::onChanged)
    else observeEvents(navigationEvents, lifecycleOwner, observer)
}

/**
 * The live data a screen's view model posts its navigation requests on. The callers' view models
 * hold it under different bases (NavigationOwner, the product screen's NavigationViewModel, Kotlin
 * `val navigationEvents` of the others), all of which give it as getNavigationEvents().
 */
// Guess: the shared getter of the lost bases is read by its JVM name where no common type has it
// (PresenterCallbacks may not declare it, see the decision on BuybackBaseViewModel).
internal fun navigationEventsOf(viewModel: NavigableViewModel): Any? = when (viewModel) {
    is app.host.NavigationOwner -> viewModel.getNavigationEvents()
    is app.feature.navigation.NavigationViewModel -> viewModel.createNavigationEvents()
    else -> viewModel.javaClass.methods.firstOrNull { it.name == "getNavigationEvents" && it.parameterCount == 0 }
        ?.invoke(viewModel)
}

/**
 * Only bit 0 of defaultsMask is read: mask 1 drops the parent, mask 2 keeps it. The child is
 * always null here.
 */
fun Navigable.observeNavigationWithDefaults(viewModel: NavigableViewModel, parent: Navigable?, defaultsMask: Int) {
    observeNavigation(if (defaultsMask and 1 != 0) null else parent, null, viewModel)
}

/**
 * With a null corruptionHandler, a corrupt preferences file surfaces as a CorruptionException on
 * read instead of being replaced. DataStore allows one instance per file in a process, so each
 * name should back a single delegate.
 */
fun createPreferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    return preferencesDataStore(name, corruptionHandler)
}

/**
 * The cast to a function type throws if the validator is not a one-argument function, and config!!
 * throws when the screen has no config. The result is Unit only when a parent with a config also
 * received the same handler, and null otherwise.
 */
fun Navigable.bindResultHandler(parent: Navigable?, viewModel: NavigableViewModel): Unit? {
    // The view model's result handler is its validator (PresenterCallbacks.getValidator, which
    // PaymentViewModel returns as its result callback); the screen's result dispatcher is its
    // config (NavigatorFactory.create).
    val resultHandler = viewModel.validator as (Any?) -> Any?
    config!!.setResultHandler(resultHandler)
    if (parent != null) {
        val parentDispatcher = parent.config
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
    // The value is discarded, but reading it makes this composable recompose on configuration
    // changes, so the returned resources follow the new configuration.
    LocalConfiguration.current
    return LocalContext.current.resources
}

fun Offset.roundToIntOffset(): IntOffset {
    // Math.round on a Float rounds halves up: Offset(1.5f, -1.5f) becomes IntOffset(2, -1).
    return IntOffset(Math.round(x), Math.round(y))
}

/**
 * Both checks throw IllegalArgumentException. (1, 1) passes, (0, 1) fails the first check and (3,
 * 2) fails the second.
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
    // Masking second stops its sign extension from filling the upper half. packInts(1, -1) gives
    // 0x00000001FFFFFFFF; without the mask the OR would give -1.
    return (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}

/**
 * Returns a new array and leaves the input untouched. Example: [k0, v0, k1, v1] with keyIndex 2
 * gives [k0, v0, key, value, k1, v1]. keyIndex must lie in 0..size, or copyInto throws.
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
 * Drops the pair at keyIndex and keyIndex + 1. Example: [k0, v0, k1, v1] with keyIndex 0 gives
 * [k1, v1]. keyIndex + 2 must not exceed the size.
 */
fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(newArray, endIndex = keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

/**
 * Drops one element rather than a pair: [a, b, c] with nodeIndex 1 gives [a, c].
 */
fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(newArray, endIndex = nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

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
 * The lower bound is checked first, so if min exceeds max, any value below min returns min.
 * Example: clamp(15, 0, 10) is 10.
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

fun Card.matchesContentType(crmContentType: CrmContentType): Boolean {
    // A card with no feed_type extra never matches. Otherwise it matches only when the extra
    // equals the string mapped from the content type.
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
    // The state starts at the current count. The remembered observer writes the adapter's fresh
    // count into it whenever it is called, which triggers recomposition of readers.
    val itemCountState = remember { mutableIntStateOf(itemCount) }
    val observer = remember {
        AdapterChangeObserver { itemCountState.intValue = this@rememberItemCount.itemCount }
    }
    // Keyed on the lifecycle owner, the observer is registered once per owner and unregistered
    // when the composable leaves or the owner changes.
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
 * Walks the adapters, subtracting each one's count. With counts [3, 2], position 4 skips the first
 * (remaining 1) and returns the second; position 5 returns null. Adapters with zero items are
 * passed over.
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
 * Only the direct children of a ConcatAdapter are listed. A RecyclerView without an adapter gives
 * an empty list.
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
    // RecyclerView returns NO_POSITION (-1) when the view is not a child or its position is not
    // yet known, such as during a pending adapter update. Under a ConcatAdapter the position
    // counts across all children, which matches what adapterAt expects.
    val absoluteAdapterPosition = getChildAdapterPosition(view)
    return if (absoluteAdapterPosition == -1) null else absoluteAdapterPosition
}
