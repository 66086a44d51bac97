/*
 * Builds the battery screen's state once, in init, from string resources and the model name in
 * navParam, and publishes it through uiState. Each link handler is a LinkClickAction that holds
 * this model. When a link is clicked, the handler posts to navigationEvents. createStateHandle
 * returns that same object, so link navigation and base-class posts travel on one channel.
 */
package app.screens.base

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.recommendations.ModelParams
import app.resources10.StringResourceIds

class BatteryViewModel(
    internal val res: Resources,
    navParam: ModelParams
) : BaseStateFragment() {

    val uiState: MutableLiveData<BatteryUiState> = MutableLiveData()
    val navigationEvents = MutableLiveData<Any>()

    /** The navigation events are the handle that the base class's helpers post to. */
    override fun createStateHandle(): MutableLiveData<Any> = navigationEvents

    init {
        // setValue must run on the main thread, so this model has to be constructed there.
        uiState.setValue(
            BatteryUiState(
                headerTxt = res.getString(
                    StringResourceIds.product_pickers_new_battery_modal_section1_title,
                    navParam.model
                ),

                question1Paragraph3Txt = res.getString(
                    StringResourceIds.product_pickers_new_battery_modal_section2_answer1_paragraph3,
                    res.getString(StringResourceIds.product_pickers_new_battery_modal_section2_answer1_paragraph3_link_text)
                ),

                question1Paragraph3PlaceHolderTxt = res.getString(
                    StringResourceIds.product_pickers_new_battery_modal_section2_answer1_paragraph3_link_text
                ),

                question1Paragraph3LinkClicked = LinkClickAction(
                    model = this,
                    action = 0
                ),

                question3Paragraph2Txt = res.getString(
                    StringResourceIds.product_pickers_new_battery_modal_section2_answer3_paragraph2,
                    res.getString(StringResourceIds.product_pickers_new_battery_modal_section2_answer3_paragraph2_link_text)
                ),

                question3Paragraph2PlaceHolderTxt = res.getString(
                    StringResourceIds.product_pickers_new_battery_modal_section2_answer3_paragraph2_link_text
                ),

                question3Paragraph2LinkClicked = LinkClickAction(
                    model = this,
                    action = 1
                )
            )
        )
    }
}
