/*
 * Operating system language property; getValue returns the stored string unchanged.
 */
package app.analytics.properties

data class OSLanguage(private val value: String) : UserProperty(UserPropertyKey.OS_LANGUAGE, value) {
    public override fun getValue(): String {
        return value
    }
}
