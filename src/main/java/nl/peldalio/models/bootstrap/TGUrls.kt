/*
 * Holds nullable service URLs; only graphQL can be reassigned from outside the class.
 */
package nl.peldalio.models.bootstrap

class TGUrls {
    var menuSubscription: String? = null
        private set

    var graphQL: String? = null

    var readSpeakUrl: String? = null
        private set
}
