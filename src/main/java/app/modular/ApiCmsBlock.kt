package app.modular

/**
 * Base of every CMS block parsed from a page response; each block kind (slider, highlight,
 * recommendations, modular cards...) extends it.
 */
abstract class ApiCmsBlock
