/*
 * Provides the base for fragments that act as presenter views. Each navigation, dialog and
 * transition call is handed to PresenterSupport with the fragment itself as host. The view
 * configuration is built once at construction and returned by getConfig. The content view comes
 * from layoutResId when it is non-zero, else from the constructor's contentLayoutId. Key events go
 * first to DiagnosticTracker over the child fragments.
 */
package com.jalnerio.features.base

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import diagnostics.DiagnosticTracker
import diagnostics.KeyEventFallback
import app.nav.context.DeepLinkTarget as DialogRequest
import app.nav.context.EventHandler as DialogSpec
import navigation.NavigatorFactory
import app.callbacks.PresenterView
import presenter.Transition
import presentersupport.PresenterSupport
import results.ResultHandler
import app.dialog.ScopedOwner
import suspension.ResultContinuation
import systemui.SystemUiSupport
import ui.ScreenExtensions
import app.util.ext.ViewConfig
import viewmodels.BaseViewModel

abstract class BaseFragment(
    @LayoutRes contentLayoutId: Int = 0,
) : Fragment(contentLayoutId),
    ScopedOwner,
    PresenterView {
    /**
     * Created during construction with this fragment as both arguments; getConfig returns this
     * same instance.
     */
    private val viewConfig: ViewConfig = NavigatorFactory.create(this, this)

    final override fun getConfig(): ViewConfig = viewConfig

    final override fun replaceScreen(from: PresenterView?, to: PresenterView?, transition: Transition): Unit =
        PresenterSupport.composeTransition(from, to, transition)

    /**
     * Returns true only when DiagnosticTracker handled the event through the child fragment
     * manager. Otherwise the event goes to KeyEventFallback.onUnhandled and false is returned, so
     * the caller keeps dispatching it.
     */
    open fun handleKeyEvent(
        event: KeyEvent
    ): Boolean {
        if (DiagnosticTracker.dispatchKeyEvent(childFragmentManager, event)) {
            return true
        }
        KeyEventFallback.onUnhandled(event)
        return false
    }

    /**
     * Null while the fragment is detached or when its host is not a BaseActivity.
     */
    val baseActivity get() = activity as? BaseActivity

    /**
     * Zero means the subclass names no layout of its own.
     */
    @get:LayoutRes
    open val layoutResId: Int = 0

    fun bindProgress(fragment: Fragment, viewModel: BaseViewModel, destinationFragmentId: Int?) {
        SystemUiSupport.bindFragmentProgress(fragment, viewModel, destinationFragmentId)
    }

    /**
     * The fragment form of BaseActivity.observeViewModel: binds the view model's progress to this
     * screen. Guess: a view model without loading state (not a BaseViewModel) has none to bind.
     */
    fun observeViewModel(viewModel: Any, destinationFragmentId: Int?) {
        if (viewModel is BaseViewModel) bindProgress(this, viewModel, destinationFragmentId)
    }

    final override fun restoreState(destination: Parcelable) {
        PresenterSupport.navigate(this, destination)
    }

    final override fun saveState(destination: Parcelable, option: Boolean) {
        PresenterSupport.navigateWithOption(this, destination, option)
    }

    final override fun showError(dialog: DialogSpec) {
        PresenterSupport.showDialog(this, dialog)
    }

    /**
     * Answers android.R.id.content, the same value BaseActivity returns.
     */
    final override fun getItemCount(): Int = android.R.id.content

    final override fun navigateTo(from: PresenterView?, to: PresenterView?, transition: Transition) {
        PresenterSupport.applyTransition(this, from, to, transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // For example, layoutResId 0 fails takeIf, so Fragment's own onCreateView inflates
        // contentLayoutId, or returns null when that is also 0. The view is not attached here; the
        // fragment manager adds it.
        return layoutResId.takeIf { it != 0 }?.let {
            inflater.inflate(it, container, false)
        }
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showContent(dialog: DialogSpec) {
        PresenterSupport.enqueueDialog(this, dialog)
    }

    final override fun showDialog(dialog: DialogSpec, handler: ResultHandler, requestKey: String) {
        PresenterSupport.showDialogForResult(this, dialog, handler, requestKey)
    }

    /**
     * Closes the whole host activity that NavigatorFactory resolves, not just this fragment;
     * unlike the other overrides it stays open.
     */
    override fun dismiss() {
        ScreenExtensions.closeScreen(NavigatorFactory.hostActivity(this))
    }

    final override suspend fun fetchItems(
        request: DialogRequest,
        handler: ResultHandler,
    ): Any? = PresenterSupport.awaitDialogResult(this, request, handler)
}
