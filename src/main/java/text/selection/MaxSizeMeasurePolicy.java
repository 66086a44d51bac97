/*
 * Measures every child with the incoming constraints unchanged. It sizes the layout to the widest
 * child's width and the tallest child's height, then hands the measured children to a
 * PlacementBlock to place them. The class holds no state, so one shared INSTANCE serves all users.
 */
package text.selection;

import java.util.ArrayList;
import java.util.List;

import layout.BoxMeasurePolicy;
import layout.LayoutScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import layout.PlacementBlock;

public final class MaxSizeMeasurePolicy implements BoxMeasurePolicy{
	public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();
	@Override
	public final MeasureResult measure(LayoutScope layoutScope, List list, long j){
		ArrayList list_ = new ArrayList<>(list.size());
		int size = list.size();
		int index = 0;
		Number maxHeight = 0;
		// Every child gets the same constraints j; no child is narrowed by its siblings.
		for(int i = 0; i < size; i++)list_.add(((MeasureScope)list.get(i)).measure(j));
		int size1 = list_.size();
		Number maxWidth = maxHeight;
		// Both maximums start at 0, so an empty list gives a 0 by 0 layout. For example, children
		// of 40x10 and 20x30 give a 40x30 layout.
		for(int i = 0; i < size1; i++)maxWidth = Math.max(maxWidth.intValue(), ((Placeable)list_.get(i)).width);
		int intValue = maxWidth.intValue();
		int size2 = list_.size();
		for(; index < size2; index++)maxHeight = Math.max(maxHeight.intValue(), ((Placeable)list_.get(index)).height);
		return LayoutScope.layout(layoutScope, intValue, maxHeight.intValue(), new PlacementBlock(list_, 2));
	}
	}
