/*
 * Hosts one tab fragment at a time: bindLayout hooks the bottom navigation to showTab, which
 * replaces the container fragment. The options menu is rebuilt by invalidateOptionsMenu whenever
 * the login state, the unread count or the action icon changes, and each rebuild reads those
 * values afresh. Article opens from the sections grid go through the sections view model's event
 * stream before a screen is started. Injection must run before any view model that uses the
 * factory is first touched, and binding must be set in bindLayout before an options item can be
 * handled.
 */
package nl.peldalio.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.extensions.observeWith
import nl.velmevo.core.models.Section
import nl.velmevo.core.models.Template
import nl.velmevo.core.ui.ToolbarCallback
import nl.velmevo.core.ui.ToolbarModeViewModel
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.info.ui.InfoActivity
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.TagListRouteContract
import nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityMainTabsBinding
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.detail.puzzle.TGPuzzleDetailActivity
import nl.peldalio.grid2.TGGridFragment
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.main.sections.MainSectionsEvent
import nl.peldalio.main.sections.TGMainSectionsFragment
import nl.peldalio.main.sections.TGMainSectionsViewModel
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.TGSectionStateManager
import nl.peldalio.podcasts.data.PodcastEpisodeData
import nl.peldalio.podcasts.data.PodcastItem
import nl.peldalio.podcasts.data.PodcastProgramData
import nl.peldalio.podcasts.ui.MiniPlayerFragment
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailActivity
import nl.peldalio.search.SearchFragment
import nl.peldalio.settings.NotificationSettingsDialog
import nl.peldalio.utils.GridFragmentType
import nl.peldalio.videoplayer.VideoPlayerActivity

/**
 * The main screen: a bottom navigation over the news, videos, podcasts, newsstand and search
 * tabs, the toolbar the tabs drive through [ToolbarModeViewModel] with its button to the info
 * screen, and the mini podcast player. It is the navigator of the tabs' grids. A VIEW intent with
 * an article uid opens that article.
 */
class TGMainTabsActivity : TGBaseActivity(), ToolbarCallback, ITGMainSectionsNavigator {

