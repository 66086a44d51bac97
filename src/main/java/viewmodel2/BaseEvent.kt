package viewmodel2

/**
 * One-shot event a dialog view model sends to its screen.
 */
interface BaseEvent
