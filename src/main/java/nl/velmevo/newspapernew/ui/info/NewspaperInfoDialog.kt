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
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.newspapernew.databinding.DialogInfoNewspaperNewBinding
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider

/**
 * Displays an info section with an image, title, description and button for user interaction.
 */
class NewspaperInfoDialog : AppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NewspaperInfoViewModel by viewModels { viewModelFactory }

    private val newspaperInfo: NewspaperInfo
        get() = NewspaperInfo.values()[requireArguments().getInt(ARG_INFO)]

    private var binding: DialogInfoNewspaperNewBinding? = null

    override fun onAttach(context: Context) {
        (context.applicationContext as NewspaperNewComponentProvider).provideNewspaperNewComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Marks the info as seen before closing, so the OK button records it.
     */
    override fun dismiss() {
        viewModel.markAsSeen(newspaperInfo)
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireDialog().setCanceledOnTouchOutside(true)
        requireDialog().window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Transparent, so only the layout's own card is visible instead of the theme's window frame.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogInfoNewspaperNewBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = newspaperInfo
        binding?.run {
            whatsNewTitle.setText(info.title)
            whatsNewDescription.setText(info.description)
            whatsNewIcon.setImageResource(if (viewModel.isNightModeEnabled()) info.nightIcon else info.icon)
            okButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_INFO = "NewspaperInfoDialog.info"

        fun newInstance(info: NewspaperInfo): NewspaperInfoDialog =
            NewspaperInfoDialog().apply { arguments = Bundle().apply { putInt(ARG_INFO, info.ordinal) } }
    }
}
