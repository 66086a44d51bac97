/*
 * Holds the two texts the biometric prompt dialog shows.
 */
package diagnostic.biometric

data class BiometricDialogUi(
    val title: String,
    val cancelBtn: String

)
