/*
 * Declares an empty public class with no fields or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideExtension_nl_peldalio_newspaper_glide_TGGlideExtension {
}
