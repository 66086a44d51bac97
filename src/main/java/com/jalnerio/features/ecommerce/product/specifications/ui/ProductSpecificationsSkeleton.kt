package com.jalnerio.features.ecommerce.product.specifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The specifications screen's placeholder while the specifications load (the activity's skeleton view).
 * Guess: the skeleton composable is lost; plain grey rows stand for it (no animation).
 */
@Composable
fun ProductSpecificationsSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        repeat(4) {
            Box(modifier = Modifier.fillMaxWidth().height(24.dp).background(Color(0xFFE0E0E0)))
        }
    }
}
