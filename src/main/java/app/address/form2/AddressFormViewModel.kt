/*
 * Runs one address form screen. On creation it fetches the form for the given address type and
 * keeps title, form or error content and submit-button state in one state flow. Screen events
 * reset and reload the form, swap edited fields, open an address finder after first-line edits, or
 * submit the fields and show the outcome. Sheet results travel through uiEvents, which awaitResult
 * and dismissSheet share.
 */
package app.address.form2

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressOrigin
import app.address.form.AddressFormContract
import app.address.form.AddressResult
import app.address.form.Success
import app.address.form.UpdateAddressContract
import app.address7.Address1Field
import app.address7.AddressFieldMapper
import app.address7.AddressFieldUpdater
import app.address7.AddressScreenUiState
import app.address7.BillingSection as AddressSubmitResult // the submit outcomes' common type
import app.address7.AddressUIState
import app.address7.AddressUiLoading
import app.address7.AddressUiSuccess
import app.address7.BillingSectionFactory
import app.address7.CountryField
import app.address7.ErrorMessageResolver
import app.address7.ErrorScreenContent
import app.address7.ErrorState
import app.address7.FormField
import app.address7.SuccessState
import app.address7.ValidationErrorState
import address3.AddressType
import address3.CheckoutSource
import app.analytics.events3.TapEventParams
import app.analytics.params.AddressEntryOrigin
import analytics.events2.ScreenViewEvent
import analytics.events.MyBillingAddressScreenEvent
import analytics.events.MyShippingAddressScreenEvent
import analytics5.BillingAddressScreenEvent
import analytics5.ShippingAddressScreenEvent
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.checkout.switchmap.ScreenEventFactory
import app.defaults3.AutocompleteUseCaseContract
import app.flow5.UserRepositoryProvider
import app.navigation3.ScreenNavigation
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.resources10.StringResourceIds
import app.serialization.awaitSheetResult
import app.serialization.dismissSheet
import app.user2.User as User2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diff.FieldChange as AddressUiEvent
import diff.Dismissed
import diff.FieldValueChange
import forms.FormFields
import diff.RetryClicked
import diff.SubmitClicked
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.assets.DrawableResources
import app.address.form2.BaseAddressScreen as BaseViewModel

/**
 * Screen logic for one address type and entry origin; addressState holds all screen state and
 * every update goes through MutableStateFlow.update.
 */
