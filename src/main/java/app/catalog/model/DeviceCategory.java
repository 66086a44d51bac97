package app.catalog.model;

import collections.EntryList;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * SMARTPHONE is also a DeviceKind constant, but the two enums are separate types.
 */
public enum DeviceCategory implements DomainModel {
	SMARTPHONE,
	TABLET,
	MACBOOK,
	IPAD,
	OTHER;

	private static final EntryList entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
