package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import review.ValueRate

/** A rate answer is written with the rate it holds, its fraction kept. */
class ApiReviewCollectionAnswerValueAdapterRateTest {

    @Test
    fun aFractionalRateKeepsItsFraction() {
        val adapter = ApiReviewCollectionAnswerValueAdapter(Moshi.Builder().build())
        assertEquals("""{"rate":3.5}""", adapter.toJson(ValueRate(3.5f)))
    }
}
