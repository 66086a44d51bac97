package app.newsletter2

/**
 * How often a newsletter is sent.
 */
enum class Frequency {
    NONE,
    DAILY,
    BI_WEEKLY,
    WEEKLY,
    BI_MONTHLY,
    MONTHLY,
}
