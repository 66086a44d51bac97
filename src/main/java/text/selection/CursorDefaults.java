/*
 * Creates one CursorBrush at class load from the default DataState policy and the CURSOR default,
 * and every reader of cursorBrush shares it.
 */
package text.selection;

import runtime.CursorBrush;
import runtime.DataState;

public abstract class CursorDefaults{
	public static final CursorBrush cursorBrush;
	static{
		LocalDefaults cursorDefault = LocalDefaults.CURSOR;
		DataState policy = DataState.DEFAULT_POLICY;
		cursorBrush = new CursorBrush(policy, cursorDefault);
	}
	}
