/*
 * A contract for a block that names the layout resource it uses.
 */
package nl.peldalio.models.bodyblocks;

import androidx.annotation.LayoutRes;

/**
 * A body block that tells which layout shows it.
 */
public interface ITGBodyBlock {

    @LayoutRes
    int getLayoutResId();
}