internal class AddressFormViewModel(
  private val addressType: AddressType,
  origin: AddressEntryOrigin,
  private val featureCode: CheckoutSource,
  private val res: Resources,
  private val getAddressFormUseCase: AddressFormContract,
  private val addressFieldMapper: AddressFieldMapper,
  private val updateAddressUseCase: UpdateAddressContract,
  private val updateAddressResultHandler: ErrorMessageResolver,
  private val addressFormInputResolver: BillingSectionFactory,
  private val getLoggedUserUseCase: UserRepositoryProvider,
  private val navigateToBrimeTixUseCase: AutocompleteUseCaseContract,
  private val brimeTixResultMapper: AddressFieldUpdater,
  private val addressScreenEventFactory: ScreenEventFactory,
  override val analytics: AnalyticsRouter,
) : BaseViewModel(), PresenterHost {

  /**
   * With no else branch, the compiler requires these two cases to cover every AddressEntryOrigin
   * value.
   */
  private val origin = when (origin) {
    AddressEntryOrigin.FROM_MY_ACCOUNT -> AddressOrigin.FROM_MY_ACCOUNT
    AddressEntryOrigin.FROM_CHECKOUT -> AddressOrigin.FROM_CHECKOUT
  }

  val navigationEvents = MutableLiveData<Any?>()
  /**
   * Channel for sheet requests and results; awaitResult waits on it, Dismissed closes the sheet
   * through it, and viewModelStore2 exposes it.
   */
  val uiEvents = MutableLiveData<Any?>()

  /**
   * Starts as the type's title with AddressUiLoading content.
   */
  private val addressState = MutableStateFlow(createInitialState())

  /**
   * Runs after the property initializers above, so addressState already exists when the fetch
   * updates it; moving this block above addressState would break that.
   */
  init {
    loadAddressForm()
  }

  /**
   * A successful fetch replaces the content with the mapped form, keeping the title; any failure
   * switches to the error content.
   */
  private fun loadAddressForm() {
    viewModelScope.launch {
      getAddressFormUseCase(addressType, featureCode)
        .onSuccess { form ->
          addressState.update { state ->
            state.copy(content = AddressUiSuccess(uiState = addressFieldMapper.mapToUiState(form)))
          }
        }
        .onFailure { showErrorState() }
    }
  }

  /**
   * Keeps the current submit button but clears its loading flag. When getAddressUiState returns
   * null, the state is left as it is, so a late result is not applied there.
   */
  private fun updateFields(fields: FormFields) = addressState.update { state ->
    val content = state.getAddressUiState()
    if (content != null) {
      state.copy(content = AddressUiSuccess(AddressUIState(fields, content.submitCta.copy(isLoading = false))))
    } else {
      state
    }
  }

  /**
   * Registers this object under "START_PAYMENT_REQUEST_KEY" for results coming back through the
   * navigation.
   */
  override fun setListener(navigation: ScreenNavigation) {
    AppHelpers.setResultForDirection(this, navigation, "START_PAYMENT_REQUEST_KEY")
  }

  /**
   * Only the content changes, so the screen title stays; all texts come from string resources.
   */
  private fun showErrorState() = addressState.update { state ->
    state.copy(content = 
      ErrorScreenContent(
        title = res.getString(StringResourceIds.error_state_first_text),
        image = DrawableResources.pic_error_state,
        description = res.getString(StringResourceIds.error_state_second_text),
        ctaLabel = res.getString(StringResourceIds.error_state_cta)
      )
    )
  }

  private fun createInitialState(): AddressScreenUiState {
    // BILLING gets the billing title; any other type, SHIPPING or SOURCING, gets the shipping
    // title.
    val title = when (addressType) {
      AddressType.BILLING -> res.getString(StringResourceIds.my_account_billing_address_title)
      else -> res.getString(StringResourceIds.my_account_shipping_address_title)
    }
    return AddressScreenUiState(title, AddressUiLoading)
  }

  /**
   * With no else branch, these cases cover every AddressType. For example, BILLING opened from
   * checkout yields BillingAddressScreenEvent.event, and SHIPPING from the account area yields
   * MyShippingAddressScreenEvent.
   */
  fun getScreenTracking(): ScreenViewEvent = when (addressType) {
    AddressType.BILLING -> if (origin == AddressOrigin.FROM_MY_ACCOUNT) {
      MyBillingAddressScreenEvent
    } else {
      BillingAddressScreenEvent.event
    }

    AddressType.SHIPPING, AddressType.SOURCING -> if (origin == AddressOrigin.FROM_MY_ACCOUNT) {
      MyShippingAddressScreenEvent
    } else {
      ShippingAddressScreenEvent.event
    }
  }

  override fun getScreenEvent(): ScreenViewEvent = getScreenTracking()

  /**
   * Returns the mutable flow under the read-only StateFlow type.
   */
  override fun getTransitionState(): StateFlow<AddressScreenUiState> {
    return addressState
  }

  // Guess: loading is the form's loading content (the screen shows the submit's own spinner).
  override fun getLoadingState(): LiveData<Any?> = addressState.map { it.content == AddressUiLoading }.asLiveData()

  /**
   * Suspends until a result for this sheet request arrives on uiEvents.
   */
  override suspend fun awaitResult(sheetRequest: EventHandler): Any? {
    return uiEvents.awaitSheetResult(sheetRequest)
  }

  // The logged user is only needed after a successful update started from the account area
  suspend fun loadLoggedUser(result: AddressResult): User2? {
    // A Success from checkout returns null without a fetch. runCatching turns a failed fetch into
    // null, so the submit still reaches the result handler.
    return if (result is Success && origin == AddressOrigin.FROM_MY_ACCOUNT) {
      runCatching {
        getLoggedUserUseCase()
      }.getOrNull()
    } else {
      null
    }
  }

  // Builds the request from the submitted fields, sends it and maps the outcome for the screen
  suspend fun submitFields(fields: FormFields): AddressSubmitResult {
    // Steps in order: build the request for this address type, send it, fetch the user when
    // needed, then map the outcome to the screen result.
    val input = addressFormInputResolver.resolve(fields, addressType)
    val submissionResult = updateAddressUseCase(input)
    val user = loadLoggedUser(submissionResult)
    return updateAddressResultHandler.handle(fields, submissionResult, user, origin)
  }

  override fun render(addressUiEvent: AddressUiEvent) {
    when (addressUiEvent) {
      // Only closes the sheet; the form state is untouched.
      Dismissed -> uiEvents.dismissSheet()
      RetryClicked -> {
        // Resets to the loading content first so the screen leaves the error view, then fetches
        // again.
        addressState.update { createInitialState() }
        loadAddressForm()
      }

      is FieldValueChange -> {
        // Fields are matched by runtime class: each non-null entry of the same class as the
        // updated field is replaced, and null entries stay. An edited CountryField replaces the
        // CountryField entry.
        addressState.update { state ->
          val content = state.getAddressUiState()
          if (content != null) {
            state.copy(content = 
              AddressUiSuccess(
                uiState = AddressUIState(
                  fields = content.fields.map { field ->
                    if (field != null && field::class == addressUiEvent.updatedField::class) {
                      addressUiEvent.updatedField
                    } else {
                      field
                    }
                  }.toImmutableList(),
                  submitCta = content.submitCta,
                ),
              )
            )
          } else {
            state
          }
        }

        // A changed first address line opens the address finder for the selected country
        if (addressUiEvent.updatedField is Address1Field) {
          // Reads the state after the update above, so the list already holds the new first-line
          // value; without success content, nothing is opened.
          val fields = addressState.value.getAddressUiState()?.fields ?: return

          // The dropdown's value is an index into its options. When no CountryField exists, or the
          // index is out of range, the finder is not opened.
          val selectedCountryIsoCode = fields.filterIsInstance<CountryField>()
            .firstNotNullOfOrNull { dropdown -> dropdown.options.options.getOrNull(dropdown.value)?.isoCode } ?: return

          // Launched so render returns at once while the finder suspends.
          viewModelScope.launch {
            // The finder searches the typed first address line in the selected country.
            val foundAddress = navigateToBrimeTixUseCase.fetchSuggestions(
              (addressUiEvent.updatedField as Address1Field).value, selectedCountryIsoCode, featureCode, this@AddressFormViewModel
            )
            // This runs after the suspend call returns, so it applies to the fields captured when
            // the finder opened. Edits made meanwhile are overwritten by the mapped result. A null
            // result means nothing to apply, and the form is left as it is.
            updateFields(brimeTixResultMapper.applyBrimeTixResult(foundAddress, fields) ?: return@launch)
          }
        }
      }

      SubmitClicked -> {
        // Sends the tap event before anything is submitted, even if the form content is not there.
        sendScreenEvent(TapEventParams(getScreenTracking().findScreenName(), 4))

        viewModelScope.launch {
          // Takes the fields as they are when the coroutine starts; with no form content, nothing
          // is submitted.
          val content = addressState.value.getAddressUiState() ?: return@launch
          // Shows the submit button's spinner while the fields stay the same.
          addressState.update { state ->
            state.copy(content = 
              AddressUiSuccess(
                uiState = AddressUIState(
                  fields = content.fields,
                  submitCta = content.submitCta.copy(isLoading = true),
                ),
              )
            )
          }
          // Success and validation errors both write the returned fields back through
          // updateFields, which clears the spinner; ErrorState swaps the content for the error
          // screen.
          when (val result = submitFields(content.fields)) {
            is SuccessState -> updateFields(result.fields)
            is ValidationErrorState -> updateFields(result.fields)
            is ErrorState -> showErrorState()
          }
        }
      }
    }
  }

  /**
   * Gives the base class the same channel as uiEvents.
   */
  override val viewModelStore2: MutableLiveData<Any?> get() = uiEvents
  /**
   * Hands the request and coroutine context to the shared navigation helper.
   */
  override fun dispatchRequest(request: NavigationRequest, coroutineContext: CoroutineContext) = AppHelpers.navigateWithContext(this, request, coroutineContext)
}
