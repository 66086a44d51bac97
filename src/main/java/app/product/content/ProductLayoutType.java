/*
 * Two layout options, full width or three per line; getEntries hands out a single entries list,
 * built once from values() when the enum loads.
 */
package app.product.content;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ProductLayoutType {
	FULL_WIDTH,
	THREE_PER_LINE;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
