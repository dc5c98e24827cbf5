/*
 * Gives typed access to the children of an inflated ConstraintLayout row containing a
 * SwitchCompat, two ImageViews, a nested ConstraintLayout, four styled text views and one untyped
 * View. inflate builds the row from its layout resource and forwards the root to bind. bind
 * resolves the nine IDs one after another, narrowing each to its declared class. Only when all
 * nine are non-null is the constructor called, with the root cast to ConstraintLayout at that
 * point. Otherwise the first missing ID is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewSemiBold;

public final class SwitchRowBinding {

    @NonNull
    public final TextViewBold btnEnterResfmdFCode;

    /**
     * Kept as a plain View with no cast, so any widget class at its ID is accepted.
     */
    @NonNull
    public final View clout;

    @NonNull
    public final ConstraintLayout conPrepaidCard;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextViewSemiBold titleText;

    /**
     * Private; reached through getRoot(), which returns the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewSemiBold submit;

    @NonNull
    public final TextViewSemiBold subtitle;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final ImageView arrow;

    /**
     * submit, titleText and subtitle are all TextViewSemiBold, and icon and arrow are both
     * ImageView; reordering those arguments compiles but points the fields at the wrong views.
     */
    private SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewSemiBold submit, @NonNull ConstraintLayout conPrepaidCard, @NonNull ImageView icon, @NonNull TextViewSemiBold titleText, @NonNull TextViewSemiBold subtitle, @NonNull SwitchCompat toggle, @NonNull TextViewBold btnEnterResfmdFCode, @NonNull ImageView arrow, @NonNull View clout) {
        this.rootView = rootView;
        this.submit = submit;
        this.conPrepaidCard = conPrepaidCard;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.toggle = toggle;
        this.btnEnterResfmdFCode = btnEnterResfmdFCode;
        this.arrow = arrow;
        this.clout = clout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row's own root, which bind casts; attaching
        // to parent, when requested, is done separately by addView.
        View root = inflater.inflate(2131558513, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the value at fall-through names the missing view; a row
        // missing only clout leaves id at 2131362239.
        int id = 2131362091;
        TextViewSemiBold submit = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362091);
        if (submit != null) {
            id = 2131362092;
            ConstraintLayout conPrepaidCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362092);
            if (conPrepaidCard != null) {
                id = 2131362095;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362095);
                if (icon != null) {
                    id = 2131362101;
                    TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362101);
                    if (titleText != null) {
                        id = 2131362102;
                        TextViewSemiBold subtitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362102);
                        if (subtitle != null) {
                            id = 2131362103;
                            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, 2131362103);
                            if (toggle != null) {
                                id = 2131362104;
                                TextViewBold btnEnterResfmdFCode = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131362104);
                                if (btnEnterResfmdFCode != null) {
                                    id = 2131362130;
                                    ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, 2131362130);
                                    if (arrow != null) {
                                        id = 2131362239;
                                        // No cast on this lookup, so a wrong widget type cannot
                                        // fail here; only absence does.
                                        View clout = ViewBindings.findChildViewById(rootView, 2131362239);
                                        if (clout != null) {
                                            return new SwitchRowBinding((ConstraintLayout) rootView, submit, conPrepaidCard, icon, titleText, subtitle, toggle, btnEnterResfmdFCode, arrow, clout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message carries the resource name of
        // that id rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
