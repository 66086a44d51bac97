/*
 * View model for the offer card. It builds the card from string resources, picks the analytics
 * screen from where the card is shown, and runs trackAndContinue on a tap. Fetching the link then
 * either posts a web navigation on commands or reports the default error message. commands is also
 * what getStore exposes.
 */
package app.rendavia

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.ScreenName
import app.coroutines3.ParcelableState
import app.flow5.UserFetcher
import app.navigation.MainTab
import app.resources10.StringResourceIds
import app.studentdiscount.DiscountUrlSource
import app.studentdiscount.DiscountUrlSuccess
import app.studentdiscount.UnitObject
import app.serialization.postEvent
import app.rendavia.card.RendaViaCardState
import rendavia.RendaViaWebNavigation
import app.prirarex.RendaViaParams
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

internal class RendaViaViewModel(
    private val resources: Resources,
    private val rendaViaUrlGenerator: DiscountUrlSource,
    val userLoggedCheck: UserFetcher,
    override val analytics: AnalyticsRouter,
    val origin: ParcelableState,
) : BaseRendaViaViewModel() {
    /**
     * Only an origin of MY_ACCOUNT gives the MY_ACCOUNT screen; any other origin gives HOME.
     */
    private val screenEvent: RendaViaParams =
        if (origin == MainTab.MY_ACCOUNT) {
            RendaViaParams(ScreenName.MY_ACCOUNT)
        } else {
            RendaViaParams(ScreenName.HOME)
        }

    override fun getScreenEvent(): RendaViaParams = screenEvent

    override fun state(): LiveData<RendaViaCardState> = cardState

    /**
     * The card text is read once, at construction, so the card keeps those strings for the life of
     * the view model.
     */
    private val cardState =
        MutableLiveData<RendaViaCardState>(
            RendaViaCardState(
                title = resources.getString(StringResourceIds.home_student_offer_title),
                description = resources.getString(StringResourceIds.home_student_offer_description),
                onClick = { viewModelScope.launch { trackAndContinue() } },
            ),
        )

    val commands = MutableLiveData<Any>()

    override fun getStore(): LiveData<Any> = commands

    /**
     * This is a getter rather than an initializer, so it reads messages at call time. An
     * initializer here would run before messages is assigned and would hold null.
     */
    private val loadingState: MutableLiveData<Any> get() = messages

    override fun getLoadingState(): LiveData<Any> = loadingState

    private val messages = MutableLiveData<Any>()

    suspend fun generateUrlAndNavigate() {
        val errorMessageRes = StringResourceIds.error_message_default
        // This when is the value of the let lambda, so it must cover every result type of
        // buildUrl. A new result type needs its own branch.
        rendaViaUrlGenerator.buildUrl()
            .let { urlResult ->
                when (urlResult) {
                    is DiscountUrlSuccess -> commands.postEvent(
                        RendaViaWebNavigation(url = urlResult.url),
                    )

                    is UnitObject -> com.bumptech.glide.c_2.k0(
                        this,
                        resources.getString(errorMessageRes),
                        "",
                    )
                }
            }
    }
}
