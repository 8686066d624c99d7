/*
 * Hosts the profile screen as a single TGProfileFragment inside the base activity layout. It
 * supplies no view model, navigator or property callback and returns null for each of them. The
 * fragment is added when bindLayout runs.
 */
package nl.peldalio.profile

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.R
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding

class TGProfileActivity : TGBaseActivity() {

    override fun getViewModel(): TGBaseArchViewModel? = null
    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun createNavigator(): BaseNavigator? = null
    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // Runs on each bindLayout call. Using replace rather than add removes any fragment already
        // in the container.
        showFragment(TGProfileFragment())
    }

    private fun showFragment(targetFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, targetFragment)
            .commit()
    }

    companion object {
        /**
         * Callers open the profile screen with this intent, which carries no extras.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, TGProfileActivity::class.java)
    }
}
