/*
 * Runs as a bottom-sheet dialog that also serves as a navigation host. Each host callback is
 * forwarded to a PresenterSupport helper, mostly with this fragment as the host, and getConfig
 * returns a navigator built once at construction. The view model is built lazily by a factory
 * given two helper lambdas and kind 4. It is then exposed as viewModel, cast to
 * SellersCommentViewModel. onCreate forces the DI lazy after the base onCreate.
 */
package com.jalnerio.features.ecommerce.product.sellerscomment.ui

import android.os.Bundle
import android.os.Parcelable
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import app.util.ext.ViewConfig as Navigator // the navigation host's config (PresenterView.getConfig)
import app.buyback.funnel.ShippingModeActionProvider as FragmentParametersProducer
import app.diagnostic.micro.ViewModelFactoryLambda as FragmentViewModelInitializer // its kind 4 resolves this dialog's view model
import app.ui.input.FactoryLambda as LazyFactory
import androidx.navigation.fragment.NavHostFragment
import app.nav.context.DeepLinkTarget
import app.nav.context.EventHandler as Destination
import app.callbacks.PresenterView as NavigationHost
import app.callbacks.PresenterCallbacks as Transition
import navigation.NavigatorFactory
import presentersupport.PresenterSupport
import results.ResultHandler as ResultOptions
import app.viewmodel.base.ViewModelBase as ScreenViewModel
import sellerscommentdi.DiHolder
import app.viewmodel.base.ProductPickersViewModel as SellersCommentViewModel // what DefinitionFactory 16 builds

class SellersCommentDialogFragment : SimpleBottomSheetDialogFragment(),
  NavigationHost {
  // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
  override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

  /**
   * Built in the field initializer, before onCreate, with this fragment passed as both arguments.
   */
  private val navigator: Navigator = NavigatorFactory.create(this, this)

  override fun getConfig(): Navigator = navigator

  /**
   * NONE mode, so it must be read on the main thread. The viewModel getter reads it on every
   * access, but it is built only once.
   */
  private val vm by lazy(
    LazyThreadSafetyMode.NONE,
    FragmentViewModelInitializer(this, LazyFactory(13, this), FragmentParametersProducer(18, this), 4)
  )

  override val viewModel: ScreenViewModel
    get() = vm as SellersCommentViewModel

  override fun getItemCount(): Int = android.R.id.content

  // PresenterView's names: replaceScreen completes a transition, navigateTo starts one; restoreState
  // and saveState navigate to a screen.
  override fun replaceScreen(from: NavigationHost?, to: NavigationHost?, transition: Transition): Unit =
    PresenterSupport.composeTransition(from, to, transition)

  override fun restoreState(screen: Parcelable) {
    PresenterSupport.navigate(this, screen)
  }

  override fun saveState(screen: Parcelable, addToBackStack: Boolean) {
    PresenterSupport.navigateWithOption(this, screen, addToBackStack)
  }

  override fun showError(destination: Destination) {
    PresenterSupport.showDialog(this, destination)
  }

  override fun navigateTo(from: NavigationHost?, to: NavigationHost?, transition: Transition) {
    PresenterSupport.applyTransition(this, from, to, transition)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DiHolder.sellersCommentInitializer.value
  }

  override fun showContent(destination: Destination) {
    PresenterSupport.enqueueDialog(this, destination)
  }

  override fun showDialog(destination: Destination, options: ResultOptions, requestKey: String) {
    PresenterSupport.showDialogForResult(this, destination, options, requestKey)
  }

  // No base declares navigateBack any more (PresenterView's close is dismiss, above).
  fun navigateBack() {
    // findNavController looks up the NavController from this fragment and throws
    // IllegalStateException when the fragment is not inside a NavHost.
    NavHostFragment.findNavController(this).popBackStack()
  }

  /**
   * Suspends until the helper returns the dialog result for the request, which may be null.
   */
  override suspend fun fetchItems(request: DeepLinkTarget, options: ResultOptions): Any? =
    PresenterSupport.awaitDialogResult(this, request, options)
}
