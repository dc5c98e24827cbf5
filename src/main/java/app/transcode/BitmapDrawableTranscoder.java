/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource using the
 * Resources captured at construction.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // checkNotNull makes a null Resources fail at construction instead of at the first
        // transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmapResource, Options engineKey) {
        // LazyBitmapDrawableResource wraps the bitmap resource instead of building a drawable now;
        // the drawable is created when get() is called, and the Options argument is not used.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

}
