/*
 * Domain enum with just SMARTPHONE and OTHER; getEntries returns one list of both constants, built
 * once from values() at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum DeviceKind implements DomainModel {
	SMARTPHONE,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
