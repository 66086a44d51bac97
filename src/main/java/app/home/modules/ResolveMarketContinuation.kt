package app.home.modules

import app.cms.CmsModularCards
import app.flow6.HomeViewModel
import app.model5.DiffableUiState

/**
 * The home's modular card mapper (the decompiler's name; HomeModulesMapper takes it sixth and asks
 * it to map each CmsModularCards block). Its class and body are lost: only its decompiled Java
 * frames survive beside this file (BuildCardsContinuation, BuildCardItemsContinuation,
 * BuildSectionItemsContinuation, LayoutTextContinuation; kept out), which show it building cards,
 * their items and sections and laying out their rich texts.
 */
class ResolveMarketContinuation {

    /** Guess: without the lost body a modular cards block maps to no state, so the page leaves it out. */
    suspend fun mapModularCard(modularCards: CmsModularCards, viewModel: HomeViewModel): DiffableUiState? = null
}
