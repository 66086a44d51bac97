package app.version.store

/**
 * Persistent store of facts about the installed app, each saved under an [AppInfoKey]; saving a
 * key again overwrites its value.
 */
interface AppInfoStore {
    suspend fun save(key: AppInfoKey, value: String)
}
