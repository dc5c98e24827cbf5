package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import w2.k_2;

/**
 * Wraps a decoded bitmap resource as a drawable resource, using the resources given at
 * construction.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = k_2.d(resources);
    }

    @Override
    public f2.c_2<BitmapDrawable> transcode(f2.c_2<Bitmap> bitmapResource, d2.g_2 engineKey) {
        // The options argument is ignored; Glide builds the drawable lazily from the bitmap
        // resource.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

}
