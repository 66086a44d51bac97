/*
 * Converts an Algolia Variant to and from a JSON object with the keys indexName, percentage and an
 * optional customSearchParameters, the last holding a Query encoded with Query's own serializer.
 * Serialization fills a map and hands it to the encoder, which must be a p_2 or the cast throws;
 * deserialization reads an object from the decoder and pulls each key back out.
 */
package app.serializers

import com.algolia.search.model.analytics.Variant
import com.algolia.search.model.search.Query
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import VR.p_2
import VR.v_2

object VariantSerializer : KSerializer<Variant> {

    override fun serialize(encoder: Encoder, value: Variant) {
        val map = v_2()
        rt.q_2.P(map, "indexName", value.a.a)
        rt.q_2.O(map, "percentage", value.b)

        // The key is written only when the variant has a query, so a missing key stands for no
        // query.
        value.c?.let {
            val lolo = b7.b_2.b.c(Query.Companion.serializer(), it)
            map.b("customSearchParameters",lolo )
        }

        val json =  b7.b_2.a
        (encoder as p_2).x(map.a())
    }

    override val descriptor: SerialDescriptor = wR.q_2.m(
        serialName = "variant",
    )

    override fun deserialize(decoder: Decoder): Variant {
        val lala = VR.k_2.k(b7.b_2.a(decoder))


        val lala1 = lala["customSearchParameters"]?.let { b7.b_2.c(it) }
        // indexName and percentage are read with getValue, which throws NoSuchElementException
        // when either key is missing, while a missing customSearchParameters leaves the query
        // null.
        val lolo = Iv.u_2.j0(VR.k_2.l(lala.getValue("indexName")).d())
        val lili = VR.k_2.h(VR.k_2.l(lala.getValue("percentage")))
       val lulu = lala1?.let { b7.b_2.b.a(Query.Companion.serializer(), it) }


        return Variant(lili, lolo, lulu)
    }
}
