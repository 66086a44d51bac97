/*
 * Assembles and publishes the buyback home screen state and turns taps into analytics events and
 * navigation. The init block builds a fixed starting state with a three-item pitch block, a FAQ
 * button and a loading category section, stores it, then starts the category fetch. The fetch
 * result replaces only the category section of whatever state is current, with either content or
 * an error. Category taps go through startFunnel, which hands navigation to HomeCategoryRefresher,
 * and the shake card starts the same funnel without a category. Every navigation request, for the
 * FAQ page and the funnels alike, goes out on the single events live data.
 */
package app.buyback.home

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.ui2.BuybackCategoryItem
import app.buyback.ui2.ThemedImageUiItem
import app.continuation.ProfileSettings
import app.continuation.QuestionItem
import app.pitch.PitchBlockItem
import app.pitch.PitchBlockUiState
import app.state8.BuybackHomeUiState
import app.state8.CategoriesContent
import app.state8.ErrorState
import app.state8.LoadingState
import callbacks.Action
import screen.ScreenDataHolder
import app.util.ext.setLiveDataValue
import callbacks.ButtonUiState
import buyback.funnel.Web
import com.jalnerio.foundation.analytics.AnalyticsRouter
import config.PreferencesStore
import design.R
import app.display.isTablet
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Builds the buyback home: a fixed pitch block, a FAQ button, and a category list fetched when
 * the model is created and again on the screen's retry.
 */
