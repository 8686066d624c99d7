/*
 * Resolves an inflated data-binding layout to the binding class that wraps it. A layout resource
 * id is first translated through layoutIds into a local id from 1 to 106. getDataBinder then picks
 * one of three builder methods by the range of that local id. Each builder compares the root
 * view's tag with the tag strings of that layout's variants, and either constructs the matching
 * binding or throws. getLayoutId does the reverse lookup from tag string to layout resource id
 * through LayoutTagIds, and convertBrIdToString turns a numeric binding property id into its name
 * through BrIdNames; the three static tables are filled once in static initializers and read by
 * the methods here.
 */
package nl.peldalio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.peldalio.databinding.ActivityArticleDetailBindingImpl;
import nl.peldalio.databinding.ActivityArticleDetailBindingW600dpPortImpl;
import nl.peldalio.databinding.ActivityArticleDetailBindingW820dpImpl;
import nl.peldalio.databinding.ActivityBaseBindingImpl;
import nl.peldalio.databinding.ActivityCommentsBindingImpl;
import nl.peldalio.databinding.ActivityExpandedPlayerBindingImpl;
import nl.peldalio.databinding.ActivityFullscreenvideoActivityBindingImpl;
import nl.peldalio.databinding.ActivityMainBindingImpl;
import nl.peldalio.databinding.ActivityMainTabsBindingImpl;
import nl.peldalio.databinding.ActivityPodcastProgramDetailBindingImpl;
import nl.peldalio.databinding.ActivityPuzzleDetailBindingImpl;
import nl.peldalio.databinding.ActivitySplashBindingImpl;
import nl.peldalio.databinding.ActivityVideoPlayerBindingImpl;
import nl.peldalio.databinding.ActivityWebViewBindingImpl;
import nl.peldalio.databinding.ArticleDetailVideoBlockItemBindingImpl;
import nl.peldalio.databinding.BodyBlockBannerBindingImpl;
import nl.peldalio.databinding.BodyBlockBulletsBindingImpl;
import nl.peldalio.databinding.BodyBlockEmbedBindingImpl;
import nl.peldalio.databinding.BodyBlockIframeBindingImpl;
import nl.peldalio.databinding.BodyBlockImageBindingImpl;
import nl.peldalio.databinding.BodyBlockNumberedBindingImpl;
import nl.peldalio.databinding.BodyBlockSeeAlsoBindingImpl;
import nl.peldalio.databinding.BodyBlockStreamoneVideoBindingImpl;
import nl.peldalio.databinding.BodyBlockSubheaderBindingImpl;
import nl.peldalio.databinding.BodyBlockTextBindingImpl;
import nl.peldalio.databinding.BodyBlockYoutubeBindingImpl;
import nl.peldalio.databinding.CustomProgressIndicatorBindingImpl;
import nl.peldalio.databinding.DetailPeldalioExtraLeadBindingImpl;
import nl.peldalio.databinding.DialogNotificationSettingsBindingImpl;
import nl.peldalio.databinding.FontSizeSelectLayoutBindingImpl;
import nl.peldalio.databinding.FontSizeSelectViewBindingImpl;
import nl.peldalio.databinding.FragmentArticleDetailBindingImpl;
import nl.peldalio.databinding.FragmentArticleDetailBindingW820dpImpl;
import nl.peldalio.databinding.FragmentMainSectionsBindingImpl;
import nl.peldalio.databinding.FragmentMediapagerBindingImpl;
import nl.peldalio.databinding.FragmentMiniPlayerBindingImpl;
import nl.peldalio.databinding.FragmentPodcastDetailPlayerBindingImpl;
import nl.peldalio.databinding.IncludeAuthorBindingImpl;
import nl.peldalio.databinding.IncludeEmptyListRetryBindingImpl;
import nl.peldalio.databinding.IncludeLabelPremiumBindingImpl;
import nl.peldalio.databinding.IncludeLabelPremiumExtraMarginBindingImpl;
import nl.peldalio.databinding.IncludeLatestNewsHeaderBindingImpl;
import nl.peldalio.databinding.IncludePartnerBioBindingImpl;
import nl.peldalio.databinding.IncludePaywallBindingImpl;
import nl.peldalio.databinding.IncludeSelectRegionBindingImpl;
import nl.peldalio.databinding.IncludeTeaserVideoBlockHeaderBindingImpl;
import nl.peldalio.databinding.IncludeTimestampBindingImpl;
import nl.peldalio.databinding.IncludeVideoPaywallSubscribeBindingImpl;
import nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBindingImpl;
import nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBindingW600dpImpl;
import nl.peldalio.databinding.InfoBlockItemBindingImpl;
import nl.peldalio.databinding.ItemPodcastProgramEpisodeBindingImpl;
import nl.peldalio.databinding.ItemRecentPuzzleBindingImpl;
import nl.peldalio.databinding.LayoutCustomProgressIndicatorBindingImpl;
import nl.peldalio.databinding.LayoutSocialBindingImpl;
import nl.peldalio.databinding.ListFooterBindingImpl;
import nl.peldalio.databinding.MediaPagerFullscreenBindingImpl;
import nl.peldalio.databinding.MediaPagerPageBindingImpl;
import nl.peldalio.databinding.RowTagArticleBindingImpl;
import nl.peldalio.databinding.TeaserColumnsBlockBindingImpl;
import nl.peldalio.databinding.TeaserColumnsItemBindingImpl;
import nl.peldalio.databinding.TeaserDefaultBindingImpl;
import nl.peldalio.databinding.TeaserDefaultPlayfairBindingImpl;
import nl.peldalio.databinding.TeaserFeedbackBindingImpl;
import nl.peldalio.databinding.TeaserHeaderBindingImpl;
import nl.peldalio.databinding.TeaserImageBannerBindingImpl;
import nl.peldalio.databinding.TeaserLabelRowMedBindingImpl;
import nl.peldalio.databinding.TeaserLatestPodcastRowBindingImpl;
import nl.peldalio.databinding.TeaserLessVideoBlockBindingImpl;
import nl.peldalio.databinding.TeaserLessVideoBlockBindingW600dpImpl;
import nl.peldalio.databinding.TeaserPodcastHeaderBindingImpl;
import nl.peldalio.databinding.TeaserPuzzleDefaultBindingImpl;
import nl.peldalio.databinding.TeaserPuzzleHeaderBindingImpl;
import nl.peldalio.databinding.TeaserPuzzleMoreButtonBindingImpl;
import nl.peldalio.databinding.TeaserPuzzleRowBindingImpl;
import nl.peldalio.databinding.TeaserPuzzleTopBindingImpl;
import nl.peldalio.databinding.TeaserRowMedBindingImpl;
import nl.peldalio.databinding.TeaserRowSmBindingImpl;
import nl.peldalio.databinding.TeaserRowSmBindingW600dpImpl;
import nl.peldalio.databinding.TeaserSeparatorBindingImpl;
import nl.peldalio.databinding.TeaserTopStoryBindingImpl;
import nl.peldalio.databinding.TeaserVideoBlockBindingImpl;
import nl.peldalio.databinding.TeaserVideoBlockBindingW600dpImpl;
import nl.peldalio.databinding.TeaserVideoBlockItemBindingImpl;
import nl.peldalio.databinding.TeaserVrouwBlockBindingImpl;
import nl.peldalio.databinding.TeaserVrouwItemBindingImpl;
import nl.peldalio.databinding.ToolbarDropdownBindingImpl;
import nl.peldalio.databinding.ToolbarLayoutBindingImpl;
import nl.peldalio.databinding.ToolbarMainBindingImpl;
import nl.peldalio.databinding.ToolbarNewspaperBindingImpl;
import nl.peldalio.databinding.ToolbarSearchLayoutBindingImpl;
import nl.peldalio.databinding.ViewPlayPauseButtonBindingImpl;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings. All its lookup
 * state lives in static tables, so instances carry no fields and any two instances answer every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids from R.layout; values are the local ids used as switch cases
     * below. Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not listed". A new entry needs an id above 0 that no other entry
     * uses, plus a matching case in the builder that its range selects. The constructor argument
     * is only a starting capacity; the array grows as the entries past 85 are added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(85);

    static {
        // Local ids 1 to 50 are built by createFirstGroupBinder, because (id - 1) / 50 is 0 for
        // them. For this first entry, (1 - 1) / 50 = 0.
        layoutIds.put(R.layout.activity_article_detail, 1);
        layoutIds.put(R.layout.activity_base, 2);
        layoutIds.put(R.layout.activity_comments, 3);
        layoutIds.put(R.layout.activity_expanded_player, 4);
        layoutIds.put(R.layout.activity_fullscreenvideo_activity, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_main_tabs, 7);
        layoutIds.put(R.layout.activity_podcast_program_detail, 8);
        layoutIds.put(R.layout.activity_puzzle_detail, 9);
        layoutIds.put(R.layout.activity_splash, 10);
        layoutIds.put(R.layout.activity_video_player, 11);
        layoutIds.put(R.layout.activity_web_view, 12);
        layoutIds.put(R.layout.article_detail_video_block_item, 13);
        layoutIds.put(R.layout.body_block_banner, 14);
        layoutIds.put(R.layout.body_block_bullets, 15);
        layoutIds.put(R.layout.body_block_embed, 16);
        layoutIds.put(R.layout.body_block_iframe, 17);
        layoutIds.put(R.layout.body_block_image, 18);
        layoutIds.put(R.layout.body_block_numbered, 19);
        layoutIds.put(R.layout.body_block_see_also, 20);
        layoutIds.put(R.layout.body_block_streamone_video, 21);
        layoutIds.put(R.layout.body_block_subheader, 22);
        layoutIds.put(R.layout.body_block_text, 23);
        layoutIds.put(R.layout.body_block_youtube, 24);
        layoutIds.put(R.layout.custom_progress_indicator, 25);
        layoutIds.put(R.layout.detail_peldalio_extra_lead, 26);
        layoutIds.put(R.layout.dialog_notification_settings, 27);
        layoutIds.put(R.layout.font_size_select_layout, 28);
        layoutIds.put(R.layout.font_size_select_view, 29);
        // fragment_article_detail has two tag variants, the plain folder and w820dp. Both are
        // resolved under this single local id 30 by its case in createFirstGroupBinder.
        layoutIds.put(R.layout.fragment_article_detail, 30);
        layoutIds.put(R.layout.fragment_main_sections, 31);
        layoutIds.put(R.layout.fragment_mediapager, 32);
        layoutIds.put(R.layout.fragment_mini_player, 33);
        layoutIds.put(R.layout.fragment_podcast_detail_player, 34);
        layoutIds.put(R.layout.include_author, 35);
        layoutIds.put(R.layout.include_empty_list_retry, 36);
        layoutIds.put(R.layout.include_label_premium, 37);
        layoutIds.put(R.layout.include_label_premium_extra_margin, 38);
        layoutIds.put(R.layout.include_latest_news_header, 39);
        layoutIds.put(R.layout.include_partner_bio, 40);
        layoutIds.put(R.layout.include_paywall, 41);
        layoutIds.put(R.layout.include_select_region, 42);
        layoutIds.put(R.layout.include_teaser_video_block_header, 43);
        layoutIds.put(R.layout.include_timestamp, 44);
        layoutIds.put(R.layout.include_video_paywall_subscribe, 45);
        // include_video_paywall_subscribe_buttons has a plain and a w600dp variant. One local id,
        // 46, covers both folders, and the variant is chosen later from the tag.
        layoutIds.put(R.layout.include_video_paywall_subscribe_buttons, 46);
        layoutIds.put(R.layout.info_block_item, 47);
        layoutIds.put(R.layout.item_podcast_program_episode, 48);
        layoutIds.put(R.layout.item_recent_puzzle, 49);
        // 50 is the last id of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
        layoutIds.put(R.layout.layout_custom_progress_indicator, 50);
        // 51 opens the second group: (51 - 1) / 50 = 1, so ids 51 to 85 go to
        // createSecondGroupBinder. layout_social is also the only layout handled by the View[]
        // overload of getDataBinder, which checks this same local id.
        layoutIds.put(R.layout.layout_social, 51);
        layoutIds.put(R.layout.list_footer, 52);
        layoutIds.put(R.layout.media_pager_fullscreen, 53);
        layoutIds.put(R.layout.media_pager_page, 54);
        layoutIds.put(R.layout.row_tag_article, 55);
        layoutIds.put(R.layout.teaser_columns_block, 56);
        layoutIds.put(R.layout.teaser_columns_item, 57);
        layoutIds.put(R.layout.teaser_default, 58);
        layoutIds.put(R.layout.teaser_default_playfair, 59);
        layoutIds.put(R.layout.teaser_feedback, 60);
        layoutIds.put(R.layout.teaser_header, 61);
        layoutIds.put(R.layout.teaser_image_banner, 62);
        layoutIds.put(R.layout.teaser_label_row_med, 63);
        layoutIds.put(R.layout.teaser_latest_podcast_row, 64);
        // teaser_less_video_block, like teaser_row_sm (73) and teaser_video_block (76), has a
        // w600dp variant. Each of these layouts still needs only one local id here.
        layoutIds.put(R.layout.teaser_less_video_block, 65);
        layoutIds.put(R.layout.teaser_podcast_header, 66);
        layoutIds.put(R.layout.teaser_puzzle_default, 67);
        layoutIds.put(R.layout.teaser_puzzle_header, 68);
        layoutIds.put(R.layout.teaser_puzzle_more_button, 69);
        layoutIds.put(R.layout.teaser_puzzle_row, 70);
        layoutIds.put(R.layout.teaser_puzzle_top, 71);
        layoutIds.put(R.layout.teaser_row_med, 72);
        layoutIds.put(R.layout.teaser_row_sm, 73);
        layoutIds.put(R.layout.teaser_separator, 74);
        layoutIds.put(R.layout.teaser_top_story, 75);
        layoutIds.put(R.layout.teaser_video_block, 76);
        layoutIds.put(R.layout.teaser_video_block_item, 77);
        layoutIds.put(R.layout.teaser_vrouw_block, 78);
        layoutIds.put(R.layout.teaser_vrouw_item, 79);
        layoutIds.put(R.layout.toolbar_dropdown, 80);
        layoutIds.put(R.layout.toolbar_layout, 81);
        layoutIds.put(R.layout.toolbar_main, 82);
        layoutIds.put(R.layout.toolbar_newspaper, 83);
        layoutIds.put(R.layout.toolbar_search_layout, 84);
        // 85 is the highest id that the group switch in getDataBinder handles. getDataBinder tests
        // for ids above 85 before it divides, because 86 to 100 would also give 1 and reach
        // createSecondGroupBinder, which has no case for them.
        layoutIds.put(R.layout.view_play_pause_button, 85);
        // The older screens (reading list, my news, tags, walls, drawer, fast news): local ids from 86, built by
        // createOlderScreensBinder.
        layoutIds.put(R.layout.fragment_login_wall_dialog, 86);
        layoutIds.put(R.layout.fragment_tag_articles, 87);
        layoutIds.put(R.layout.fragment_tag_dialog, 88);
        layoutIds.put(R.layout.include_label_extra, 89);
        layoutIds.put(R.layout.include_label_extra_margin, 90);
        // fragment_my_reading_list has a plain and a w600dp tag variant in
        // createOlderScreensBinder, and both are registered under this one id, 91.
        layoutIds.put(R.layout.fragment_my_reading_list, 91);
        layoutIds.put(R.layout.include_empty_my_reading_list, 92);
        layoutIds.put(R.layout.my_reading_list_item, 93);
        layoutIds.put(R.layout.toolbar_my_reading_edit, 94);
        layoutIds.put(R.layout.fragment_my_news, 95);
        layoutIds.put(R.layout.my_news_result_item, 96);
        layoutIds.put(R.layout.activity_my_news_edit, 97);
        layoutIds.put(R.layout.navigation_drawer_menu_item, 98);
        layoutIds.put(R.layout.navigation_drawer_view, 99);
        layoutIds.put(R.layout.activity_tag_list, 100);
        layoutIds.put(R.layout.tag, 101);
        // This layout is bound by ActivityOnboardingBindingImpl in createOlderScreensBinder, so
        // here the binding class name does not follow the layout name.
        layoutIds.put(R.layout.activity_onboarding_old, 102);
        layoutIds.put(R.layout.fragment_base_onboarding_page, 103);
        layoutIds.put(R.layout.fragment_image_onboarding_page, 104);
        layoutIds.put(R.layout.fragment_login_onboarding_page, 105);
        // 106 is the highest local id. createOlderScreensBinder has one case for each id from 86
        // up to this one.
        layoutIds.put(R.layout.fragment_permission_onboarding_page, 106);
    }

    /**
     * Builds the binding for a local id from 1 to 50, given the root view and its tag. Each case
     * accepts only the exact tag strings of that layout's variants: the plain "layout/" folder
     * and, for a few layouts, width-qualified folders such as "layout-w820dp/". A matching tag
     * selects the implementation class for that variant. A known id with any other tag throws
     * IllegalArgumentException, and an id outside 1 to 50 falls through the switch and yields
     * null.
     */
    public final ViewDataBinding createFirstGroupBinder(androidx.databinding.DataBindingComponent bindingComponent, View root, int viewId, Object tag) {
        // viewId holds the local id taken from layoutIds, not a view id or a resource id, so the
        // case labels follow the numbering of the static block above.
        switch (viewId) {
            case 1: {
                // equals is called on the string literal, so a tag of any type can be compared
                // without a cast. Only an equal String matches; any other object fails every test
                // and ends at the case's throw.
                if ("layout/activity_article_detail_0".equals(tag)) {
                    return new ActivityArticleDetailBindingImpl(bindingComponent, root);
                }
                // Three variants share local id 1: plain, w820dp and w600dp-port. The checks are
                // exact string matches, so at most one can succeed and their order does not change
                // the result. For example, the tag "layout-w820dp/activity_article_detail_0" fails
                // the first test and returns ActivityArticleDetailBindingW820dpImpl.
                if ("layout-w820dp/activity_article_detail_0".equals(tag)) {
                    return new ActivityArticleDetailBindingW820dpImpl(bindingComponent, root);
                }
                if ("layout-w600dp-port/activity_article_detail_0".equals(tag)) {
                    return new ActivityArticleDetailBindingW600dpPortImpl(bindingComponent, root);
                }
                // Reached when the tag belongs to none of the three variants. String concatenation
                // would print "null" for a null tag, but getDataBinder rejects null tags before it
                // calls any builder.
                throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_base_0".equals(tag)) {
                    return new ActivityBaseBindingImpl(bindingComponent, root);
                }
                // The id is known here, so a tag that matches no variant is reported rather than
                // returned as null. The message names the layout and quotes the received tag,
                // which ties the failure to one layout file and one folder.
                throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_comments_0".equals(tag)) {
                    return new ActivityCommentsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_expanded_player_0".equals(tag)) {
                    return new ActivityExpandedPlayerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_expanded_player is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_fullscreenvideo_activity_0".equals(tag)) {
                    return new ActivityFullscreenvideoActivityBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_fullscreenvideo_activity is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_main_tabs_0".equals(tag)) {
                    return new ActivityMainTabsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_main_tabs is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_podcast_program_detail_0".equals(tag)) {
                    return new ActivityPodcastProgramDetailBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_podcast_program_detail is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_puzzle_detail_0".equals(tag)) {
                    return new ActivityPuzzleDetailBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_puzzle_detail is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_video_player_0".equals(tag)) {
                    return new ActivityVideoPlayerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/article_detail_video_block_item_0".equals(tag)) {
                    return new ArticleDetailVideoBlockItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for article_detail_video_block_item is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/body_block_banner_0".equals(tag)) {
                    return new BodyBlockBannerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_banner is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/body_block_bullets_0".equals(tag)) {
                    return new BodyBlockBulletsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_bullets is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/body_block_embed_0".equals(tag)) {
                    return new BodyBlockEmbedBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_embed is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/body_block_iframe_0".equals(tag)) {
                    return new BodyBlockIframeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_iframe is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/body_block_image_0".equals(tag)) {
                    return new BodyBlockImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_image is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/body_block_numbered_0".equals(tag)) {
                    return new BodyBlockNumberedBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_numbered is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/body_block_see_also_0".equals(tag)) {
                    return new BodyBlockSeeAlsoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_see_also is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/body_block_streamone_video_0".equals(tag)) {
                    return new BodyBlockStreamoneVideoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_streamone_video is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/body_block_subheader_0".equals(tag)) {
                    return new BodyBlockSubheaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_subheader is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/body_block_text_0".equals(tag)) {
                    return new BodyBlockTextBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_text is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/body_block_youtube_0".equals(tag)) {
                    return new BodyBlockYoutubeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for body_block_youtube is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/custom_progress_indicator_0".equals(tag)) {
                    return new CustomProgressIndicatorBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for custom_progress_indicator is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/detail_peldalio_extra_lead_0".equals(tag)) {
                    return new DetailPeldalioExtraLeadBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for detail_peldalio_extra_lead is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/dialog_notification_settings_0".equals(tag)) {
                    return new DialogNotificationSettingsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_settings is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/font_size_select_layout_0".equals(tag)) {
                    return new FontSizeSelectLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for font_size_select_layout is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/font_size_select_view_0".equals(tag)) {
                    return new FontSizeSelectViewBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for font_size_select_view is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_article_detail_0".equals(tag)) {
                    return new FragmentArticleDetailBindingImpl(bindingComponent, root);
                }
                // Only the plain and w820dp variants are accepted for this layout. A tag from any
                // other folder, such as a w600dp one, reaches the throw below.
                if ("layout-w820dp/fragment_article_detail_0".equals(tag)) {
                    return new FragmentArticleDetailBindingW820dpImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_main_sections_0".equals(tag)) {
                    return new FragmentMainSectionsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_main_sections is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_mediapager_0".equals(tag)) {
                    return new FragmentMediapagerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_mediapager is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_mini_player_0".equals(tag)) {
                    return new FragmentMiniPlayerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_podcast_detail_player_0".equals(tag)) {
                    return new FragmentPodcastDetailPlayerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_podcast_detail_player is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/include_author_0".equals(tag)) {
                    return new IncludeAuthorBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_author is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/include_empty_list_retry_0".equals(tag)) {
                    return new IncludeEmptyListRetryBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_empty_list_retry is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/include_label_premium_0".equals(tag)) {
                    return new IncludeLabelPremiumBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_label_premium is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/include_label_premium_extra_margin_0".equals(tag)) {
                    return new IncludeLabelPremiumExtraMarginBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_label_premium_extra_margin is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/include_latest_news_header_0".equals(tag)) {
                    return new IncludeLatestNewsHeaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_latest_news_header is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/include_partner_bio_0".equals(tag)) {
                    return new IncludePartnerBioBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_partner_bio is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/include_paywall_0".equals(tag)) {
                    return new IncludePaywallBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_paywall is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/include_select_region_0".equals(tag)) {
                    return new IncludeSelectRegionBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_select_region is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/include_teaser_video_block_header_0".equals(tag)) {
                    return new IncludeTeaserVideoBlockHeaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_teaser_video_block_header is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/include_timestamp_0".equals(tag)) {
                    return new IncludeTimestampBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_timestamp is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/include_video_paywall_subscribe_0".equals(tag)) {
                    return new IncludeVideoPaywallSubscribeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_video_paywall_subscribe is invalid. Received: " + tag);
            }
            case 46: {
                // Here the w600dp variant is tested before the plain one, while case 1 tests the
                // plain one first. Each test is an exact match, so the order does not affect which
                // binding is returned.
                if ("layout-w600dp/include_video_paywall_subscribe_buttons_0".equals(tag)) {
                    return new IncludeVideoPaywallSubscribeButtonsBindingW600dpImpl(bindingComponent, root);
                }
                if ("layout/include_video_paywall_subscribe_buttons_0".equals(tag)) {
                    return new IncludeVideoPaywallSubscribeButtonsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_video_paywall_subscribe_buttons is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/info_block_item_0".equals(tag)) {
                    return new InfoBlockItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for info_block_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/item_podcast_program_episode_0".equals(tag)) {
                    return new ItemPodcastProgramEpisodeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_podcast_program_episode is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/item_recent_puzzle_0".equals(tag)) {
                    return new ItemRecentPuzzleBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_recent_puzzle is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/layout_custom_progress_indicator_0".equals(tag)) {
                    return new LayoutCustomProgressIndicatorBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for layout_custom_progress_indicator is invalid. Received: " + tag);
            }
        }
        // Reached only for ids with no case here, that is, outside 1 to 50. Every handled case
        // either returns or throws inside its own block.
        return null;
    }

    /**
     * Same contract as createFirstGroupBinder, for local ids 51 to 85. An exact tag match builds
     * that variant's binding, a known id with a foreign tag throws IllegalArgumentException, and
     * an id without a case returns null.
     */
    public final ViewDataBinding createSecondGroupBinder(androidx.databinding.DataBindingComponent bindingComponent, View root, int viewId, Object tag) {
        switch (viewId) {
            case 51: {
                if ("layout/layout_social_0".equals(tag)) {
                    // LayoutSocialBindingImpl takes an array of root views, so the single root is
                    // wrapped in a one-element array. The View[] overload of getDataBinder passes
                    // its whole array to the same constructor.
                    return new LayoutSocialBindingImpl(bindingComponent, new View[]{root});
                }
                // The tag string checked here is the same one the View[] overload checks for
                // layout_social. A tag change must therefore be made in both places, as well as in
                // LayoutTagIds.
                throw new IllegalArgumentException("The tag for layout_social is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/list_footer_0".equals(tag)) {
                    return new ListFooterBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for list_footer is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/media_pager_fullscreen_0".equals(tag)) {
                    return new MediaPagerFullscreenBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for media_pager_fullscreen is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/media_pager_page_0".equals(tag)) {
                    return new MediaPagerPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for media_pager_page is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/row_tag_article_0".equals(tag)) {
                    return new RowTagArticleBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for row_tag_article is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/teaser_columns_block_0".equals(tag)) {
                    return new TeaserColumnsBlockBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_columns_block is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/teaser_columns_item_0".equals(tag)) {
                    return new TeaserColumnsItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_columns_item is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/teaser_default_0".equals(tag)) {
                    return new TeaserDefaultBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_default is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/teaser_default_playfair_0".equals(tag)) {
                    return new TeaserDefaultPlayfairBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_default_playfair is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/teaser_feedback_0".equals(tag)) {
                    return new TeaserFeedbackBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_feedback is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/teaser_header_0".equals(tag)) {
                    return new TeaserHeaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_header is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/teaser_image_banner_0".equals(tag)) {
                    return new TeaserImageBannerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_image_banner is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/teaser_label_row_med_0".equals(tag)) {
                    return new TeaserLabelRowMedBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_label_row_med is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/teaser_latest_podcast_row_0".equals(tag)) {
                    return new TeaserLatestPodcastRowBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_latest_podcast_row is invalid. Received: " + tag);
            }
            case 65: {
                // Local id 65 covers two folders. The w600dp tag selects
                // TeaserLessVideoBlockBindingW600dpImpl, and the plain tag on the next test
                // selects TeaserLessVideoBlockBindingImpl.
                if ("layout-w600dp/teaser_less_video_block_0".equals(tag)) {
                    return new TeaserLessVideoBlockBindingW600dpImpl(bindingComponent, root);
                }
                if ("layout/teaser_less_video_block_0".equals(tag)) {
                    return new TeaserLessVideoBlockBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_less_video_block is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/teaser_podcast_header_0".equals(tag)) {
                    return new TeaserPodcastHeaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_podcast_header is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/teaser_puzzle_default_0".equals(tag)) {
                    return new TeaserPuzzleDefaultBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_puzzle_default is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/teaser_puzzle_header_0".equals(tag)) {
                    return new TeaserPuzzleHeaderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_puzzle_header is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/teaser_puzzle_more_button_0".equals(tag)) {
                    return new TeaserPuzzleMoreButtonBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_puzzle_more_button is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/teaser_puzzle_row_0".equals(tag)) {
                    return new TeaserPuzzleRowBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_puzzle_row is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/teaser_puzzle_top_0".equals(tag)) {
                    return new TeaserPuzzleTopBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_puzzle_top is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/teaser_row_med_0".equals(tag)) {
                    return new TeaserRowMedBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_row_med is invalid. Received: " + tag);
            }
            case 73: {
                // Traced example: getDataBinder with R.layout.teaser_row_sm finds local id 73, and
                // (73 - 1) / 50 = 1 sends it here. A root tagged "layout-w600dp/teaser_row_sm_0"
                // returns TeaserRowSmBindingW600dpImpl, while "layout/teaser_row_sm_0" fails this
                // test and matches the next one.
                if ("layout-w600dp/teaser_row_sm_0".equals(tag)) {
                    return new TeaserRowSmBindingW600dpImpl(bindingComponent, root);
                }
                if ("layout/teaser_row_sm_0".equals(tag)) {
                    return new TeaserRowSmBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_row_sm is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/teaser_separator_0".equals(tag)) {
                    return new TeaserSeparatorBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_separator is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/teaser_top_story_0".equals(tag)) {
                    return new TeaserTopStoryBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_top_story is invalid. Received: " + tag);
            }
            case 76: {
                // As for 65 and 73, the w600dp folder is tried first and then the plain folder.
                // Each folder's tag leads to its own implementation class under the same local id
                // 76.
                if ("layout-w600dp/teaser_video_block_0".equals(tag)) {
                    return new TeaserVideoBlockBindingW600dpImpl(bindingComponent, root);
                }
                if ("layout/teaser_video_block_0".equals(tag)) {
                    return new TeaserVideoBlockBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_video_block is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/teaser_video_block_item_0".equals(tag)) {
                    return new TeaserVideoBlockItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_video_block_item is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/teaser_vrouw_block_0".equals(tag)) {
                    return new TeaserVrouwBlockBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_vrouw_block is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/teaser_vrouw_item_0".equals(tag)) {
                    return new TeaserVrouwItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for teaser_vrouw_item is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/toolbar_dropdown_0".equals(tag)) {
                    return new ToolbarDropdownBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_dropdown is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/toolbar_layout_0".equals(tag)) {
                    return new ToolbarLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/toolbar_main_0".equals(tag)) {
                    return new ToolbarMainBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/toolbar_newspaper_0".equals(tag)) {
                    return new ToolbarNewspaperBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_newspaper is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/toolbar_search_layout_0".equals(tag)) {
                    return new ToolbarSearchLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_layout is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/view_play_pause_button_0".equals(tag)) {
                    return new ViewPlayPauseButtonBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for view_play_pause_button is invalid. Received: " + tag);
            }
        }
        // When this method is called directly, ids 1 to 50 and any id above 85 end here with null.
        return null;
    }

    /** Builds the bindings of the older screens' layouts (local ids 86 and up). */
    public final ViewDataBinding createOlderScreensBinder(androidx.databinding.DataBindingComponent bindingComponent, View root, int viewId, Object tag) {
        // Unlike the other two builders, these binding classes are referred to by fully qualified
        // name rather than through the imports at the top. Ids 86 to 106 have cases; any other id
        // returns null.
        switch (viewId) {
            case 86: {
                if ("layout/fragment_login_wall_dialog_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentLoginWallDialogBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_login_wall_dialog is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_tag_articles_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentTagArticlesBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_tag_articles is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_tag_dialog_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentTagDialogBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_tag_dialog is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/include_label_extra_0".equals(tag)) {
                    return new nl.peldalio.databinding.IncludeLabelExtraBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_label_extra is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/include_label_extra_margin_0".equals(tag)) {
                    return new nl.peldalio.databinding.IncludeLabelExtraMarginBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_label_extra_margin is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_my_reading_list_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentMyReadingListBindingImpl(bindingComponent, root);
                }
                // In this case the plain variant is tested before the w600dp one. Both are exact
                // matches, so either order gives the same result.
                if ("layout-w600dp/fragment_my_reading_list_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentMyReadingListBindingW600dpImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_my_reading_list is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/include_empty_my_reading_list_0".equals(tag)) {
                    return new nl.peldalio.databinding.IncludeEmptyMyReadingListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for include_empty_my_reading_list is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/my_reading_list_item_0".equals(tag)) {
                    return new nl.peldalio.databinding.MyReadingListItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for my_reading_list_item is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/toolbar_my_reading_edit_0".equals(tag)) {
                    return new nl.peldalio.databinding.ToolbarMyReadingEditBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for toolbar_my_reading_edit is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_my_news_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentMyNewsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_my_news is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/my_news_result_item_0".equals(tag)) {
                    return new nl.peldalio.databinding.MyNewsResultItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for my_news_result_item is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/activity_my_news_edit_0".equals(tag)) {
                    return new nl.peldalio.databinding.ActivityMyNewsEditBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_my_news_edit is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/navigation_drawer_menu_item_0".equals(tag)) {
                    return new nl.peldalio.databinding.NavigationDrawerMenuItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for navigation_drawer_menu_item is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/navigation_drawer_view_0".equals(tag)) {
                    return new nl.peldalio.databinding.NavigationDrawerViewBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for navigation_drawer_view is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/activity_tag_list_0".equals(tag)) {
                    return new nl.peldalio.databinding.ActivityTagListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
            }
            case 101: {
                if ("layout/tag_0".equals(tag)) {
                    return new nl.peldalio.databinding.TagBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for tag is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/activity_onboarding_old_0".equals(tag)) {
                    // The tag string and the error message use the layout name
                    // activity_onboarding_old, while the binding built is
                    // ActivityOnboardingBindingImpl.
                    return new nl.peldalio.databinding.ActivityOnboardingBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding_old is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_base_onboarding_page_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentBaseOnboardingPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_base_onboarding_page is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_image_onboarding_page_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentImageOnboardingPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_image_onboarding_page is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_login_onboarding_page_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentLoginOnboardingPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_login_onboarding_page is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_permission_onboarding_page_0".equals(tag)) {
                    return new nl.peldalio.databinding.FragmentPermissionOnboardingPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_permission_onboarding_page is invalid. Received: " + tag);
            }
        }
        // getDataBinder sends every id above 85 here. An id above 106 added to layoutIds without a
        // matching case would therefore come back as null, not as an exception.
        return null;
    }

    /**
     * Entry point for a single root view. layoutId is a resource id from R.layout, and the lookup
     * turns it into a local id, which is 0 when the layout is not in layoutIds. The range of the
     * local id then decides which builder runs, and that builder picks the variant from the root's
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why no entry in layoutIds uses
        // 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout missing from layoutIds skips the tag check and every builder, and the method
        // returns null at the end.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, because each builder decides the variant
            // from it alone.
            final Object tag = view.getTag();
            // A listed layout whose root has no tag throws RuntimeException, while an unlisted
            // layout returns null. Because of this check, no builder is ever called with a null
            // tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This test has to come before the division. For ids 86 to 100, (id - 1) / 50 is 1,
            // which would send them to createSecondGroupBinder and its null fallthrough. For 101
            // to 106 it is 2, which matches no case at all.
            if (localizedLayoutId > 85) {
                return createOlderScreensBinder(component, view, localizedLayoutId, tag);
            }
            // Integer division splits the remaining ids into blocks of fifty: 1 to 50 give 0 and
            // 51 to 85 give 1. Worked numbers: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
            // and id 85 gives 84 / 50 = 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createFirstGroupBinder(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createSecondGroupBinder(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unlisted layouts, whose local id is 0. A listed id of 85 or less always
        // matches case 0 or case 1, so the switch never falls through for it.
        return null;
    }

    /**
     * Entry point for a binding built from an array of root views. Only layout_social, local id
     * 51, is handled here. Every other layout returns null from this overload, even one listed in
     * layoutIds.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: an unlisted layout gives 0 and skips to
        // the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of views[1] onward are never read.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a listed layout with an untagged first view throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch uses the local id directly, with no range split, since only one id is
            // handled here.
            switch(localizedLayoutId) {
                case 51: {
                    if("layout/layout_social_0".equals(tag)) {
                        // The whole array is passed to the constructor. createSecondGroupBinder
                        // reaches the same constructor by wrapping a single root in a one-element
                        // array.
                        return new LayoutSocialBindingImpl(component, views);
                    }
                    // The throw applies only to a wrong tag for layout_social. Other listed ids
                    // have no case, so they fall through to null.
                    throw new IllegalArgumentException("The tag for layout_social is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its layout resource id, with 0 meaning unknown. Several
     * tags can map to one id: "layout/teaser_row_sm_0" and "layout-w600dp/teaser_row_sm_0" both
     * return R.layout.teaser_row_sm.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, without a map lookup.
        if (tag == null) {
            return 0;
        }
        // The map is a raw HashMap, so values come back as Object and need the cast. A tag with no
        // key gives null here.
        Integer tmpVal = (Integer) LayoutTagIds.tagToLayoutId.get(tag);
        // The null test comes before unboxing, so an unknown tag yields 0 instead of a
        // NullPointerException from converting null to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding property id to its name; for example 96 gives "viewModel" and 0 gives "_all".
     * SparseArray.get returns null for an id with no entry, and the method passes that null on, so
     * any id outside 0 to 96 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // brIdNames is a raw SparseArray, so the value is cast to String. Every stored value is a
        // String literal, so the cast does not fail for ids that are present.
        String tmpVal = (String) BrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one newly created mapper from the base adapters
     * library. That mapper is the only dependency this mapper declares.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layout tag to layout resource id lookup.
     */
    public static class LayoutTagIds {
        /**
         * Keys are root view tags of the form folder/layoutname_0, where the folder is "layout" or
         * a width-qualified one such as "layout-w600dp"; values are R.layout ids. Each tag
         * accepted by the builder methods and by the View[] overload has a key here, so
         * getLayoutId knows every tag that getDataBinder can bind. It is a raw, public HashMap
         * filled once in the static block below, and 92 is only its starting capacity.
         */
        public static final HashMap tagToLayoutId = new HashMap<>(92);
        static {
            // Three keys map to one layout here. The three folders of activity_article_detail all
            // give the same R.layout id, matching the three tag tests in case 1 of
            // createFirstGroupBinder.
            tagToLayoutId.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            tagToLayoutId.put("layout-w820dp/activity_article_detail_0", R.layout.activity_article_detail);
            tagToLayoutId.put("layout-w600dp-port/activity_article_detail_0", R.layout.activity_article_detail);
            tagToLayoutId.put("layout/activity_base_0", R.layout.activity_base);
            tagToLayoutId.put("layout/activity_comments_0", R.layout.activity_comments);
            tagToLayoutId.put("layout/activity_expanded_player_0", R.layout.activity_expanded_player);
            tagToLayoutId.put("layout/activity_fullscreenvideo_activity_0", R.layout.activity_fullscreenvideo_activity);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_main_tabs_0", R.layout.activity_main_tabs);
            tagToLayoutId.put("layout/activity_podcast_program_detail_0", R.layout.activity_podcast_program_detail);
            tagToLayoutId.put("layout/activity_puzzle_detail_0", R.layout.activity_puzzle_detail);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/activity_video_player_0", R.layout.activity_video_player);
            tagToLayoutId.put("layout/activity_web_view_0", R.layout.activity_web_view);
            tagToLayoutId.put("layout/article_detail_video_block_item_0", R.layout.article_detail_video_block_item);
            tagToLayoutId.put("layout/body_block_banner_0", R.layout.body_block_banner);
            tagToLayoutId.put("layout/body_block_bullets_0", R.layout.body_block_bullets);
            tagToLayoutId.put("layout/body_block_embed_0", R.layout.body_block_embed);
            tagToLayoutId.put("layout/body_block_iframe_0", R.layout.body_block_iframe);
            tagToLayoutId.put("layout/body_block_image_0", R.layout.body_block_image);
            tagToLayoutId.put("layout/body_block_numbered_0", R.layout.body_block_numbered);
            tagToLayoutId.put("layout/body_block_see_also_0", R.layout.body_block_see_also);
            tagToLayoutId.put("layout/body_block_streamone_video_0", R.layout.body_block_streamone_video);
            tagToLayoutId.put("layout/body_block_subheader_0", R.layout.body_block_subheader);
            tagToLayoutId.put("layout/body_block_text_0", R.layout.body_block_text);
            tagToLayoutId.put("layout/body_block_youtube_0", R.layout.body_block_youtube);
            tagToLayoutId.put("layout/custom_progress_indicator_0", R.layout.custom_progress_indicator);
            tagToLayoutId.put("layout/detail_peldalio_extra_lead_0", R.layout.detail_peldalio_extra_lead);
            tagToLayoutId.put("layout/dialog_notification_settings_0", R.layout.dialog_notification_settings);
            tagToLayoutId.put("layout/font_size_select_layout_0", R.layout.font_size_select_layout);
            tagToLayoutId.put("layout/font_size_select_view_0", R.layout.font_size_select_view);
            tagToLayoutId.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
            tagToLayoutId.put("layout-w820dp/fragment_article_detail_0", R.layout.fragment_article_detail);
            tagToLayoutId.put("layout/fragment_main_sections_0", R.layout.fragment_main_sections);
            tagToLayoutId.put("layout/fragment_mediapager_0", R.layout.fragment_mediapager);
            tagToLayoutId.put("layout/fragment_mini_player_0", R.layout.fragment_mini_player);
            tagToLayoutId.put("layout/fragment_podcast_detail_player_0", R.layout.fragment_podcast_detail_player);
            tagToLayoutId.put("layout/include_author_0", R.layout.include_author);
            tagToLayoutId.put("layout/include_empty_list_retry_0", R.layout.include_empty_list_retry);
            tagToLayoutId.put("layout/include_label_premium_0", R.layout.include_label_premium);
            tagToLayoutId.put("layout/include_label_premium_extra_margin_0", R.layout.include_label_premium_extra_margin);
            tagToLayoutId.put("layout/include_latest_news_header_0", R.layout.include_latest_news_header);
            tagToLayoutId.put("layout/include_partner_bio_0", R.layout.include_partner_bio);
            tagToLayoutId.put("layout/include_paywall_0", R.layout.include_paywall);
            tagToLayoutId.put("layout/include_select_region_0", R.layout.include_select_region);
            tagToLayoutId.put("layout/include_teaser_video_block_header_0", R.layout.include_teaser_video_block_header);
            tagToLayoutId.put("layout/include_timestamp_0", R.layout.include_timestamp);
            tagToLayoutId.put("layout/include_video_paywall_subscribe_0", R.layout.include_video_paywall_subscribe);
            // One entry split across two lines. It and the next put both yield
            // R.layout.include_video_paywall_subscribe_buttons, one key per folder.
            tagToLayoutId.put("layout-w600dp/include_video_paywall_subscribe_buttons_0",
                    R.layout.include_video_paywall_subscribe_buttons);
            tagToLayoutId.put("layout/include_video_paywall_subscribe_buttons_0", R.layout.include_video_paywall_subscribe_buttons);
            tagToLayoutId.put("layout/info_block_item_0", R.layout.info_block_item);
            tagToLayoutId.put("layout/item_podcast_program_episode_0", R.layout.item_podcast_program_episode);
            tagToLayoutId.put("layout/item_recent_puzzle_0", R.layout.item_recent_puzzle);
            tagToLayoutId.put("layout/layout_custom_progress_indicator_0", R.layout.layout_custom_progress_indicator);
            tagToLayoutId.put("layout/layout_social_0", R.layout.layout_social);
            tagToLayoutId.put("layout/list_footer_0", R.layout.list_footer);
            tagToLayoutId.put("layout/media_pager_fullscreen_0", R.layout.media_pager_fullscreen);
            tagToLayoutId.put("layout/media_pager_page_0", R.layout.media_pager_page);
            tagToLayoutId.put("layout/row_tag_article_0", R.layout.row_tag_article);
            tagToLayoutId.put("layout/teaser_columns_block_0", R.layout.teaser_columns_block);
            tagToLayoutId.put("layout/teaser_columns_item_0", R.layout.teaser_columns_item);
            tagToLayoutId.put("layout/teaser_default_0", R.layout.teaser_default);
            tagToLayoutId.put("layout/teaser_default_playfair_0", R.layout.teaser_default_playfair);
            tagToLayoutId.put("layout/teaser_feedback_0", R.layout.teaser_feedback);
            tagToLayoutId.put("layout/teaser_header_0", R.layout.teaser_header);
            tagToLayoutId.put("layout/teaser_image_banner_0", R.layout.teaser_image_banner);
            tagToLayoutId.put("layout/teaser_label_row_med_0", R.layout.teaser_label_row_med);
            tagToLayoutId.put("layout/teaser_latest_podcast_row_0", R.layout.teaser_latest_podcast_row);
            // Each w600dp key sits beside its plain key and maps to the same R.layout id. The
            // folder is told apart only by the builders, not by getLayoutId.
            tagToLayoutId.put("layout-w600dp/teaser_less_video_block_0", R.layout.teaser_less_video_block);
            tagToLayoutId.put("layout/teaser_less_video_block_0", R.layout.teaser_less_video_block);
            tagToLayoutId.put("layout/teaser_podcast_header_0", R.layout.teaser_podcast_header);
            tagToLayoutId.put("layout/teaser_puzzle_default_0", R.layout.teaser_puzzle_default);
            tagToLayoutId.put("layout/teaser_puzzle_header_0", R.layout.teaser_puzzle_header);
            tagToLayoutId.put("layout/teaser_puzzle_more_button_0", R.layout.teaser_puzzle_more_button);
            tagToLayoutId.put("layout/teaser_puzzle_row_0", R.layout.teaser_puzzle_row);
            tagToLayoutId.put("layout/teaser_puzzle_top_0", R.layout.teaser_puzzle_top);
            tagToLayoutId.put("layout/teaser_row_med_0", R.layout.teaser_row_med);
            tagToLayoutId.put("layout-w600dp/teaser_row_sm_0", R.layout.teaser_row_sm);
            tagToLayoutId.put("layout/teaser_row_sm_0", R.layout.teaser_row_sm);
            tagToLayoutId.put("layout/teaser_separator_0", R.layout.teaser_separator);
            tagToLayoutId.put("layout/teaser_top_story_0", R.layout.teaser_top_story);
            tagToLayoutId.put("layout-w600dp/teaser_video_block_0", R.layout.teaser_video_block);
            tagToLayoutId.put("layout/teaser_video_block_0", R.layout.teaser_video_block);
            tagToLayoutId.put("layout/teaser_video_block_item_0", R.layout.teaser_video_block_item);
            tagToLayoutId.put("layout/teaser_vrouw_block_0", R.layout.teaser_vrouw_block);
            tagToLayoutId.put("layout/teaser_vrouw_item_0", R.layout.teaser_vrouw_item);
            tagToLayoutId.put("layout/toolbar_dropdown_0", R.layout.toolbar_dropdown);
            tagToLayoutId.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
            tagToLayoutId.put("layout/toolbar_main_0", R.layout.toolbar_main);
            tagToLayoutId.put("layout/toolbar_newspaper_0", R.layout.toolbar_newspaper);
            tagToLayoutId.put("layout/toolbar_search_layout_0", R.layout.toolbar_search_layout);
            tagToLayoutId.put("layout/view_play_pause_button_0", R.layout.view_play_pause_button);
            // The keys from here down are the tags accepted by createOlderScreensBinder, which
            // covers local ids 86 to 106.
            tagToLayoutId.put("layout/fragment_login_wall_dialog_0", R.layout.fragment_login_wall_dialog);
            tagToLayoutId.put("layout/fragment_tag_articles_0", R.layout.fragment_tag_articles);
            tagToLayoutId.put("layout/fragment_tag_dialog_0", R.layout.fragment_tag_dialog);
            tagToLayoutId.put("layout/include_label_extra_0", R.layout.include_label_extra);
            tagToLayoutId.put("layout/include_label_extra_margin_0", R.layout.include_label_extra_margin);
            tagToLayoutId.put("layout/fragment_my_reading_list_0", R.layout.fragment_my_reading_list);
            tagToLayoutId.put("layout-w600dp/fragment_my_reading_list_0", R.layout.fragment_my_reading_list);
            tagToLayoutId.put("layout/include_empty_my_reading_list_0", R.layout.include_empty_my_reading_list);
            tagToLayoutId.put("layout/my_reading_list_item_0", R.layout.my_reading_list_item);
            tagToLayoutId.put("layout/toolbar_my_reading_edit_0", R.layout.toolbar_my_reading_edit);
            tagToLayoutId.put("layout/fragment_my_news_0", R.layout.fragment_my_news);
            tagToLayoutId.put("layout/my_news_result_item_0", R.layout.my_news_result_item);
            tagToLayoutId.put("layout/activity_my_news_edit_0", R.layout.activity_my_news_edit);
            tagToLayoutId.put("layout/navigation_drawer_menu_item_0", R.layout.navigation_drawer_menu_item);
            tagToLayoutId.put("layout/navigation_drawer_view_0", R.layout.navigation_drawer_view);
            tagToLayoutId.put("layout/activity_tag_list_0", R.layout.activity_tag_list);
            // The layout named "tag" follows the same key pattern as the others, giving
            // "layout/tag_0".
            tagToLayoutId.put("layout/tag_0", R.layout.tag);
            tagToLayoutId.put("layout/activity_onboarding_old_0", R.layout.activity_onboarding_old);
            tagToLayoutId.put("layout/fragment_base_onboarding_page_0", R.layout.fragment_base_onboarding_page);
            tagToLayoutId.put("layout/fragment_image_onboarding_page_0", R.layout.fragment_image_onboarding_page);
            tagToLayoutId.put("layout/fragment_login_onboarding_page_0", R.layout.fragment_login_onboarding_page);
            tagToLayoutId.put("layout/fragment_permission_onboarding_page_0", R.layout.fragment_permission_onboarding_page);
        }

        /**
         * The private constructor keeps other classes from creating instances; only the static map
         * is meant to be used.
         */
        private LayoutTagIds() {}
    }

    /**
     * BR id to property name lookup.
     */
    public static class BrIdNames {
        /**
         * The index is the numeric id of a binding property, and the value is its name. Ids run
         * without gaps from 0 to 96, and from 1 onward the names are in ascending string order, so
         * each name's id is its position in that sorted run. The field is final and assigned once
         * in the static block; as a raw SparseArray its values need a cast when read.
         */
        public static final SparseArray brIdNames;
        static {
            // 97 is the starting capacity and matches the 97 ids from 0 to 96 put below.
            brIdNames = new SparseArray<String>(97);
            // Id 0 is "_all", the one name outside the sorted run that starts at id 1.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "activeIndex");
            brIdNames.put(2, "article");
            brIdNames.put(3, "articleItem");
            brIdNames.put(4, "articleLocation");
            brIdNames.put(5, "articleType");
            brIdNames.put(6, "articleUid");
            brIdNames.put(7, "author");
            brIdNames.put(8, "block");
            brIdNames.put(9, "bodyBlocks");
            brIdNames.put(10, "caption");
            brIdNames.put(11, "chapeau");
            brIdNames.put(12, "closeHandler");
            brIdNames.put(13, "color");
            brIdNames.put(14, "columnItem");
            brIdNames.put(15, "commentsEnabled");
            brIdNames.put(16, "currentDescription");
            brIdNames.put(17, "currentDescriptionAvailable");
            brIdNames.put(18, "currentFontScale");
            brIdNames.put(19, "currentPosition");
            brIdNames.put(20, "date");
            brIdNames.put(21, "dateAndSection");
            brIdNames.put(22, "description");
            brIdNames.put(23, "descriptionUiActive");
            brIdNames.put(24, "empty");
            brIdNames.put(25, "errorCode");
            brIdNames.put(26, "errorMessage");
            brIdNames.put(27, "fastNewsArticleCount");
            brIdNames.put(28, "fastNewsArticles");
            brIdNames.put(29, "feedbackState");
            brIdNames.put(30, "fitCenter");
            brIdNames.put(31, "fullscreen");
            brIdNames.put(32, "hasColor");
            brIdNames.put(33, "haveTags");
            brIdNames.put(34, "height");
            brIdNames.put(35, "image");
            brIdNames.put(36, "introBlocks");
            brIdNames.put(37, "isDividerVisible");
            brIdNames.put(38, "isIntro");
            brIdNames.put(39, "isPartnerContent");
            brIdNames.put(40, "isTabletLayout");
            brIdNames.put(41, "isWebViewLayout");
            brIdNames.put(42, "layoutType");
            brIdNames.put(43, "loading");
            brIdNames.put(44, "loadingRelatedArticles");
            brIdNames.put(45, "location");
            brIdNames.put(46, "marginBottom");
            brIdNames.put(47, "marginTop");
            brIdNames.put(48, "mediaItem");
            brIdNames.put(49, "mediaItems");
            brIdNames.put(50, "moreButton");
            brIdNames.put(51, "navigator");
            brIdNames.put(52, "nightModeEnabled");
            brIdNames.put(53, "outOfView");
            brIdNames.put(54, "pagingIndicator");
            brIdNames.put(55, "partnerBioBlocks");
            brIdNames.put(56, "partnerContent");
            brIdNames.put(57, "partnerTitle");
            brIdNames.put(58, "podcastEpisode");
            brIdNames.put(59, "popular");
            brIdNames.put(60, "popularVideos");
            brIdNames.put(61, "positionLabel");
            brIdNames.put(62, "premium");
            brIdNames.put(63, "premiumArticle");
            brIdNames.put(64, "publishDate");
            brIdNames.put(65, "readSpeakerEnabled");
            brIdNames.put(66, "relatedArticleCount");
            brIdNames.put(67, "relatedArticles");
            brIdNames.put(68, "sectionName");
            brIdNames.put(69, "shouldShowAd");
            brIdNames.put(70, "shouldShowChapeau");
            brIdNames.put(71, "shouldShowDetailContent");
            brIdNames.put(72, "shouldShowFastNews");
            brIdNames.put(73, "shouldShowPopularVideo");
            brIdNames.put(74, "shouldShowRelatedArticles");
            brIdNames.put(75, "showImageView");
            brIdNames.put(76, "showPhotoView");
            brIdNames.put(77, "showSummary");
            brIdNames.put(78, "sponsored");
            brIdNames.put(79, "suffix");
            brIdNames.put(80, "summary");
            brIdNames.put(81, "tablet");
            brIdNames.put(82, "tagCount");
            brIdNames.put(83, "theme");
            brIdNames.put(84, "thumb");
            brIdNames.put(85, "thumbAvailable");
            brIdNames.put(86, "title");
            brIdNames.put(87, "titleSize");
            brIdNames.put(88, "toolbar");
            brIdNames.put(89, "toolbarTitle");
            brIdNames.put(90, "url");
            brIdNames.put(91, "video");
            brIdNames.put(92, "videoArticle");
            brIdNames.put(93, "videoItem");
            brIdNames.put(94, "videoType");
            brIdNames.put(95, "videos");
            // 96 is the highest id, so convertBrIdToString returns null for any larger id.
            brIdNames.put(96, "viewModel");
        }

        /**
         * The private constructor keeps other classes from creating instances; callers use only
         * the static brIdNames array.
         */
        private BrIdNames() {}
    }
}
