/*
 * Shows the refurbished modal in Compose. It forces the DI lazy, passes the view model to
 * navigateTo, draws edge to edge, then sets RefurbishedContent with the same view model.
 */
package com.jalnerio.features.ecommerce.product.refurbished

import app.ui.bindings.DispatchLambda as ActivityLazyInitializer
import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import app.lazy3.LazyHolder as DiHolder
import refurbished.modal.RefurbishedModalViewModel
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows

class RefurbishedActivity : BaseActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE, ActivityLazyInitializer(15, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DiHolder.lazyValue.value
        navigateTo(null, null, viewModel as RefurbishedModalViewModel)
        // Passing false lets the content draw behind the system bars.
        setDecorFitsSystemWindows(window, false)
        setContent {
            RefurbishedContent(viewModel as RefurbishedModalViewModel)
        }
    }
}
