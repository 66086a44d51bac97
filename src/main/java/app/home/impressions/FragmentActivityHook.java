/*
 * Hook called with a FragmentActivity when it is created and destroyed.
 */
package app.home.impressions;

import androidx.fragment.app.FragmentActivity;

public interface FragmentActivityHook {
    void onCreate(FragmentActivity activity);

    void onDestroy(FragmentActivity activity);
}
