/*
 * Clickable span that, when tapped, performs its stored action id on the wrapped node. It passes
 * its own span id in a bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package app.accessibility2;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionSpan extends ClickableSpan {
    public final NodeInfo nodeInfo;
    public final int actionId;
    public final int spanId;

    public ActionSpan(int spanId, NodeInfo info, int actionId) {
        this.spanId = spanId;
        this.nodeInfo = info;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeInfo.info.performAction(this.actionId, args);
    }
}
