package app.favorites.screen

/**
 * A screen's action-bar state: the title to show and whether the bar is shown.
 *
 * Guess: title is text (CharSequence); its one reader only passes it to ActionBar.setTitle.
 */
data class UiStateUpdate(val title: CharSequence?, val flag: Boolean)
