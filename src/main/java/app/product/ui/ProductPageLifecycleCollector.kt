/*
 * Waits until the lifecycle reaches the given state, then passes the content's pictureIdx to the
 * header pictures list's i0, once per call of this function.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.model.Content
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProductPageLifecycleCollector(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    fragment: ProductPageFragment,
    content: Content
) {
    // The flag is local to this call, so later rounds of repeatOnLifecycle skip the block; finally
    // sets it even when i0 throws.
    var jvmStatic = false
    lifecycle.repeatOnLifecycle(state) {
        // Scroll only the first time the lifecycle reaches the state
        if (!jvmStatic) {
            try {
                fragment.headerBinding.picturesList.i0(content.pictureIdx)
            } finally {
                jvmStatic = true
            }
        }
    }
}
