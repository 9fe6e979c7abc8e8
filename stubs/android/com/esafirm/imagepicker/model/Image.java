// Stand-in for com.esafirm.imagepicker.model.Image (esafirm android-image-picker, JitPack only):
// a picked image, its media-store id, file name and path.
package com.esafirm.imagepicker.model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

public class Image {

    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }
}
