package app.diagnostic2

/**
 * Type that TestsSuitesDependencies implements; no caller shows members, so it declares none.
 */
interface BaseViewModel
