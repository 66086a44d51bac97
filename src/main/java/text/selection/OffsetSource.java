/*
 * Yields a packed long offset; AnchorProvider implements it and OffsetAdjuster reads it.
 */
package text.selection;

public interface OffsetSource{
	long getOffset();
	}
