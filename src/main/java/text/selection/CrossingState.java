/*
 * Three outcomes: crossed, not crossed, or collapsed.
 */
package text.selection;

public enum CrossingState{
	CROSSED,
	NOT_CROSSED,
	COLLAPSED
	;
	}
