package app.modular;

/**
 * The companion object of the EntryPoint enum (Kotlin's "companion object", held in EntryPoint.Companion); it has
 * no members.
 */
public final class EntryPointCompanion {
}
