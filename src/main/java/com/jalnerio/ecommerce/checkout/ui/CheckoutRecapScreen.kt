package com.jalnerio.ecommerce.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalnerio.R
import androidx.compose.ui.unit.dp
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import recapviewmodel.DefaultCheckoutRecapViewModel
import recapviewmodel.RecapLine

/**
 * The checkout recap: each recap line (title, then text) of the view model's recap content.
 * then the continue step's button (enabled while the cart is valid for payment).
 * Guess: plain form, the original layout is lost.
 */
@Composable
fun CheckoutRecapScreen(viewModel: CheckoutRecapViewModel) {
    @Suppress("UNCHECKED_CAST")
    val content = viewModel.recapContent as LiveData<Any?>
    var lines by remember { mutableStateOf(content.value as? List<*> ?: emptyList<Any?>()) }
    // runtime-livedata is not served: the content is observed for as long as the screen is shown.
    DisposableEffect(content) {
        val observer = Observer<Any?> { lines = it as? List<*> ?: emptyList<Any?>() }
        content.observeForever(observer)
        onDispose { content.removeObserver(observer) }
    }
    val recap = viewModel as? DefaultCheckoutRecapViewModel
    var valid by remember { mutableStateOf(recap?.isValid?.value ?: true) }
    DisposableEffect(recap) {
        val observer = Observer<Boolean> { valid = it }
        recap?.isValid?.observeForever(observer)
        onDispose { recap?.isValid?.removeObserver(observer) }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        for (line in lines.filterIsInstance<RecapLine>()) {
            // A line with a step (the delivery method) opens it when tapped.
            val action = line.onClick
            val lineModifier = if (action != null) Modifier.clickable(onClick = action) else Modifier
            Column(modifier = lineModifier.fillMaxWidth()) {
                Text(text = line.title)
                Text(text = line.text, modifier = Modifier.padding(bottom = 12.dp))
            }
        }
        if (recap != null) {
            Button(onClick = { recap.continueToPayment() }, enabled = valid, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.checkout_recap_continue_cta))
            }
        }
    }
}
