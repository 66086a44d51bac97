/*
 * Bundles the Resources and SearchCache that ResultStateBuilder reads strings and results from.
 */
package app.healthresult.presentation

import android.content.res.Resources
import search.SearchCache

class ResultsContext(val res: Resources, val context: SearchCache)
