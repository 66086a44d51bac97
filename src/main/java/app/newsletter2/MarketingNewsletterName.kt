package app.newsletter2

/**
 * The marketing newsletters.
 */
enum class MarketingNewsletterName {
    SLETTER,
    GOOD_DEALS,
}
