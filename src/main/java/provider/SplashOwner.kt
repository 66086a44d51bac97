package provider

import org.koin.core.component.KoinComponent
import splash.Splash

/**
 * A startup component that reads what it needs from Koin and answers the splash that is shown
 * while it starts (MaintenanceFlagsWatcher).
 * Guess: the original is lost; nothing calls getSplash.
 */
interface SplashOwner : KoinComponent {
    fun getSplash(): Splash
}
