package com.jalnerio.features.home.ui.tabs.home.recyclerview

/**
 * The home list's row types; each row's view type is its ordinal (HomeModulesAdapter, and the
 * tablet grid's span lookup reads the same ordinals). Its class was lost. Guess: the constants in
 * the order the adapter tests the row states.
 */
enum class HomeItemType {
    HIGHLIGHT,
    SLIDER,
    SIGNUP,
    CATEGORIES,
    RECOMMENDATIONS,
    TITLE,
    VIDEOS,
    REASSURANCE,
    HOME_CARD,
    MODULAR_CARDS,
}
