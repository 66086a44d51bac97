/*
 * Read-only list over the groups of b.a: its size is groupCount() + 1, and get(i) returns
 * group(i), with a null group read as an empty string. For example, a groupCount() of 2 gives
 * indices 0, 1 and 2. The search methods turn away any non-String value before searching,
 * returning false or -1.
 */
package app.ui.state;

public final class d_2 extends kotlin.collections.AbstractList {
	public final g_2 b;

	public d_2(g_2 matchResult) {
		super();
		this.b = matchResult;
	}

	@Override
	public final boolean contains(Object value) {
		if (!(value instanceof String)) {
			return false;
		}
		return super.contains((String) value);
	}

	@Override
	public final int getSize() {
		return this.b.a.groupCount() + 1;
	}

	@Override
	public final Object get(int i) {
		String group = this.b.a.group(i);
		return group == null ? "" : group;
	}

	@Override
	public final int indexOf(Object value) {
		if (!(value instanceof String)) {
			return -1;
		}
		return super.indexOf((String) value);
	}

	@Override
	public final int lastIndexOf(Object value) {
		if (!(value instanceof String)) {
			return -1;
		}
		return super.lastIndexOf((String) value);
	}
}
