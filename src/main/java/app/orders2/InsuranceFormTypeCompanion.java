package app.orders2;

/**
 * The companion object of the InsuranceFormType enum (Kotlin's "companion object", held in InsuranceFormType.Companion); it has
 * no members.
 */
public final class InsuranceFormTypeCompanion {
}
