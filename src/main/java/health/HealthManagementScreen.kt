package health

/**
 * Which screen of the device health management feature to open.
 */
enum class HealthManagementScreen {
    DEFAULT,
}
