package home.greeting

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import app.user3.UserRepository
import event.SingleUseEvent

internal class HomeUserState(
    res: Resources,
    val userRepository: UserRepository,
) {

    /**
     * Null means no value has been cached yet.
     */
    var cachedFlag: Boolean? = null

    val greetingLiveData: MediatorLiveData<SingleUseEvent<Unit>> = MediatorLiveData()

}
