/*
 * Domain enum of support topics, ending in UNKNOWN rather than OTHER; getEntries returns one list
 * of all six constants, built once at class load.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum SupportTopic implements DomainModel {
	WARRANTY,
	RETURN,
	SHIPPING,
	CUSTOMER_CARE,
	PAYMENT,
	UNKNOWN;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