    /**
     * Read by the lazy mainTabsViewModel, so it must be injected before that view model is first
     * used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @set:Inject
    lateinit var mSectionStateManager: TGSectionStateManager

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository

    @set:Inject
    lateinit var detailRoute: DetailRouteContract

    @set:Inject
    lateinit var tagRoute: TagListRouteContract

    @set:Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * Lazy so the injected factory is read only at first access, not at construction.
     */
    private val mainTabsViewModel: MainTabsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MainTabsViewModel::class.java]
    }
    private val toolbarModeViewModel: ToolbarModeViewModel by viewModels()

    /**
     * Activity-scoped and built with the default factory, unlike mainTabsViewModel.
     */
    private val sectionsViewModel: TGMainSectionsViewModel by lazy {
        ViewModelProvider(this)[TGMainSectionsViewModel::class.java]
    }

    private val playerViewModel: TGPlayerBaseViewModel by lazy {
        ViewModelProvider(this)[TGPlayerBaseViewModel::class.java]
    }

    private lateinit var binding: ActivityMainTabsBinding
    /**
     * 0 means no action item; onCreateOptionsMenu adds the item only when this is non-zero.
     */
    @DrawableRes
    private var toolbarActionIcon = 0

    override fun injectDagger() {
        TGApplication.component(this).inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_main_tabs

    override fun getViewModel(): TGBaseArchViewModel? = null

    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        binding = DataBindingUtil.bind(inflatedView)!!
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_peldalio)
        // Read once while binding, so a later change to the setting is not reflected until the
        // layout is bound again.
        binding.bottomNavigation.menu.findItem(R.id.menu_newsstand).isVisible = mainTabsViewModel.isNewsstandEnabled
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        toolbarModeViewModel.toolbarMode.observeWith(this, this)
        // Both observers only rebuild the menu; bindInfoButton then reads the new values from the
        // LiveData.
        mainTabsViewModel.isLoggedIn.observe(this) { invalidateOptionsMenu() }
        mainTabsViewModel.unreadInboxMessageCount.observe(this) { invalidateOptionsMenu() }
        // A null event, or one that is not OpenDetail, is dropped. The uid comes from articleUid,
        // else from the article, else the event is ignored. With a page identifier the detail
        // screen is started directly; without one the event's own route presents it.
        sectionsViewModel.mainSectionsEvent.observe(this, Observer { event ->
            val openDetail = event.consume()?.data as? MainSectionsEvent.OpenDetail ?: return@Observer
            val uid = openDetail.articleUid ?: openDetail.article?.uid ?: return@Observer
            val pageIdentifier = openDetail.appPageIdentifier
            if (pageIdentifier != null) {
                startActivity(TGDetailActivity.newIntent(this, uid, pageIdentifier))
            } else {
                openDetail.route.present(this, openDetail.article?.type, uid)
            }
        })

        // After recreation the fragment manager has already restored the container fragment, so
        // the first tab and the mini player are added only on first creation.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) != null
        if (!restored) {
            showTab(R.id.menu_news)
            supportFragmentManager.beginTransaction()
                .replace(R.id.mini_player_container, MiniPlayerFragment())
                .commit()
        }
        // The question is marked answered as soon as the dialog is shown, not when the user
        // responds, so it is asked at most once.
        if (mainTabsViewModel.shouldAskForNotifications()) {
            NotificationSettingsDialog.newInstance().show(supportFragmentManager, NotificationSettingsDialog::class.java.simpleName)
            mainTabsViewModel.notificationQuestionAnswered()
        }
        // Only on first creation, so recreating the activity, e.g. on rotation, does not reopen
        // the launch article.
        if (!restored) processIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity already exists here, so a new VIEW intent is handled every time it arrives.
        processIntent(intent)
    }

    private fun processIntent(intent: Intent?) {
        // Only a VIEW intent with a numeric last path segment opens anything, e.g. data
        // ".../article/12345" gives 12345. Any other action or a non-numeric segment returns
        // without navigating.
        val articleUid = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.lastPathSegment?.toIntOrNull() ?: return
        detailRoute.present(this, null, articleUid)
    }

    private fun showTab(itemId: Int) {
        // Each call creates a new fragment. The else branch covers menu_news and any unknown id,
        // and shows the sections fragment.
        val fragment: Fragment = when (itemId) {
            R.id.menu_videos -> TGGridFragment.newInstance(
                Section(getString(R.string.tab_videos), VIDEOS_PATH, Template.Grid), null, null,
                gridFragmentType = GridFragmentType.VIDEOS
            )
            R.id.menu_podcasts -> TGGridFragment.newInstance(
                Section(getString(R.string.tab_podcasts), PODCASTS_PATH, Template.Grid), null, null,
                gridFragmentType = GridFragmentType.PODCASTS
            )
            R.id.menu_newsstand -> NewsstandFragment()
            R.id.menu_search -> SearchFragment.newInstance()
            else -> TGMainSectionsFragment()
        }
        // Sections count as visible only while the news tab is shown.
        mSectionStateManager.setSectionsAreVisible(itemId == R.id.menu_news)
        // replace without a back stack entry, so Back leaves the activity instead of returning to
        // the previous tab.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The action item goes first, then the info item.
        if (toolbarActionIcon != 0) {
            menu.add(Menu.NONE, R.id.toolbar_action, Menu.NONE, "")
                .setIcon(toolbarActionIcon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // The item has an action view whose own click listener opens the info screen, so that
        // click does not go through onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.infoIcon, Menu.NONE, R.string.info_settings).apply {
            setActionView(R.layout.action_layout_info_button)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            actionView?.let(::bindInfoButton)
        }
        return true
    }

    /**
     * The round button to the info screen (settings with sign-in and profile, service, about): its
     * badge counts the unread inbox messages, its description tells the sign-in state.
     */
    private fun bindInfoButton(button: View) {
        // A null count is treated as 0, which hides the badge.
        val unread = mainTabsViewModel.unreadInboxMessageCount.value ?: 0
        button.findViewById<View>(R.id.badgeCardView)!!.visibility = if (unread > 0) View.VISIBLE else View.GONE
        button.findViewById<TextView>(R.id.badgeTextView)!!.text = unread.toString()
        button.contentDescription = getString(
            if (mainTabsViewModel.isLoggedIn.value == true) R.string.toolbar_info_signed_in else R.string.toolbar_info_signed_out
        )
        button.setOnClickListener { startActivity(InfoActivity.newIntent(this)) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar action is handled here; the info item and anything else go to the base
        // class.
        if (item.itemId != R.id.toolbar_action) {
            return super.onOptionsItemSelected(item)
        }
        val current = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (current is NewsstandFragment) {
            current.onActionIconClicked()
        } else {
            // Setting selectedItemId fires the selection listener, so showTab(menu_search) swaps
            // the fragment.
            binding.bottomNavigation.selectedItemId = R.id.menu_search
        }
        return true
    }

    fun setToolbarActionIcon(@DrawableRes iconResId: Int, visible: Boolean) {
        // When visible is false, the icon is stored as 0, which drops the action item on the next
        // rebuild.
        toolbarActionIcon = if (visible) iconResId else 0
        invalidateOptionsMenu()
    }

    /**
     * Both callback overrides go through the two-argument setter, so each of them triggers a menu
     * rebuild.
     */
    override fun setToolbarActionIcon(iconResId: Int) = setToolbarActionIcon(iconResId, true)

    override fun hideToolbarActionIcon() = setToolbarActionIcon(0, false)

    override fun enableDropdownClick(enabled: Boolean) {
        // mBaseBinding comes from TGBaseActivity.
        mBaseBinding.appBarLayout.isClickable = enabled
    }

    /**
     * The logo and the toolbar title are shown exclusively: a visible logo hides the title, and a
     * hidden logo shows it.
     */
    override fun setLogoVisible(visible: Boolean) {
        supportActionBar?.show()
        findViewById<View>(R.id.main_section_logo)?.visibility = if (visible) View.VISIBLE else View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(!visible)
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.show()
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = title
    }

    override fun setUpToolbarDropdownMenu(title: String, showActionIcon: Boolean) {
        setToolbarTitle(title)
        // showActionIcon true leaves the current icon as it is; it never adds one.
        if (!showActionIcon) hideToolbarActionIcon()
    }

    override fun hideToolBar() {
        supportActionBar?.hide()
    }

    override fun navigateToArticle(articleUid: Int, appPageIdentifier: AppPageIdentifier) {
        // The screen is not started here; the sections view model is handed the click instead.
        sectionsViewModel.articleClicked(articleUid, appPageIdentifier)
    }

    override fun navigateToVideo(article: Article) {
        VideoPlayerActivity.start(this, article)
    }

    override fun playPodcast(episode: PodcastEpisodeData) {
        // The episode is loaded into the player first, then tracking of its playback is started.
        playerViewModel.player.loadPodcast(PodcastItem.from(episode))
        playerViewModel.trackingPodcastEpisodeUseCase.startPlayingPodcastEpisode(episode)
    }

    override fun navigateToPodcast(program: PodcastProgramData) {
        // A program without a uid is ignored.
        val uid = program.uid ?: return
        startActivity(TGPodcastProgramDetailActivity.newIntent(this, uid))
    }

    override fun navigateToPuzzle(puzzle: Puzzle) {
        startActivity(TGPuzzleDetailActivity.newIntent(this, puzzle))
    }

    override fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app able to open the URL, the failure is only logged.
            timber.log.Timber.w(e, "No app opens %s", url)
        }
    }

    override fun sendFeedback() {
        // "mailto:" with no address limits the chooser to mail apps and leaves the recipient
        // empty, with only the subject filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_text_secondary))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.w(e, "No mail app")
        }
    }

    override fun openAppStore() {
        openUrl("market://details?id=" + packageName)
    }

    private companion object {
        /**
         * Section paths for the videos and podcasts grids built in showTab.
         */
        const val VIDEOS_PATH = "/video"
        const val PODCASTS_PATH = "/podcasts"
    }
}
