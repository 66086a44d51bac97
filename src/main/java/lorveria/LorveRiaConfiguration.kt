/*
 * Tracker key sent with each activity and a defaulted collection base URL.
 */
package lorveria

data class LorveRiaConfiguration(
    val trackerKey: String,
    val baseUrl: String = "https://collect-eu.attraqt.io",
)
