package braze.lifecycle

import android.app.Activity
import android.os.Bundle
import app.consent.ConsentListener
import com.braze.BrazeActivityLifecycleCallbackListener

/**
 * [BlocklistingLifecycleCallbacks] collects all activity classes which implement [ConsentListener]
 * and excludes them from Braze in-app message registration.
 */
class BlocklistingLifecycleCallbacks :
    BrazeActivityLifecycleCallbackListener(true, true) {

    /**
     * Keeps insertion order and ignores duplicates, since each activity class is added on every
     * creation.
     */
    val blocklistedActivities = LinkedHashSet<Class<*>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ConsentListener) {
            blocklistedActivities.add(activity.javaClass)
            // The whole set is passed again each time, as it grows while activities are created.
            setInAppMessagingRegistrationBlocklist(blocklistedActivities)
        }
        // The blocklist is updated before the parent runs, so a new ConsentListener activity is
        // already excluded at registration.
        super.onActivityCreated(activity, savedInstanceState)
    }
}
