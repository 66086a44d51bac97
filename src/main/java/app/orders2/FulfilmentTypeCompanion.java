package app.orders2;

/**
 * The companion object of the FulfilmentType enum (Kotlin's "companion object", held in FulfilmentType.Companion); it has
 * no members.
 */
public final class FulfilmentTypeCompanion {
}
