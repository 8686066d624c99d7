/*
 * Supplies the Peldalio brand's code, app URL and application name as Brand overrides.
 */
package nl.peldalio.glitr

object Peldalio : Brand() {
    override val brandCode = "peldalio2"
    override val appUrl = "https://newsapp.example"
    override val application = "news-app"
}
