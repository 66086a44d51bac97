package app.state7

import app.alert.InfoBlockState

/**
 * The identity verification screen: its texts and the choices offered.
 */
data class IdentityVerificationUiState(
    val title: String,
    val description: String,
    val identityVerificationChoicesTitle: String,
    val protectDataInfoState: InfoBlockState,
    val choices: List<IdentityVerificationChoice>
)
