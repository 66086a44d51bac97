package com.jalnerio.features.ecommerce.product.sellerscomment.ui

import android.os.Bundle
import android.os.Parcelable
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import ext.Navigator
import ext.popBackStack
import app.buyback.funnel.ShippingModeActionProvider as FragmentParametersProducer
import app.diagnostic.micro.ViewModelFactoryLambda as FragmentViewModelInitializer // its kind 4 resolves this dialog's view model
import app.ui.input.FactoryLambda as LazyFactory
import navdestination.Destination
import navdestination.ResultRequest
import navhost.NavigationHost
import presenter.Transition
import navigation.closeHostDestination
import navigation.completeTransition
import navigation.navigateToScreen
import navigation.openHostDestination
import navigation.openHostDestinationForResult
import navigation.replaceHostScreen
import navigation.requestHostResult
import navigation.startTransition
import navigator.createNavigator
import navigator.hostNavController
import navoptions.ResultOptions
import navresult.ResultCallback
import screen.ScreenViewModel
import sellerscommentdi.DiHolder
import sellerscommentviewmodel.SellersCommentViewModel

class SellersCommentDialogFragment : SimpleBottomSheetDialogFragment(),
  NavigationHost {

  /**
   * The navigator is built with this fragment as both owner and host, and it exists before
   * onCreate runs.
   */
  override val navigator: Navigator = createNavigator(this, this)

  private val vm by lazy(
    LazyThreadSafetyMode.NONE,
    FragmentViewModelInitializer(this, LazyFactory(13, this), FragmentParametersProducer(18, this), 4)
  )

  /**
   * Exposes the lazily created view model through the host's ScreenViewModel contract; the first
   * read creates it.
   */
  override val viewModel: ScreenViewModel
    get() = vm as SellersCommentViewModel

  /**
   * Screens are placed in the window's root content view instead of a container inside the sheet
   * layout.
   */
  override val containerId: Int
    get() = android.R.id.content

  override fun onTransitionCompleted(from: NavigationHost, to: NavigationHost, transition: Transition): Unit =
    completeTransition(from, to, transition)

  override fun navigateTo(screen: Parcelable) {
    navigateToScreen(this, screen)
  }

  override fun replaceScreen(screen: Parcelable, addToBackStack: Boolean) {
    replaceHostScreen(this, screen, addToBackStack)
  }

  override fun openDestination(destination: Destination) {
    openHostDestination(this, destination)
  }

  override fun onTransitionStarted(from: NavigationHost, to: NavigationHost, transition: Transition) {
    startTransition(this, from, to, transition)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Dependency setup is forced here, so viewModel should not be read before onCreate.
    DiHolder.sellersCommentInitializer.value
  }

  override fun closeDestination(destination: Destination) {
    closeHostDestination(this, destination)
  }

  override fun openDestinationForResult(destination: Destination, options: ResultOptions, requestKey: String) {
    openHostDestinationForResult(this, destination, options, requestKey)
  }

  override fun navigateBack() {
    // Going back pops the host's own nav controller and does not close the sheet.
    popBackStack(hostNavController(this))
  }

  /**
   * The returned value comes straight from the shared helper, and this host adds no handling of
   * its own.
   */
  override fun requestResult(request: ResultRequest, options: ResultOptions, callback: ResultCallback): Any? =
    requestHostResult(this, request, options, callback)
}
