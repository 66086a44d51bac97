/*
 * Domain enum of device categories, ending in OTHER; getEntries returns one list of all five
 * constants, built once from values() at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum DeviceCategory implements DomainModel {
	SMARTPHONE,
	TABLET,
	MACBOOK,
	IPAD,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
