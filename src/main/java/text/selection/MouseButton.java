/*
 * Three mouse buttons; SelectionHandleInfo stores one of them as its anchor.
 */
package text.selection;

public enum MouseButton{
	Left,
	Middle,
	Right
	;
	}
