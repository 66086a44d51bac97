package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.adapters.EnumJsonAdapter

// Unknown values are read as INFO.
internal fun createAdapter(): EnumJsonAdapter<ApiQuestionInfoBlock.InfoIcon> =
    EnumJsonAdapter.create(ApiQuestionInfoBlock.InfoIcon::class.java)
        .withUnknownFallback(ApiQuestionInfoBlock.InfoIcon.INFO)
