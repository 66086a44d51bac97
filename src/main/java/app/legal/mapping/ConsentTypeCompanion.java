package app.legal.mapping;

/**
 * The companion object of the ConsentType enum (Kotlin's "companion object", held in ConsentType.Companion); it has
 * no members.
 */
public final class ConsentTypeCompanion {
}
