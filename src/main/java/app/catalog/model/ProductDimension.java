package app.catalog.model;

import collections.EntryList;
import com.bumptech.glide.d_2;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

/**
 * OTHER comes last, so new dimensions should go above it to keep earlier ordinals.
 */
public enum ProductDimension implements DomainModel {
	WIDTH,
	HEIGHT,
	DEPTH,
	OTHER;

	private static final EntryList entries = d_2.e(values());

	@NotNull
	public static EntryList getEntries() {
		return entries;
	}
}
