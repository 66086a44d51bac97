/*
 * Carries a custom tab's url plus a constant share state, which hashCode and toString include.
 */
package app.screen.events

data class CustomTabsConfiguration(
    val url: String,
) {
    val shareState: Int = 2

    override fun hashCode(): Int = url.hashCode() * 31 + shareState.hashCode()

    override fun toString(): String = "Configuration(url=$url, shareState=$shareState)"
}
