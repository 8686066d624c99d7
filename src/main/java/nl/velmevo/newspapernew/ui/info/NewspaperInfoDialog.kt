/*
 * Shows one NewspaperInfo record in a small dialog: its title, its description, and an icon chosen
 * by night mode and loaded with Glide. The record is set by newInstance through the argument
 * delegate. Dependencies are injected in onAttach, before the lazy view model is first read. The
 * view model supplies the night-mode flag and records the info as seen when dismiss() runs.
 */
package nl.velmevo.newspapernew.ui.info

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.peldalio.R
import nl.velmevo.core.utils.argument
import nl.velmevo.data.local.room.models.NewspaperInfo as TGNewspaperInfo
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspapernew.databinding.DialogInfoNewspaperNewBinding as DialogInfoNewspaperBinding
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider

/**
 * Displays an info section with an image, title, description and button for user interaction.
 */
class NewspaperInfoDialog : AppCompatDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access through viewModelFactory, so that first access must come after the
     * injection in onAttach.
     */
    private val viewModel: NewspaperInfoViewModel by viewModels { viewModelFactory }

    private var newspaperInfo: TGNewspaperInfo by argument<TGNewspaperInfo>()

    private lateinit var binding: DialogInfoNewspaperBinding

    /**
     * Read each time the theme is requested, so the dialog follows the current night mode setting.
     */
    override fun getTheme(): Int =
        if (viewModel.isNightModeEnabled()) {
            R.style.AppTheme_NoActionBar_Night
        } else {
            R.style.AppTheme_NoActionBar
        }

    /**
     * Injected before super.onAttach, so viewModelFactory is set before any later callback reads
     * viewModel.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as NewspaperNewComponentProvider).provideNewspaperNewComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Marks the info as seen before closing, so the OK button records it.
     */
    override fun dismiss() {
        // Runs only when dismiss() itself is called, as it is by the OK button; the dialog closing
        // by other means goes through DialogFragment's own callbacks instead.
        viewModel.markAsSeen(newspaperInfo)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, because DialogFragment creates it before onCreateView.
        requireDialog().setCanceledOnTouchOutside(true)
        // WRAP_CONTENT on both axes sizes the window to the inflated layout rather than to the
        // theme's default dialog width.
        requireDialog().window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Transparent, so only the layout's own background is visible instead of the theme's
        // window frame.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // attachToParent is false because the DialogFragment puts the returned view into the
        // dialog itself.
        return DialogInfoNewspaperBinding.inflate(inflater, container, false)
            .apply {
                // Kept for onViewCreated, which fills in the views.
                binding = this
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            whatsNewTitle.setText(newspaperInfo.title)
            whatsNewDescription.setText(newspaperInfo.description)

            // Uses the same night-mode flag as getTheme, so the icon matches the theme.
            val icon = if (viewModel.isNightModeEnabled()) {
                newspaperInfo.nightIcon
            } else {
                newspaperInfo.icon
            }

            // centerInside scales a larger icon down to fit the view without cropping and does not
            // enlarge a smaller one.
            with(GlideApp.with(this@NewspaperInfoDialog).load(icon).centerInside()) {
                into(whatsNewIcon)
            }

            okButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * The info is stored through the argument delegate rather than a constructor, because
         * fragments are created with no arguments.
         */
        fun newInstance(info: TGNewspaperInfo): NewspaperInfoDialog =
            NewspaperInfoDialog().apply { newspaperInfo = info }
    }
}
