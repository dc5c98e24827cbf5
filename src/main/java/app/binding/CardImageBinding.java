/*
 * Wraps the card_image layout's root CardView and the one ImageView found under R.id.image_view.
 * inflate() builds the view tree and passes its root to bind(), which looks up the child and casts
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final ImageView imageView;

    private CardImageBinding(@NonNull CardView rootCard, @NonNull ImageView imageView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
    }

    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false, so inflate returns the new root itself and not
        // the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // When image_view is missing, the message carries the full resource name from
            // getResourceName, in the form package:id/image_view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast expects the layout's root to be a CardView; any other root type throws
        // ClassCastException here.
        return new CardImageBinding((CardView) rootView, imageView);
    }
}
