/*
 * Domain enum of product conditions, ending in OTHER; getEntries returns one list of all three
 * constants, built once from values() at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum ProductCondition implements DomainModel {
	REFURBISHED,
	BRAND_NEW,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
