/*
 * Dialog fragment that shows a title and a text, and copies that text to the clipboard when its
 * button is pressed. It then toasts and notifies the parent fragment through OnButtonClick. Both
 * strings are set by newInstance before the dialog is attached, and onViewCreated reads them. The
 * binding exists only between onCreateView and onDestroyView.
 */
package nl.velmevo.info.ui.about.flavorselection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import nl.velmevo.core.utils.argument
import nl.velmevo.info.databinding.DialogCopyableTextBinding

class CopyableTextDialog : AppCompatDialogFragment() {

    private var title: String by argument()
    private var textToCopy: String by argument()

    private var binding: DialogCopyableTextBinding? = null
    private var listener: OnButtonClick? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener must be the parent fragment. The host activity is not checked, so showing
        // the dialog outside an implementing fragment throws here.
        if (this.parentFragment is OnButtonClick) {
            listener = parentFragment as OnButtonClick
        } else {
            throw ClassCastException("$context must implement CopyableTextDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tapping outside dismisses the dialog. The wrap-content size and transparent window
        // background leave the layout's own background as the visible shape.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCopyableTextBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means requireBinding fails after this point instead of touching a
        // dead view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so later clicks notify nobody.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = requireBinding()
        viewBinding.copyableTextView.text = textToCopy
        viewBinding.copyableTitle.text = title
        viewBinding.copyableSelectButton.setOnClickListener {
            copyTextToClipboard()
        }
    }

    private fun copyTextToClipboard() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text currently shown, which onViewCreated filled from textToCopy.
        val clip = ClipData.newPlainText("Text", requireBinding().copyableTextView.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Text Copied!", Toast.LENGTH_LONG).show()
        // Fires after the copy and toast, and the dialog does not dismiss itself here.
        listener?.onClick()
    }

    // Only valid between onCreateView and onDestroyView
    private fun requireBinding(): DialogCopyableTextBinding = binding!!

    interface OnButtonClick {
        fun onClick()
    }

    companion object {
        /**
         * Create the dialog only through this method, which stores both strings as arguments.
         */
        fun newInstance(title: String, textToCopy: String) = CopyableTextDialog().apply {
            this.title = title
            this.textToCopy = textToCopy
        }
    }

}
