package app.catalog.model;

import collections.EntryList;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * OTHER is the last constant, so adding a value above it shifts its ordinal.
 */
public enum DeviceCompatibility implements DomainModel {
	IPHONE,
	CHARGING_CABLE,
	OTHER;

	/**
	 * Built once from values() at class load, so it keeps declaration order.
	 */
	private static final EntryList entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
