package app.serialization

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Helpers the screens and view models share to talk to their navigation/event holders.
 *
 * A holder is whatever the caller keeps its events in (a MutableLiveData, a state or shared flow,
 * a SavedStateHandle). Directions, events and states are set on the holder; a request made "for
 * result" is set on the holder and suspends until a result is given back on the same holder
 * (restoreInstance, sendResult, finishWithResult, ...). The scope helpers give the owner's
 * coroutine scope (viewModelScope for view models, lifecycleScope for lifecycle owners).
 */
object LiveDataUtils {

    /** Key under which a SavedStateHandle holder keeps the last value set on it. */
    private const val STATE_KEY = "app.serialization.LiveDataUtils.state"

    /** Requests waiting for a result, by holder. */
    private val pending = WeakHashMap<Any?, CompletableDeferred<Any?>>()

    /** Scope for owners that have none of their own. */
    private val fallbackScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    // ---- internals ----

    private fun isHolder(target: Any?): Boolean =
        target is MutableLiveData<*> || target is MutableStateFlow<*> || target is MutableSharedFlow<*> ||
            target is SavedStateHandle || target is SendChannel<*>

    @Suppress("UNCHECKED_CAST")
    private fun put(holder: Any?, value: Any?) {
        when (holder) {
            is MutableLiveData<*> -> {
                val liveData = holder as MutableLiveData<Any?>
                if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
            }
            is MutableStateFlow<*> -> (holder as MutableStateFlow<Any?>).value = value
            is MutableSharedFlow<*> -> {
                val flow = holder as MutableSharedFlow<Any?>
                if (!flow.tryEmit(value)) fallbackScope.launch { flow.emit(value) }
            }
            is SendChannel<*> -> (holder as SendChannel<Any?>).trySend(value)
            is SavedStateHandle -> holder[STATE_KEY] = value
        }
    }

    /** Sets [value] on [holder], or [holder] on [owner] when only the first argument is a holder. */
    private fun put(owner: Any?, holder: Any?, value: Any?) {
        if (!isHolder(holder) && isHolder(owner)) put(owner, holder) else put(holder, value)
    }

    /** Gives [result] back on [holder]: it is set there and ends a request waiting on it. */
    private fun giveResult(holder: Any?, result: Any?) {
        put(holder, result)
        val waiting = synchronized(pending) { pending.remove(holder) }
        waiting?.complete(result)
    }

    /** Sets [request] on [holder] (a shared flow emits it, suspending until every collector has taken it) and waits for the result given back on the same holder. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun request(holder: Any?, request: Any?): Any? {
        val result = CompletableDeferred<Any?>()
        val previous = synchronized(pending) { pending.put(holder, result) }
        previous?.cancel()
        if (holder is MutableSharedFlow<*>) (holder as MutableSharedFlow<Any?>).emit(request) else put(holder, request)
        return result.await()
    }

    /** Whether a request for result waits on [holder] (a screen starts its activity for that result). */
    @JvmStatic fun isAwaited(holder: Any?): Boolean = synchronized(pending) { pending.containsKey(holder) }

    private fun clearHolder(holder: Any?) {
        put(holder, null)
        val waiting = synchronized(pending) { pending.remove(holder) }
        waiting?.cancel()
    }

    private fun contextOf(context: Any?): CoroutineContext = context as? CoroutineContext ?: EmptyCoroutineContext

