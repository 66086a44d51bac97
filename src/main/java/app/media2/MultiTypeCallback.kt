/*
 * Carries an integer kind and two untyped payloads, each fixed at construction and exposed as a
 * Java field.
 */
package app.media2

import android.content.res.Resources
import app.profile.ProfileViewModel

// One callback object serving several roles; kind selects which one.
open class MultiTypeCallback {
    @JvmField
    val kind: Int

    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?

    constructor(kind: Int, data: Any?, extra: Any?, marker: Boolean) {
        this.kind = kind
        this.data = data
        this.extra = extra
    }

    /**
     * Same result as the first constructor, only with the arguments in a different order.
     */
    constructor(extra: Any?, kind: Int, data: Any?) {
        this.kind = kind
        this.extra = extra
        this.data = data
    }

    /**
     * The resources go into data and the view model into extra, under kind 9.
     */
    internal constructor(resources: Resources, profileViewModel: ProfileViewModel) {
        this.kind = 9
        this.data = resources
        this.extra = profileViewModel
    }
}
