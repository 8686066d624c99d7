package nl.peldalio.models.bodyblocks

import nl.peldalio.R

/**
 * Body block containing an Instagram post.
 */
class TGInstagramBlock(
    val id: String?,
    val url: String?
) : TGBodyBlock() {
    /**
     * Picks the layout used to render this block.
     */
    override fun getLayoutResId(): Int {
        return R.layout.body_block_instragram
    }
}
