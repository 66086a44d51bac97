/*
 * ChatEventHandler value type wrapping a view id, with equality and hash based only on that id.
 * toString starts with "ExcludeView(id=" and hands the id and ")" to a helper that completes the
 * text.
 */
package app.skeleton;

import app.permission.CommonUtils;
import app.support2.ChatEventHandler;

public final class ExcludeView extends ChatEventHandler {
    public final int viewId;

    public ExcludeView(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExcludeView)) {
            return false;
        }
        ExcludeView other = (ExcludeView) o;
        return viewId == other.viewId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal instances hash alike.
        return Integer.hashCode(viewId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExcludeView(id=");
        return CommonUtils.appendIntAndString(viewId, ")", builder);
    }
}
