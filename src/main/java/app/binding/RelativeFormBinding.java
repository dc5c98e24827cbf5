package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.EditTextBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Binding for a layout whose root is a RelativeLayout, holding nineteen required child views plus
 * the root. All fields are final and assigned once in the private constructor, so a constructed
 * instance never has a null view.
 */
public final class RelativeFormBinding {
    private final RelativeLayout rootView;
    public final TextViewSemiBold titleSemi;
    public final EditTextBold nameInput;
    public final EditTextBold emailInput;
    public final EditTextBold phoneInput;
    public final RelativeLayout nameRow;
    public final TextViewBold titleBold;
    public final RelativeLayout emailRow;
    public final ImageButton closeButton;
    public final RelativeLayout phoneRow;
    public final TextViewRegular phoneLabel;
    public final RelativeLayout addressRow;
    public final TextViewRegular addressLabel;
    public final RelativeLayout cityRow;
    public final TextViewRegular cityLabel;
    public final ProgressBar progressBar;
    public final RelativeLayout footerRow;
    public final TextViewBold footerTitle;
    public final TextViewBold footerSubtitle;
    public final TextViewBold footerAction;

    /**
     * Argument order must match the call in bind. Several parameters share a type (EditTextBold,
     * RelativeLayout, TextViewBold), so a swapped pair would still compile and quietly bind the
     * wrong view to a field.
     */
    private RelativeFormBinding(RelativeLayout rootView, TextViewSemiBold titleSemi, EditTextBold nameInput, EditTextBold emailInput, EditTextBold phoneInput, RelativeLayout nameRow, TextViewBold titleBold, RelativeLayout emailRow, ImageButton closeButton, RelativeLayout phoneRow, TextViewRegular phoneLabel, RelativeLayout addressRow, TextViewRegular addressLabel, RelativeLayout cityRow, TextViewRegular cityLabel, ProgressBar progressBar, RelativeLayout footerRow, TextViewBold footerTitle, TextViewBold footerSubtitle, TextViewBold footerAction) {
        this.rootView = rootView;
        this.titleSemi = titleSemi;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameRow = nameRow;
        this.titleBold = titleBold;
        this.emailRow = emailRow;
        this.closeButton = closeButton;
        this.phoneRow = phoneRow;
        this.phoneLabel = phoneLabel;
        this.addressRow = addressRow;
        this.addressLabel = addressLabel;
        this.cityRow = cityRow;
        this.cityLabel = cityLabel;
        this.progressBar = progressBar;
        this.footerRow = footerRow;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerAction = footerAction;
    }

    /**
     * Returns the root passed to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached, so parent only supplies layout parameters, and attaching is
     * done by hand afterwards. A null parent is accepted while attachToParent is false, but with
     * true, addView on null throws.
     */
    public static RelativeFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558490, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view in turn. Because of the nesting, the first missing view ends the
     * lookup and later ones are never tried. Each result is cast to its field type, so a view of
     * another class under the same ID throws ClassCastException instead of reaching the null
     * check.
     */
    public static RelativeFormBinding bind(View rootView) {
        int id;
        // id is kept current so the exception below can report exactly which lookup failed.
        id = 2131362208;
        TextViewSemiBold titleSemi = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (titleSemi != null) {
            id = 2131362408;
            EditTextBold nameInput = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
            if (nameInput != null) {
                id = 2131362410;
                EditTextBold emailInput = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
                if (emailInput != null) {
                    id = 2131362413;
                    EditTextBold phoneInput = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
                    if (phoneInput != null) {
                        id = 2131362425;
                        RelativeLayout nameRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (nameRow != null) {
                            id = 2131362548;
                            TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                            if (titleBold != null) {
                                id = 2131362549;
                                RelativeLayout emailRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (emailRow != null) {
                                    id = 2131362672;
                                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (closeButton != null) {
                                        id = 2131362777;
                                        RelativeLayout phoneRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (phoneRow != null) {
                                            id = 2131362778;
                                            TextViewRegular phoneLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                            if (phoneLabel != null) {
                                                id = 2131362781;
                                                RelativeLayout addressRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (addressRow != null) {
                                                    id = 2131362782;
                                                    TextViewRegular addressLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                    if (addressLabel != null) {
                                                        id = 2131362800;
                                                        RelativeLayout cityRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (cityRow != null) {
                                                            id = 2131362803;
                                                            TextViewRegular cityLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                            if (cityLabel != null) {
                                                                id = 2131363132;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                if (progressBar != null) {
                                                                    id = 2131363351;
                                                                    RelativeLayout footerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerRow != null) {
                                                                        id = 2131363495;
                                                                        TextViewBold footerTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerTitle != null) {
                                                                            id = 2131363623;
                                                                            TextViewBold footerSubtitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerSubtitle != null) {
                                                                                id = 2131363679;
                                                                                TextViewBold footerAction = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                                if (footerAction != null) {
                                                                                    // The root is cast only here, after every child was
                                                                                    // found. A root that is not a RelativeLayout fails
                                                                                    // at this point with ClassCastException.
                                                                                    return new RelativeFormBinding((RelativeLayout) rootView, titleSemi, nameInput, emailInput, phoneInput, nameRow, titleBold, emailRow, closeButton, phoneRow, phoneLabel, addressRow, addressLabel, cityRow, cityLabel, progressBar, footerRow, footerTitle, footerSubtitle, footerAction);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, and id still holds that view's ID. The
        // message carries the resource name for id rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
