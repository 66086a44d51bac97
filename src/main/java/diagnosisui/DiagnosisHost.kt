package diagnosisui

/**
 * The activity that hosts the diagnosis flow's screens (DiagnosisActivity); a screen fragment wires
 * its host events only when its activity is one.
 */
interface DiagnosisHost
