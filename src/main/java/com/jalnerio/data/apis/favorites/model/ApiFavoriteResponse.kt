package com.jalnerio.data.apis.favorites.model

import KP.j_2
import KP.o_2
import com.jalnerio.data.apis.core.model.ApiPrice

/**
 * Only backbox may be null; offerType falls back to 0 when the key is absent, while all other
 * fields are required.
 */
@o_2(generateAdapter = true)
data class ApiFavoriteResponse(
    @j_2(name = "favoriteId")
    val favoriteId: String,
    @j_2(name = "productUuid")
    val productUUID: String,
    @j_2(name = "gradeId")
    val gradeId: Int,
    @j_2(name = "price")
    val price: ApiPrice,
    @j_2(name = "title")
    val title: String,
    @j_2(name = "model")
    val model: String,
    @j_2(name = "backbox")
    val backbox: ApiFavoritesBackBoxObject?,
    @j_2(name = "images")
    val images: List<ApiFavoriteImage>,
    @j_2(name = "subTitleElements")
    val subTitleElements: List<String>,
    @j_2(name = "isDisabled")
    val isDisabled: Boolean,
    @j_2(name = "offerType")
    val offerType: Int = 0
)
