/*
 * Binds a list item layout rooted in a LinearLayout that holds an icon, a price view and several
 * price, note and remarks text views. inflate builds the item from its layout resource and passes
 * it to bind. bind resolves the nine children by ID in a fixed order and constructs the binding
 * only if each is present; otherwise it throws, naming the first absent child. getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.R;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;

public final class ListItemBinding2 {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconImageView;
    /**
     * An uncast View whose ID comes from the imported auth library R class.
     */
    @NonNull
    public final View priceView;
    @NonNull
    public final TextViewRegular note;
    @NonNull
    public final TextViewBold priceTitle;
    @NonNull
    public final TextViewBold priceShort;
    @NonNull
    public final TextViewBold priceWithCurrency;
    @NonNull
    public final TextViewRegular price;
    @NonNull
    public final TextViewBold remarksTitle;
    @NonNull
    public final TextViewRegular remarks;

    /**
     * Four TextViewBold and three TextViewRegular parameters are positional, so their order must
     * track bind's lookup order. A swap compiles and binds text to the wrong field.
     */
    private ListItemBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull TextViewRegular textViewRegular, @NonNull TextViewBold textViewBold, @NonNull TextViewBold textViewBold2, @NonNull TextViewBold textViewBold3, @NonNull TextViewRegular textViewRegular2, @NonNull TextViewBold textViewBold4, @NonNull TextViewRegular textViewRegular3) {
        this.rootView = linearLayout;
        this.iconImageView = imageView;
        this.priceView = view;
        this.note = textViewRegular;
        this.priceTitle = textViewBold;
        this.priceShort = textViewBold2;
        this.priceWithCurrency = textViewBold3;
        this.price = textViewRegular2;
        this.remarksTitle = textViewBold4;
        this.remarks = textViewRegular3;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View view) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int i = 2131362691;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362691);
        if (imageView != null) {
            // The ID is read from the imported R class rather than written as a constant, and the
            // found view is kept without a cast.
            i = R.id.line3;
            View viewA = ViewBindings.findChildViewById(view, R.id.line3);
            if (viewA != null) {
                i = 2131363620;
                TextViewRegular textViewRegular = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363620);
                if (textViewRegular != null) {
                    i = 2131363624;
                    TextViewBold textViewBold = (TextViewBold) ViewBindings.findChildViewById(view, 2131363624);
                    if (textViewBold != null) {
                        // Example: if the note and priceTitle exist but priceShort is missing, i
                        // holds priceShort's ID when the nested checks fall through, and the
                        // exception names it.
                        i = 2131363629;
                        TextViewBold textViewBold2 = (TextViewBold) ViewBindings.findChildViewById(view, 2131363629);
                        if (textViewBold2 != null) {
                            i = 2131363673;
                            TextViewBold textViewBold3 = (TextViewBold) ViewBindings.findChildViewById(view, 2131363673);
                            if (textViewBold3 != null) {
                                i = 2131363674;
                                TextViewRegular textViewRegular2 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363674);
                                if (textViewRegular2 != null) {
                                    i = 2131363691;
                                    TextViewBold textViewBold4 = (TextViewBold) ViewBindings.findChildViewById(view, 2131363691);
                                    if (textViewBold4 != null) {
                                        i = 2131363702;
                                        TextViewRegular textViewRegular3 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363702);
                                        if (textViewRegular3 != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // lookups succeed. Any other root type throws
                                            // ClassCastException here.
                                            return new ListItemBinding2((LinearLayout) view, imageView, viewA, textViewRegular, textViewBold, textViewBold2, textViewBold3, textViewRegular2, textViewBold4, textViewRegular3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * viewGroup is annotated NonNull here. With z true it receives the view through addView before
     * bind checks the children.
     */
    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout parameters until addView runs.
        View viewInflate = layoutInflater.inflate(2131558583, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
