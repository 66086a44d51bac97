package flagapi

/**
 * Flags shared by the mobile apps.
 */
interface MobileAppsFlagsApi {
    suspend fun getMobileAppsIdentityFlag(): String
}
