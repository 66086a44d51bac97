/*
 * Turns the cached diagnosis results into the full UI state of the health result screen.
 * createPresenter reads the result list once and counts the run a success when every entry is a
 * TouchInput. From that it picks the title, adds one row per recognised entry and includes the
 * repair card only on failure. Buttons carry ResultClickAction instances bound to the view model.
 */
package app.healthresult.presentation

import app.input.CracksInput
import com.jalnerio.R
import app.input.CracksInputBase
import app.input.TouchInput
import app.input.TouchInputBase
import app.resources5.IconResources
import app.resources5.ResourceIds
import callbacks.ButtonUiState
import diagnosis.ui.DiagnosisResultUiState
import diagnosis.ui.HowToRepairBlock
import diagnosis.ui.Item
import diagnosis.ui.MrPipTipBlock
import diagnosis.ui.ResultsBlock
import diagnosis.ui.TipsBlock
import diagnosis.ui.TitleColoredItem
import diagnosis.viewmodel.DiagnosisDrawables
import diagnosisresult.DiagnosisResultViewModel

class ResultStateBuilder(private val buildUiStateUseCase: ResultsContext) : SearchProvider {

  override fun createPresenter(listener: DiagnosisResultViewModel): DiagnosisResultUiState {
    val inputs = buildUiStateUseCase.context.results()
    // all is true on an empty list, so no results counts as success: the success title, no rows
    // and no repair card. With a TouchInput and a CracksInput it is false.
    val isSuccess = inputs.all { it is TouchInput }

    val title =
      if (isSuccess)
        buildUiStateUseCase.res.getString(R.string.health_management_screen_result_success_title)
      else
        buildUiStateUseCase.res.getString(R.string.health_management_screen_result_failure_title)
    // Code 0 selects the close branch of ResultClickAction: analytics, session completion and
    // loading cleared.
    val closeCta = ButtonUiState(
      buildUiStateUseCase.res.getString(R.string.health_management_screen_result_cta),
      ResultClickAction(listener, 0)
    )
    val resultsBlock = ResultsBlock(
      buildUiStateUseCase.res.getString(R.string.health_management_screen_result_list_title)
    )

    // Rows keep the order of the results. A TouchInputBase match takes the first branch even if
    // the entry also matches CracksInputBase, and entries matching neither type add no row.
    inputs.forEach { entry ->
      when (entry) {
        is TouchInputBase -> {
          with(resultsBlock.mutableItems) {
            // A TouchInput gets the tick icon with no tint; anything else gets the warning icon
            // tinted with text_action_default_hi. The failure description appears only for a
            // CracksInput, so another TouchInputBase subtype shows the warning icon without a
            // description.
            add(
              Item(
                icon = if (entry is TouchInput) DiagnosisDrawables.ic_diagnosis_test_succeeded else IconResources.warningIcon,
                iconAttrColor = if (entry is TouchInput) null else ResourceIds.text_action_default_hi,
                title = buildUiStateUseCase.res.getString(R.string.health_management_screen_result_list_touch_input_title),
                description = if (entry is CracksInput) buildUiStateUseCase.res.getString(R.string.health_management_screen_result_list_touch_input_failure_title) else null
              )
            )
          }
        }
        is CracksInputBase -> {
          with(resultsBlock.mutableItems) {
            // Same rules as the touch row, with the condition strings: a CracksInput here gets the
            // warning icon and the condition failure description.
            add(
              Item(
                icon = if (entry is TouchInput) DiagnosisDrawables.ic_diagnosis_test_succeeded else IconResources.warningIcon,
                iconAttrColor = if (entry is TouchInput) null else ResourceIds.text_action_default_hi,
                title = buildUiStateUseCase.res.getString(R.string.health_management_screen_result_list_condition_title),
                description = if (entry is CracksInput) buildUiStateUseCase.res.getString(R.string.health_management_screen_result_list_condition_failure_title) else null
              )
            )
          }
        }
      }
    }

    // The tip block is fixed and shown whatever the outcome.
    val mrpipTip = MrPipTipBlock(
      title = buildUiStateUseCase.res.getString(R.string.health_management_screen_result_pip_says_title),
      armIcon = DiagnosisDrawables.pic_arm,
      bodyIcon = DiagnosisDrawables.pic_body,
      description = buildUiStateUseCase.res.getString(R.string.health_management_screen_result_pip_says_description)
    )

    // Null on success, which leaves out the repair card; on failure its button uses code 1, which
    // posts the disclaimer dialog.
    val repairBlock =
      if (isSuccess.not()) {
        HowToRepairBlock(
          buildUiStateUseCase.res.getString(R.string.health_management_screen_result_repair_card_title),
          buildUiStateUseCase.res.getString(R.string.health_management_screen_result_repair_card_difficulty),
          buildUiStateUseCase.res.getString(R.string.health_management_screen_result_repair_card_duration),
          buildUiStateUseCase.res.getString(R.string.health_management_screen_result_repair_card_description),
          ButtonUiState(
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_repair_card_cta),
            ResultClickAction(listener, 1)
          )
        )
      } else null

    // Three fixed tips, each with its own title colour and picture, independent of the results.
    val tipsBlock =
      TipsBlock(buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_list_title),
        listOf(
          TitleColoredItem(
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_one_title),
            ResourceIds.text_static_success_hi,
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_one_description),
            DiagnosisDrawables.pic_safety_first
          ),
          TitleColoredItem(
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_two_title),
            ResourceIds.text_static_brand_mid,
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_two_description),
            DiagnosisDrawables.pic_clean_it
          ),
          TitleColoredItem(
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_three_title),
            ResourceIds.text_static_warning_hi,
            buildUiStateUseCase.res.getString(R.string.health_management_screen_result_tips_three_description),
            DiagnosisDrawables.pic_sun_screet_it
          )
        ))

    // The arguments are positional, so their order must match DiagnosisResultUiState's
    // constructor.
    return DiagnosisResultUiState(
      title,
      resultsBlock,
      mrpipTip,
      repairBlock,
      tipsBlock,
      closeCta
    )
  }

  /**
   * A fixed value, returned by the getter on each read.
   */
  override val helpUrl: String
    get() = "https://www.ifixit.com/Device/Android_Phone"
}
