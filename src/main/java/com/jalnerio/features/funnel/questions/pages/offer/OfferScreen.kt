package com.jalnerio.features.funnel.questions.pages.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.StringResourceIds
import app.buyback.offer.OfferUIState
import app.util.ext.GlideImage

/**
 * The offer page: title, price, description, the product card (picture, name, price) with its see-details action, the next
 * steps (each with its button when it has one), the e-waste info block, the promo code when it is
 * to be shown, and the accept button.
 */
// Guess: plain form, the original layout is lost
@Composable
internal fun OfferScreen(state: OfferUIState) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = state.title)
        Text(text = state.price.getDisplayText(LocalContext.current.resources))
        Text(text = state.description.toString())
        TextButton(onClick = state.offerExplanationAction) {
            Text(text = stringResource(StringResourceIds.buyback_offer_how_price_are_calculated_title))
        }
        // The product card opens the offer details.
        val card = state.buybackProductCardUiState
        TextButton(onClick = card.seeDetailsOnClick, modifier = Modifier.fillMaxWidth()) {
            Column {
                card.headerUiState.productImage?.let { GlideImage(it.resolveUrl(LocalContext.current.resources), null, Modifier.size(64.dp)) }
                Text(text = card.headerUiState.productName.orEmpty())
                Text(text = card.headerUiState.price.orEmpty())
            }
        }
        state.nextSteps.items.forEach { step ->
            Text(text = step.title.orEmpty())
            Text(text = step.description.orEmpty())
            step.button?.let { button ->
                Button(onClick = { button.onClick.invoke() }, enabled = button.isEnabled) { Text(text = button.title.orEmpty()) }
            }
        }
        state.infoBlockTitle?.let { Text(text = it) }
        Text(text = state.infoBlockDescription)
        if (state.shouldDisplayPromoCode) Text(text = state.promoCodeValue)
        val accept = state.acceptButton
        if (accept.isVisible) {
            Button(onClick = accept.onClick, enabled = accept.isEnabled, modifier = Modifier.fillMaxWidth()) {
                if (accept.showLoading) CircularProgressIndicator() else Text(text = accept.title.orEmpty())
            }
        }
    }
}