    /** Sets [request] on [holder] from a coroutine started in [context]. */
    private fun launchPut(holder: Any?, request: Any?, context: Any?) {
        CoroutineScope(contextOf(context)).launch { put(holder, request) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeWith(source: Any?, owner: Any?, callback: Any?): Boolean {
        if (source !is LiveData<*> || owner !is LifecycleOwner) return false
        val observer = when (callback) {
            is Observer<*> -> callback as Observer<Any?>
            is Function1<*, *> -> Observer<Any?> { (callback as (Any?) -> Any?).invoke(it) }
            else -> return false
        }
        (source as LiveData<Any?>).observe(owner, observer)
        return true
    }

    private fun ownerScope(owner: Any?): CoroutineScope = when (owner) {
        is ViewModel -> owner.viewModelScope
        is LifecycleOwner -> owner.lifecycleScope
        is CoroutineScope -> owner
        else -> fallbackScope
    }

    // ---- scopes ----

    @JvmStatic fun scopeOf(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun eventScope(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun coroutineScope(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun coroutineScopeOf(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun getEventBus(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun getScope(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun eventBusOf(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun scope(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun scopeFor(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun createScope(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun saveInstance(owner: Any?): CoroutineScope = ownerScope(owner)
    @JvmStatic fun E(owner: Any?): CoroutineScope = ownerScope(owner)

    // ---- setting a direction, event or state on a holder ----

    @JvmStatic fun saveInstance(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveState(savedStateHandle: Any?, state: Any?) = put(savedStateHandle, state)
    @JvmStatic fun save(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveInstanceState(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun storeParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun updateParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun writeState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun readState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun setState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun postState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun applyState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun applySavedState(holder: Any?, state: Any?) = put(holder, state)
    @JvmStatic fun setParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun postParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun putParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun publishParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun deliverParcelable(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveParcelableState(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setInstance(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun storeValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveLiveData(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveLiveDataValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun saveLiveValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setLiveValue(source: Any?, value: Any?) = put(source, value)
    @JvmStatic fun setLiveDataValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun publish(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun publishOnce(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setDirection(holder: Any?, direction: Any?) = put(holder, direction)
    @JvmStatic fun postMarker(holder: Any?, marker: Any?) = put(holder, marker)
    @JvmStatic fun postValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setValue(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setEvent(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun setLoading(holder: Any?, loading: Boolean) = put(holder, loading)
    @JvmStatic fun dismiss(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun post(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun postDeepLink(holder: Any?, deepLink: Any?) = put(holder, deepLink)
    @JvmStatic fun postEvent(holder: Any?, event: Any?) = put(holder, event)
    @JvmStatic fun sendEvent(holder: Any?, event: Any?) = put(holder, event)
    @JvmStatic fun emit(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun navigate(holder: Any?, direction: Any?) = put(holder, direction)
    @JvmStatic fun navigateTo(holder: Any?, direction: Any?) = put(holder, direction)
    @JvmStatic fun observeState(holder: Any?, model: Any?) = put(holder, model)
    @JvmStatic fun X(holder: Any?, value: Any?) = put(holder, value)
    @JvmStatic fun v(holder: Any?, value: Any?) = put(holder, value)

    /** Sets [value] on [holder]; [owner] is the view model the holder belongs to. */
    @JvmStatic fun navigate(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun emit(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun emitEvent(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun emitLiveDataValue(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun emitNavigation(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun postEvent(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun sendEvent(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun setEventValue(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun postNavigation(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun postValue(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun bindLiveData(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun save(owner: Any?, holder: Any?, value: Any?) = put(owner, holder, value)
    @JvmStatic fun applyDestination(owner: Any?, holder: Any?, destination: Any?) = put(owner, holder, destination)

    /** Either (holder, event, scope) or (owner, holder, event). */
    @JvmStatic fun post(first: Any?, second: Any?, third: Any?) = put(first, second, third)

    /** A request for result whose answer is read later under [requestKey]. */
    @JvmStatic fun navigateForResult(holder: Any?, request: Any?, requestKey: Any?) = put(holder, request)
    @JvmStatic fun setNavigationResult(holder: Any?, request: Any?, requestKey: Any?) = put(holder, request)
    @JvmStatic fun setResult(holder: Any?, request: Any?, requestKey: Any?) = put(holder, request)
    @JvmStatic fun navigateWithTag(holder: Any?, request: Any?, tag: Any?) = put(holder, request)

    /** A message (or dialog) for the screen; the message is what is set on the holder. */
    @JvmStatic fun showMessage(holder: Any?, handler: Any?, message: Any?) = put(holder, message ?: handler)
    @JvmStatic fun postMessage(holder: Any?, handler: Any?, message: Any?) = put(holder, message ?: handler)

    /** A one-shot signal with no value. */
    @JvmStatic fun trigger(holder: Any?) = put(holder, Unit)

    // ---- giving a result back ----

    @JvmStatic fun restoreInstance(owner: Any?, result: Any?) = giveResult(owner, result)
    @JvmStatic fun restoreState(savedStateHandle: Any?, state: Any?) = giveResult(savedStateHandle, state)
    @JvmStatic fun restore(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun restoreInstanceState(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun restoreParcelable(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun restoreSavedState(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun restoreLiveData(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun restoreValue(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun sendResult(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun postResult(holder: Any?, result: Any?) = giveResult(holder, result)
    @JvmStatic fun finishWithResult(holder: Any?, result: Any?) = giveResult(holder, result)

    /** Back without a result: a request waiting on the holder gets null. */
    @JvmStatic fun navigateBack(holder: Any?) = giveResult(holder, null)

    @JvmStatic fun clear(holder: Any?) = clearHolder(holder)
    @JvmStatic fun clearState(holder: Any?) = clearHolder(holder)
    @JvmStatic fun clearInstance(holder: Any?) = clearHolder(holder)
    @JvmStatic fun clearPending(holder: Any?) = clearHolder(holder)

    // ---- requests for result ----

    @JvmStatic suspend fun awaitEvent(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun awaitNavigation(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun awaitResult(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun awaitValue(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun awaitValueOrCancellation(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun awaitFirst(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun loadData(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun navigateForResult(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun send(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun restoreAsync(holder: Any?, request: Any?): Any? = request(holder, request)
    @JvmStatic suspend fun handle(holder: Any?, request: Any?): Any? = request(holder, request)

    /** Like awaitResult, for callers that need a non-null answer: a null result becomes Unit. */
    @JvmStatic suspend fun consume(holder: Any?, request: Any?): Any = request(holder, request) ?: Unit

    @JvmStatic suspend fun redirectAsync(stateLiveData: Any?, deepLink: Any?) = put(stateLiveData, deepLink)

    // ---- requests set on a holder from a coroutine context ----

    @JvmStatic fun launchTask(savedStateHandle: Any?, event: Any?, context: Any?) = launchPut(savedStateHandle, event, context)
    @JvmStatic fun launch(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchHandler(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchIn(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchInScope(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchOn(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchState(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchTaskIn(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchWith(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchWithContext(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchWithHandler(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun launchLiveDataTask(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun attachSession(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun bindEvents(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun collectState(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun collectInto(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun collectResult(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun runTask(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun navigateIn(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun navigateOn(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun postNavigationCommand(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun startTask(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)
    @JvmStatic fun Y(holder: Any?, request: Any?, context: Any?) = launchPut(holder, request, context)

    /**
     * With a lifecycle owner in the middle, [callback] observes the live data [holder] for that
     * owner; otherwise the request is set on the holder from [callback]'s coroutine context.
     */
    @JvmStatic fun observe(holder: Any?, owner: Any?, callback: Any?) {
        if (!observeWith(holder, owner, callback)) launchPut(holder, owner, callback)
    }
    @JvmStatic fun observeEvents(holder: Any?, owner: Any?, callback: Any?) {
        if (!observeWith(holder, owner, callback)) launchPut(holder, owner, callback)
    }
    /** [holder] holds SingleUseEvents: [callback] gets each event's content, once. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun observeEvent(holder: Any?, owner: Any?, callback: Any?) {
        val handler = (callback as? (Any?) -> Any?) ?: (callback as Observer<Any?>)::onChanged
        observeWith(holder, owner, { value: Any? -> (value as? event.SingleUseEvent<*>)?.ifNotHandled { handler(it) } })
    }
    @JvmStatic fun observeLiveData(holder: Any?, owner: Any?, callback: Any?) { observeWith(holder, owner, callback) }

    /** Like observe, but null values are not handed to [callback]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun observeNonNull(holder: Any?, owner: Any?, callback: Any?) {
        if (holder !is LiveData<*> || owner !is LifecycleOwner) return
        (holder as LiveData<Any?>).observe(owner) { value ->
            if (value != null) {
                when (callback) {
                    is Observer<*> -> (callback as Observer<Any?>).onChanged(value)
                    is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(value)
                }
            }
        }
    }

    // ---- directions handed to a callback ----

    /** Hands [direction] to [callback] (a no-argument lambda that already holds it, or one taking a DirectionHandler built from it). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dispatchDirection(direction: Any?, callback: Any?) {
        when (callback) {
            is Function0<*> -> callback.invoke()
            is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(ui.navigation.DirectionHandler(direction as app.nav.context.EventHandler))
            is Runnable -> callback.run()
        }
    }
    @JvmStatic fun resolveDirection(direction: Any?, callback: Any?) = dispatchDirection(direction, callback)

    /**
     * A font face from a font resource, as FontFamilies builds its families: with mask bit 4 set
     * the style keeps its default (upright), otherwise style is used (1 = italic).
     */
    @JvmStatic fun font(
        resId: Int,
        weight: androidx.compose.ui.text.font.FontWeight,
        style: Int,
        mask: Int,
    ): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(
        resId,
        weight,
        if (mask and 4 != 0) androidx.compose.ui.text.font.FontStyle.Normal else androidx.compose.ui.text.font.FontStyle(style),
    )

    // ---- pagers ----

    /**
     * Sets up a pager of cards ([pageMargin] px between pages, [offscreenPages] pages kept on each
     * side), as DiagnosisResultActivity's tips pager (0, 3).
     * Guess: no file keeps this helper's text; the two numbers are read as margin and offscreen limit.
     */
    @JvmStatic fun configurePager(pager: androidx.viewpager2.widget.ViewPager2, pageMargin: Int, offscreenPages: Int) {
        pager.offscreenPageLimit = offscreenPages
        pager.setPageTransformer(androidx.viewpager2.widget.MarginPageTransformer(pageMargin))
    }

    // ---- toolbar parts of a screen (app.home.ui.ToolbarHolder) ----

    /**
     * The home (navigation) button of the toolbar over [fragment]: the toolbar's ImageButton that
     * shows its navigation icon, looked for in the fragment's view first, then in its activity's
     * window.
     * Guess: no file keeps this helper's text; the button is found as Toolbar lays it out.
     */
    @JvmStatic fun findHomeButton(fragment: androidx.fragment.app.Fragment): android.view.View {
        for (root in listOfNotNull(fragment.view, fragment.activity?.window?.decorView)) {
            homeButtonIn(root)?.let { return it }
        }
        throw IllegalStateException("No toolbar home button for $fragment")
    }

    /** The ImageButton of the first toolbar under [root] that shows its navigation icon, or null. */
    private fun homeButtonIn(root: android.view.View): android.view.View? {
        val toolbar = findToolbar(root) ?: return null
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is android.widget.ImageButton && child.drawable === toolbar.navigationIcon) return child
        }
        return null
    }

    /** The content of [fragment]'s screen: its root view (throws before it is created). */
    @JvmStatic fun findContentView(fragment: androidx.fragment.app.Fragment): android.view.View =
        fragment.requireView()

    /**
     * The home (navigation) button of the toolbar in [activity]'s window, as for a fragment.
     * Guess: no file keeps this helper's text; the button is found as Toolbar lays it out.
     */
    @JvmStatic fun findHomeButton(activity: android.app.Activity): android.view.View {
        return homeButtonIn(activity.window.decorView)
            ?: throw IllegalStateException("No toolbar home button for $activity")
    }

    /**
     * The content of [activity]'s screen: the view set with setContentView, the child of the
     * window's content frame.
     * Guess: no file keeps this helper's text; the content frame is android.R.id.content.
     */
    @JvmStatic fun findContentView(activity: android.app.Activity): android.view.View =
        (activity.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)

    private fun findToolbar(view: android.view.View): androidx.appcompat.widget.Toolbar? {
        if (view is androidx.appcompat.widget.Toolbar) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
