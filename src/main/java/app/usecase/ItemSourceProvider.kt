/*
 * Declares a Marker implementation built from a repository, with no members.
 */
package app.usecase

import app.buyback6.ConsentRepository

class ItemSourceProvider(repository: ConsentRepository) : Marker
