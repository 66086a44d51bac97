package app.media

/**
 * What the file picker offers the user for one kind of file: taking it with the camera
 * ([CaptureAction]) or picking an existing one ([PickAction]).
 */
sealed class MediaAction
