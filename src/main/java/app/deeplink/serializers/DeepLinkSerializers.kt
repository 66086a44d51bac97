/*
 * Provides a Moshi enum adapter for ButtonType that decodes unrecognized JSON names to
 * ButtonType.UNKNOWN instead of failing.
 */
package app.deeplink.serializers

import com.squareup.moshi.adapters.EnumJsonAdapter
import app.deeplink.serializers.BankVerificationType as ButtonType

object DeepLinkSerializers {

    @JvmStatic
    fun buildDeepLinkModule(): EnumJsonAdapter<ButtonType> = EnumJsonAdapter.create(ButtonType::class.java)
        .withUnknownFallback(ButtonType.UNKNOWN)
}
