/*
 * Draws the buyback shipping step from its view model's state, and redraws whenever that state
 * changes. The state is one of three kinds: a kit, a shipping label or a QR code. All three share
 * a title, an optional info block, the download and email label buttons and an "other options"
 * title. Each kind adds its own paragraphs and its own way to find a store.
 */
package shippingcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.callbacks3.KitUiState
import app.callbacks3.QrCodeUiState
import app.callbacks3.ShippingLabelUiState
import app.callbacks3.ShippingStepViewModel
import app.util.ext.GlideImage
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import revolvebutton.RevolveButton

/**
 * The shipping step's screen: the texts and buttons of the state its view model holds.
 * Guess: plain form, the original layout is lost (the QR code is its title and picture).
 */
@Composable
fun ShipItemStepShippingContent(fragment: ShipItemStepShippingFragment) {
    // The cast throws ClassCastException if the fragment holds another view model type.
    val viewModel = fragment.viewModel as ShippingStepViewModel
    // collectAsState without an initial value only exists for a StateFlow, so the first frame
    // shows its current value and each later emission recomposes.
    val state by viewModel.getNavigationHandler().collectAsState()
    // Read here because the click lambdas below are not composable and cannot read
    // CompositionLocals themselves.
    val uriHandler = LocalUriHandler.current
    // The column scrolls so that long states, such as the kit's paragraphs plus buttons, stay
    // reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(state.title, style = MaterialTheme.typography.titleLarge)
        // This first when draws what differs between the kinds above the shared buttons; a second
        // when at the end picks the store options.
        when (val s = state) {
            is KitUiState -> {
                Text(s.contentFirstParagraph)
                Text(s.contentSecondParagraph)
                Text(s.shippingCarrierTitle, style = MaterialTheme.typography.titleSmall)
                Text(s.shippingCarrierDescription)
                Text(s.shippingAddressTitle, style = MaterialTheme.typography.titleSmall)
                Text(s.shippingAddressDescription)
            }
            is ShippingLabelUiState -> {
                Text(s.contentFirstParagraph)
                Text(s.shippingCarrierTitle, style = MaterialTheme.typography.titleSmall)
                Text(s.shippingCarrierDescription)
                Text(s.shippingAddressTitle, style = MaterialTheme.typography.titleSmall)
                Text(s.shippingAddressDescription)
            }
            is QrCodeUiState -> {
                Text(s.contentFirstParagraph)
                Text(s.qrCodeTitle, style = MaterialTheme.typography.titleSmall)
                GlideImage(s.qrCodeUrl, null, Modifier.size(200.dp))
            }
        }
        // Nothing is drawn when the state has no info block.
        state.infoBlock?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        RevolveButton(state.downloadLabelButton, Modifier.fillMaxWidth())
        RevolveButton(state.emailLabelButton, Modifier.fillMaxWidth())
        Text(state.otherOptionsTitle, style = MaterialTheme.typography.titleSmall)
        // A QR code state offers one find-store button, while kit and label states list links that
        // open through uriHandler.
        when (val s = state) {
            is QrCodeUiState -> RevolveButton(s.findStoreButton, Modifier.fillMaxWidth())
            is KitUiState -> StoreLinks(s.findStoreHyperLinks) { uriHandler.openUri(it) }
            is ShippingLabelUiState -> StoreLinks(s.findStoreHyperLinks) { uriHandler.openUri(it) }
        }
    }
}

/** One clickable line per link text, opening its address. */
@Composable
private fun StoreLinks(links: Map<String, String>, open: (String) -> Unit) {
    // The map's iteration order sets the line order, and an empty map draws nothing.
    links.forEach { (text, url) ->
        Text(
            text,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.clickable { open(url) },
        )
    }
}
