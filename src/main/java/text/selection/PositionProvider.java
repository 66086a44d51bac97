/*
 * Maps an index in a TextSelectionContext to a packed long; SelectionPositionProvider implements
 * it.
 */
package text.selection;

import selectioncontext.TextSelectionContext;

public interface PositionProvider{
	long getPosition(TextSelectionContext context, int i);
	}
