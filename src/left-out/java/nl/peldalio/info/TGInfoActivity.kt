/*
 * Hosts one of three info screens (settings, service, about) in a single fragment container and
 * lets the user switch between them from a toolbar dropdown. Tapping the dropdown opens
 * TGItemSelectionDialogFragment with the current item and the full list. The dialog calls back
 * through onSelect, which stores the choice and swaps the fragment. Each switch also sends the
 * matching analytics events through the injected GlitrApiHelper, so that helper must be injected
 * before the first fragment is shown.
 */
package nl.peldalio.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.about.TGAboutFragment
import nl.peldalio.analytics.GlitrApiHelper
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ToolbarDropdownBinding
import nl.peldalio.newspaper.extensions.isTablet
import nl.peldalio.newspaper.ui.base.DialogMode
import nl.peldalio.newspaper.ui.reader.section.TGSelectableItem
import nl.peldalio.service.TGServiceFragment
import nl.peldalio.settings.TGSettingsFragment

class TGInfoActivity : TGBaseActivity(),
    TGItemSelectionDialogFragment.OnSelectItemListener {

    /**
     * Set by the injection in onCreate and read only in showSelectedFragment.
     */
    @set:Inject
    lateinit var glitrApiHelper: GlitrApiHelper

    private lateinit var toolbarBinding: ToolbarDropdownBinding
    /**
     * The three menu entries built in onCreate; their ids must match the cases in
     * showSelectedFragment.
     */
    private lateinit var selectableFragments: List<TGSelectableItem>
    /**
     * Current entry; it starts as the first entry (settings) and changes only through onSelect.
     */
    private lateinit var selectedFragment: TGSelectableItem

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun getViewModel(): TGBaseArchViewModel? = null

    override fun createNavigator(): ITGBaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun getToolbarLayout(): Int = R.layout.toolbar_dropdown

    /**
     * Binds the toolbar stub; if binding returns null, no click listener is set and toolbarBinding
     * stays unassigned.
     */
    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        DataBindingUtil.bind<ToolbarDropdownBinding>(baseBinding.toolbarStub.root)?.run {
            toolbarBinding = this
            toolbarDropdownContainer.setOnClickListener {
                // Tablets get a floating dialog, other devices a bottom sheet.
                val dialogMode = if (this@TGInfoActivity.isTablet())
                    DialogMode.FLOATING else DialogMode.BOTTOM_SHEET
                TGItemSelectionDialogFragment
                    .newInstance(dialogMode, selectedFragment, selectableFragments)
                    .show(supportFragmentManager, TGItemSelectionDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so both lateinit fields are set before the dropdown
        // listener can read them.
        selectableFragments = listOf(
            TGSelectableItem("settings", getString(R.string.info_settings)),
            TGSelectableItem("service", getString(R.string.info_service)),
            TGSelectableItem("about", getString(R.string.info_about))
        )
        selectedFragment = selectableFragments.first()
        super.onCreate(savedInstanceState)
        // Injection must come before showSelectedFragment, which calls glitrApiHelper.
        TGApplication.component(this).inject(this)
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container.
        if (savedInstanceState == null) {
            showSelectedFragment()
        }
    }

    /**
     * Routes on the item id: settings logs only a click event, while service and about log both a
     * click and a view event. The new fragment then replaces whatever the container holds, and any
     * other id throws IllegalArgumentException.
     */
    private fun showSelectedFragment() {
        when (selectedFragment.id) {
            "settings" -> {
                glitrApiHelper.trackSettingsItemClickEvent()
                replaceFragment(TGSettingsFragment())
            }
            "service" -> {
                glitrApiHelper.trackServiceItemClickEvent()
                glitrApiHelper.trackServiceView()
                replaceFragment(TGServiceFragment())
            }
            "about" -> {
                glitrApiHelper.trackAboutItemClickEvent()
                glitrApiHelper.trackAboutView()
                replaceFragment(TGAboutFragment())
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onSelect(selectedItem: TGSelectableItem) {
        selectedFragment = selectedItem
        showSelectedFragment()
    }

    /**
     * Writes the title into the dropdown toolbar instead of the default title, so toolbarBinding
     * must already be set by bindLayout.
     */
    override fun setTitle(titleId: Int) {
        toolbarBinding.toolbarDropdownTitle.text = getString(titleId)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, TGInfoActivity::class.java)
        }
    }
}
