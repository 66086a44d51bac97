package app.search.model

import kotlinx.serialization.KSerializer

/**
 * Serializer for VariantFields: the one the serialization plugin generates for the class, with the
 * optional elements color (VariantColor list) and storage (String list).
 */
object VariantFieldsSerializer : KSerializer<VariantFields> by VariantFields.serializer()
