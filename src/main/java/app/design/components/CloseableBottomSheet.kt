package app.design.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.visibility.VerticalPosition

/**
 * The design system's sheet that my sales' KYC modal (app/buyback/kyc BuybackKycComposables) draws
 * its content in; no file holds it. Guess: a full-width surface at the screen's edge that
 * [position] names; the caller handles the back press that closes it.
 */
@Composable
fun CloseableBottomSheet(position: VerticalPosition, content: @Composable () -> Unit) {
    val alignment = if (position == VerticalPosition.TOP) Alignment.TopCenter else Alignment.BottomCenter
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        Surface(Modifier.fillMaxWidth()) { content() }
    }
}
