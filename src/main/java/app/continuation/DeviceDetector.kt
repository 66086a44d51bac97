package app.continuation

import android.os.Build
import app.device5.CacheStore
import app.device5.DeviceType
import app.buyback6.BuybackRepository
import app.support2.FormUtils
import app.util2.BuybackLogger
import app.util2.brandDetectionFailed
import app.util2.brandDetectionSuccess
import app.util2.modelDetectionFailed
import app.util2.modelDetectionSuccess
import app.util2.modelFamilyDetectionFailed
import app.util2.modelFamilyDetectionSuccess
import app.util2.storageDetectionFailed
import app.util2.storageDetectionSuccess
import buyback2.Answers
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import buyback2.BuybackQuestionStepKey
import buyback2.Form
import buyback2.OptionValue
import app.continuation.ProfileSettings as ButtonVariation

class DeviceDetector(
    private val repository: BuybackRepository,
    private val deviceInfo: CacheStore,
    private val deviceDetectionLogger: BuybackLogger
) : ButtonVariation {

    private val answers = Answers(LinkedHashMap())
    private var enabled: Boolean = false

    override suspend fun startWithAnswers(
        answers: Map<String, String>,
        enabled: Boolean
    ): QuestionState {

        this.enabled = enabled
        // Answers from an earlier run are cleared so a restart begins only with the supplied map;
        // restored entries carry just a value, with empty label and no selection.
        this.answers.clear()
        answers.forEach { (key, value) ->
            this.answers.putAnswer(
                key, BuybackQuestionOption(
                    value = OptionValue(value),
                    label = "",
                    description = "",
                    isSelected = false,
                    icon = null,
                    image = null
                )
            )
        }

        // The first request always forces detection, whatever the caller passes later.
        val detected = requestDetection(forceDetectOverride = true, ssEnabled = enabled)
            ?: return ErrorState
        val selected = FormUtils.findSelectedOrLast(detected)
            ?: return ErrorState

        return buildNextStep(selected, detected)
    }

    override suspend fun submitOption(
        question: BuybackQuestion,
        option: BuybackQuestionOption,
        forceDetect: Boolean,
        ssSpecial: Boolean,
    ): QuestionState {

        answers.putAnswer(question.key.value, option)
        // The flag is kept for later detection rounds inside detectAnswers.
        enabled = ssSpecial

        /**
         * Stops when the last question is answered with force detection
         * */
        if (question.isLastQuestion && forceDetect) {
            // Answers are returned without another detection request once the last question is
            // answered with force detection.
            return NoQuestionLeft(answers)
        }

        val detected = requestDetection(forceDetect, ssSpecial)
            ?: return ErrorState

        val selected = FormUtils.findSelectedOrLast(detected)
            ?: return ErrorState

        return buildNextStep(selected, detected)
    }

    /**
     * Auto-answers the questions of the step until the step is completed or a question
     * has no selected option.
     * */
    private suspend fun detectAnswers(selected: Form): Form? {

        /**
         * Form instance
         */
        var detectedForm = selected

        while (detectedForm.step?.completed == false) {

            // first() throws on an empty question list, so an incomplete step must always carry at
            // least one question.
            val first = detectedForm.questions.first()

            /**
             * Check if the question before the last one is detected (auto-selected)
             */
            val last = detectedForm.questions
                .getOrNull(detectedForm.questions.lastIndex - 1)
                ?.let { isAutoDetected(it) } ?: true

            /**
             * Auto-select the first question if so
             */
            val question = if (last) autoSelect(first) else first

            /**
             * Check if the question is selected.
             */
            val selectedOption =
                question.options.firstOrNull { it.isSelected } ?: break

            // The chosen option goes into the shared answers before the next request, so each
            // detection round sees every earlier choice.
            answers.putAnswer(question.key.value, selectedOption)

            /**
             * Request detection based on the selected options without force detection
             */
            detectedForm = requestDetection(forceDetectOverride = false, ssEnabled = enabled)
                ?.let { f -> FormUtils.findSelectedOrLast(f) } ?: return null
        }

        return detectedForm
    }

    /**
     * Requests detection from the repository with the current answers.
     *
     * @param forceDetectOverride override detection or not
     * @param ssEnabled special items for ss if enabled
     * @return list of forms, or null on failure
     */
    suspend fun requestDetection(
        forceDetectOverride: Boolean,
        ssEnabled: Boolean
    ): List<Form>? =
        repository.fetchFilteredOffers(
            answers.toPlainMap(),
            forceDetectOverride,
            ssEnabled
        ).getOrNull()

    /**
     * Auto-selects a question option based on device value.
     *
     * @param q the question to be auto-selected
     * @return updated question with selected option
     */
    suspend fun autoSelect(q: BuybackQuestion): BuybackQuestion {

        val deviceValue = getDeviceValue(q.key.value)

        // Auto-selection runs only when the category answer names the same device type as this
        // device; otherwise the question is returned unchanged.
        return if (!matchesDeviceCategory()) {
            q
        } else deviceDetectionLogger.run {

            var updated: BuybackQuestion = q

            when (q.key.value) {
                "brand" -> {
                    // Each branch logs a success or failure, and on failure markSelectedOption
                    // clears every selection because no option equals null.
                    q.findOptionMatching(deviceValue).trackDetect(
                        success = { brandDetectionSuccess(deviceValue) },
                        fail = { brandDetectionFailed(deviceValue) }
                    ).let { data -> updated = q.markSelectedOption(data) }
                }

                "model_family" -> {
                    // Fuzzy matching accepts an option whose label, without spaces, is contained
                    // in the device value, so a short family label can match a longer model
                    // string.
                    q.findOptionMatching(deviceValue, fuzzy = true).trackDetect(
                        success = { modelFamilyDetectionSuccess(deviceValue) },
                        fail = { modelFamilyDetectionFailed(deviceValue) }
                    ).let { data -> updated = q.markSelectedOption(data) }
                }

                "model" -> {
                    q.findOptionMatching(deviceValue).trackDetect(
                        success = { modelDetectionSuccess(deviceValue) },
                        fail = { modelDetectionFailed(deviceValue) }
                    ).let { data -> updated = q.markSelectedOption(data) }
                }

                "storage" -> {
                    // Storage is matched on option value rather than label, since the device value
                    // is a gigabyte count such as "128".
                    q.findOptionByValue(deviceValue).trackDetect(
                        success = { storageDetectionSuccess(deviceValue) },
                        fail = { storageDetectionFailed(deviceValue) }
                    ).let { data -> updated = q.markSelectedOption(data) }
                }
            }

            updated
        }
    }

    /**
     * Builds the next question step based on detection result.
     * Handles specific logic for device step detection.
     *
     * @param selected the currently selected form
     * @param detected list of detected forms
     * @return the next question step state
     */
    suspend fun buildNextStep(
        selected: Form?,
        detected: List<Form>?
    ): QuestionState {

        if (selected == null) return ErrorState

        // The slice starts just after the selected form, so it covers the forms still ahead; it is
        // null when the selected form is not found in the list.
        val slice = detected
            ?.indexOfFirst { FormUtils.findSelectedOrLast(detected) == it }
            ?.takeIf { it != -1 }
            ?.let { (it + 1)..detected.size }

        /**
         * Only the device step is auto-detected
         */
        if (selected.step?.key != BuybackQuestionStepKey.DEVICE) {
            return QuestionItem(answers, slice, selected)
        }

        /**
         * detect the device
         * */
        val result = detectAnswers(selected) ?: return ErrorState

        return QuestionItem(
            answers, slice, result.copy(
                step = result.step?.copy(
                    detectedDevice = detectDeviceName(result)
                )
            )
        )
    }

    /**
     * Detects the device name based on device-related questions.
     *
     * @param selected the currently selected form
     * @return a formatted device name, or null if matching fails
     */
    suspend fun detectDeviceName(
        selected: Form
    ): String? {
        /**
         * Ensure the selected category matches the device type.
         * */
        if (!matchesDeviceCategory()) return null

        /**
         * Only a completed device step gets a name
         * */
        if (selected.step?.completed != true) return null

        val detected = selected.step?.key
            ?.takeIf { it == BuybackQuestionStepKey.DEVICE }
            ?: return null

        // A name is produced only when every question of the step matches the device and that
        // matching option is selected, so a step where the user picked something else gets no
        // name.
        val isDetected = selected.questions.all { question ->
            isAutoDetected(question)
        }

        val model =
            selected.questions.firstOrNull { it.key.value == "model" }
                ?.options?.firstOrNull { it.isSelected }
        val storage = selected.questions.firstOrNull { it.key.value == "storage" }
            ?.options?.firstOrNull { it.isSelected }


        /**
         * Device name is the model label, followed by the storage label in brackets if selected.
         */
        return if (isDetected && model != null) {
            // For example model "X" with storage "128 GB" gives "X (128 GB)"; without a selected
            // storage only "X" is returned.
            storage?.let { option ->
                "%s (%s)".format(model.label, option.label)
            } ?: model.label
        } else null
    }

    /**
     * Checks if the current answer matches the device category.
     *
     * @return true if valid device type, false otherwise
     */
    private fun matchesDeviceCategory(): Boolean {
        // Both the text and numeric category values are accepted; any other value maps to null,
        // which matches only when the device type is also null.
        val type = answers["category"]?.value?.value?.let { value ->
            when (value) {
                "smartphone", "1" -> DeviceType.PHONE
                "tablet", "2" -> DeviceType.TABLET
                else -> null
            }
        }
        return type == deviceInfo.deviceType
    }

    /**
     * Gets the corresponding device value for a question key.
     *
     * @param key question key
     * @return associated device value or null
     */
    private suspend fun getDeviceValue(key: String): String? =
        when (key) {
            "model",
            "model_family" -> deviceInfo.modelLookup.findModel(
                Build.PRODUCT,
                Build.MODEL
            )

            "brand" -> deviceInfo.run { brand ?: fallbackBrand }
            "storage" -> deviceInfo.getStorageGB().toString()
            else -> null
        }

    /**
     * Checks whether a question is automatically detected.
     *
     * @param q question to check
     * @return true if detected, false otherwise
     */
    suspend fun isAutoDetected(q: BuybackQuestion): Boolean {
        val deviceValue = getDeviceValue(q.key.value)

        // The matching rule per key mirrors the one used by autoSelect, so a question counts as
        // detected only if autoSelect would pick the same option.
        return when (q.key.value) {
            "model_family" -> q.findOptionMatching(deviceValue, fuzzy = true)
            "storage" -> q.findOptionByValue(deviceValue)
            else -> q.findOptionMatching(deviceValue)
        }?.isSelected ?: false
    }

    companion object {
        /**
         * Finds an option whose value equals the given value, ignoring whitespace and case.
         */
        private fun BuybackQuestion.findOptionByValue(value: String?): BuybackQuestionOption? {
            // Whitespace is stripped on both sides before a case-insensitive compare, so "128 GB"
            // equals "128gb"; a null value never matches.
            return options.firstOrNull { option ->
                option.value.value.replace(Regex("\\s"), "").equals(value?.replace(Regex("\\s"), ""), ignoreCase = true)
            }
        }

        /**
         * Finds an option that matches a specific label or device value.
         *
         * @param deviceValue value to match against
         * @param fuzzy whether to use partial matching
         * @return matching option or null
         */
        private fun BuybackQuestion.findOptionMatching(
            deviceValue: String?,
            fuzzy: Boolean = false
        ): BuybackQuestionOption? {
            return options.find { option ->
                if (fuzzy) {
                    deviceValue?.replace(Regex("\\s"), "")?.contains(
                        option.label.replace(Regex("\\s"), ""), ignoreCase = true
                    ) == true
                } else {
                    // Exact mode compares whole labels with spaces removed and case ignored; a
                    // null device value matches nothing.
                    option.label.replace(Regex("\\s"), "").equals(
                        deviceValue?.replace(Regex("\\s"), ""), ignoreCase = true
                    )
                }
            }
        }

        /**
         * Tracks detect events.
         * */
        private inline fun BuybackQuestionOption?.trackDetect(
            success: () -> Unit,
            fail: () -> Unit
        ): BuybackQuestionOption? {

            // The option is passed through unchanged; only logging differs by whether a match was
            // found.
            if (this != null) success() else fail()
            return this
        }

        /**
         * Marks a specific option as selected within a question.
         *
         * @param selectedOption option to mark selected
         * @return updated question
         */
        private fun BuybackQuestion.markSelectedOption(selectedOption: BuybackQuestionOption?): BuybackQuestion {
            // Options are compared by equality, so every option equal to the chosen one becomes
            // selected and all others are cleared.
            return copy(options = options.map { it.copy(isSelected = it == selectedOption) })
        }
    }
}
