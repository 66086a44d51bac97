/*
 * At class load, builds a CursorBrush for the SELECTION_COLORS default and a default
 * SelectionColors whose background is the handle color at 0.4 alpha.
 */
package text.selection;

import graphics.AlignmentSpec;
import graphics.Color;

import runtime.CursorBrush;
import runtime.DataState;

public abstract class SelectionColorsDefaults{
	public static final CursorBrush handleBrush;
	public static final SelectionColors colors;
	static{
		LocalDefaults selectionColorsDefault = LocalDefaults.SELECTION_COLORS;
		DataState policy = DataState.DEFAULT_POLICY;
		handleBrush = new CursorBrush(policy, selectionColorsDefault);
		long color = AlignmentSpec.colorToLong(4282550004L);
		// The background is derived from the handle color, so changing the color constant above
		// changes both.
		colors = new SelectionColors(color, Color.copyAlpha(0.4f, color));
		}
	}
