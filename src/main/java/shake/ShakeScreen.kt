package shake

/**
 * Screens of the shake trade-in flow; [title] is the navigation route of each screen.
 */
sealed class ShakeScreen(val title: String) {
    /** Asks the user to shake the phone. */
    object ShakeEntrance : ShakeScreen("shake_entrance")

    /** Reveals the trade-in offer obtained by shaking. */
    object ShakeReveal : ShakeScreen("shake_reveal")

    /** Shown when no offer could be obtained. */
    object ShakeError : ShakeScreen("shake_error")
}
