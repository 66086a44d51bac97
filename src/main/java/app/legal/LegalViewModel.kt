/*
 * View model for the legal screen. It exposes the legal rows as a state flow and turns a row tap
 * into an open-link command on commands. It delegates the use-case interface to legalUseCases, so
 * the row collector and the link opener call those members directly.
 */
package app.legal

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import forms.FormFields
import kotlinx.collections.immutable.persistentListOf
import app.coroutine3.SuspendStep as LegalUseCases
import app.resources5.IconResources
import app.revolve.list.SimOptionDescription
import ui.components.RevolveListItemState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tracking.screen.LegalInfosScreenParams

internal class LegalViewModel(
    private val resources: Resources,
    override val analytics: AnalyticsRouter,
    val legalUseCases: LegalUseCases,
) : BaseLegalViewModel(), LegalUseCases by legalUseCases {
    override fun getScreenEvent(): ScreenViewEvent = LegalInfosScreenParams.legalInfos

    val commands = MutableLiveData<Any>()

    /**
     * Collection starts at construction and runs in viewModelScope, so the rows are built once.
     * Until that emission arrives the state is an empty list.
     */
    override val viewState: StateFlow<FormFields> =
        flow { collectLegalItems(this@LegalViewModel) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = persistentListOf(),
            )

    /**
     * Restores commands with no saved state.
     */
    override fun resetScreen() = restoreInstance(savedState = commands, state = null)

    fun buildLegalItem(
        @StringRes titleRes: Int,
        @StringRes urlRes: Int,
    ): RevolveListItemState {
        val title = resources.getString(titleRes)
        val trailingState = SimOptionDescription(icon = IconResources.chevronRightIcon)
        return RevolveListItemState(
            title = title,
            trailingState = trailingState,
            onClick = { viewModelScope.launch { openUrl(urlRes) } },
        )
    }
}
