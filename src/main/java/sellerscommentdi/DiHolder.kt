package sellerscommentdi

import app.actions4.ProviderFactory

/**
 * The sellers comment dialog's Koin definitions (ModuleSwitchLambda kind 14: its view model, built
 * by DefinitionFactory 16 from the SellersCommentParams at parameter 0), which no root module
 * declares. Loaded once, on the first read, through ProviderFactory case 8, before
 * SellersCommentDialogFragment resolves its view model.
 *
 * Guess: the lost holder's lazy is ProviderFactory case 8, the one loader of that module (no
 * surviving file builds case 8 under any name).
 */
object DiHolder {
    val sellersCommentInitializer: Lazy<Any?> = lazy(ProviderFactory(8))
}
