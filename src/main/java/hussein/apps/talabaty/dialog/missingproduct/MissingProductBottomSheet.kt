/*
 * Bottom sheet where the user types the name of a missing product, can attach one picked or
 * captured photo, and submits it as a suggestion. Text changes turn the submit button on and off.
 * A picked image is kept as a scaled bitmap in productImageBitmap and read only at submit time.
 * Submitting turns the name and the bitmap into multipart bodies and passes them to the view
 * model. The sheet observes the view model's result to drive a progress dialog and toasts, and on
 * success it shows a confirmation and dismisses itself.
 */
package hussein.apps.talabaty.dialog.missingproduct

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.databinding.BottomSheetMissingProductBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class MissingProductBottomSheet :
    Hilt_MissingProductBottomSheet<BottomSheetMissingProductBinding, MissingProductViewModel>() {
    companion object {
        const val TAG = "MISSING_PRODUCT_BOTTOM_SHEET_TAG"
        fun newInstance() = MissingProductBottomSheet()
    }

    override val viewModel: MissingProductViewModel by viewModels()
    /**
     * Null until an image is picked; a later empty picker result leaves the previous bitmap in
     * place.
     */
    private var productImageBitmap: Bitmap? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = BottomSheetMissingProductBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogHeight(true)
        initViews()
        observeSendProductSuggestion()
    }


    private fun initViews() {
        binding.productImageView.setOnClickListener { view -> checkStorageAndCameraPermission() }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Enabled only while the field holds at least one character, so clearing the text
                // disables submit again.
                binding.submitSuggestionTextView.isEnabled =
                    !(s == null || s.isEmpty())
            }
        })

        binding.submitSuggestionTextView.setOnClickListener {
            // Stays null when no image was picked, and the suggestion is then sent with the name
            // alone.
            val productImage = productImageBitmap?.let {
                Utils.getImageRequestBody(
                    it,
                    binding.inputEditText.text.toString()
                )
            }
            val productName: RequestBody = binding.inputEditText.text.toString()
                .toRequestBody("multipart/form-data".toMediaType())

            viewModel.sendProductSuggestion(productName, productImage)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; only the first returned item is used, matching the
     * single-selection mode.
     */
    private val galleryLauncher = registerImagePicker { result ->
        if (result.isEmpty()) {
            return@registerImagePicker
        }
        // Before Android Q the bitmap is built from the picked image object; from Q on it is built
        // through the activity from the image's content URI.
        productImageBitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Utils.createScaledBitmap(result[0])
        } else {
            Utils.createScaledBitmapAfterAndroidQ(requireActivity(), result[0].uri)
        }
        Glide.with(this).load(result[0].uri)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.productImageView)
    }

    private val requestStorageAndCameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The picker opens only after the user grants the permission; a denial shows a
                // long toast instead.
                galleryLauncher.launch(imagePickerConfig())
            } else {
                showLongToast(R.string.enable_permissions_manually)
            }
        }


    private fun imagePickerConfig() = ImagePickerConfig {
        mode = ImagePickerMode.SINGLE
        theme = R.style.ImagePickerTheme
        folderTitle = getString(R.string.add_product_image)
        arrowColor = Color.WHITE
        imageTitle = getString(R.string.add_product_image)
        showCamera = true
        isShowDoneButtonAlways = true
        returnMode = ReturnMode.ALL
        isIncludeVideo = false
        doneButtonText = getString(R.string.done)
        isFolderMode = false
    }

    private fun observeSendProductSuggestion() {
        viewModel.sendProductSuggestion.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (response.status) {
                // An ERROR posted without a message, as for server or ignored errors, falls back
                // to an empty string and shows a toast with no text.
                Status.ERROR -> showLongToast(response.message ?: "")
                Status.NETWORK_ERROR -> showLongToast(R.string.error_occurred)
                Status.SUCCESS -> {
                    productSuggestionSentSuccessfully()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    private fun checkStorageAndCameraPermission() {
        // Only the CAMERA permission is checked; when it is already held the picker opens at once,
        // otherwise the request launcher opens it after a grant.
        if (hasPermission(android.Manifest.permission.CAMERA)) {
            galleryLauncher.launch(imagePickerConfig())
        } else {
            requestStorageAndCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun productSuggestionSentSuccessfully() {
        getString(R.string.product_suggestion_sent_successfully)
            .showConfirmationMessage(R.string.ok)
    }
}
