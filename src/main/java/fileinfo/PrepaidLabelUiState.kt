package fileinfo

/**
 * Outcome of picking and validating a file: the picked file's info ([Success]) or a rejection.
 */
abstract class PrepaidLabelUiState
