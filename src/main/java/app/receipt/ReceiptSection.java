/*
 * Enum of receipt sections, GARBAGE first and TOTAL_PRICE last; getEntries returns one list of all
 * five constants in this order, built once from values().
 */
package app.receipt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ReceiptSection {
	GARBAGE, TITLE, MAIN_RECEIPT, PRODUCT_RECEIPT, TOTAL_PRICE;

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
