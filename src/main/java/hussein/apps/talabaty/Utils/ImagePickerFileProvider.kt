/*
 * When the provider is created, this FileProvider registers the image picker library's default
 * components with its context, then runs the normal FileProvider setup.
 */
package hussein.apps.talabaty.Utils

import androidx.core.content.FileProvider
import com.esafirm.imagepicker.features.DefaultImagePickerComponents
import com.esafirm.imagepicker.features.ImagePickerComponentsHolder

class ImagePickerFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        ImagePickerComponentsHolder.setInternalComponent(DefaultImagePickerComponents(context!!))
        return super.onCreate()
    }

}
