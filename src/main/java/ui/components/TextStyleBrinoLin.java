/*
 * Maps each TextStyle ordinal to a case number: Regular 1, Success 2, Bold 3, Danger 4. Unlisted
 * constants read 0, and a listed constant missing from the loaded enum is skipped by its catch.
 */
package ui.components;

// ordinal-to-case table for switches over TextStyle
public abstract class TextStyleBrinoLin {
	public static final int[] $SwitchMap$ui$components$TextStyle;

	static {
		int[] styles = new int[TextStyle.values().length];
		try {
			styles[TextStyle.Regular.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			styles[TextStyle.Success.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			styles[TextStyle.Bold.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		try {
			styles[TextStyle.Danger.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {}
		$SwitchMap$ui$components$TextStyle = styles;
	}
}
