package com.jalnerio.features.base

import features.base.lifecycle.BackPressCallback
import features.base.lifecycle.BaseActivityFragmentCallback
import activityhooks.PreferencesStateCollector
import activityhooks.SessionExpiryCollector
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coroutines.CoroutineLauncher
import diagnostics.DiagnosticTracker
import app.nav.context.DeepLinkTarget as DialogRequest
import app.nav.context.EventHandler as DialogSpec
import org.koin.core.context.GlobalContext
import diinjection.DependencyInitializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.resources10.LocaleManager
import navigation.NavigatorFactory
import observation.FlowObserver
import livedata.isRecreatedWithViewModel
import livedata.observeAfterHeld
import preferences.LocalePreferencesImpl
import app.callbacks.PresenterView
import presenter.Transition
import presentersupport.PresenterSupport
import progress.ProgressCallback
import results.ResultHandler
import results.ResultKind
import app.dialog.ScopedOwner
import session.AccessTokenSourceImpl
import session.SessionExpiryProducer
import app.session2.SessionExpiryReason
import suspension.ResultContinuation
import systemui.SystemUiSupport
import transition.SharedElementTransitionCallback
import ui.ScreenExtensions
import app.util.ext.ViewConfig
import app.rum.okhttp.setNavigationResult
import viewmodels.BaseViewModel
import org.koin.core.parameter.parametersOf
import viewmodels.ProgressResetCallback
import androidx.core.view.WindowCompat as WindowSupport
import kotlinx.coroutines.launch
import android.content.Intent
import app.coroutines3.BaseAction
import androidx.activity.result.ActivityResult
import android.app.Activity
import app.home.impressions.ScreenTracker
import app.mvi.ViewModelOwner
import app.nav.context.NavigationRequest
import ext.NavigationEvents
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterHost
import app.coroutines3.NoopAction
import app.coroutines3.Success
import app.dialog.StoreOwner
import app.serialization.LiveDataUtils
import monitoring.MonitoringKind
import ui.navigation.DirectionHandler

