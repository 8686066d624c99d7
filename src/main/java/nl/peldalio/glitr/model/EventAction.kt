/*
 * Lists the tracked user actions, each with the string sent as the event action; GlitrData
 * forwards that data string, not the constant name.
 */
package nl.peldalio.glitr.model

enum class EventAction(val data: String) {
    CLICK("click"),

    HAMBURGER_CLICK("hamburgerclick"),
    HAMBURGER_ITEM_CLICK("hamburgeritemclick"),

    SWIPE_NEXT("SwipeNext"),
    SWIPE_PREVIOUS("SwipePrevious"),

    CHANGE_SETTINGS("ChangeSetting"),

    NEWS("Nieuws"),
    NEWSPAPER("DeKrant"),
    VIDEOS("Videos"),

    SHOW("show"),
    NO_SHOW("noShow"),
    LOGIN("login"),
    SUBSCRIBE("subscribe"),
    EDITION("edition"),
    CALL("call"),
    WHATSAPP("whatsapp"),
    CLOSE("close"),
}
