/*
 * Provides a Moshi enum adapter for AddressFieldMapper, where any JSON value outside its constants
 * decodes to AddressFieldMapper.UNKNOWN rather than throwing.
 */
package app.deeplink.serializers

import com.squareup.moshi.adapters.EnumJsonAdapter
import app.deeplink.serializers.IdentityDocumentType as AddressFieldMapper

object ExternalDeepLinkSerializers {

    @JvmStatic
    fun buildDeepLinkModule(): EnumJsonAdapter<AddressFieldMapper> = EnumJsonAdapter
        .create(AddressFieldMapper::class.java)
        .withUnknownFallback(AddressFieldMapper.UNKNOWN)
}
