// Stand-in for esafirm android-image-picker 3.x (JitPack only): the picker's configuration and
// launcher. Instead of the library's own gallery screen, launch() asks the system for one image
// (ACTION_GET_CONTENT, image/*); the chosen content URI comes back as the picked Image.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

enum class ImagePickerMode { SINGLE, MULTIPLE }

enum class ReturnMode { NONE, ALL, CAMERA_ONLY, GALLERY_ONLY }

class ImagePickerConfig(
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE,
    var folderTitle: String? = null,
    var imageTitle: String? = null,
    var doneButtonText: String? = null,
    var arrowColor: Int = -1,
    var theme: Int = 0,
    var showCamera: Boolean = true,
    var isShowDoneButtonAlways: Boolean = false,
    var returnMode: ReturnMode = ReturnMode.NONE,
    var isIncludeVideo: Boolean = false,
    var isFolderMode: Boolean = false
) {
    var limit: Int = 999
    var selectedImages: List<Image> = emptyList()
    var savePath: ImagePickerSavePath = ImagePickerSavePath.DEFAULT

    /** The 3.x full constructor; the fields this stand-in does not use are dropped. */
    constructor(
        mode: ImagePickerMode, folderTitle: String?, imageTitle: String?, doneButtonText: String?,
        arrowColor: Int, limit: Int, theme: Int, isShowDoneButtonAlways: Boolean, isFolderMode: Boolean,
        isIncludeVideo: Boolean, isOnlyVideo: Boolean, isIncludeAnimation: Boolean, selectedImages: List<Image>,
        excludedImages: List<File>, savePath: ImagePickerSavePath, returnMode: ReturnMode, isSaveImage: Boolean,
        showCamera: Boolean
    ) : this(mode, folderTitle, imageTitle, doneButtonText, arrowColor, theme, showCamera, isShowDoneButtonAlways,
        returnMode, isIncludeVideo, isFolderMode) {
        this.limit = limit
        this.selectedImages = selectedImages
        this.savePath = savePath
    }
}

class ImagePickerSavePath(val path: String, val isRelative: Boolean = true) {
    companion object {
        val DEFAULT = ImagePickerSavePath("Camera")
    }
}

/** Reads the picked images out of the result intent (null when nothing was picked). */
object ImagePicker {
    fun getImages(intent: Intent?): List<Image>? {
        val uri = intent?.data ?: return null
        return listOf(Image(runCatching { ContentUris.parseId(uri) }.getOrDefault(0L), uri.lastPathSegment ?: "", uri.toString()))
    }
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)

class ImagePickerLauncher(private val launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
    constructor(context: () -> Context, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) : this(launcher)

    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
}

/** The callback gets the picked images; an empty list when the pick was cancelled. */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = if (result.resultCode == Activity.RESULT_OK) result.data?.data else null
        callback(if (uri == null) emptyList() else listOf(Image(
            runCatching { ContentUris.parseId(uri) }.getOrDefault(0L), uri.lastPathSegment ?: "", uri.toString()
        )))
    })
