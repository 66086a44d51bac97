/*
 * Builds two lookup tables, each indexed by an enum constant's ordinal, that turn the constant
 * into a small case number for branching. The table named for PickerType is filled from
 * ProductAttribute ordinals, running from PROCESSOR 1 to ACCESSORIES 4. The AccessoryType table
 * numbers nine constants, from KARMA 1 to OTHER 9. Any constant not listed keeps 0, and both
 * tables are built once in the static initializer.
 */
package app.product.content;

import app.catalog.model.AccessoryType;
import app.catalog.model.ProductAttribute;

public abstract class ProductTypeMappings {
	public static final int[] $SwitchMap$app$catalog$model$PickerType;
	public static final int[] $SwitchMap$app$catalog$model$AccessoryType;

	static {
		// The array is sized by values().length so every ordinal has a slot; a slot never written
		// stays 0.
		int[] pickerTypes = new int[ProductAttribute.values().length];
		// Each store sits in its own try, so a constant missing from the enum at run time only
		// loses its own slot, which stays 0, while the others still fill. For example, a lookup
		// for GRADE yields 2 and a lookup for an unlisted constant yields 0.
		try {
			pickerTypes[ProductAttribute.PROCESSOR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			pickerTypes[ProductAttribute.GRADE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			pickerTypes[ProductAttribute.DUAL_SIM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			pickerTypes[ProductAttribute.ACCESSORIES.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$catalog$model$PickerType = pickerTypes;
		int[] accessoryTypes = new int[AccessoryType.values().length];
		try {
			accessoryTypes[AccessoryType.KARMA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.POWER_ADAPTER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.POWER_ADAPTER_APPLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.KEYBOARD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.HDMI_CABLE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.MOUSE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.CHARGING_WIRE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.CONTROLLER_WITH_CHARGING_CABLE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			accessoryTypes[AccessoryType.OTHER.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$catalog$model$AccessoryType = accessoryTypes;
	}
}
