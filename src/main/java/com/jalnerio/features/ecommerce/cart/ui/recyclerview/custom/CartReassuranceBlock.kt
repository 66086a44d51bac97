/*
 * Renders the cart's reassurance footer: an optional title, then one row per item, each row made
 * of an icon and a title. An item that arrives wrapped as a ReassuranceItem brings its own click
 * handler, so its row is tappable. A plain ReassuranceItemUiState gives a row with no click
 * handler.
 */
package com.jalnerio.features.ecommerce.cart.ui.recyclerview.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.reassurance.ReassuranceItemUiState
import cartreassurance.CartReassuranceUiState
import ui.widgets.ReassuranceItem

/**
 * The cart's reassurance footer: the title, then one row (icon and text) a reassurance item. An
 * item with a click handler opens what it points to when tapped.
 */
@Composable
fun CartReassuranceBlock(uiState: CartReassuranceUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty title adds no Text at all, so the column's 12.dp spacing leaves no blank gap
        // above the first row.
        if (uiState.title.isNotEmpty()) {
            Text(text = uiState.title, style = MaterialTheme.typography.titleMedium)
        }
        // The when has no else branch, so an item of any other type draws nothing.
        uiState.items.forEach { item ->
            when (item) {
                is ReassuranceItem -> CartReassuranceRow(item.reassuranceItem, item.onClick)
                is ReassuranceItemUiState -> CartReassuranceRow(item, null)
            }
        }
    }
}

/**
 * Shared row for both kinds of item; the onClick parameter alone decides whether the row reacts to
 * taps.
 */
@Composable
private fun CartReassuranceRow(item: ReassuranceItemUiState, onClick: (() -> Unit)?) {
    // When onClick is null, the row gets the plain Modifier and so takes no clicks and shows no
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = item.contentDescription,
            modifier = Modifier.size(24.dp),
        )
        Text(text = item.title, style = MaterialTheme.typography.bodyMedium)
    }
}
