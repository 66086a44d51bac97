/*
 * Holds an amount and a currency code, orders prices by amount alone and formats them as currency
 * text. An empty code falls back to the currency of the default locale. getDisplayText shows a
 * free-price string for zero and otherwise two decimal places.
 */
package app.model7

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.navigation.ParcelCreatorFactory
import app.resources10.StringResourceIds
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class Price2(
    val amount: Double = 0.0,
    val currency: String = "",
) : Parcelable,
    Comparable<Price2>,
    DomainModel {
    /**
     * Currency is ignored, so 5.0 USD and 5.0 EUR compare as 0 even though equals says they
     * differ.
     */
    override fun compareTo(other: Price2): Int {
        return amount.compareTo(other.amount)
    }

    fun getDisplayText(resources: Resources): String {
        if (isFree()) {
            return resources.getString(StringResourceIds.common_price_free)
        }
        return formatAmount(
            minFractionDigits = 2,
            maxFractionDigits = 2,
        )
    }

    fun formatAmount(
        minFractionDigits: Int = 2,
        maxFractionDigits: Int = 2,
    ): String {
        // The number style follows the default locale. Currency.getInstance throws
        // IllegalArgumentException for a code it does not know.
        return NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(getCurrencyCode2())
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = minFractionDigits
        }.format(amount)
    }

    /** Same as [formatAmount]. */
    fun format(
        minFractionDigits: Int,
        maxFractionDigits: Int,
    ): String = formatAmount(minFractionDigits, maxFractionDigits)

    /** Same as [getCurrencyCode2]. */
    val currencyCode: String
        get() = getCurrencyCode2()

    /**
     * Example: for Price2(3.0) with a United States default locale, this returns "USD".
     */
    fun getCurrencyCode2(): String {
        return currency.ifEmpty {
            Currency.getInstance(Locale.getDefault()).currencyCode
        }
    }

    /**
     * This is an exact comparison, so an amount of 0.001 is not free.
     */
    fun isFree(): Boolean = amount == 0.0

    override fun toString(): String = "$amount$currency"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeDouble(amount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorFactory<Price2>(21)
    }
}
