/*
 * Pairs each event parameter with the fixed string in key, the name it goes under in an event's
 * parameter set. Entries fall into loose groups: page context, content metadata, list item
 * location, media playback, search, subscription clicks, content DNA classification and is_ flags.
 * Several keys are shortened or reworded, so the string must be read from key and not built from
 * the constant name.
 */
package nl.velmevo.analytics.firebase

enum class FirebaseEventParam(val key: String) {
    CONTENT_WALL_TYPE("content_wall_type"),
    CONTENT_GROUP("content_group"),
    PAGE_SECURE("page_secure"),
    PAGE_REFERENCE("page_reference"),
    PUBLICATION_TYPE("publication_type"),
    REGION_TOKEN("region_token"),
    PAGE_NUMBER("page_number"),

    /**
     * These are content metadata fields for one piece of content, and each key has the content_
     * prefix, though the tag list key runs the words together as taglist.
     */
    CONTENT_ID("content_id"),
    CONTENT_TYPE("content_type"),
    CONTENT_ACCESS_LEVEL("content_access_level"),
    CONTENT_PUBLISHER_SOURCE("content_publisher_source"),
    CONTENT_TAG_LIST("content_taglist"),
    CONTENT_PUBLICATION_TIMESTAMP("content_publication_timestamp"),
    CONTENT_AUTHOR("content_author"),
    CONTENT_WORD_COUNT("content_word_count"),
    CONTENT_CHAR_COUNT("content_char_count"),
    CONTENT_IMAGE_COUNT("content_image_count"),
    CONTENT_LAYOUT("content_layout"),
    CONTENT_EDITION("content_edition"),

    /**
     * Item fields locate a clicked entry inside a list or block.
     */
    ITEM_NAME("item_name"),
    ITEM_URL("item_url"),
    ITEM_BLOCK("item_block"),
    ITEM_POSITION("item_position"),
    ITEM_STATUS("item_status"),

    METHOD("method"),

    MEDIA_ASSET_ID("media_asset_id"),
    MEDIA_TITLE("media_title"),
    MEDIA_DURATION("media_duration"),
    MEDIA_PLAYER_BRAND("media_player_brand"),
    MEDIA_CREATION("media_creation"),
    MEDIA_ACCOUNT_ID("media_account_id"),
    MEDIA_AD_ERROR("media_ad_error"),
    MEDIA_ACCOUNT_NAME("media_account_name"),
    MEDIA_CATEGORY("media_category"),
    MEDIA_TAGS("media_tags"),
    MEDIA_FORMAT("media_format"),
    MEDIA_AD_TAG("media_ad_tag"),
    MEDIA_AD_PROGRESS("media_ad_progress"),
    MEDIA_PROGRESS("media_progress"),

    SEARCH_TERM("search_term"),
    /**
     * The key is search_results, not search_has_results.
     */
    SEARCH_HAS_RESULTS("search_results"),

    /**
     * This one is sent under the short key ref.
     */
    REFERENCE("ref"),
    DESCRIPTION("description"),
    EXPERIMENT_ID_VARIANT("experiment_id_variant"),

    PROGRESS("progress"),

    /**
     * Subscription click flags are split by where the link sat: generic, paywall, a paywall whose
     * key uses paywall_dp, registration wall and menu.
     */
    SUBSCRIPTION_CLICK("is_sub_click"),
    SUBSCRIPTION_PAYWALL_CLICK("is_paywall_sub_click"),
    SUBSCRIPTION_NEWSPAPER_PAYWALL_CLICK("is_paywall_dp_sub_click"),
    SUBSCRIPTION_REGISTRATION_WALL_CLICK("is_regwall_sub_click"),
    SUBSCRIPTION_MENU_CLICK("is_menu_sub_click"),
    CONTENT_DNA_REASON("content_dnareason"),
    CONTENT_DNA_MEDIUM("content_dnamedium"),
    CONTENT_DNA_GENERE("content_dnagenre"),
    CONTENT_DNA_USER_NEED("content_dnauserneed"),
    CONTENT_DNA_ORIENTATION("content_dnaorientation"),
    CONTENT_DNA_RATIONALITY("content_dnarationality"),

    /**
     * These flag parameters all have keys starting with is_, and several shorten words, e.g.
     * IS_REGISTRATION_VIEW uses regwall and IS_LIVE_BLOCK uses liveblog.
     */
    IS_CONTENT_VIEW("is_content_view"),
    IS_ARTICLE_VIEW("is_article_view"),
    IS_LIVE_BLOCK("is_liveblog_view"),
    IS_VIDEO_VIEW("is_video_view"),
    IS_AUDIO_VIEW("is_audio_view"),
    IS_PUZZLE_VIEW("is_puzzle_view"),
    IS_HOMEPAGE_VIEW("is_homepage_view"),
    IS_FREE_CONTENT_VIEW("is_free_content_view"),
    IS_PREMIUM_CONTENT_VIEW("is_premium_content_view"),
    IS_FREE_READ("is_free_read"),
    IS_PREMIUM_READ("is_premium_read"),
    IS_PAYWALL_VIEW("is_paywall_view"),
    IS_REGISTRATION_VIEW("is_regwall_view"),
    IS_DIGIPAPER_VIEW("is_digipaper_view"),
    IS_PAYWALL_DP_VIEW("is_paywall_dp_view"),
    IS_ARTICLE_COMPLETE("is_article_complete"),
    IS_REGISTRATION_CLICK("is_reg_click"),
    IS_PAYWALL_REGISTRATION_CLICK("is_paywall_reg_click"),
    IS_PAYWALL_DIGI_REGISTRATION_CLICK("is_paywall_dp_reg_click"),
    IS_REGISTRATION_WALL_REGISTRATION_CLICK("is_regwall_reg_click"),
    IS_MENU_REGISTRATION_CLICK("is_menu_reg_click"),
    IS_LOGIN_CLICK("is_login_click"),
    IS_PAYWALL_LOGIN_CLICK("is_paywall_login_click"),
    IS_PAYWALL_DIGI_LOGIN_CLICK("is_paywall_dp_login_click"),
    IS_REGISTRATION_WALL_LOGIN_CLICK("is_regwall_login_click"),
    IS_MENU_LOGIN_CLICK("is_menu_login_click"),
    IS_LOGIN("is_login"),
    IS_LOGIN_ATTEMPT("is_login_attempt"),
    IS_SIGN_UP("is_sign_up"),
    IS_SIGN_UP_ATTEMPT("is_sign_up_attempt"),
    INTERNAL_REFERRER("internal_referrer"),
    /**
     * The key is brandcode, with no underscore, unlike most keys here.
     */
    BRAND_CODE("brandcode")
}
