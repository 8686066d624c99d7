/*
 * Hosts one info page fragment at a time under a toolbar dropdown. InfoViewModel holds the
 * selected page, and the intent extra and dropdown choices both go through it. As a result,
 * showPage, fed by the selectedPage observer, is the only place where fragments are swapped.
 */
package nl.velmevo.info.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.itemSelection.ItemSelectionDialogFragment
import nl.velmevo.coreui.itemSelection.OnSelectItemListener
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.info.R
import nl.velmevo.info.databinding.ActivityInfoBinding
import nl.velmevo.info.di.InfoComponentProvider
import nl.velmevo.info.ui.InfoViewModel.InfoPage
import nl.velmevo.info.ui.about.AboutFragment
import nl.velmevo.info.ui.service.ServiceFragment
import nl.velmevo.info.ui.settings.SettingsFragment

/**
 * The info hub: a toolbar dropdown switches between the settings, service and about pages.
 */
class InfoActivity : ThemedActivity(), OnSelectItemListener {

    private lateinit var binding: ActivityInfoBinding

    private val viewModel: InfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[InfoViewModel::class.java]
    }

    /**
     * Injection comes before super.onCreate so that injected members exist before the superclass
     * and any restored fragments run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The extra is applied only on a fresh start; after recreation, the view model keeps its
        // page. valueOf throws IllegalArgumentException for a name that is not an InfoPage.
        intent.getStringExtra(EXTRA_PAGE)?.let { name ->
            if (savedInstanceState == null) viewModel.selectPage(InfoPage.valueOf(name))
        }
        binding.toolbarDropdownContainer.setOnClickListener { showPageSelection() }
        // Once the activity is started, the observer receives the current page, so the first
        // fragment is added here; later selections swap it.
        viewModel.selectedPage.observe(this, ::showPage)
    }

    override fun onResume() {
        super.onResume()
        // Reports the visible page on every resume, including returns from other screens.
        viewModel.trackScreenViewed()
    }

    /**
     * Item ids are the enum names, so onSelect can turn the chosen item back into a page with
     * InfoPage.valueOf.
     */
    private fun selectableItems(): MutableList<SelectableItem> = InfoPage.values().map {
        SelectableItem(it.name, getString(titleOf(it)))
    }.toMutableList()

    private fun showPageSelection() {
        val items = selectableItems()
        val selected = items.firstOrNull { it.id == viewModel.selectedPage.value?.name }
        ItemSelectionDialogFragment.newInstance(DialogMode.BOTTOM_SHEET, selected, items, ItemSelectionDialogFragment.Type.DEFAULT)
            .show(supportFragmentManager, PAGE_SELECTION_TAG)
    }

    override fun onSelect(item: SelectableItem) {
        viewModel.selectPage(InfoPage.valueOf(item.id))
    }

    private fun showPage(page: InfoPage) {
        binding.toolbarDropdownTitle.setText(titleOf(page))
        val tag = page.name
        // After recreation, a fragment tagged with this page already exists, so returning here
        // keeps it instead of adding a copy; the title above is still updated.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val fragment: Fragment = when (page) {
            InfoPage.SETTINGS -> SettingsFragment()
            InfoPage.SERVICE -> ServiceFragment()
            InfoPage.ABOUT -> AboutFragment()
        }
        // replace removes the previous page's fragment. For example, going from SETTINGS to
        // SERVICE drops the fragment tagged SETTINGS and adds one tagged SERVICE.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commit()
    }

    private fun titleOf(page: InfoPage) = when (page) {
        InfoPage.SETTINGS -> R.string.info_settings
        InfoPage.SERVICE -> R.string.info_service
        InfoPage.ABOUT -> R.string.info_about
    }

    companion object {
        private const val EXTRA_PAGE = "extra_info_page"
        private const val PAGE_SELECTION_TAG = "info_page_selection"

        /**
         * JvmOverloads also gives Java callers newIntent(context), which opens the SETTINGS page.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, page: InfoPage = InfoPage.SETTINGS): Intent =
            Intent(context, InfoActivity::class.java).putExtra(EXTRA_PAGE, page.name)
    }
}
