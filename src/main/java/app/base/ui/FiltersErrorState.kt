package app.base.ui

/** Loading the reviews filters failed; the screen offers a retry. */
object FiltersErrorState : BaseScreen()
