/*
 * Holds selection defaults built at class load. These are an unspecified size of two NaNs, a left
 * and right handle shape pair, a packed minimum size of 0.01 by 0.01, and a SpringConfig built
 * from that minimum size.
 */
package text.selection;

import animation.HandleShapeDefaults;
import animation.HandleShapePair;
import animation.OffsetValue;
import animation.SpringConfig;

import app.rum.okhttp.BeanBinding;

import units.DpConverter;

public abstract class TextSelectionDefaults{
	public static final OffsetValue UNSPECIFIED_SIZE = new OffsetValue(Float.NaN, Float.NaN);
	public static final HandleShapePair HANDLE_SHAPE;
	public static final long HANDLE_MIN_SIZE;
	public static final SpringConfig HANDLE_MODIFIER;
	static{
		HandleShape left = HandleShape.LEFT;
		HandleShape right = HandleShape.RIGHT;
		HandleShapePair defaultPair = HandleShapeDefaults.DEFAULT;
		HANDLE_SHAPE = new HandleShapePair(left, right);
		HANDLE_MIN_SIZE = BeanBinding.pack(0.01f, 0.01f);
		// This must stay after the HANDLE_MIN_SIZE assignment, because it reads that value.
		HANDLE_MODIFIER = new SpringConfig(
				3,
				new DpConverter(HANDLE_MIN_SIZE)
		);
	}
	}
