/*
 * Serves the platform accessibility framework from a compat provider by forwarding each platform
 * callback to the delegate. Arguments and results are converted between platform and compat node
 * types on the way.
 */
package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Adapts the platform node provider to AccessibilityNodeProviderCompat. Nodes are wrapped in
 * AccessibilityNodeInfoCompat on the way in and unwrapped on the way out.
 */
public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat delegate;

    public NodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform node is wrapped, not copied, so the delegate writes extra data into the
        // same object the framework passed in.
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null compat node becomes a null platform node instead of reaching unwrap.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public List findAccessibilityNodeInfosByText(String searchedText, int virtualViewId) {
        // Text search goes no further than the delegate. getClass only throws NullPointerException
        // if the delegate is null, and the method always returns null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public AccessibilityNodeInfo findFocus(int focus) {
        // The argument is the focus type being searched for, and a null result is handled the same
        // way as in createAccessibilityNodeInfo.
        AccessibilityNodeInfoCompat node = this.delegate.findFocus(focus);
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The action and bundle pass through unchanged, and the delegate's boolean tells the
        // framework whether the action was handled.
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