class BuybackHomeViewModel(
    private val resources: Resources,
    private val analytics: AnalyticsRouter,
    private val fetchQuestions: ProfileSettings,
    private val remoteConfig: PreferencesStore,
) : BaseBuybackViewModel(), ScreenDataHolder<BuybackHomeUiState> {
    /**
     * Navigation requests for the screen, returned by getNavigationEvents; both navigate and
     * HomeCategoryRefresher push onto it.
     */
    val events = MutableLiveData<Any>()
    /**
     * Assigned in the init block, since the starting state needs resources and a reference to
     * openFaq.
     */
    private val uiState: MutableLiveData<BuybackHomeUiState>
    private val screen = HomeScreenEvent.homeScreen

    override fun getScreenEvent() = screen

    override fun getAnalyticsRouter() = analytics

    override fun getNavigationEvents(): MutableLiveData<Any> = events

    /**
     * Tracks the FAQ tap first, then asks the screen to open the FAQ URL from string resources in
     * a web destination.
     */
    override fun openFaq() {
        sendEvent(HomeFaqBuybackEvent.faq)
        navigate(Web(resources.getString(app.resources10.StringResourceIds.buyback_home_faq_url)))
    }

    init {
        // home pitch
        val homePitch = PitchBlockUiState(
            items = listOf(
                // shield
                PitchBlockItem(
                    iconRes = R.drawable.ic_reassurance_shield_outlined,
                    title = resources.getString(app.resources10.StringResourceIds.buyback_home_get_an_offer_title),
                    subTitle = resources.getString(app.resources10.StringResourceIds.buyback_home_get_an_offer_content)
                ),
                // parcel
                PitchBlockItem(
                    iconRes = R.drawable.ic_reassurance_parcel_outlined,
                    title = resources.getString(app.resources10.StringResourceIds.buyback_home_ship_for_free_title),
                    subTitle = resources.getString(app.resources10.StringResourceIds.buyback_home_ship_for_free_content)
                ),
                // credit card
                PitchBlockItem(
                    iconRes = R.drawable.ic_reassurance_credit_card_outlined,
                    title = resources.getString(app.resources10.StringResourceIds.buyback_home_get_paid_title),
                    subTitle = resources.getString(app.resources10.StringResourceIds.buyback_home_get_paid_content)
                ),
            )
        )
        // Categories start as loading until the first fetch publishes content or an error; the
        // call-to-action button is the FAQ link.
        val initialState = BuybackHomeUiState(
            pitchBlockUiState = homePitch,
            categoriesUiState = LoadingState.INSTANCE,
            buttonUiState = ButtonUiState(
                title = resources.getString(app.resources10.StringResourceIds.buyback_home_cta_title),
                onClick = Action(::openFaq),
            )
        )

        // Must be set before loadCategories runs, because that method reads uiState.value to build
        // the next state.
        uiState = MutableLiveData(initialState)
        loadCategories()
    }

    // The screen's retry fetches the categories again.
    override fun refresh() = loadCategories()

    /**
     * Each call launches a new fetch in viewModelScope without cancelling an earlier one, and does
     * not put back the loading state, so a retry leaves the current state, for example ErrorState,
     * on screen until the new result arrives. Results are merged into the state that is current
     * when they arrive, changing only categoriesUiState.
     */
    private fun loadCategories() {
        viewModelScope.launch {
            // Asks for the first questions with no answers given; a QuestionItem result becomes
            // category content and any other result becomes ErrorState.
            when (val state = fetchQuestions.startWithAnswers(emptyMap(), false)) {
                is QuestionItem -> {
                    val form = state.form
                    (uiState.value as? BuybackHomeUiState)?.let {
                        // The section title is the first question's title, or an empty string when
                        // there are no questions or that title is null.
                        val mainQuestion = form.questions.firstOrNull()?.title.orEmpty()
                        val categories = buildList {
                            // The shake card is only built on phones; on tablets the list holds
                            // only the fetched options.
                            if (!resources.isTablet()) {
                                // shake
                                val shakeItem = when {
                                    // A positive amount adds a promo line to the card; with the
                                    // campaign on but the amount zero or negative, the next branch
                                    // shows the card without it, and with the campaign off there
                                    // is no card.
                                    remoteConfig.isShakeCampaignEnabled && remoteConfig.shakeCampaignPromoCode > 0 -> {
                                        // whole amount in the default locale's currency
                                        val formatter = NumberFormat.getCurrencyInstance().apply {
                                            currency = Currency.getInstance(
                                                Currency.getInstance(Locale.getDefault()).currencyCode
                                            )
                                            maximumFractionDigits = 0
                                            minimumFractionDigits = 0
                                        }
                                        // With an en_US default locale and an amount of 50 this
                                        // gives "$50", which is passed into the promo string and
                                        // appended after the smartphone estimated-price text with
                                        // a space between.
                                        val amount = formatter.format(remoteConfig.shakeCampaignPromoCode.toDouble())
                                        BuybackCategoryItem(
                                            title = resources.getString(
                                                app.resources10.StringResourceIds.buyback_shake_home_card_current
                                            ),
                                            subTitle = "${
                                                resources.getString(
                                                    app.resources10.StringResourceIds.buyback_categories_estimated_price_smartphone
                                                )
                                            } ${
                                                resources.getString(
                                                    app.resources10.StringResourceIds.buyback_shake_home_card_promo,
                                                    amount
                                                )
                                            }",
                                            iconRes = app.res3.DrawableIds.ic_android_device,
                                            onClick = ::navigateToShakeFunnel,
                                        )
                                    }

                                    remoteConfig.isShakeCampaignEnabled -> {
                                        BuybackCategoryItem(
                                            title = resources.getString(
                                                app.resources10.StringResourceIds.buyback_shake_home_card_current
                                            ),
                                            subTitle = resources.getString(
                                                app.resources10.StringResourceIds.buyback_categories_estimated_price_smartphone
                                            ),
                                            iconRes = app.res3.DrawableIds.ic_android_device,
                                            onClick = ::navigateToShakeFunnel,
                                        )
                                    }

                                    else -> null
                                }
                                // Only a non-null card is added, so when present it always comes
                                // first, before every fetched option.
                                shakeItem?.let(::add)
                            }
                            // receive categories
                            addAll(
                                form.questions.flatMap { question ->
                                    question.options.mapNotNull { option ->
                                        if (remoteConfig.isShakeCampaignEnabled && !resources.isTablet() && option.value.value == "smartphone") {
                                            // Wherever the shake card is shown, it takes
                                            // the smartphone option's place, so it is not listed
                                            // twice.
                                            null
                                        } else {
                                            val label = option.label
                                            val value = option.value.value
                                            // Looks up a string named after the option value, in
                                            // the package that holds the smartphone estimate
                                            // string; for value "laptop" the name is
                                            // buyback_categories_estimated_price_laptop.
                                            // getIdentifier returns 0 when no such string exists,
                                            // so the subtitle is then null.
                                            val price = resources.getIdentifier(
                                                "buyback_categories_estimated_price_${value}",
                                                "string",
                                                resources.getResourcePackageName(app.resources10.StringResourceIds.buyback_categories_estimated_price_smartphone)
                                            ).takeIf { it > 0 }
                                                ?.let { resources.getString(it) }
                                            // Options from every question are flattened in order
                                            // into one list; the click keeps the option's value as
                                            // the category id for analytics and the funnel.
                                            BuybackCategoryItem(
                                                title = label,
                                                subTitle = price,
                                                icon = option.icon?.let {
                                                    // A remote icon is set only when the option has one;
                                                    // when its dark URL is absent, ThemedImageUiItem
                                                    // falls back to the light URL.
                                                    ThemedImageUiItem(
                                                        lightUrl = it.lightUrl,
                                                        darkUrl = it.darkUrl
                                                    )
                                                },
                                                onClick = { onSelectCategory(value) },
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        // Publishes a copy of the state read when the result arrived, so the pitch
                        // block and button are kept as they are.
                        this@BuybackHomeViewModel.setLiveDataValue(
                            this@BuybackHomeViewModel,
                            it.copy(
                                categoriesUiState = CategoriesContent(
                                    title = mainQuestion,
                                    categories = categories
                                )
                            )
                        )
                    }
                }

                else -> (uiState.value as? BuybackHomeUiState)?.let {
                    // Any non-question result replaces only the category section with the error
                    // state, which a later refresh can replace with a new fetch's result.
                    this@BuybackHomeViewModel.setLiveDataValue(
                        this@BuybackHomeViewModel,
                        it.copy(categoriesUiState = ErrorState.INSTANCE)
                    )
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine that suspends in HomeCategoryRefresher until the funnel
     * returns; null means no category is passed to the funnel.
     */
    fun startFunnel(category: String?) {
        viewModelScope.launch {
            HomeCategoryRefresher(this@BuybackHomeViewModel, category).refresh()
        }
    }

    /**
     * The shake card opens the funnel with no category parameter and sends no tap event.
     */
    private fun navigateToShakeFunnel() {
        startFunnel(null)
    }

    /**
     * Tracks the tap as "<id>_start" before starting the funnel with that category.
     */
    private fun onSelectCategory(categoryId: String) {
        sendEvent(HomeCategoryBuyBackEvent(categoryId))
        startFunnel(categoryId)
    }

    /**
     * Backs both getStore in the base class and data below, so all observers see the same state.
     */
    override fun getUiState(): LiveData<BuybackHomeUiState> = uiState

    // The screen draws each state it observes (SwitchingCallback 11).
    override val data: LiveData<BuybackHomeUiState> get() = uiState
}
