package nl.peldalio.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import nl.peldalio.R

/**
 * The signed-in user's name, avatar and e-mail address, with links to edit the profile and to log
 * off.
 */
class TGProfileFragment : Fragment(), ITGProfileNavigator {

    private val profileViewModel: TGProfileViewModel by lazy {
        ViewModelProvider(this)[TGProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.activeNavigator = this
        val name = view.findViewById<TextView>(R.id.profile_name_text)!!
        val email = view.findViewById<TextView>(R.id.email_text)!!
        val avatar = view.findViewById<ImageView>(R.id.profile_image)!!
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        view.findViewById<TextView>(R.id.edit_profile_text)!!.setOnClickListener { profileViewModel.editProfile() }
        view.findViewById<Button>(R.id.logoff_button)!!.setOnClickListener { profileViewModel.logoffClicked() }

        profileViewModel.profileState.observe(viewLifecycleOwner, Observer { state ->
            progress.visibility = if (state is ProfileState.Loading) View.VISIBLE else View.GONE
            if (state is ProfileState.Success) {
                name.text = state.name
                email.text = state.emailAddress
                if (!state.avatarUrl.isNullOrEmpty()) {
                    Picasso.get().load(state.avatarUrl).into(avatar)
                }
            }
        })
        profileViewModel.profileEvent.observe(viewLifecycleOwner, Observer { event ->
            when (val profileEvent = event.consume()?.data) {
                is ProfileEvent.OpenEditProfile -> profileEvent.route.present(requireActivity())
                ProfileEvent.LoggedOut -> activity?.finish()
                null -> Unit
            }
        })
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.trackView()
    }

    override fun suggestLogoff() {
        val activity = activity as? AppCompatActivity ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.screens_logoff_question)
            .setPositiveButton(R.string.screens_logoff) { _, _ ->
                profileViewModel.trackLogout()
                profileViewModel.doLogoff(activity)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
