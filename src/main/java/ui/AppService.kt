package ui

/**
 * The app-level destination that Koin provides (AppServiceHolder delegates to it); the callers use no
 * members of its own.
 */
interface AppService
