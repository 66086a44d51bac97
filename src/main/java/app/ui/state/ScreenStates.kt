package app.ui.state

import app.util.ext.setLiveDataValue

/** Posts [state] as the screen state of [viewModel] (see setLiveDataValue). */
fun postScreenState(viewModel: Any?, state: Any?) = setLiveDataValue(viewModel, viewModel, state)
