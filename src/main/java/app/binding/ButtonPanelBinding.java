/*
 * Wraps an inflated button panel in typed final fields. The panel is a ConstraintLayout holding a
 * message, three bold buttons, a close button, a header, a progress bar and a note title. inflate
 * creates the view from its layout resource and hands it to bind. bind resolves each child by ID
 * and builds the binding through the private constructor, so an instance exists only when all
 * eight children were found. getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ButtonPanelBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextViewRegular message;
    @NonNull
    public final MaterialButtonBold btnNegative;
    @NonNull
    public final MaterialButtonBold btnPositive;
    @NonNull
    public final MaterialButtonBold btnTertiary;
    @NonNull
    public final ImageButton closeBtn;
    @NonNull
    public final TextViewRegular headerTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextViewBold noteTitle;

    /**
     * Arguments are positional. The three MaterialButtonBold values map to btnNegative,
     * btnPositive and btnTertiary in bind's lookup order, so swapping two lookups silently swaps
     * the buttons.
     */
    private ButtonPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextViewRegular textViewRegular, @NonNull MaterialButtonBold materialButtonBold, @NonNull MaterialButtonBold materialButtonBold2, @NonNull MaterialButtonBold materialButtonBold3, @NonNull ImageButton imageButton, @NonNull TextViewRegular textViewRegular2, @NonNull ProgressBar progressBar, @NonNull TextViewBold textViewBold) {
        this.rootView = constraintLayout;
        this.message = textViewRegular;
        this.btnNegative = materialButtonBold;
        this.btnPositive = materialButtonBold2;
        this.btnTertiary = materialButtonBold3;
        this.closeBtn = imageButton;
        this.headerTitle = textViewRegular2;
        this.progressBar = progressBar;
        this.noteTitle = textViewBold;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int i = 2131362054;
        // Each ID is stored in i before its lookup, so when findChildViewById returns null, i
        // already holds the missing child's ID. The search covers the children of view, not view
        // itself.
        TextViewRegular textViewRegular = (TextViewRegular) ViewBindings.findChildViewById(view, 2131362054);
        if (textViewRegular != null) {
            i = 2131362186;
            MaterialButtonBold materialButtonBold = (MaterialButtonBold) ViewBindings.findChildViewById(view, 2131362186);
            if (materialButtonBold != null) {
                i = 2131362189;
                MaterialButtonBold materialButtonBold2 = (MaterialButtonBold) ViewBindings.findChildViewById(view, 2131362189);
                if (materialButtonBold2 != null) {
                    i = 2131362194;
                    MaterialButtonBold materialButtonBold3 = (MaterialButtonBold) ViewBindings.findChildViewById(view, 2131362194);
                    if (materialButtonBold3 != null) {
                        i = 2131362672;
                        // Uses the same ID constant as DetailBinding's backButton lookup.
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362672);
                        if (imageButton != null) {
                            i = 2131362715;
                            TextViewRegular textViewRegular2 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131362715);
                            if (textViewRegular2 != null) {
                                i = 2131363132;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363132);
                                if (progressBar != null) {
                                    i = 2131363450;
                                    TextViewBold textViewBold = (TextViewBold) ViewBindings.findChildViewById(view, 2131363450);
                                    if (textViewBold != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups succeed. A root of another type throws
                                        // ClassCastException here, not the NullPointerException
                                        // below.
                                        return new ButtonPanelBinding((ConstraintLayout) view, textViewRegular, materialButtonBold, materialButtonBold2, materialButtonBold3, imageButton, textViewRegular2, progressBar, textViewBold);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the message and the first two buttons are found but btnTertiary is not, i
        // was last set to btnTertiary's ID, so the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup, when given, only supplies layout parameters and the
        // view is not attached yet.
        View viewInflate = layoutInflater.inflate(2131558473, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly. The
        // view is added before bind runs, so a bind failure leaves it attached.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
