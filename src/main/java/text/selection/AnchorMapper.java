package text.selection;

/**
 * Resolves the packed offset of a selection anchor, on its left or right side; AnchorProvider asks
 * it on every read. Only the member AnchorProvider calls is declared.
 */
public interface AnchorMapper{
	long resolve(boolean useLeft);
	}
