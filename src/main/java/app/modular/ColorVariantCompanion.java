package app.modular;

/**
 * The companion object of the ColorVariant enum (Kotlin's "companion object", held in ColorVariant.Companion); it has
 * no members.
 */
public final class ColorVariantCompanion {
}
