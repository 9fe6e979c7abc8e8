// Stand-in for esafirm android-image-picker 3.x (JitPack only): the components holder the app's
// file provider fills at start-up; here the components carry only the application context.
package com.esafirm.imagepicker.features

import android.content.Context

interface ImagePickerComponents {
    val appContext: Context
}

open class DefaultImagePickerComponents(context: Context) : ImagePickerComponents {
    override val appContext: Context = context.applicationContext ?: context
}

object ImagePickerComponentsHolder : ImagePickerComponents {
    private lateinit var internalComponents: ImagePickerComponents

    override val appContext: Context get() = internalComponents.appContext

    fun setInternalComponent(components: ImagePickerComponents) {
        internalComponents = components
    }
}
