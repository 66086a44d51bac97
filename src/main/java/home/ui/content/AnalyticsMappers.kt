package home.ui.content

import android.net.Uri
import app.analytics8.AnalyticsProperty
import app.bellatix.SpecialOfferType
import app.model7.Grade
import app.params.AnalyticsParameter
import app.parcel2.BmCode
import java.util.Locale

/**
 * Shared helpers that turn domain values into analytics parameters and request data.
 */
object AnalyticsMappers {

    /** The product grade is sent as the variant, by its label. */
    @JvmStatic
    internal fun gradeParameter(grade: Grade): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.VARIANT, grade.label)

    @JvmStatic
    fun specialOfferTypeParameter(type: SpecialOfferType): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.SPECIAL_OFFER_TYPE, type.value)

    /** The payment method as the payment type; null when the code is blank. */
    @JvmStatic
    fun paymentMethodCode(code: BmCode): AnalyticsParameter? =
        code.value.takeIf { it.isNotBlank() }?.let { AnalyticsParameter(AnalyticsProperty.PAYMENT_TYPE, it) }

    /** The payment method as the payment type, whatever its code. */
    @JvmStatic
    fun paymentMethodParameter(code: BmCode): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PAYMENT_TYPE, code.value)

    /** The ISO 639 language of a market locale, e.g. "fr" for fr-FR. */
    @JvmStatic
    fun toLanguageCode(locale: Locale): String = locale.language

    /**
     * Whether a profile deep link asks for one of the profile's sections (a path segment is
     * present) rather than the profile itself.
     */
    @JvmStatic
    fun isFeedRequested(uri: Uri): Boolean = uri.pathSegments.isNotEmpty()

    /** Throws the IllegalStateException of a call made in the wrong state. */
    @JvmStatic
    fun requireValidState(message: String): Nothing = throw IllegalStateException(message)
}
