/*
 * Hosts the Compose cart reassurance block inside a View layout. updateUiState writes into Compose
 * snapshot state, so Content recomposes CartReassuranceBlock with each new value.
 */
package com.jalnerio.features.ecommerce.cart.ui.recyclerview.custom

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import cartreassurance.CartReassuranceUiState
import com.google.android.gms.internal.measurement.O1_2

public class CartReassuranceBlockView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, -1) {

    /**
     * Holds an empty state until updateUiState is first called; reading it in Content makes each
     * later write trigger recomposition.
     */
    private var uiState by mutableStateOf(CartReassuranceUiState("", emptyList()))

    @Composable
    override fun Content() {
        O1_2.e {
            CartReassuranceBlock(uiState = uiState)
        }
    }

    public fun updateUiState(uiState: CartReassuranceUiState) {
        this.uiState = uiState
    }
}
