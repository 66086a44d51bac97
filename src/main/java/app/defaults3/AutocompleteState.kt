package app.defaults3

/**
 * Outcome of an address autocompletion: a selected address ([Success]), a search given up with
 * the term typed so far ([Cancellation]), or nothing to do ([NoOpHolder]).
 */
abstract class AutocompleteState
