/*
 * Marker implementation holding two ActivityLaunchParams, one built over ComponentFactory(8) and
 * one over MultiTypeFactory(7), both created per instance.
 */
package app.keys;

import app.analytics.ActivityLaunchParams;

import app.buyback3.ComponentFactory;

import rx.MultiTypeFactory;

public final class DualProvider implements Marker {

    public final ActivityLaunchParams first;
    public final ActivityLaunchParams second;

    public DualProvider() {
        this.first = new ActivityLaunchParams(new ComponentFactory(8));
        this.second = new ActivityLaunchParams(new MultiTypeFactory(7));
    }
}
