package app.catalog.model;

import collections.EntryList;
import com.bumptech.glide.d_2;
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

	private static final EntryList entries = d_2.e(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
