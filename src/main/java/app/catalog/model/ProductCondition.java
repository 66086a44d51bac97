package app.catalog.model;

import collections.EntryList;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * OTHER comes last, so REFURBISHED and BRAND_NEW keep ordinals 0 and 1.
 */
public enum ProductCondition implements DomainModel {
	REFURBISHED,
	BRAND_NEW,
	OTHER;

	private static final EntryList entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
