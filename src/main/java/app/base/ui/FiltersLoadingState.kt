package app.base.ui

/** The reviews filters are loading. */
object FiltersLoadingState : BaseScreen()
