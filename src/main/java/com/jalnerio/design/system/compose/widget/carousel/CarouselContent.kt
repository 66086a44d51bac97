package com.jalnerio.design.system.compose.widget.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.util.ext.GlideImage
import ui.carousel.RevolveCarouselState

/**
 * The carousel's pictures (RevolveCarouselView's content). Guess: the first commit's composable is
 * lost (R8 merged it into AnalyticsMappers.k, which no file holds); the pictures stand side by
 * side in a scrolling row, each tappable where its state has a click.
 */
@Composable
internal fun CarouselContent(state: RevolveCarouselState) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.images) { image ->
            val click = image.onClick
            GlideImage(
                model = image.imageResource.url,
                contentDescription = null,
                modifier = Modifier.size(160.dp).let { if (click != null) it.clickable { click() } else it },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
