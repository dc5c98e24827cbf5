/*
 * Binds a ConstraintLayout-rooted layout holding a back image, a divider, several text views, an
 * action row with an arrow image, and a SwitchCompat. inflate builds the tree from a fixed layout
 * resource and may attach it to a parent. bind then looks up ten child IDs in ascending order and
 * either returns a binding with all of them or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class SwitchRowBinding2 {
    private final ConstraintLayout rootView;
    /**
     * An ImageView, not a button class. It shares its ID with backIv in ScrollFormBinding, which
     * does not clash because each bind searches only the tree it is given.
     */
    public final ImageView backButton;
    /**
     * Plain View, so the divider lookup needs no cast and accepts any view class.
     */
    public final View divider;
    public final TextViewSemiBold titleSemi;
    public final ConstraintLayout actionRow;
    public final ImageView arrowImage;
    public final TextViewSemiBold changeButton;
    public final TextViewRegular emailTv;
    public final TextViewSemiBold labelSemi;
    /**
     * Must be a SwitchCompat or a subclass; the platform Switch is not one, so a platform Switch
     * at this ID fails the cast in bind.
     */
    public final SwitchCompat emailSwitch;
    public final TextViewBold statusBold;

    /**
     * Private; bind is the only caller, passing rootView cast to ConstraintLayout first.
     */
    private SwitchRowBinding2(ConstraintLayout rootView, ImageView backButton, View divider, TextViewSemiBold titleSemi, ConstraintLayout actionRow, ImageView arrowImage, TextViewSemiBold changeButton, TextViewRegular emailTv, TextViewSemiBold labelSemi, SwitchCompat emailSwitch, TextViewBold statusBold) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.divider = divider;
        this.titleSemi = titleSemi;
        this.actionRow = actionRow;
        this.arrowImage = arrowImage;
        this.changeButton = changeButton;
        this.emailTv = emailTv;
        this.labelSemi = labelSemi;
        this.emailSwitch = emailSwitch;
        this.statusBold = statusBold;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then calls addView only when asked, so a null parent is allowed
     * only when attachToParent is false.
     */
    public static SwitchRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558519, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one found its view, so the first null ends the
     * search and later IDs are not checked.
     */
    public static SwitchRowBinding2 bind(View rootView) {
        int id;
        id = 2131362130;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = 2131362241;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = 2131362427;
                TextViewSemiBold titleSemi = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                if (titleSemi != null) {
                    id = 2131362428;
                    ConstraintLayout actionRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (actionRow != null) {
                        id = 2131362431;
                        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (arrowImage != null) {
                            id = 2131362441;
                            TextViewSemiBold changeButton = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                            if (changeButton != null) {
                                id = 2131362442;
                                TextViewRegular emailTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                if (emailTv != null) {
                                    id = 2131362443;
                                    TextViewSemiBold labelSemi = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                                    if (labelSemi != null) {
                                        id = 2131362444;
                                        SwitchCompat emailSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (emailSwitch != null) {
                                            id = 2131362445;
                                            TextViewBold statusBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                            if (statusBold != null) {
                                                // The root cast happens only here; a root that is
                                                // not a ConstraintLayout passes every child lookup
                                                // and then throws ClassCastException.
                                                return new SwitchRowBinding2((ConstraintLayout) rootView, backButton, divider, titleSemi, actionRow, arrowImage, changeButton, emailTv, labelSemi, emailSwitch, statusBold);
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
        // Example: if emailSwitch is absent, id is 2131362444 when control falls out of the nested
        // checks, so getResourceName reports that resource in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
