/*
 * Callback receiving a FragmentActivity, invoked before an activity's manager is resolved.
 */
package app.network7;

import androidx.fragment.app.FragmentActivity;

public interface FragmentActivityListener {
    void onAttach(FragmentActivity fragmentActivity);
}
