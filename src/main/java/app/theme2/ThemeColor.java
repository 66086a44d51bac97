/*
 * Enum of theme colours, each carrying a string label fixed at construction; getEntries returns
 * one list of all ten constants, built once at class load in declaration order.
 */
package app.theme2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum ThemeColor {
	MAIN("main"),
	INVERSE("inverse"),
	CORNFLOWER("cornflower"),
	BLUSH("blush"),
	EMERALD("emerald"),
	PURPLE("purple"),
	TANGAROA("tangaroa"),
	BUSH("bush"),
	COFFEE("coffee"),
	VIOLET("violet");

	/**
	 * Each label is its constant's name in lowercase, so CORNFLOWER has label "cornflower" and
	 * MAIN has label "main".
	 */
	@NotNull
	private final String label;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}

	ThemeColor(String label) {
		this.label = label;
	}

	@NotNull
	public final String getLabel() {
		return label;
	}
}
