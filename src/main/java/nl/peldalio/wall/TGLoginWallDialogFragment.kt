/*
 * Shows a login-wall dialog whose data-bound layout is driven by a view model built from a
 * TGNeedToLogin value carried in the fragment arguments. The companion show method stores that
 * value in a bundle, attaches a new fragment to the given manager and returns it. Both the
 * argument and the view model are resolved lazily, so the view model is first created when
 * onCreateDialog or getViewModel reads it. When the dialog is dismissed, the hosting activity is
 * notified if it listens for dismissals.
 */
package nl.peldalio.wall

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import nl.peldalio.R
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.FragmentLoginWallDialogBinding
import nl.peldalio.extensions.lazyAndroid
import nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld
import nl.peldalio.tags.TGTagDialogFragment

class TGLoginWallDialogFragment : TGAbstractOnboardingFragmentOld() {

    /**――――– LIFECYCLE ――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――*/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<FragmentLoginWallDialogBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_login_wall_dialog,
            null,
            false
        )
        // The first read of loginViewModel runs its initializer, which in turn reads needToLogin
        // back from the arguments.
        binding.viewModel = loginViewModel
        val view = binding.root


        // The layout is inflated with no parent and wrapped in an AlertDialog here, rather than
        // being returned from onCreateView.
        return AlertDialog.Builder(requireContext(), R.style.DefaultDialog)
            .setView(view)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (lifecycleActivity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**――――– OVERRIDE ――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――*/

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun getViewModel(): TGBaseArchViewModel {
        return loginViewModel
    }

    override fun createNavigator(): TGLoginWallDialogFragment {
        return this
    }

    /**――――– COMPANION OBJECT ――――――――――――――――――――――――――――――――――――――――――――――――――*/

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            needToLogin: TGNeedToLogin
        ): TGLoginWallDialogFragment {
            return newInstance(needToLogin).also {
                // The dialog is added under the simple class name of TGTagDialogFragment, so any
                // lookup by tag must use that name.
                it.show(fragmentManager, TGTagDialogFragment::class.java.simpleName)
            }
        }

        private fun newInstance(needToLogin: TGNeedToLogin): TGLoginWallDialogFragment {
            return TGLoginWallDialogFragment().apply {
                arguments = needToLogin.addToBundle(null)
            }
        }

    }

    private val needToLogin: TGNeedToLogin by lazyAndroid(NeedToLoginInitializer())

    private val loginViewModel: TGLoginWallViewModel by lazyAndroid(LoginViewModelInitializer())

    private inner class NeedToLoginInitializer : () -> TGNeedToLogin {
        override fun invoke(): TGNeedToLogin {
            return TGNeedToLogin.fromBundle(arguments)
        }
    }

    private inner class LoginViewModelInitializer : () -> TGLoginWallViewModel {
        override fun invoke(): TGLoginWallViewModel {
            // The view model is scoped to this fragment, so the factory and its needToLogin are
            // only used when no instance exists yet.
            return ViewModelProviders.of(
                this@TGLoginWallDialogFragment,
                TGLoginWallViewModel.Factory(needToLogin)
            ).get(TGLoginWallViewModel::class.java)
        }
    }

}
