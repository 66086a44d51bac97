package com.jalnerio.data.apis.buyback.model.response.questions

import LP.EnumJsonAdapter

// Unknown values are read as INFO.
internal fun createAdapter(): EnumJsonAdapter<ApiQuestionInfoBlock.InfoIcon> =
    EnumJsonAdapter.create(ApiQuestionInfoBlock.InfoIcon::class.java)
        .withUnknownFallback(ApiQuestionInfoBlock.InfoIcon.INFO)
