/*
 * Builds a fixed UI state for this info screen: four info items and a call-to-action button. The
 * items share the same tint and container colour attributes, and their strings are resolved from
 * the given resources. Clicking the button posts a single-use GetOffer navigation event on the
 * events LiveData. The button is enabled only when the params do not mark it as disabled.
 */
package com.jalnerio.shared.components.zaltenia.explanation.models

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import buttons.CtaSpecs
import infolist.InfoItem
import infolist.InfoItemList
import event.SingleUseEvent as Event
import livedata.setEventState
import navigation.NavigationEvent
import zaltenia.ZalteNiaInfoParams
import zaltenia.ZalteNiaInfoScreen
import zaltenia.ZalteNiaInfoState
import icons.R as IconR
import strings.R as StringsR
import theme.R as ThemeR

public class ZalteNiaInfoViewModelImpl(
  params: ZalteNiaInfoParams,
  res: Resources,
  override val analytics: AnalyticsRouter
) : ZalteNiaInfoViewModel() {

  override val screen: ScreenEvent = ZalteNiaInfoScreen
  /**
   * Starts empty; the CTA click fills it through setEventState.
   */
  override val events: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()
  /**
   * Strings are read once here at construction, so the texts do not follow a later configuration
   * change unless the view model is rebuilt.
   */
  override val uiState: MutableLiveData<ZalteNiaInfoState> = MutableLiveData(
      ZalteNiaInfoState(
        itemList = InfoItemList(
          items = listOf(
            InfoItem(
              imageId = IconR.drawable.ic_shield_smiley_48dp,
              imageTint = ThemeR.attr.text_static_default_hi,
              imageContainerColor = ThemeR.attr.background_static_default_low,
              title = res.getString(StringsR.string.buyback_home_get_an_offer_title),
              description = res.getString(StringsR.string.buyback_home_get_an_offer_content)
            ),
            InfoItem(
              imageId = IconR.drawable.ic_circular_smiley_48dp,
              imageTint = ThemeR.attr.text_static_default_hi,
              imageContainerColor = ThemeR.attr.background_static_default_low,
              title = res.getString(StringsR.string.product_swap_block_infos_drawer_add_cart_title),
              description = res.getString(StringsR.string.product_swap_block_infos_drawer_add_cart_description)
            ),
            InfoItem(
              imageId = IconR.drawable.ic_box_smiley_48dp,
              imageTint = ThemeR.attr.text_static_default_hi,
              imageContainerColor = ThemeR.attr.background_static_default_low,
              title = res.getString(StringsR.string.buyback_home_ship_for_free_title),
              description = res.getString(StringsR.string.buyback_home_ship_for_free_content)
            ),
            InfoItem(
              imageId = IconR.drawable.ic_card_smiley_48dp,
              imageTint = ThemeR.attr.text_static_default_hi,
              imageContainerColor = ThemeR.attr.background_static_default_low,
              title = res.getString(StringsR.string.buyback_home_get_paid_title),
              description = res.getString(StringsR.string.buyback_home_get_paid_content)
            )
          )
        ),
        ctaSpecs = CtaSpecs(
          title = res.getString(StringsR.string.product_swap_block_offer_cta),
          onClick = { _ -> events.setEventState(NavigationEvent.GetOffer) },
          enabled = params.isCtaDisabled.not()
        )
      )
  )
}
