/*
 * The base for the body block kinds; each subclass returns its own layout resource.
 */
package nl.peldalio.models.bodyblocks;

import androidx.annotation.LayoutRes;

/**
 * One block of an article body; each kind of block is shown with its own layout.
 */
public abstract class TGBodyBlock {

    @LayoutRes
    public abstract int getLayoutResId();
}
