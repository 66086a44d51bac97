package account.items

/**
 * The login states in which an account entry is shown (BuildItemsCoroutine keeps BOTH and the one
 * matching the user's state).
 */
enum class DisplayItemLevel {
    BOTH,
    LOGGED_IN,
    UNLOGGED_IN,
}
