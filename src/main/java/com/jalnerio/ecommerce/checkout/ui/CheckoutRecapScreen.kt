package com.jalnerio.ecommerce.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import recapviewmodel.RecapLine

/**
 * The checkout recap: each recap line (title, then text) of the view model's recap content.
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
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        for (line in lines.filterIsInstance<RecapLine>()) {
            Text(text = line.title)
            Text(text = line.text, modifier = Modifier.padding(bottom = 12.dp))
        }
    }
}
