package app.list

/**
 * Grade picker selection; GradePickerSelector implements it and Koin binds it under this type
 * (ModuleLambda kind 12).
 */
interface GradeSelector
