/*
 * Domain enum of accessory kinds, ending in OTHER.
 */
package app.catalog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper.DomainModel;
import org.jetbrains.annotations.NotNull;

public enum AccessoryType implements DomainModel {
	KARMA,
	POWER_ADAPTER,
	POWER_ADAPTER_APPLE,
	KEYBOARD,
	HDMI_CABLE,
	MOUSE,
	CHARGING_WIRE,
	CONTROLLER_WITH_CHARGING_CABLE,
	OTHER;

	/**
	 * Built once at class load by wrapping values(), so every getEntries call returns this same
	 * list of all nine constants in declaration order.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
