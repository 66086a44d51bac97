package cmsmodel

import app.modular.ApiCmsBlock

/**
 * The block a CMS page response holds in place of one it cannot read (SafeCmsBlockListAdapter
 * returns it for a null block, an unknown type or a block that fails to parse). Its class was
 * lost; the block mapping has no UI form for it, so it is dropped there.
 */
object ApiCmsEmptyBlock : ApiCmsBlock()
