/*
 * Mutable per-session holder for the page referrer, which is empty by default.
 */
package nl.peldalio.models

class SessionVariables {
    var pageReferrer: String = ""
}
