/*
 * Sets up the delivery method screen by loading its dependencies, linking navigation to the view
 * model, starting navigation with no arguments and rendering Compose content from that same view
 * model.
 */
package com.jalnerio.ecommerce.checkout.deliverymethod.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.checkout.DeliveryMethodContent
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import delivery.options.BaseScreenViewModel
import deliverymethod.DeliveryMethodModule
import navigation.NavigationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

public class DeliveryMethodActivity : BaseActivity(), ConsentListener {

    private val viewModel by viewModel<BaseScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value loads the dependencies of this screen
        DeliveryMethodModule.loader.value
        // This is the first read of the lazy viewModel, so Koin resolves it only after the module
        // above has loaded.
        NavigationObserver.observe(this, viewModel)
        navigateTo(null, null, viewModel)
        setContent {
            DeliveryMethodContent(viewModel)
        }
    }
}
