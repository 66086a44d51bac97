package presentersupport

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.serialization.LiveDataUtils
import app.nav.context.NavigationRequest
import com.jalnerio.features.base.BaseActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.nav.context.DeepLinkTarget
import app.nav.context.EventHandler
import app.nav.binding.navigationOf
import app.coroutines3.To
import app.coroutines3.ForResult
import app.coroutines3.Finish
import app.callbacks.PresenterView
import app.feature.navigation.NavigationViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import livedata.isRecreatedWithViewModel
import livedata.observeAfterHeld
import observation.FlowObserver
import progress.ProgressCallback
import viewmodels.ProgressResetCallback
import navigation.Navigator
import navigation.NavigatorFactory
import org.koin.core.context.GlobalContext
import presenter.Transition
import results.ResultHandler
import routing.ExitScreenEvent
import suspension.ResultContinuation
import ui.navigation.DirectionHandler
import viewmodels.BaseViewModel
import androidx.core.os.BundleCompat
import app.common2.registerBackCallback
import app.coroutines3.NoopAction
import app.coroutines3.Success
import app.fragment.FragmentResultRequest
import com.bumptech.glide.d_2

/**
 * The shared bodies of the presenter-view members of BaseActivity and BaseFragment; [view] is the
 * activity or fragment itself.
 *
 * Behaviour the callers do not show: the screens' navigateTo(null, null, viewModel) binds the view
 * model's directions to the screen (Guess: it is not the progress binding, since ProfileActivity and
 * others call BaseActivity.observeViewModel beside it), a destination that is not an Intent is not
 * opened here, and a dialog is shown only when it is a DialogFragment. A direction (EventHandler)
 * opens what it carries: its dialog is shown, its activity started, a funnel screen's step put in its
 * container; a deep link target goes to the navigator.
 */
object PresenterSupport {

    fun composeTransition(from: Any?, to: Any?, transition: Transition) = Unit

    /**
     * The product screen's view model (a NavigationViewModel) posts the screen's directions (its first
     * page, ProductPageTab) on its navigation events; the screen shows each one as it comes. A funnel's
     * view model posts its funnel's steps (below).
     */
    fun applyTransition(view: Any, from: Any?, to: Any?, transition: Transition) {
        if (view !is PresenterView || view !is LifecycleOwner) return
        if (transition !is NavigationViewModel) {
            // A funnel's view model (the buyback questions funnel's) posts its funnel's requests as
            // its bound navigation (bindNavigable): the screen shows the step that each To carries.
            // Other view models post their directions there themselves (the search's, the filter sheet's).
            // An activity that a step opens (the offer loading, PrineLioActivity) is started for its
            // result, which goes back to the funnel's wait on its store (LiveDataUtils.awaitResult):
            // Success of the result the activity ended with (BaseActivity.SCREEN_RESULT), else NoopAction.
            // Without a funnel the wait is on the navigation itself (the search's navigateForResult of the
            // filter sheet), and a result posted there (a Parcelable that is no direction, the sheet's
            // SearchResult) ends the screen with it, as bindViewModel does.
            val store = transition.stateHolder?.stateStore
            val navigation = navigationOf(transition)
            val results = BaseActivity.resultsWhileCreated(view, store ?: navigation)
            // A request a funnel awaits (ForResult: the diagnosis's end, PageLoader.connectService) opens its direction
            // the same way.
            fun directionOf(request: Any?) = (request as? To)?.direction ?: (request as? ForResult)?.direction ?: request
            // A step that the fragment manager restored with a re-created screen is in its container: the
            // direction held then was shown already, and showing it again would replace that step. A fragment
            // re-created with its screen (its presenter kept) has shown the direction held too (the cart's checkout),
            // as has a screen re-created with its view model (the search's or the favourites' product page); a dialog
            // still waited on (the cart's VelveRix sheet) is handed on again, as bindViewModel does, so that its
            // restored sheet's result reaches the wait.
            val awaitedDialog = BaseActivity.isAwaitedDialog(store ?: navigation, directionOf(navigation.value))
            val restored = view is FragmentActivity && view.supportFragmentManager.findFragmentById(view.getItemCount()) != null ||
                isRecreatedWithViewModel(view)
            (navigation as LiveData<Any?>).observeAfterHeld(view, restored && !awaitedDialog) { request ->
                val direction = directionOf(request)
                if (results != null && (store != null || LiveDataUtils.isAwaited(navigation)) &&
                    (direction as? NavigationRequest)?.payload is Intent) {
                    BaseActivity.openForResult(direction, results) {}
                } else if (LiveDataUtils.isAwaited(store ?: navigation) &&
                    (direction as? NavigationRequest)?.payload is DialogFragment) {
                    // A dialog that the wait is on (the cart's VelveRix sheet) is shown for its result.
                    showDialogForWait(view, direction as EventHandler, store ?: navigation) {}
                } else if (direction is EventHandler) view.showContent(direction)
                else if (direction is Parcelable && view is Activity) BaseActivity.finishWithResult(view, direction)
            }
            return
        }
        transition.createNavigationEvents().observe(view) { direction ->
            if (direction is EventHandler) view.showContent(direction)
        }
    }

    fun navigate(view: Any, destination: Parcelable) {
        if (destination is Intent) NavigatorFactory.hostActivity(view).startActivity(destination)
    }

    fun navigateWithOption(view: Any, destination: Parcelable, option: Boolean) {
        navigate(view, destination)
    }

