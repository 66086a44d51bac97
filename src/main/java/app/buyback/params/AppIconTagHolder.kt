package app.buyback.params

/**
 * Marks the app-icon customization "new" tag as seen (AccountViewModel calls it when the tapped
 * item showed the tag).
 */
fun interface AppIconTagHolder {
    operator fun invoke()
}
