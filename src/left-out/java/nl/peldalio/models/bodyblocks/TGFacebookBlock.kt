package nl.peldalio.models.bodyblocks

import nl.peldalio.R

/**
 * Body block containing a Facebook post.
 */
class TGFacebookBlock(
    val postUrl: String?,
) : TGBodyBlock() {
    /**
     * Each block type maps to its own layout resource.
     */
    override fun getLayoutResId(): Int {
        return R.layout.body_block_facebook
    }
}