abstract class BaseActivity :
    AppCompatActivity(),
    ScopedOwner,
    PresenterView {

    private var lightStatusBar = false

    var pendingSystemBarsHidden: Boolean = false

    internal var backPressedCallback: BackPressCallback? = null

    /**
     * Each lazy throws IllegalStateException on first read if the application container has not
     * been started yet.
     */
    private val localeManagerLazy =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DependencyInitializer(
                // GlobalContext.get() throws IllegalStateException("KoinApplication has not been started")
                GlobalContext.get(),
                4,
            ),
        )

    private val viewConfig: ViewConfig = NavigatorFactory.create(this, this)

    final override fun getConfig(): ViewConfig = viewConfig

    private val fragmentCallbacks = BaseActivityFragmentCallback(this)

    private val preferencesLazy =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DependencyInitializer(
                // GlobalContext.get() throws IllegalStateException("KoinApplication has not been started")
                GlobalContext.get(),
                5,
            ),
        )

    private val sessionLazy =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DependencyInitializer(
                // GlobalContext.get() throws IllegalStateException("KoinApplication has not been started")
                GlobalContext.get(),
                6,
            ),
        )

    final override fun replaceScreen(from: PresenterView?, to: PresenterView?, transition: Transition): Unit =
        PresenterSupport.composeTransition(from, to, transition)

    // Applies the system bars state and remembers it so it can be re-applied when the window regains focus
    fun setLightStatusBar(value: Boolean) {
        lightStatusBar = value
        val window = window
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        // When the value is true the content is drawn behind the system bars, and when it is false
        // the content fits inside them.
        WindowSupport.setDecorFitsSystemWindows(window, !value)
        if (!value) {
            controller.show(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    open fun observeSession() {
        val source = sessionLazy.value as AccessTokenSourceImpl
        @Suppress("UNCHECKED_CAST")
        val flow = flow(SessionExpiryProducer(source, null) as suspend FlowCollector<Any?>.() -> Unit)
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            null,
            SessionExpiryCollector(flow, this, Lifecycle.State.STARTED, null, this),
            3,
        )
    }

    open fun restartSelf() {
        ScreenExtensions.closeScreen(this)
    }

    open fun observeState() {
        val state = (preferencesLazy.value as LocalePreferencesImpl).store.state
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            null,
            PreferencesStateCollector(state, this, Lifecycle.State.STARTED, null, this),
            3,
        )
    }

    open fun isSessionExpired(
        kind: SessionExpiryReason,
    ): Boolean {
        return false
    }

    // Lets the content draw behind the system bars; re-applied when the window regains focus
    fun applyHiddenSystemBars() {
        // The flag is never cleared here, so once set it stays in effect on every later focus
        // gain.
        pendingSystemBarsHidden = true
        WindowSupport.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The stored language tag overrides the system locale for every resource lookup; with no tag
     * the device default is used. This runs before onCreate, so the locale manager lazy resolves
     * it from the root scope at that point.
     */
    final override fun attachBaseContext(newBase: Context) {
        val localeManager = localeManagerLazy.value as LocaleManager
        val configuration = Configuration(newBase.resources.configuration)
        val languageTag = localeManager.preferences.languageTag
        val locale = languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
        configuration.setLocales(LocaleList(locale))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun restoreState(destination: Parcelable) {
        PresenterSupport.navigate(this, destination)
    }

    override fun saveState(destination: Parcelable, option: Boolean) {
        PresenterSupport.navigateWithOption(this, destination, option)
    }

    override fun showError(dialog: DialogSpec) {
        PresenterSupport.showDialog(this, dialog)
    }

    /**
     * Diagnostic handling runs first; the platform only gets the event when the diagnostic tracker
     * returns false.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return DiagnosticTracker.dispatchKeyEvent(supportFragmentManager, event).takeIf { it }
            ?: super.dispatchKeyEvent(event)
    }

    @IdRes
    override fun getItemCount(): Int = android.R.id.content

    final override fun navigateTo(from: PresenterView?, to: PresenterView?, transition: Transition) {
        PresenterSupport.applyTransition(this, from, to, transition)
    }

    /**
     * The session and preference collectors are tied to lifecycleScope with STARTED, so they only
     * collect while the screen is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterSharedElementCallback(SharedElementTransitionCallback())
        observeState()
        observeSession()

        backPressedCallback = BackPressCallback(this)

        // The fragment callbacks are registered here and removed in onDestroy before super, so
        // each creation adds exactly one registration.
        supportFragmentManager.addFragmentOnAttachListener(fragmentCallbacks)
        backPressedCallback?.let {
            onBackPressedDispatcher.addCallback(this, it)
        }
    }

    override fun onDestroy() {
        supportFragmentManager.removeFragmentOnAttachListener(fragmentCallbacks)
        super.onDestroy()
    }

    /**
     * The home (up) button closes this screen instead of navigating up, and the event is reported
     * as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            restartSelf()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Window focus changes can reset the system bar state, so both remembered states are applied
     * again here. The light status bar state is re-applied only when it is true; the false state
     * is left as it is.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val hidden = lightStatusBar
            if (hidden) {
                setLightStatusBar(hidden)
            }
            if (pendingSystemBarsHidden) {
                applyHiddenSystemBars()
            }
        }
    }

    override fun showContent(dialog: DialogSpec) {
        PresenterSupport.enqueueDialog(this, dialog)
    }

    final override fun showDialog(dialog: DialogSpec, handler: ResultHandler, requestKey: String) {
        PresenterSupport.showDialogForResult(this, dialog, handler, requestKey)
    }

    /**
     * This closes the host activity resolved by NavigatorFactory, which may not be this instance.
     */
    final override fun dismiss() {
        ScreenExtensions.closeScreen(NavigatorFactory.hostActivity(this))
    }

    final override suspend fun fetchItems(
        request: DialogRequest,
        handler: ResultHandler,
    ): Any? = PresenterSupport.awaitDialogResult(this, request, handler)

    /**
     * Gets the [T] that the started Koin container holds, built with the value that [parameters]
     * gives (e.g. the intent extras); throws when Koin has not been started or nothing is
     * registered for [T].
     */
    inline fun <reified T : Any> launch(noinline parameters: (() -> Any?)? = null): T =
        GlobalContext.get().get(qualifier = null, parameters = parameters?.let { p -> { parametersOf(p()) } })

    /**
     * Whether this screen takes over results of [kind] (the payment funnel takes every kind).
     * Guess: the base member is lost; a screen takes none unless it says so.
     */
    open fun canHandle(kind: ResultKind): Boolean = false

    /**
     * Whether the payment monitoring watches this screen (the payment web screens say so). Guess: the base
     * member is lost; a screen is not watched unless it says so.
     */
    open fun shouldMonitorActivity(kind: MonitoringKind): Boolean = false

    /** Starts the bound view model's activity directions for their result (bindViewModel). */
    private var directionResults: ActivityResultLauncher<Intent>? = null

    /**
     * Binds this screen to [viewModel] (the payment screens call it in onCreate): the view model follows the
     * screen's lifecycle, and each value it posts on its directions (a PresenterHost's viewModelStore2, else its
     * ViewModelOwner events, else its StoreOwner store: the student offer's) is handled: a direction goes to
     * handleDialogUiCommands; a result (a Parcelable) ends the screen with it, under [SCREEN_RESULT]. An activity
     * that a direction starts gives its result back on the same holder: Success of the result it ended with, else
     * NoopAction (LiveDataUtils.restoreInstance ends the view model's wait). Guess: the base member is lost;
     * written from the payment screens' view models.
     */
    fun bindViewModel(viewModel: ViewModel) {
        (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        val directions = (viewModel as? PresenterHost)?.viewModelStore2 ?: (viewModel as? ViewModelOwner)?.x1()
            ?: (viewModel as? StoreOwner)?.store ?: return
        directionResults = resultsInto(this, directions)
        // A screen re-created with its view model kept has shown the direction held then (the student offer's web page);
        // a dialog still waited on is handed on again, so that its restored sheet's result reaches the wait.
        directions.observeAfterHeld(this, skipHeld = isRecreatedWithViewModel(this) && !isAwaitedDialog(directions, directions.value)) { value ->
            when (value) {
                // A dialog that the view model waits on (the counter-offer's rejection modal) is shown for its result.
                is DialogSpec -> if (!LiveDataUtils.isAwaited(directions)) handleDialogUiCommands(value)
                    else PresenterSupport.showDialogForWait(this, value, directions) { handleDialogUiCommands(value) }
                is Parcelable -> finishWithResult(this, value)
            }
        }
    }

    /**
     * Ends this screen when a null result is given back on [holder] (closePage, restoreInstance(holder, null): a back
     * or close that the view model handles), as the first commit's Navigable.finishWithResult(null, false) does; the
     * shared navigation readers skip a null, which also clears a holder.
     */
    fun finishOnNoResult(holder: LiveData<*>) = holder.observe(this) { if (it == null) finish() }

    /**
     * Opens a direction that the bound view model posts: an activity for its result (see bindViewModel), anything
     * else as showContent does. Guess: the base member is lost (the Chrome receiver closes after it).
     */
    open fun handleDialogUiCommands(direction: DialogSpec) =
        openForResult(direction, directionResults) { showContent(direction) }

    /** Shows the view model's loading state as progress over this screen (observeProgress). */
    fun attachViewModel(viewModel: BaseViewModel) {
        observeProgress(viewModel)
    }

    companion object {
        /**
         * The extra under which a screen bound to its view model ends with its result (bindViewModel): the first
         * commit's "RESULT_PARAM" (BeanBinding.setNavigationResult), under which sign-up ends too.
         */
        const val SCREEN_RESULT = "RESULT_PARAM"

        /**
         * Registers [activity] to start activities for their result, which goes back to the wait on [holder]
         * (LiveDataUtils.awaitResult): Success of the result the activity ended with ([SCREEN_RESULT]), else
         * NoopAction (LiveDataUtils.restoreInstance ends the wait).
         */
        @JvmStatic
        fun resultsInto(activity: ComponentActivity, holder: Any?): ActivityResultLauncher<Intent> =
            resultsInto(activity as ActivityResultCaller) { holder }

        /**
         * The same for a screen whose holder exists only once the screen is created (a fragment's view model,
         * which [holder] gives when the result comes).
         */
        fun resultsInto(screen: ActivityResultCaller, holder: () -> Any?): ActivityResultLauncher<Intent> =
            resultsTo(screen) { result -> LiveDataUtils.restoreInstance(holder(), result) }

        /**
         * Whether [held], the direction held on [directions], is a dialog that the view model still waits on: a
         * re-created screen hands it on again rather than skip it, so that its restored sheet's result reaches the wait.
         */
        fun isAwaitedDialog(directions: Any?, held: Any?): Boolean =
            LiveDataUtils.isAwaited(directions) && (held as? NavigationRequest)?.payload is DialogFragment

        /**
         * [resultsInto] for [screen] while it is an activity or a fragment not yet STARTED (it can still register),
         * else null.
         */
        fun resultsWhileCreated(screen: Any, holder: Any?): ActivityResultLauncher<Intent>? =
            if ((screen is ComponentActivity || screen is Fragment) &&
                !(screen as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                resultsInto(screen as ActivityResultCaller) { holder } else null

        /**
         * Registers [screen] (an activity or a fragment, before it is created) to start activities for their
         * result, which [handle] takes as [resultOf] gives it.
         */
        fun resultsTo(screen: ActivityResultCaller, handle: (BaseAction) -> Unit): ActivityResultLauncher<Intent> =
            screen.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { answer ->
                handle(resultOf(answer))
            }

        /**
         * Opens [direction]: an activity that it carries is started through [results] (a launcher from
         * [resultsInto] or [resultsTo]) for its result; any other direction, or any at all without [results],
         * goes to [otherwise].
         */
        fun openForResult(direction: DialogSpec, results: ActivityResultLauncher<Intent>?, otherwise: () -> Unit) =
            DirectionHandler(direction).apply {
                if (results != null) intentHandler = { _, intent -> results.launch(intent) }
            }.handleDirection(otherwise)

        /** What an activity started for its result gave back: Success of its [SCREEN_RESULT], else NoopAction. */
        fun resultOf(answer: ActivityResult): BaseAction =
            answer.data?.let { IntentCompat.getParcelableExtra(it, SCREEN_RESULT, Parcelable::class.java) }
                ?.let { Success(it) } ?: NoopAction.INSTANCE

        /** Ends [activity] with [result] under [SCREEN_RESULT], as a screen bound to its view model ends (bindViewModel). */
        @JvmStatic
        fun finishWithResult(activity: Activity, result: Parcelable) {
            (activity as PresenterView).setNavigationResult(result)
            activity.finish()
        }

        @JvmStatic
        fun AppCompatActivity.observeProgress(viewModel: BaseViewModel) {
            // One reference is shared by the progress and reset callbacks so that a reset can act
            // on the state the progress callback keeps.
            val ref = Ref.ObjectRef<Any?>()
            FlowObserver.observe(viewModel.loadingState, this, ProgressCallback(ref, 2, this))
            FlowObserver.observe(viewModel.errorState, this, ProgressResetCallback(ref, 0))
        }

        /** observeProgress under the name its decompiled callers use: BaseActivity.observeViewModel(activity, vm). */
        @JvmStatic
        fun observeViewModel(activity: AppCompatActivity, viewModel: BaseViewModel) = activity.observeProgress(viewModel)

        /**
         * Sets a screen up with its view model: the view model follows the screen's lifecycle (its screen
         * event is sent on resume) and the screen shows each direction it posts (its ViewModelOwner events),
         * but the activity directions that the screen starts itself (ext.observeNavigationEvent). Guess: no
         * body survives; written from its callers (the orders list and an order's details).
         */
        @JvmStatic
        fun setupActivity(activity: BaseActivity, viewModel: Any) {
            ScreenTracker.screenViewTracker(activity, viewModel)
            val directions = (viewModel as? ViewModelOwner)?.x1() ?: return
            // A screen re-created with its view model kept has shown the direction held then (an order's tracking page).
            directions.observeAfterHeld(activity, skipHeld = isRecreatedWithViewModel(activity)) { direction ->
                if (direction !is DialogSpec) return@observeAfterHeld
                if (viewModel in NavigationEvents.screenStarted && (direction as? NavigationRequest)?.payload is Intent) return@observeAfterHeld
                activity.showContent(direction)
            }
        }
    }
}
