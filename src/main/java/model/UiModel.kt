package model

/**
 * Marker for the models a screen shows (such as a trade-in question option or step).
 */
interface UiModel
