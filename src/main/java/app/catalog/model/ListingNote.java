package app.catalog.model;

import collections.EntryList;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * CHARGING_WIRE is also an AccessoryType constant, but the two are separate enum types.
 */
public enum ListingNote implements DomainModel {
	WARNING,
	CHARGING_WIRE,
	QUALITY,
	OTHER;

	private static final EntryList entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
