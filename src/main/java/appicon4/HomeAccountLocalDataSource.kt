package appicon4

import kotlinx.coroutines.flow.Flow

/**
 * The account screen's local store (HomeAccountLocalDataSourceImpl): whether the app icon
 * customization entry still shows its "new" tag.
 */
interface HomeAccountLocalDataSource {
    var isAppIconNewTagEnabled: Boolean

    /** The stored value, read when the flow is collected. */
    fun getAppIconNewTagEnabledState(): Flow<Boolean>
}
