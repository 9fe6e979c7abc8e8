// Stand-in for com.esafirm.imagepicker.model.Image (esafirm android-image-picker, JitPack only):
// a picked image, its media-store id (0 when it is not a media-store row), file name and the
// address it was picked at (its content URI).
package com.esafirm.imagepicker.model;

import android.net.Uri;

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
        return Uri.parse(path);
    }
}
