package com.jalnerio.data.apis.favorites.model

import KP.j_2
import KP.o_2

/**
 * Both url and alt are required, so an image without alt text fails parsing.
 */
@o_2(generateAdapter = true)
data class ApiFavoriteImage(
    @j_2(name = "url")
    val url: String,
    @j_2(name = "alt")
    val alt: String
)
