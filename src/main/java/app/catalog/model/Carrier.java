/*
 * Enum of carriers, ending in OTHER; getEntries returns one list of all five constants, cached at
 * class load in declaration order.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Carrier {
	T_MOBILE,
	VERIZON,
	SPRINT,
	ATT,
	OTHER;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
