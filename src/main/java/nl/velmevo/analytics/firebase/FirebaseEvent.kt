/*
 * Pairs each analytics event with the fixed string in key that stands for it. Keys are written by
 * hand, not derived from the constant name, so some differ from it. The login and sign-up flows
 * are each kept together as a group of start, submit, failure and success entries.
 */
package nl.velmevo.analytics.firebase

enum class FirebaseEvent(val key: String) {
    SURVEY_CLICK("survey_click"),
    SHARE("share"),
    CONTENT_BACK_CLICK("content_back_click"),
    VIDEO_UNIQUE_PLAY("video_uniqueplay"),
    VIDEO_AD("video_ad"),
    VIDEO_CONTENT_PLAY("video_contentplay"),
    VIDEO_PROGRESS("video_progress"),
    VIDEO_COMPLETE("video_complete"),
    READER_START("reader_start"),
    READER_COMPLETE("reader_complete"),
    PODCAST_PLAY("podcast_play"),
    PODCAST_PROGRESS("podcast_progress"),
    PODCAST_COMPLETE("podcast_complete"),
    LIVESTREAM_PLAY("livestream_play"),
    LIVESTREAM_COMPLETE("livestream_complete"),
    LIVESTREAM_AD("livestream_ad"),
    TEXT_SIZE_CLICK("textsize_click"),
    NEWSPAPER_DOWNLOAD("newspaper_download"),
    MAGAZINE_DOWNLOAD("magazine_download"),
    SELECT_CONTENT("select_content"),
    CONTENT_SWIPE("content_swipe"),
    LOGIN_CLICK("login_click"),
    SIGN_UP_CLICK("sign_up_click"),
    CUSTOMER_NUMBER_CLICK("connect_customer_nr_click"),
    SETTINGS_CLICK("settings_click"),
    /**
     * The key differs from the name here: Kotlin's name gives SEARCH but key gives
     * view_search_results, so code that needs the event string must read key.
     */
    SEARCH("view_search_results"),
    CLICK_NAVIGATION("click_navigation"),
    TAG_CLICK("tag_click"),
    DEEPLINK("campaign_detail"),

    LOGIN_START("login_start"),
    LOGIN_SUBMIT("login_submit"),
    LOGIN_ERROR("login_error"),
    LOGIN("login"),
    LOGOUT("logout"),

    SIGN_UP_START("sign_up_start"),
    SIGN_UP_SUBMIT("sign_up_submit"),
    SIGN_UP_FAILED("sign_up_failed"),
    SIGN_UP("sign_up"),
    EXPERIMENT("experiment_impression"),
    SLIDER_SCROLL("slider_scroll"),
    SLIDER_CLICK("slider_click"),
    ARTICLE_COMPLETE("article_complete"),
    /**
     * This is separate from SETTINGS_CLICK: the two keys, click_settings and settings_click, are
     * distinct strings.
     */
    CLICK_SETTINGS("click_settings"),
    BILLING_NOTIFICATION_CLICK("billing_notification_click"),
    BILLING_NOTIFICATION_VIEW("billing_notification"),
    CLICK_SERVICE("click_service")


}
