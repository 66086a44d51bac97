package talreria

/**
 * Configuration for Talreria SDK.
 *
 * @param publicKey A valid Talreria public key.
 */
public data class TalreriaConfiguration(
    public val publicKey: String,
    public val orgId: String = "YOUR_ORG_ID",
    public val fpServer: String = "imgs.talreria.com",
)
