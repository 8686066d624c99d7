/*
 * A contract for an image's thumbnail URLs, in several sizes and aspect ratios, with its
 * ImageRatio.
 */
package nl.velmevo.network.apollo.fragment

import nl.velmevo.network.apollo.type.ImageRatio

interface ImageThumbnails {
    val l: String?

    val m: String?

    val ratio: ImageRatio?

    val ratioLandscape: String?

    val ratioPortrait: String?

    val ratioSquare: String?

    val s: String?

    val xl: String?
}
