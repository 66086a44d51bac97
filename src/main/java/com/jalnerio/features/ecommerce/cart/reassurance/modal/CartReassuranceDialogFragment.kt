package com.jalnerio.features.ecommerce.cart.reassurance.modal

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import binding.ViewBindingCallback as ViewBindingCleanup
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.bumptech.glide.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as DisposeOnLifecycleDestroyed
import app.callbacks.PresenterView
import navigation.NavigatorFactory as NavigatorProvider
import reassurancebinding.DialogCartReassuranceContentBinding
import reassurancedi.ReassuranceModules
import reassurancelambdas.ReassuranceContent
import app.compose.content.SwitchingProvider as ViewModelParameters // its kind 22 returns this fragment (the view-model store owner)
import reassuranceresources.ReassuranceIds
import reassuranceresources.ReassuranceLayouts
import app.ui.dispatch.ActionDispatcher as ReassuranceOwnerProducer // its kind 0 builds parametersOf(the ReassuranceParams argument)
import app.viewmodel.factory.ViewModelInitializer // its case 11 resolves this dialog's view model
import app.core.viewmodel.ReassuranceDialogViewModel as CartReassuranceViewModel // built from the ToolbarParams ActionDispatcher 0 passes (app.di.Style); state CartReassuranceDialogUiState
import app.util.ext.ViewConfig as Navigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Bottom sheet that renders the cart reassurance content in Compose and exposes its view model
 * through PresenterView.
 */
class CartReassuranceDialogFragment : SimpleBottomSheetDialogFragment(), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
    // is what runs, so it is named here.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()


    private val navigator: Navigator = NavigatorProvider.create(this, this)
    override fun getConfig(): Navigator = navigator

    val reassuranceViewModel: CartReassuranceViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelParameters(22, this), ReassuranceOwnerProducer(0, this), 11) as () -> CartReassuranceViewModel,
    )

    override val additionalLayoutId: Int = ReassuranceLayouts.dialog_cart_reassurance_content

    /**
     * The binding is held through a delegate paired with a cleanup, so it is only valid between
     * view creation and view destruction.
     */
    var binding: DialogCartReassuranceContentBinding by d_2.Y(this, ViewBindingCleanup(13))

    override fun getItemCount(): Int
        = android.R.id.content

    override val viewModel get() = reassuranceViewModel

    // No base declares navigateBack any more (PresenterView's close is dismiss, above).
    fun navigateBack() {
        // The lost findNavController/navigateUp helpers are navigation-fragment's own.
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's dependencies are loaded before use
        ReassuranceModules.loadModules.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain the compose host, otherwise creation fails fast with "rootView".
        val rootView = view.findViewById<View>(ReassuranceIds.composeContent)
            ?: throw NullPointerException("rootView")
        binding = DialogCartReassuranceContentBinding(rootView as ComposeView)
        binding.root.apply {
            // Ties composition disposal to the lifecycle's destruction rather than to window
            // detachment.
            setViewCompositionStrategy(DisposeOnLifecycleDestroyed)
            setContent(
                composableLambdaInstance(1722179954, true, ReassuranceContent(5, this@CartReassuranceDialogFragment)) as @Composable () -> Unit,
            )
        }
    }

    companion object
}
