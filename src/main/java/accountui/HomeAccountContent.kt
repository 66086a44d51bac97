package accountui

import account2.AccountViewModel
import account2.showHomeAccountPage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import app.compose.animation.ComposableContent
import app.nav.context.EventHandler
import com.jalnerio.features.homeAccount.presentation.ui.HomeAccountFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The screen content a fragment hands to its composable lambda instance, picked by kind for its
 * target; it is the (Composer, Int) -> Unit that the instance calls, its body a @Composable lambda
 * (as app.compose.animation.ComposeContentLambda).
 * Kind 2: HomeAccountFragment's account page, over the fragment's AccountViewModel (Koin, app.di2
 * feedModule). Guess: the lost body; while the fragment's view lives, the view model follows its
 * lifecycle (toasts while started, the screen view on resume) and the directions it posts are opened
 * by the fragment (BaseFragment.showContent), as MyAccountFragment does for its own view model.
 */
class HomeAccountContent(private val kind: Int, private val target: Any) : ComposableContent() {

    @Composable
    override fun Content() {
        when (kind) {
            2 -> {
                val fragment = target as HomeAccountFragment
                val viewModel = remember(fragment) { fragment.getViewModel<AccountViewModel>() }
                DisposableEffect(fragment, viewModel) {
                    val owner = fragment.viewLifecycleOwner
                    owner.lifecycle.addObserver(viewModel)
                    val navigation = Observer<EventHandler> { direction -> fragment.showContent(direction) }
                    viewModel.getNavigationEvents().observe(owner, navigation)
                    onDispose {
                        viewModel.getNavigationEvents().removeObserver(navigation)
                        owner.lifecycle.removeObserver(viewModel)
                    }
                }
                showHomeAccountPage(viewModel, Modifier)
            }
            else -> throw IllegalArgumentException("No content for kind $kind")
        }
    }
}
