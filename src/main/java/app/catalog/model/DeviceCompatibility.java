package app.catalog.model;

import collections.EntryList;
import com.bumptech.glide.d_2;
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
	private static final EntryList entries = d_2.e(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
