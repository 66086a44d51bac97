package home.greeting

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import app.user3.UserRepository
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal class HomeUserState(
    res: Resources,
    val userRepository: UserRepository,
) {

    /**
     * Null means no value has been cached yet.
     */
    var cachedFlag: Boolean? = null

    val greetingLiveData: MediatorLiveData<SingleUseEvent<Unit>> = MediatorLiveData()

    /**
     * Requests to show (true) or hide the home page's bottom sheet, which HomeViewModel hands on as
     * its scrollToTop state. Guess: what posts them is lost, so none comes and the sheet stays hidden.
     */
    val scrollToTopRequests: MutableSharedFlow<Boolean> = MutableSharedFlow()

}
