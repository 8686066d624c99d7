/*
 * Derives percentages from a fractional progress; for example, 0.456 gives 45.6 and 45.
 */
package nl.velmevo.newspapernew.models.ui

interface Progressable {
    val progress: Float
    val progressPercent: Float
        get() = progress * 100f
    val progressPercentInt: Int
        get() = (progress * 100f).toInt()
    val isComplete: Boolean
        get() = progress == 1f
}
