/*
 * Binds a banner layout whose root is a RelativeLayout holding an image and a bold title, and
 * exposes each as a final field. A caller passes an already inflated view to bind. bind either
 * returns a filled binding or throws a NullPointerException that names the first required child it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class BannerBinding {
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextViewBold title;
    @NonNull
    public final RelativeLayout titleRelativeLayout;

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private BannerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextViewBold textViewBold) {
        this.rootView = relativeLayout;
        this.bannerImageView = imageView;
        this.titleRelativeLayout = relativeLayout2;
        this.title = textViewBold;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        int i = 2131362685;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362685);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            int i2 = 2131363660;
            TextViewBold textViewBold = (TextViewBold) ViewBindings.findChildViewById(view, 2131363660);
            if (textViewBold != null) {
                // The root is passed twice, so titleRelativeLayout and getRoot() return the same
                // RelativeLayout object.
                return new BannerBinding(relativeLayout, imageView, relativeLayout, textViewBold);
            }
            // Reached only when the image exists but the title is missing, so the thrown message
            // names the title's ID rather than the image's.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
