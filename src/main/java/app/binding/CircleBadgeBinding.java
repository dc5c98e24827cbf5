/*
 * Wraps one inflated ConstraintLayout and holds typed references to five of its child views, so
 * callers need no further lookups. Callers either call inflate, which inflates the layout resource
 * and passes the result to bind, or call bind directly on a view they already have. bind looks up
 * the five IDs in a fixed order. If one is missing, it throws a NullPointerException naming the
 * first ID it cannot find, so a constructed binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.view.CircleView;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CircleBadgeBinding {

    @NonNull
    public final CircleView unreadIndicator;

    @NonNull
    public final TextViewSemiBold viewMoreTv;

    /**
     * Private and exposed through getRoot(); it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewRegular visa;

    @NonNull
    public final TextViewRegular visaRev;

    @NonNull
    public final TextViewBold visaRevPu;

    private CircleBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewRegular visa, @NonNull TextViewRegular visaRev, @NonNull TextViewBold visaRevPu, @NonNull CircleView unreadIndicator, @NonNull TextViewSemiBold viewMoreTv) {
        this.rootView = rootView;
        this.visa = visa;
        this.visaRev = visaRev;
        this.visaRevPu = visaRevPu;
        this.unreadIndicator = unreadIndicator;
        this.viewMoreTv = viewMoreTv;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CircleBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind must receive; parent still supplies layout params, and attaching is
        // done by hand just below.
        View root = inflater.inflate(2131558594, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleBadgeBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so on fall-through it names the first
        // missing view: if visa and visaRev resolve but visaRevPu does not, id is 2131363495 when
        // the exception is built.
        int id = 2131362367;
        TextViewRegular visa = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362367);
        if (visa != null) {
            id = 2131363485;
            TextViewRegular visaRev = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363485);
            if (visaRev != null) {
                id = 2131363495;
                TextViewBold visaRevPu = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363495);
                if (visaRevPu != null) {
                    id = 2131363719;
                    CircleView unreadIndicator = (CircleView) ViewBindings.findChildViewById(rootView, 2131363719);
                    if (unreadIndicator != null) {
                        id = 2131363740;
                        TextViewSemiBold viewMoreTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363740);
                        if (viewMoreTv != null) {
                            return new CircleBadgeBinding((ConstraintLayout) rootView, visa, visaRev, visaRevPu, unreadIndicator, viewMoreTv);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
