/*
 * Mutable pair of an untyped value and a K0_2 state, both public.
 */
package app.backpress;

import androidx.lifecycle.K0_2;

public final class StateContainer {
    public Object value;
    public K0_2 state;
}
