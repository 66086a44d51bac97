package text.selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults{
	/**
	 * The one-argument Kotlin constructor has no Java form; the (name, false) constructor gives the
	 * same key: default merge policy, not important for accessibility.
	 */
	public static final SemanticsPropertyKey HANDLE_TAG = new SemanticsPropertyKey("SelectionHandleInfo", false);
	/**
	 * The touch radius is set from this value, so changing the size changes the radius too.
	 */
	public static final float HANDLE_SIZE = (float)25;
	public static final float HANDLE_TOUCH_RADIUS;
	static{
		HANDLE_TOUCH_RADIUS = HANDLE_SIZE;
		}
}
