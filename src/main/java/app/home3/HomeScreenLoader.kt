/*
 * Shows a built-in default home screen at once, then schedules a network-bound background fetch
 * and watches its progress. loadHomeContent builds three highlight cards, a signup block and a
 * four-slide slider from string and picture resources, and hands them as a static HomeState to the
 * provider's setState. It then enqueues a one-time FetchHomeWorker request and attaches
 * workObserver to that request's WorkInfo LiveData. The observer relays each update to
 * workInfoObserver and detaches itself once the work finishes. workLiveData is shared between the
 * loader and the observer, so the LiveData must be stored before the observer is attached.
 */
package app.home3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cms.CmsCta
import app.cms.CmsHighlight
import app.cms.CmsItem
import app.cms.CmsSlider
import app.cms.CmsSliderSlide
import app.cms.CmsStatic
import app.cms.ItemType
import app.analytics4.buildJalnerioUri
import app.deeplink.links.AboutUsLink
import app.deeplink.links.BrilaTraLink
import app.resources10.StringResourceIds
import app.task.state.ResourceProvider
import app.theme.ColorRole
import app.theme.ThemeMode
import com.jalnerio.domain.home.worker.FetchHomeWorker
import content.images.HomeState
import content.images.ImageSource
import content.images.PictureResources
import java.util.concurrent.TimeUnit

class HomeScreenLoader(
    private val context: Context,
    private val homeRepository: ResourceProvider,
) {

    /**
     * Assigned only in loadHomeContent, before observeForever runs, so onChanged never reads it
     * uninitialized.
     */
    private lateinit var workLiveData: LiveData<WorkInfo?>

    // Receives the state updates of the scheduled home fetch.
    private val workInfoObserver: (WorkInfo?) -> Unit = { }

    // Stable observer instance so the same registration can be removed again.
    private val workObserver = object : Observer<WorkInfo?> {
        override fun onChanged(value: WorkInfo?) {
            workInfoObserver(value)
            // observeForever has no lifecycle owner, so nothing else unregisters the observer; it
            // stops itself once the state is SUCCEEDED, FAILED or CANCELLED.
            if (value?.state?.isFinished == true) workLiveData.removeObserver(this)
        }
    }

    /**
     * Each call builds fresh card objects, replaces the provider's state and enqueues another
     * worker request.
     */
    suspend fun loadHomeContent() {
        val resources = context.resources

        // Gives the student card's call to action its own link, since that card has no predefined
        // deep link object unlike the other two.
        val studentDiscountUri = buildJalnerioUri("studentDiscount").authority("studentDiscount").build()

        // The cards are built as student, health, about; the items list below picks them by index
        // in a different order.
        val highlightList = listOf(
            CmsHighlight(
                "", ThemeMode.LIGHT, ColorRole.WHITE, null,
                PictureResources.pic_student_discount,
                resources.getString(StringResourceIds.default_home_student_offer_card_title),
                resources.getString(StringResourceIds.default_home_student_offer_card_description),
                CmsCta(
                    resources.getString(StringResourceIds.default_home_student_offer_card_cta),
                    studentDiscountUri.toString(),
                    null,
                    null
                ),
                "",
                null
            ),
            CmsHighlight(
                "", ThemeMode.LIGHT, ColorRole.WHITE, null,
                PictureResources.pic_health_management,
                resources.getString(StringResourceIds.home_health_management_main_title),
                resources.getString(StringResourceIds.home_health_management_header),
                CmsCta(
                    resources.getString(StringResourceIds.home_health_management_button),
                    BrilaTraLink.toString(),
                    null,
                    null
                ),
                "",
                null
            ),
            CmsHighlight(
                "", ThemeMode.LIGHT, ColorRole.YELLOW, null,
                PictureResources.pic_about,
                resources.getString(StringResourceIds.default_home_about_us_card_title),
                resources.getString(StringResourceIds.default_home_about_us_description),
                CmsCta(
                    resources.getString(StringResourceIds.default_home_about_us_card_cta),
                    AboutUsLink.toString(),
                    null,
                    null
                ),
                "",
                null
            ),
        )


        // The same header string fills both text arguments of the slider.
        val workPlace = CmsSlider(
            "", resources.getString(StringResourceIds.home_concept_card_header), resources.getString(StringResourceIds.home_concept_card_header), listOf(
                CmsSliderSlide(title = resources.getString(StringResourceIds.home_concept_card_partners_title), imageResource = PictureResources.pic_persona_white_flag, description = resources.getString(StringResourceIds.home_concept_card_partners_description)),
                CmsSliderSlide(title = resources.getString(StringResourceIds.home_concept_card_merchants_title), imageResource = PictureResources.pic_quality_hand, description = resources.getString(StringResourceIds.home_concept_card_merchants_description)),
                CmsSliderSlide(title = resources.getString(StringResourceIds.home_concept_card_service_title), imageResource = PictureResources.pic_persona_smile, description = resources.getString(StringResourceIds.home_concept_card_service_description)),
                CmsSliderSlide(title = resources.getString(StringResourceIds.home_concept_card_alternative_title), imageResource = PictureResources.pic_persona_world, description = resources.getString(StringResourceIds.home_concept_card_alternative_description)),

                )
        )


        // The display order is health management (index 1), about us (index 2), student offer
        // (index 0), then signup and the slider.
        val items: ArrayList<CmsItem> = ArrayList<CmsItem>()
            .apply {
                add(highlightList[1])
                add(highlightList[2])
                add(highlightList[0])
                add(CmsStatic("", ItemType.SIGNUP))
                add(workPlace)
            }

        val homeState = HomeState(items, ImageSource.STATIC)

        // The static state is published before any network work is queued, so the screen has
        // content even if the fetch never runs.
        homeRepository.setState(homeState)

        val fetchHomeWorker = OneTimeWorkRequestBuilder<FetchHomeWorker>()
            .also {
                // Network connectivity is the only requirement; the -1 delays and the empty URI
                // set leave content triggers off.
                it.setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                        requiresBatteryNotLow = false,
                        requiresCharging = false,
                        requiresDeviceIdle = false,
                        requiresStorageNotLow = false,
                        contentTriggerMaxDelayMillis = -1,
                        contentTriggerUpdateDelayMillis = -1,
                        contentUriTriggers = setOf()
                    )
                )
                // On retry, WorkManager waits about 10 s first and roughly doubles the delay on
                // each later attempt.
                it.setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
            }
            .build()

        val baseWorkManager = WorkManager.getInstance(context)
        // Plain enqueue rather than unique work, so repeated calls can leave several fetch
        // requests queued together.
        baseWorkManager.enqueue(fetchHomeWorker)

        // This LiveData is tied to the id of this request only, so status from earlier requests is
        // not observed.
        val workLiveData = baseWorkManager.getWorkInfoByIdLiveData(fetchHomeWorker.id)
        // Kept in a field so the observer can be detached later; a second call first detaches the
        // observer from the earlier LiveData.
        if (this::workLiveData.isInitialized) this.workLiveData.removeObserver(workObserver)
        // The field must be set before observing, because onChanged reads it to detach the
        // observer.
        this.workLiveData = workLiveData
        // LiveData requires observeForever on the main thread; calling it elsewhere throws.
        workLiveData.observeForever(workObserver)
    }

}
