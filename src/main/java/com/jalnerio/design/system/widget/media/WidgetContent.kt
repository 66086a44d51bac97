package com.jalnerio.design.system.widget.media

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import carousel.CarouselIndicatorModel

/**
 * The carousel's page dots: one per page, the current one filled.
 */
@Composable
internal fun WidgetContent(model: CarouselIndicatorModel, modifier: Modifier = Modifier) {
    val current = model.currentPage.value
    val dots = (0 until model.pageCount.value).joinToString(" ") { if (it == current) "\u25CF" else "\u25CB" }
    Text(text = dots, modifier = modifier)
}
