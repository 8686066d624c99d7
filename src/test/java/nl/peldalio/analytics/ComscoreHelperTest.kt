/*
 * Checks how ComscoreHelper labels a section view. The name is the path without its host and with
 * slashes turned to dots, or "home" for the root or a null address. The content type is "section",
 * and the sign-in and premium flags are "1" or "0".
 */
package nl.peldalio.analytics

import nl.velmevo.core.models.Subsection
import org.junit.Assert.assertEquals
import org.junit.Test

class ComscoreHelperTest {

    @Test
    fun aSectionViewNamesItsPathWithDotsAndCarriesTheSignInFlag() {
        val labels = ComscoreHelper.getDictionaryFromSection(Subsection("Politiek", "/nieuws/politiek", null, null), isLoggedIn = true)

        assertEquals("nieuws.politiek", labels[ComscoreHelper.KEY_NAME])
        assertEquals("/nieuws/politiek", labels[ComscoreHelper.KEY_SECTION])
        assertEquals("section", labels[ComscoreHelper.KEY_CONTENT_TYPE])
        assertEquals("1", labels[ComscoreHelper.KEY_LOGGED_IN])
        assertEquals("0", labels[ComscoreHelper.KEY_PREMIUM])
    }

    @Test
    fun fullAddressesLoseTheirHostAndTheHomePageIsNamedHome() {
        assertEquals("nieuws.123.titel", ComscoreHelper.pageName("https://newsapp.example/nieuws/123/titel"))
        assertEquals("home", ComscoreHelper.pageName("https://newsapp.example/"))
        assertEquals("home", ComscoreHelper.pageName(null))
        assertEquals("home", ComscoreHelper.getDictionaryFromSection(Subsection(null, "/", null, null), false)[ComscoreHelper.KEY_NAME])
    }
}
