/*
 * Empty type whose one instance sits in AppState.Companion.
 */
package app.tracking;

public final class AppStateCompanion {

}
