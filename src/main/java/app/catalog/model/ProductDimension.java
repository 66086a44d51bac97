/*
 * Domain enum of product dimensions, ending in OTHER; getEntries returns one list of all four
 * constants, built once from values() at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum ProductDimension implements DomainModel {
	WIDTH,
	HEIGHT,
	DEPTH,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
