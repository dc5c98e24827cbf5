/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. inflate builds the tree from a fixed layout resource, attaches it to a parent
 * when asked, and passes it to bind. bind searches for ten required child IDs in ascending order
 * and either returns a binding holding all of them or throws, naming the first ID it could not
 * find. Fields are final and only bind constructs instances, so none is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ConstraintScreenBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    /**
     * Not looked up by ID: bind sets it to rootView cast to ConstraintLayout, so it always equals
     * getRoot() and can never be reported missing.
     */
    public final ConstraintLayout container;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextViewSemiBold leverageTv;
    public final TextViewBold titleBold;
    public final TextViewSemiBold subtitleSemi;
    public final TextViewBold labelBold;
    public final TextViewBold valueBold;
    public final TextViewRegular noteRegular;
    public final TextViewRegular footerRegular;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * succeeded.
     */
    private ConstraintScreenBinding(ConstraintLayout rootView, ImageView icon, ConstraintLayout container, LinearLayout firstRow, LinearLayout secondRow, TextViewSemiBold leverageTv, TextViewBold titleBold, TextViewSemiBold subtitleSemi, TextViewBold labelBold, TextViewBold valueBold, TextViewRegular noteRegular, TextViewRegular footerRegular) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.leverageTv = leverageTv;
        this.titleBold = titleBold;
        this.subtitleSemi = subtitleSemi;
        this.labelBold = labelBold;
        this.valueBold = valueBold;
        this.noteRegular = noteRegular;
        this.footerRegular = footerRegular;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Inflating with attach false still lets
     * the inflater use parent for layout params, and the explicit addView does the attaching. With
     * attachToParent true and a null parent, addView throws NullPointerException.
     */
    public static ConstraintScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintScreenBinding bind(View rootView) {
        // Overwritten just before each lookup, so at the throw it holds the ID of the first view
        // that came back null.
        int id;
        id = 2131362679;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when rootView is not a ViewGroup, so such a root fails here on the icon ID. A view
        // of the wrong class at an ID throws ClassCastException rather than the missing-view
        // message.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // Cast only after the icon is found, so a root that is not a ConstraintLayout and also
            // lacks the icon reports the missing icon instead of a ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = 2131362790;
            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRow != null) {
                id = 2131362798;
                LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondRow != null) {
                    id = 2131362828;
                    TextViewSemiBold leverageTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                    if (leverageTv != null) {
                        id = 2131363613;
                        TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                        if (titleBold != null) {
                            id = 2131363615;
                            TextViewSemiBold subtitleSemi = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleSemi != null) {
                                id = 2131363667;
                                TextViewBold labelBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                if (labelBold != null) {
                                    id = 2131363671;
                                    TextViewBold valueBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                    if (valueBold != null) {
                                        id = 2131363702;
                                        TextViewRegular noteRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                        if (noteRegular != null) {
                                            id = 2131363708;
                                            TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                            if (footerRegular != null) {
                                                return new ConstraintScreenBinding((ConstraintLayout) rootView, icon, container, firstRow, secondRow, leverageTv, titleBold, subtitleSemi, labelBold, valueBold, noteRegular, footerRegular);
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
        // Example: if titleBold's lookup returns null, id still holds 2131363613 here, and
        // getResourceName turns it into the resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
