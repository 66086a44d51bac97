package app.repository3

import kotlinx.coroutines.flow.Flow

/**
 * Source of whether the "new" tag of the app icon customization item is still displayed
 * (HomeItemsUseCase.getIsAppIconCustomizationNewTagDisplayed, which the account screen's items
 * read).
 */
fun interface AppIconNewTagRepository {
    operator fun invoke(): Flow<Boolean>
}
