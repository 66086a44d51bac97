package app.screen

/** Authentication is running. */
object Loading : BaseViewModel2() {
    override fun toString(): String = "Loading"
}
