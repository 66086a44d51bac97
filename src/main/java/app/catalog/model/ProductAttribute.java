/*
 * Domain enum of product attribute kinds, ending in OTHER.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum ProductAttribute implements DomainModel {
	GRADE,
	DUAL_SIM,
	RECOMMENDED_VARIANTS,
	PROCESSOR,
	ACCESSORIES,
	COLOR,
	STORAGE,
	MEMORY,
	OTHER;

	/**
	 * Cached at class load from values(), so getEntries always returns the same list of all nine
	 * constants, GRADE first and OTHER last.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
