package app.repository3

/**
 * Source of whether the "new" tag of the app icon customization item is still displayed.
 */
interface AppIconNewTagRepository
