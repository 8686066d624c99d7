/*
 * Lists the app's font faces, each paired with its font file name, which getFontName returns.
 */
package nl.peldalio.utils

enum class TGFont
constructor(private val fontName: String) {
    Light("roboto_light.ttf"),
    Regular("roboto_regular.ttf"),
    Medium("roboto_medium.ttf"),
    Bold("roboto_bold.ttf"),
    Black("roboto_black.ttf"),
    AbrilRegular("Abril_Text_Regular.otf"),
    FontAwesome("font_awesome.otf");

    fun getFontName(): String {
        return fontName
    }
}
