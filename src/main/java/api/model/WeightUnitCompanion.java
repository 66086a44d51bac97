package api.model;

/**
 * The companion object of the WeightUnit enum (Kotlin's "companion object", held in WeightUnit.Companion); it has
 * no members.
 */
public final class WeightUnitCompanion {
}
