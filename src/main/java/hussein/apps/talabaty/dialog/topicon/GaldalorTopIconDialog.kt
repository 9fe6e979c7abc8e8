/*
 * Shows a one-button message dialog whose title, message, button text, button color and top icon
 * come from its arguments bundle, under the companion keys. The fields read those arguments
 * lazily, the first time bindData touches them after the view is created. Pressing the button runs
 * the optional callback given to the constructor, passing this dialog, and then dismisses it.
 */
package hussein.apps.talabaty.dialog.topicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.galdalor.core.base.BaseDialogFragment
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogGaldalorTopIconBinding

class GaldalorTopIconDialog(
    private var onPositiveButtonClick: ((DialogFragment) -> Unit)? = null
) :
    BaseDialogFragment<DialogGaldalorTopIconBinding, GaldalorTopIconViewModel>() {
    companion object {
        const val TAG = "GALDALOR_TOP_ICON_FRAGMENT_TAG"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON_TEXT = "positive_button_text"
        private const val POSITIVE_BUTTON_COLOR = "positive_button_color"
        private const val ICON = "icon"

    }

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    override val viewModel: GaldalorTopIconViewModel by activityViewModels()
    private val title: String? by lazy { arguments?.getString(TITLE) }
    private val message: String? by lazy { arguments?.getString(MESSAGE) }
    private val positiveButtonText: String? by lazy { arguments?.getString(POSITIVE_BUTTON_TEXT) }
    /**
     * A color resource id; R.color.green_success is used when the key is absent, and the null from
     * missing arguments is covered again in bindData.
     */
    private val positiveButtonColor: Int? by lazy {
        arguments?.getInt(
            POSITIVE_BUTTON_COLOR,
            R.color.green_success
        )
    }
    private val icon: Int? by lazy {
        arguments?.getInt(ICON, R.drawable.app_icon)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogGaldalorTopIconBinding {
        return DialogGaldalorTopIconBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        bindData()
    }

    private fun initListeners() {
        binding.okButton.setOnClickListener {
            // The callback runs before dismiss is called, so it gets the dialog while it is still
            // shown.
            onPositiveButtonClick?.invoke(this)
            this.dismiss()
        }
    }

    private fun bindData() {
        // A missing title, message or button text leaves a null value, which a TextView shows as
        // empty text.
        binding.titleTextView.text = title
        binding.messageTextView.text = message
        binding.okButton.text = positiveButtonText
        binding.okButton.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            positiveButtonColor ?: R.color.green_success
        )
        binding.iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                icon ?: R.drawable.app_icon
            )
        )
    }
}
