package app.viewstate

import app.util.ext.setLiveDataValue

/** Sets [state] as the screen state of [viewModel] (see setLiveDataValue). */
fun updateState(viewModel: Any?, state: Any?) = setLiveDataValue(viewModel, viewModel, state)
