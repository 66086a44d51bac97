/*
 * One titled line of text shown in the buyback banking preview.
 */
package app.buyback.banking

data class BuybackBankingPreviewLine(
    val title: String,
    val description: String,
)
