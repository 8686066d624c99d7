/*
 * Builds the Open Sans, Roboto and Merriweather font families from bundled font resources, and
 * defines fixed text styles on top of the Open Sans and Roboto families.
 */
package nl.velmevo.coreui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.velmevo.core.R

/**
 * Each Font ties one resource to one weight. If a style asks for a weight the family lacks, such
 * as Medium here, Compose uses the nearest weight it has.
 */
val openSansFont = FontFamily(
    Font(R.font.open_sans_light, weight = FontWeight.Light),
    Font(R.font.open_sans_regular, weight = FontWeight.Normal),
    Font(R.font.open_sans_semi_bold, weight = FontWeight.SemiBold),
    Font(R.font.open_sans_bold, weight = FontWeight.Bold),
    Font(R.font.open_sans_extra_bold, weight = FontWeight.ExtraBold))

val robotoFont = FontFamily(
    Font(R.font.roboto_regular, weight = FontWeight.Normal),
    Font(R.font.roboto_medium, weight = FontWeight.Medium),
    Font(R.font.roboto_bold, weight = FontWeight.Bold),
    Font(R.font.roboto_black, weight = FontWeight.Black))

val merriweatherFont = FontFamily(
    Font(R.font.merriweather_light, weight = FontWeight.Light),
    Font(R.font.merriweather_regular, weight = FontWeight.Normal),
    Font(R.font.merriweather_bold, weight = FontWeight.Bold),
    Font(R.font.merriweather_black, weight = FontWeight.Black))

val buttonText: TextStyle
    @Composable
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = robotoFont)

val heading2: TextStyle
    @Composable
    get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = openSansFont)

val timestamp: TextStyle
    @Composable
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = openSansFont)

val titleDefault: TextStyle
    @Composable
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = openSansFont)

/**
 * Black weight is available in robotoFont through roboto_black, so no nearest-weight fallback is
 * needed.
 */
val toolbarTitle: TextStyle
    @Composable
    get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = robotoFont)
