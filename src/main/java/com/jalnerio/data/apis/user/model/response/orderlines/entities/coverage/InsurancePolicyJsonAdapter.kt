/*
 * Converts InsurancePolicy objects to and from JSON objects with eleven named keys, using Moshi.
 * Each key gets a child adapter from the Moshi instance when the adapter is built. fromJson
 * matches incoming names against options by index, holds each value in a local, then builds the
 * policy. toJson writes every property in a fixed order. Two properties, terminationDate and
 * hasPendingTerminationRequest, have constructor defaults, so a bit mask records which of them
 * were read; it decides between the plain constructor and a reflective default-aware one, which is
 * cached in constructorRef.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import af.PolicyState
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class InsurancePolicyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsurancePolicy>() {
    /**
     * The order of these strings fixes the indices that selectName returns in fromJson: id is 0
     * and coverages is 10, so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "offerTitle",
            "orderlineId",
            "state",
            "price",
            "subscriptionDate",
            "expirationDate",
            "terminationDate",
            "hasPendingTerminationRequest",
            "compliancyDocuments",
            "coverages",
        )
    /**
     * Primitive Kotlin types are requested through javaPrimitiveType, and the result is still
     * checked for null in fromJson before use.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )
    private val offerTitleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "offerTitle",
        )
    private val orderlineIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "orderlineId",
        )
    private val stateAdapter: JsonAdapter<PolicyState> =
        moshi.adapter(
            PolicyState::class.java,
            emptySet(),
            "state",
        )
    private val priceAdapter: JsonAdapter<ApiPrice> =
        moshi.adapter(
            ApiPrice::class.java,
            emptySet(),
            "price",
        )
    /**
     * The same adapter reads and writes subscriptionDate, expirationDate and terminationDate,
     * since all three are nullable Date values; how a date string is parsed depends on the Date
     * adapter registered on the Moshi instance.
     */
    private val subscriptionDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "subscriptionDate",
        )
    private val hasPendingTerminationRequestAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasPendingTerminationRequest",
        )
    private val compliancyDocumentsAdapter: JsonAdapter<List<CompliancyDocument>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompliancyDocument::class.java,
            ),
            emptySet(),
            "compliancyDocuments",
        )
    private val coveragesAdapter: JsonAdapter<List<InsurancePolicyCoverage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsurancePolicyCoverage::class.java,
            ),
            emptySet(),
            "coverages",
        )

    @Volatile
    private var constructorRef: Constructor<InsurancePolicy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsurancePolicy)"

    /**
     * Reads one JSON object and returns an InsurancePolicy. It throws when a required key is
     * absent or when a non-nullable key holds null; unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): InsurancePolicy {
        reader.beginObject()

        // A cleared bit marks a field with a default value that was read from the JSON
        var mask0 = -1
        // Locals start as null so that, after the loop, a missing key can be told apart from a
        // present one; nullable properties such as offerTitle and expirationDate just stay null
        // when absent.
        var id: Long? = null
        var offerTitle: String? = null
        var orderlineId: Int? = null
        var state: PolicyState? = null
        var price: ApiPrice? = null
        var subscriptionDate: Date? = null
        var expirationDate: Date? = null
        var terminationDate: Date? = null
        // False is only a placeholder: when the key is missing, bit 8 of mask0 stays set and the
        // default constructor uses the class's own default instead.
        var hasPendingTerminationRequest = false
        var compliancyDocuments: List<CompliancyDocument>? = null
        var coverages: List<InsurancePolicyCoverage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unmatched key (index -1) must be consumed,
                    // or the reader would be left partway through the pair.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys throw unexpectedNull as soon as their JSON value is null; absence
                // is only checked after the loop.
                0 ->
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                1 ->
                    offerTitle =
                        offerTitleAdapter.fromJson(reader)
                2 ->
                    orderlineId =
                        orderlineIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderlineId",
                                "orderlineId",
                                reader,
                            )
                3 ->
                    state =
                        stateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "state",
                                "state",
                                reader,
                            )
                4 ->
                    price =
                        priceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "price",
                                "price",
                                reader,
                            )
                5 ->
                    subscriptionDate = subscriptionDateAdapter.fromJson(reader)
                6 -> expirationDate = subscriptionDateAdapter.fromJson(reader)
                7 -> {
                    terminationDate = subscriptionDateAdapter.fromJson(reader)
                    // Clearing bit 7 marks terminationDate as supplied even when its value is
                    // null, so an explicit null overrides the default. Bit positions follow
                    // constructor parameter positions, and terminationDate is parameter index 7.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    hasPendingTerminationRequest =
                        hasPendingTerminationRequestAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasPendingTerminationRequest",
                                "hasPendingTerminationRequest",
                                reader,
                            )
                    // Bit 8 (0x100) tracks hasPendingTerminationRequest, which is parameter index
                    // 8.
                    mask0 = mask0 and 0x100.inv()
                }
                9 ->
                    compliancyDocuments =
                        compliancyDocumentsAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "compliancyDocuments",
                                "compliancyDocuments",
                                reader,
                            )
                10 ->
                    coverages =
                        coveragesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "coverages",
                                "coverages",
                                reader,
                            )
                else -> Unit
            }
        }
        reader.endObject()
        // -385 is -1 with bits 7 and 8 cleared (-1 - 128 - 256), meaning both defaulted keys were
        // read, so the ordinary constructor can be called. If only hasPendingTerminationRequest
        // was absent, mask0 would be -1 - 128 = -129 and the else branch runs.
        if (mask0 == -385) {
            // Every field with a default value was present
            return InsurancePolicy(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                offerTitle = offerTitle,
                orderlineId = orderlineId ?: throw Util.missingProperty("orderlineId", "orderlineId", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                subscriptionDate = subscriptionDate,
                expirationDate = expirationDate,
                terminationDate = terminationDate,
                hasPendingTerminationRequest = hasPendingTerminationRequest,
                compliancyDocuments =
                    compliancyDocuments
                        ?: throw Util.missingProperty(
                            "compliancyDocuments",
                            "compliancyDocuments",
                            reader,
                        ),
                coverages = coverages ?: throw Util.missingProperty("coverages", "coverages", reader),
            )
        } else {
            // Missing fields take their defaults through the synthetic default constructor
            val localConstructor: Constructor<InsurancePolicy> =
                this.constructorRef
                    ?: InsurancePolicy::class.java
                        .getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            PolicyState::class.java,
                            ApiPrice::class.java,
                            Date::class.java,
                            Date::class.java,
                            Date::class.java,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The synthetic constructor takes the eleven values, then mask0, whose set bits tell
            // it which parameters to replace with defaults, then null for the marker parameter.
            // Required values are still checked here and throw missingProperty if absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                offerTitle,
                orderlineId ?: throw Util.missingProperty("orderlineId", "orderlineId", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                subscriptionDate,
                expirationDate,
                terminationDate,
                hasPendingTerminationRequest,
                compliancyDocuments
                    ?: throw Util.missingProperty(
                        "compliancyDocuments",
                        "compliancyDocuments",
                        reader,
                    ),
                coverages ?: throw Util.missingProperty("coverages", "coverages", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsurancePolicy?,
    ) {
        // Null input is rejected rather than written as JSON null; callers that need null output
        // must use a nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eleven properties are written, nullable ones included, under the same key names and
        // in the same order as options.
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("offerTitle")
        offerTitleAdapter.toJson(writer, value_.offerTitle)
        writer.name("orderlineId")
        orderlineIdAdapter.toJson(writer, value_.orderlineId)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("subscriptionDate")
        subscriptionDateAdapter.toJson(writer, value_.subscriptionDate)
        writer.name("expirationDate")
        subscriptionDateAdapter.toJson(writer, value_.expirationDate)
        writer.name("terminationDate")
        subscriptionDateAdapter.toJson(writer, value_.terminationDate)
        writer.name("hasPendingTerminationRequest")
        hasPendingTerminationRequestAdapter.toJson(writer, value_.hasPendingTerminationRequest)
        writer.name("compliancyDocuments")
        compliancyDocumentsAdapter.toJson(writer, value_.compliancyDocuments)
        writer.name("coverages")
        coveragesAdapter.toJson(writer, value_.coverages)
        writer.endObject()
    }
}
