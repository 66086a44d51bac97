package app.util.ext

import app.model7.CardCategory
import com.braze.models.cards.Card

/**
 * Whether this content card belongs to [category], by its "feed_type" extra (exact match; a card
 * without one belongs to none).
 */
fun Card.categorizedBy(category: CardCategory): Boolean {
    val expected = when (category) {
        CardCategory.INBOX -> "app_inbox"
        CardCategory.DEVICE_TIPS -> "tips"
        CardCategory.HOME_CARD -> "home_screen"
    }
    return extras["feed_type"] == expected
}
