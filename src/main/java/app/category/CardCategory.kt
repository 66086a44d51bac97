package app.category

/**
 * Category of a content card, which decides where the card is shown (INBOX: the in-app inbox).
 */
enum class CardCategory {
    INBOX,
}
