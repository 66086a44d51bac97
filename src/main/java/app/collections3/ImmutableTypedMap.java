/*
 * A NodeMap that also serves as a ComposeContext and accepts only TypedKey keys and TypedValue
 * values. Lookups with any other key or value type answer as absent, or with the default, without
 * reaching the node tree.
 */
package app.collections3;

import app.compose.TypedValue;
import app.compose.ComposeContext;
import app.compose.TypedKey;

import app.collections.map.MapNode;
import app.collections.map.NodeMap;

public final class ImmutableTypedMap extends NodeMap implements ComposeContext {

    /**
     * Shared empty instance over MapNode.EMPTY with size 0.
     */
    public static final ImmutableTypedMap EMPTY;

    static {
        MapNode emptyNode = MapNode.EMPTY;
        EMPTY = new ImmutableTypedMap(emptyNode, 0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        return super.containsKey((TypedKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TypedValue)) {
            return false;
        }
        return super.containsValue((TypedValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return null;
        }
        // A stored value that is not a TypedValue would fail this cast with ClassCastException.
        return (TypedValue) super.get((TypedKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A non-TypedKey key returns defaultValue as given, skipping the cast below. On the other
        // path, a non-null default that is not a TypedValue fails that cast.
        if (!(obj instanceof TypedKey)) {
            return defaultValue;
        }
        return (TypedValue) super.getOrDefault((TypedKey) obj, (TypedValue) defaultValue);
    }

    public ImmutableTypedMap(MapNode node, int size) {
        super(node, size);
    }
}
