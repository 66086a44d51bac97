package checkout.repository

import app.buyback6.ConsentRepository

/**
 * Takes a [ConsentRepository] without keeping a reference to it.
 */
class RepositoryHolder(repository: ConsentRepository) : BaseViewModel
