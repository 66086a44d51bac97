/*
 * Result state wrapping the InfoUri of a file that passed size validation.
 */
package fileinfo

data class Success(val data: InfoUri): PrepaidLabelUiState()
