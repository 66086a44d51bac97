/*
 * Card input helpers that estimate a card brand from typed digits and turn an MM/yy expiry string
 * into a month and four-digit year held in an Amount.
 */
package card.validation

import cards.CardBrand
import com.adyen.checkout.card.api.model.Brand
import payment.card.Amount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

val defaultBrandRequirement = Brand.a_2.REQUIRED

/**
 * Takes the first estimated brand other than CARTEBANCAIRE, or null when none is left.
 */
fun CharSequence.estimateCardBrand(): CardBrand? = CardBrand
    .estimate(toString())
    .filterNot { it == CardBrand.CARTEBANCAIRE }
    .firstOrNull()

@Suppress("MagicNumber")
fun CharSequence.parseExpiryDate(): Amount {
    // Only the five-character MM/yy shape is parsed; any other length returns Amount.EMPTY without
    // parsing.
    if (length != 5) return Amount.EMPTY
    return kotlin.runCatching {
        // Non-lenient parsing makes a month such as 13 throw, and runCatching turns that into
        // Amount.EMPTY.
        val expiryDate = SimpleDateFormat("MM/yy", Locale.ROOT).apply { isLenient = false }.parse(toString())
        val expiry = Calendar.getInstance()
        expiry.time = requireNotNull(expiryDate)
        // A two-digit year that lands in an earlier century is moved forward by 100 years
        val year100 = Calendar.getInstance().get(Calendar.YEAR) / 100
        if (expiry.get(Calendar.YEAR) / 100 < year100) {
            expiry.add(Calendar.YEAR, +100)
        }
        // Calendar.MONTH is zero-based, so for "07/.." the month index 6 becomes 7.
        Amount(expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.YEAR))
    }.getOrDefault(Amount.EMPTY)
}
