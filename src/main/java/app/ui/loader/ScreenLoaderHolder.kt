package app.ui.loader

/**
 * Builds the address of a web screen (a legal page) from the string resource holding its url.
 */
interface ScreenLoaderHolder {
    suspend fun loadScreen(type: Int): String
}
