package jd

/**
 * The marketing newsletters.
 */
enum class MarketingNewsletterName {
    SLETTER,
    GOOD_DEALS,
}
