package problem

/**
 * The kind of an API problem detail (the "type" of BaseApiProblemDetail); no caller reads more of
 * it.
 */
interface ProblemType
