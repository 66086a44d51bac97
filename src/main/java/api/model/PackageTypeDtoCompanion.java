package api.model;

/**
 * The companion object of the PackageTypeDto enum (Kotlin's "companion object", held in
 * PackageTypeDto.Companion); it has no members.
 */
public final class PackageTypeDtoCompanion {
}