    fun showDialog(view: Any, dialog: Any) {
        show(view, dialog, null)
    }

    fun enqueueDialog(view: Any, dialog: Any) {
        show(view, dialog, null)
    }

    fun showDialogForResult(view: Any, dialog: Any, handler: ResultHandler, requestKey: String) {
        show(view, dialog, requestKey)
    }

    fun awaitDialogResult(view: Any, request: Any, handler: ResultHandler): Any? {
        show(view, request, null)
        return null
    }

    /**
     * The same as BaseActivity.observeProgress, as called with its defaults
     * (destinationFragmentId and mask are kept as the callers pass them).
     */
    fun bindViewModel(activity: AppCompatActivity, viewModel: BaseViewModel, destinationFragmentId: Int?, mask: Int) {
        val ref = Ref.ObjectRef<Any?>()
        FlowObserver.observe(viewModel.loadingState, activity, ProgressCallback(ref, 2, activity))
        FlowObserver.observe(viewModel.errorState, activity, ProgressResetCallback(ref, 0))
    }

    /**
     * Shows the dialog of [direction] for the result that the wait on [holder] is for ([showForResult]); a
     * direction that is not a dialog goes to [otherwise].
     */
    fun showDialogForWait(view: LifecycleOwner, direction: EventHandler, holder: Any?, otherwise: () -> Unit) =
        DirectionHandler(direction).apply { dialogHandler = { _, dialog -> showForResult(view, dialog, holder) } }
            .handleDirection(otherwise)

    /**
     * Shows [dialog] for the result that the wait on [holder] is for, as the first commit's
     * Navigable.showFragmentForResult does: the dialog gives its result under its tag
     * (Navigable.setNavigationResult, [BaseActivity.SCREEN_RESULT]), and one that closes without a
     * result gives an empty one (FragmentResultCallbacks, which registerBackCallback registers). The
     * wait gets Success of the result, else NoopAction, as for an activity (BaseActivity.resultOf).
     * A fragment (the cart's) shows it in its child fragment manager, as [show] does.
     */
    private fun showForResult(view: LifecycleOwner, dialog: DialogFragment, holder: Any?) {
        val manager = fragmentManager(view) ?: return
        val tag = d_2.x(dialog)
        val answer = Ref.ObjectRef<Any?>()
        // A dialog already shown under this tag (one the fragment manager restored with a re-created screen) is not
        // shown again, as the first commit's Navigable.showDialogFragment does; its close is the one watched.
        val restored = manager.findFragmentByTag(tag)
        manager.registerBackCallback(FragmentResultRequest(restored ?: dialog, answer, tag))
        manager.setFragmentResultListener(tag, view) { _, bundle ->
            answer.element = bundle
            manager.clearFragmentResultListener(tag)
            val result = BundleCompat.getParcelable(bundle, BaseActivity.SCREEN_RESULT, Parcelable::class.java)
            LiveDataUtils.restoreInstance(holder, result?.let { Success(it) } ?: NoopAction.INSTANCE)
        }
        if (restored == null) dialog.show(manager, tag)
    }

    private fun fragmentManager(view: Any): FragmentManager? =
        when (view) {
            is Fragment -> view.childFragmentManager
            is FragmentActivity -> view.supportFragmentManager
            else -> null
        }

    private fun show(view: Any, dialog: Any, tag: String?) {
        if (dialog is EventHandler) {
            DirectionHandler(dialog).apply {
                dialogHandler = { _, fragment -> show(view, fragment, tag) }
                intentHandler = { _, intent -> navigate(view, intent) }
                // A step of a funnel screen goes in the screen's container (its getItemCount()),
                // kept on the back stack when the direction says so (isRestricted) and a step is already
                // shown, as the first commit's Navigable.showFragment does: back on the first step then
                // leaves the screen instead of popping to an empty container.
                if (view is FragmentActivity && view is PresenterView) fragmentHandler = { request, fragment ->
                    val manager = view.supportFragmentManager
                    manager.beginTransaction().replace(view.getItemCount(), fragment)
                        .apply { if (request.isRestricted && manager.fragments.isNotEmpty()) addToBackStack(null) }.commit()
                }
                // A fragment's step (the filter list's facet editors) is its host screen's to show, in the
                // host's own way (FilterActivity puts it in the sheet's container).
                val host = (view as? Fragment)?.activity
                if (host is PresenterView) fragmentHandler = { request, _ -> host.showContent(request) }
            }.handleDirection {
                // A deep link target opens through the navigator, as the screens that dispatch
                // directions themselves open it (CartProductOptionsActivity).
                if (dialog is DeepLinkTarget) {
                    GlobalContext.get().get<Navigator>().navigate(NavigatorFactory.hostActivity(view), dialog)
                } else if (dialog is ExitScreenEvent && view is Activity) {
                    // A screen's close (the direct search's close button) ends it, with its result if any.
                    dialog.result?.let { BaseActivity.finishWithResult(view, it) } ?: view.finish()
                } else if (dialog is Finish && view is Activity) {
                    // A funnel's end (BuybackQuestionsFunnelProxyImpl.cancelFunnel) ends its screen the same way.
                    dialog.results?.let { BaseActivity.finishWithResult(view, it) }
                        ?: if (dialog.finishAffinity) view.finishAffinity() else view.finish()
                }
            }
            return
        }
        val manager = fragmentManager(view) ?: return
        if (dialog is DialogFragment) dialog.show(manager, tag)
    }
}
