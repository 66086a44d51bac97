package app.screen

/**
 * A runtime permission the authentication screen must ask for (AuthViewModel's permission stream).
 * Guess: only the permission name is kept; the screen's request code is lost.
 */
data class PermissionState(val permission: String)
