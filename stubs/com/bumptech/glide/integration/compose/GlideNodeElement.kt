// Stand-in for Glide Compose's GlideNodeElement (com.github.bumptech.glide:compose, not in the
// pom; the real class is internal to it): the modifier that loads and draws the Glide request.
// This stand-in only carries the arguments and draws nothing.
package com.bumptech.glide.integration.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder

class GlideNodeElement(
    val requestBuilder: RequestBuilder<*>,
    val contentScale: ContentScale,
    val alignment: Alignment,
    val alpha: Float?,
    val colorFilter: ColorFilter?,
    val requestListener: Any?,
    val draw: Any?,
    val failure: Any?,
    val loading: Any?,
    val transitionFactory: Any?,
) : Modifier.Element
