package text.selection;

import semantics.SemanticsKey;

public abstract class SelectionHandleDefaults{
	public static final SemanticsKey HANDLE_TAG = new SemanticsKey("SelectionHandleInfo");
	/**
	 * The touch radius is set from this value, so changing the size changes the radius too.
	 */
	public static final float HANDLE_SIZE = (float)25;
	public static final float HANDLE_TOUCH_RADIUS;
	static{
		HANDLE_TOUCH_RADIUS = HANDLE_SIZE;
		}
}
