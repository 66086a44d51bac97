/*
 * Renders the favorites page from the view model's uiState flow: a back bar with the title, then
 * one body chosen by the current state. FavoritesContent collects the state and sends back and
 * login taps to the view model as FavoritesListener actions through onUiAction. FavoriteRow draws
 * each favorite from its FavoriteItemUiState, whose own callbacks handle the row, heart and
 * add-to-cart taps without going through FavoritesContent. Any state that is neither a
 * FavoritesList nor Loading falls through to the empty page with its login button.
 */
package com.jalnerio.features.favorites.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.favorites.screen.FavoriteItemUiState
import app.favorites.screen.FavoritesBaseViewModel
import app.favorites.screen.FavoritesList
import app.favorites.screen.FavoritesListener
import app.favorites.screen.FavoritesUiState
import app.resources10.StringResourceIds
import app.util.ext.GlideImage

/**
 * The favorites page (ComposeContentLambda kind 6): a back bar with the title, then the view
 * model's state: a spinner while loading, the empty state with a login button, or one row per
 * favorite.
 * Guess: plain form, the original layout is lost.
 */
@Composable
internal fun FavoritesContent(viewModel: FavoritesBaseViewModel) {
    // collectAsState recomposes this function on each emission, and the delegated `state` gives
    // the latest value at each recomposition.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.onUiAction(FavoritesListener.Back) }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(StringResourceIds.my_account_favorites_title), fontWeight = FontWeight.Bold)
        }
        // The state is copied into `current` because a delegated property cannot be smart cast, so
        // the FavoritesList branch could not reach `list` through `state` itself.
        when (val current = state) {
            is FavoritesList -> LazyColumn(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // No key is given, so rows are tracked by position, and the list's order is the
                // display order.
                items(current.list) { FavoriteRow(it) }
            }
            // Loading is matched by equality rather than by type, so only that one value shows the
            // centred spinner.
            FavoritesUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            else -> FavoritesEmpty { viewModel.onUiAction(FavoritesListener.Login) }
        }
    }
}

/** The empty page; its button opens the login (a signed-out user lands here too). */
@Composable
private fun FavoritesEmpty(onLogin: () -> Unit) {
    // Passing CenterVertically to spacedBy centres the texts and button as a group while keeping
    // 8dp between them.
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(StringResourceIds.favorites_empty_state_title), fontWeight = FontWeight.Bold)
        Text(stringResource(StringResourceIds.favorites_empty_state_description))
        // The caller supplies onLogin, which FavoritesContent wires to the Login action.
        Button(onClick = onLogin) {
            Text(stringResource(StringResourceIds.login_favorites_login_context_accept_button))
        }
    }
}

/** One favorite: its picture, texts and price, the heart (remove) and add-to-cart buttons. */
@Composable
private fun FavoriteRow(item: FavoriteItemUiState) {
    // The price's display text is built from Resources, not a Context, so they are read once per
    // row here.
    val resources = LocalContext.current.resources
    // clickable comes before padding in the chain, so the tap area spans the whole row, including
    // its horizontal padding.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = item.onClicked).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an image URL no placeholder is drawn, and the texts start at the row's padded
        // edge.
        item.imageURL?.let { GlideImage(it, null, Modifier.size(64.dp)) }
        // weight(1f) gives the text column all the width the image and end button leave, which
        // keeps the heart or spinner at the end of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, fontWeight = FontWeight.Bold)
            Text(item.subTitle)
            item.grade?.let { Text(it) }
            item.price?.let { Text(it.getDisplayText(resources)) }
            if (item.hasNewBattery) {
                Text(stringResource(StringResourceIds.favorites_page_product_new_battery))
            }
            // While the item is loading, the add-to-cart button is disabled and the heart is
            // replaced by a spinner, so neither action can be tapped again until the state clears
            // isLoading.
            Button(onClick = item.onAddToCartButtonClicked, enabled = !item.isLoading) {
                Text(stringResource(StringResourceIds.favorites_add_to_cart_button))
            }
        }
        if (item.isLoading) {
            CircularProgressIndicator()
        } else {
            IconButton(onClick = item.onHeartButtonClicked) {
                Icon(Icons.Filled.Favorite, contentDescription = null)
            }
        }
    }
}
