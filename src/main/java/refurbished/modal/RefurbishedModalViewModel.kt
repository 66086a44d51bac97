/*
 * Builds the refurbished modal's UI state: a fixed list of three info blocks from string
 * resources, plus a CTA button only when the use case's feature flag is enabled. uiState starts as
 * a placeholder with no button and no blocks, then takes the single value the flow emits. Clicking
 * the CTA launches a coroutine in viewModelScope that runs RefurbishedModalCtaLambda, which posts
 * a web destination to modalLiveData. onCleared clears that LiveData when the view model is
 * destroyed.
 */
package refurbished.modal

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.revolve.button.RevolveButtonState
import coroutineutils.ExceptionHandler
import app.flow.stateInEagerly
import kotlinx.coroutines.CoroutineExceptionHandler
import app.resources5.IconResources
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import refurbished.ui.state.RefurbishedInfoBlockUiState
import refurbished.ui.state.RefurbishedUiState
import app.resources10.StringResourceIds
import usecases.ShowCtaInRefurbishedModalUseCase
import usecases.ShowCtaInRefurbishedModalUseCaseImpl

class RefurbishedModalViewModel(
  val res: Resources,
  showCtaInRefurbishedModalUseCase: ShowCtaInRefurbishedModalUseCase,
) : BaseViewModel() {

  /**
   * Target of the navigation event that RefurbishedModalCtaLambda posts; cleared again in
   * onCleared.
   */
  override val modalLiveData: MutableLiveData<Any> = MutableLiveData()

  val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, 2)

  /**
   * The flow emits exactly one value, so the flag and strings are read a single time per
   * collection. The injected use case must be a ShowCtaInRefurbishedModalUseCaseImpl, or the cast
   * below throws before anything is emitted.
   */
  override val uiState = flow {
      // The flag is read straight from the use case's feature flags.
      val showCta = ((showCtaInRefurbishedModalUseCase as ShowCtaInRefurbishedModalUseCaseImpl)
        .featureFlags).isVerifiedRefurbishedCtaEnabled

      // Three blocks in fixed order, each pairing an icon with the title and body strings numbered
      // 1 to 3; this list does not depend on the flag.
      val items = listOf(
        RefurbishedInfoBlockUiState(
          icon = IconResources.checkInCircleIcon,
          title = res.getString(StringResourceIds.verified_refurbished_new_modal_item_1_title),
          body = res.getString(StringResourceIds.verified_refurbished_new_modal_item_1_text),
        ),
        RefurbishedInfoBlockUiState(
          icon = IconResources.sparklesIcon,
          title = res.getString(StringResourceIds.verified_refurbished_new_modal_item_2_title),
          body = res.getString(StringResourceIds.verified_refurbished_new_modal_item_2_text),
        ),
        RefurbishedInfoBlockUiState(
          icon = IconResources.flagIcon,
          title = res.getString(StringResourceIds.verified_refurbished_new_modal_item_3_title),
          body = res.getString(StringResourceIds.verified_refurbished_new_modal_item_3_text),
        ),
      )

      // With the flag off, buttonUiState stays null, as in the initial value, so the emission only
      // fills in the info blocks.
      val cta = if (showCta) {
        RevolveButtonState(
          text = res.getString(StringResourceIds.verified_refurbished_new_modal_link),
          onClick = {
            viewModelScope.launch {
              // A new lambda is built on every click and invoked at once; it reads res and
              // modalLiveData from this view model.
              RefurbishedModalCtaLambda(viewModel = this@RefurbishedModalViewModel)()
            }
          },
        )
      } else {
        null
      }
      // The only value this flow emits; it replaces the empty initial state.
      emit(
        RefurbishedUiState(
          buttonUiState = cta,
          infoBlocks = items,
        ),
      )
    }.stateInEagerly(
    viewModelScope,
    initialValue = RefurbishedUiState(
      buttonUiState = null,
      infoBlocks = emptyList(),
    ),
  )

  override fun onCleared() {
    LiveDataUtils.clear(modalLiveData)
  }
}
