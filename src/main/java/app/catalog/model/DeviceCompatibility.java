/*
 * Domain enum of device compatibility values, ending in OTHER; getEntries returns one list of all
 * three constants, built once from values() at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum DeviceCompatibility implements DomainModel {
	IPHONE,
	CHARGING_CABLE,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
