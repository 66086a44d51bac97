/*
 * A mutable box for one nullable Float; value stays null until it is assigned.
 */
package text.selection;

public final class FloatHolder{
	public Float value;
	}
