/*
 * Two width-to-height ratios; 16:10 gives 1.6 as a float.
 */
package nl.velmevo.core.utils

enum class AspectRatio(private val width: Int, private val height: Int) {
    SIXTEEN_NINE(16, 9),
    SIXTEEN_TEN(16, 10);

    /**
     * Width divided by height, e.g. 16:9 gives 1.777.
     */
    fun toFloat(): Float = width.toFloat() / height.toFloat()
}
