package global

import splash.Splash

/**
 * The splash that is shown now, for a startup component that asks (SplashOwner.getSplash).
 * Guess: the original is lost; no file records a splash for it, so asking is an error.
 */
fun currentSplash(): Splash = throw IllegalStateException("No splash is recorded")
