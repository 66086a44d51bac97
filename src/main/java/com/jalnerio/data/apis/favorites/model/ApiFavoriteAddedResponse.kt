package com.jalnerio.data.apis.favorites.model

import KP.j_2
import KP.o_2

/**
 * Holds only the id of the newly created favorite; the id is required.
 */
@o_2(generateAdapter = true)
data class ApiFavoriteAddedResponse(
    @j_2(name = "favoriteId")
    val favoriteId: String
)
