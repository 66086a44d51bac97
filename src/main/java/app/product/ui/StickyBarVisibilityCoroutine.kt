/*
 * After a cancellable 100 ms delay, compares the scroll position with the threshold. When the
 * position has crossed it, the sticky bar's visibility is switched under a 300 ms transition and
 * the icon's transition name is set or cleared. fragment.isLoaded records which side the bar is
 * on, so calls on the same side change nothing.
 */
package app.product.ui

import kotlinx.coroutines.CoroutineScope as E
import kotlinx.coroutines.delay
import android.view.animation.PathInterpolator
import app.support2.ProductEventMapper
import app.transition.TransitionManager
import app.ui.binding2.ProductDetailBinding
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

suspend fun E.stickyBarVisibilityCoroutine(
    scrollY: Int,
    visibilityThreshold: Float,
    fragment: ProductPageFragment,
    viewBinding: ProductDetailBinding
) {
    delay(100L);
    val position = scrollY.toFloat()
    val binding = viewBinding.stickyRow;
    // For example, with a threshold of 400, scrollY 450 and isLoaded false take this branch. A
    // second call at 450 then matches neither branch.
    if (position >= visibilityThreshold && !fragment.isLoaded) {
        val stickyBar = binding.container as StickyBar
        TransitionManager.begin(
            stickyBar.createTransition(300L, PathInterpolator(0.42f, 0f, 1f, 1f)),
            stickyBar
        )
        stickyBar.setVisibility(0);
        binding.iconView.setTransitionName(ProductEventMapper.transitionName(fragment.getResources()));
        fragment.isLoaded = true;
    } else if (position < visibilityThreshold && fragment.isLoaded) {
        val stickyBar = binding.container as StickyBar
        TransitionManager.begin(
            stickyBar.createTransition(300L, PathInterpolator(0f, 0f, 0.58f, 1f)),
            stickyBar
        )
        stickyBar.setVisibility(8);
        binding.iconView.setTransitionName(null);
        fragment.isLoaded = false;
    }
}
