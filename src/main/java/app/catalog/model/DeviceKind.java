package app.catalog.model;

import collections.EntryList;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * Only SMARTPHONE is named, and every other kind falls under OTHER.
 */
public enum DeviceKind implements DomainModel {
	SMARTPHONE,
	OTHER;

	private static final EntryList entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
