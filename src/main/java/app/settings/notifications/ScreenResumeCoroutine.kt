package app.settings.notifications

/**
 * Runs on every resume of the home screen.
 * Guess: the tab flags are read again (CheckFlagsCoroutine), so the buyback and devices tabs and the
 * devices badge follow changes made on other screens.
 */
suspend fun HomeViewModel.ScreenResumeCoroutine() {
    CheckFlagsCoroutine()
}
