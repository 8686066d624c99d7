/*
 * Five Roboto weights and two Noto Serif weights, each naming its asset file.
 */
package nl.velmevo.core.models

/**
 * fontName is the font file in the assets' fonts folder.
 */
enum class Font(val fontName: String) {
    Light("roboto_light.ttf"),
    Regular("roboto_regular.ttf"),
    Medium("roboto_medium.ttf"),
    Bold("roboto_bold.ttf"),
    Black("roboto_black.ttf"),
    NotoSerifRegular("noto_serif_regular.ttf"),
    NotoSerifBold("noto_serif_bold.ttf")
}
