package entry

/**
 * Where an address screen was opened from; parcelled by constant name inside [EntryParams].
 */
enum class ScreenDirectionType {
    FROM_CHECKOUT,
    FROM_MY_ACCOUNT,
}
