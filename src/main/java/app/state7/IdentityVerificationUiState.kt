package app.state7

import app.alert.InfoBlockState

/**
 * choices is a mutable ArrayList, so holders of this state can change its contents.
 */
data class IdentityVerificationUiState(
    val title: String,
    val description: String,
    val identityVerificationChoicesTitle: String,
    val protectDataInfoState: InfoBlockState,
    val choices: ArrayList<Titled>
)
