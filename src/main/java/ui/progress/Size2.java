/*
 * Lists three progress-indicator sizes, each fixing an outer bounds, a drawn size and a stroke
 * width that the getters return unchanged.
 */
package ui.progress;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * The size variants for the progress indicator.
 */
public enum Size2 {
	/**
	 * Bounds 16, size 13, stroke 1.
	 */
	SMALL(16f, 13f, 1f),
	/**
	 * Bounds 24, size 19.5, stroke 1.5.
	 */
	MEDIUM(24f, 19.5f, 1.5f),
	/**
	 * Bounds 48, size 39, stroke 3.
	 */
	LARGE(48f, 39f, 3f);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	/**
	 * In each constant, size is bounds times 13/16 and stroke is bounds / 16. For example, MEDIUM
	 * gives 24 * 13 / 16 = 19.5 and 24 / 16 = 1.5.
	 */
	private final float bounds;
	private final float size;
	private final float stroke;

	Size2(float bounds, float size, float stroke) {
		this.bounds = bounds;
		this.size = size;
		this.stroke = stroke;
	}

	/**
	 * Returns the shared list built once from values(), in the order SMALL, MEDIUM, LARGE.
	 */
	@NotNull
	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public final float getBounds_D9Ej5fM() {
		return this.bounds;
	}

	public final float getSize_D9Ej5fM() {
		return this.size;
	}

	public final float getStroke_D9Ej5fM() {
		return this.stroke;
	}
}
