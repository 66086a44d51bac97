package app.state

/**
 * Where a data load stands.
 */
enum class DataState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
    CANCELLED,
}
