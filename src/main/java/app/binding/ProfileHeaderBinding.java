/*
 * Holds typed references to the views of a header layout whose root is a RelativeLayout. These
 * include images, a circular profile photo, text views in three weights, a divider, a Guideline
 * and an inner ConstraintLayout. inflate creates the tree from a layout resource, optionally adds
 * it to a parent, and calls bind. bind looks up twenty-three children by id in a fixed order and
 * throws a NullPointerException naming the first absent id, so a binding exists only when every
 * view was found. One of those ids comes from an imported R class instead of a numeric literal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.R;

import customView.CircleImageView;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ProfileHeaderBinding {
    @NonNull public final ImageView imageBackground;
    @NonNull public final ImageView imageProfile;
    @NonNull public final ImageView imageVerified;
    @NonNull public final ImageView imageArrow;

    @NonNull public final TextViewBold textName;
    @NonNull public final TextViewSemiBold textStatus;
    @NonNull public final TextViewRegular textDescription;

    @NonNull public final TextViewSemiBold textHeading;
    @NonNull public final TextViewRegular textSubtitle;
    /**
     * Typed only as View, so callers need a cast to reach any subtype-specific methods.
     */
    @NonNull public final View dividerLine;

    @NonNull public final TextViewSemiBold textTitle;
    @NonNull public final CircleImageView profilePhotoIv;

    @NonNull public final TextViewRegular textInfo1;
    @NonNull public final TextViewSemiBold textInfo2;
    @NonNull public final TextViewRegular textInfo3;
    @NonNull public final TextViewSemiBold textInfo4;
    @NonNull public final TextViewSemiBold textInfo5;
    @NonNull public final TextViewRegular textInfo6;
    @NonNull public final TextViewRegular textInfo7;
    @NonNull public final TextViewSemiBold textInfo8;

    @NonNull public final TextViewSemiBold textAction;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet it
     * is bound like any other child, and its absence fails bind too.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final ConstraintLayout layoutContent;

    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootLayout;

    /**
     * bind passes arguments by position, not in field order. Where neighbouring parameters share a
     * type, such as the ImageViews or the TextViewSemiBold info fields, swapping them would
     * compile and silently bind the wrong views. A swap between a TextViewRegular and a
     * TextViewSemiBold parameter fails to compile instead.
     */
    private ProfileHeaderBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageProfile,
            @NonNull Guideline guideline,
            @NonNull ImageView imageBackground,
            @NonNull TextViewBold textName,
            @NonNull ImageView imageVerified,
            @NonNull TextViewSemiBold textStatus,
            @NonNull View dividerLine,
            @NonNull TextViewRegular textDescription,
            @NonNull TextViewSemiBold textTitle,
            @NonNull CircleImageView profilePhotoIv,
            @NonNull TextViewRegular textSubtitle,
            @NonNull TextViewSemiBold textHeading,
            @NonNull ConstraintLayout layoutContent,
            @NonNull ImageView imageArrow,
            @NonNull TextViewSemiBold textAction,
            @NonNull TextViewRegular textInfo1,
            @NonNull TextViewSemiBold textInfo2,
            @NonNull TextViewRegular textInfo3,
            @NonNull TextViewSemiBold textInfo4,
            @NonNull TextViewSemiBold textInfo5,
            @NonNull TextViewRegular textInfo6,
            @NonNull TextViewRegular textInfo7,
            @NonNull TextViewSemiBold textInfo8
    ) {
        this.rootLayout = rootLayout;
        this.imageProfile = imageProfile;
        this.guideline = guideline;
        this.imageBackground = imageBackground;
        this.textName = textName;
        this.imageVerified = imageVerified;
        this.textStatus = textStatus;
        this.dividerLine = dividerLine;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.profilePhotoIv = profilePhotoIv;
        this.textSubtitle = textSubtitle;
        this.textHeading = textHeading;
        this.layoutContent = layoutContent;
        this.imageArrow = imageArrow;
        this.textAction = textAction;
        this.textInfo1 = textInfo1;
        this.textInfo2 = textInfo2;
        this.textInfo3 = textInfo3;
        this.textInfo4 = textInfo4;
        this.textInfo5 = textInfo5;
        this.textInfo6 = textInfo6;
        this.textInfo7 = textInfo7;
        this.textInfo8 = textInfo8;
    }

    @NonNull public RelativeLayout getRoot() { return rootLayout; }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that inflate returns the header root itself, which bind
        // expects, instead of the parent.
        View view = inflater.inflate(2131558487, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the thrown message names the one that failed.
        int id;

        id = 2131362132;
        ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
        // Lookups stop at the first missing view; everything after it in this sequence is never
        // searched for.
        if (imageProfile == null) throw miss(rootView, id);

        id = 2131362232;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) throw miss(rootView, id);

        id = 2131362276;
        ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageBackground == null) throw miss(rootView, id);

        id = 2131362294;
        TextViewBold textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) throw miss(rootView, id);

        id = 2131362821;
        ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
        if (imageVerified == null) throw miss(rootView, id);

        id = 2131362828;
        TextViewSemiBold textStatus = ViewBindings.findChildViewById(rootView, id);
        if (textStatus == null) throw miss(rootView, id);

        // Read from the R class imported from com.google.android.gms.auth.api rather than written
        // as a literal; the lookup and failure path are otherwise identical to the numeric ids.
        id = R.id.line1;
        View dividerLine = ViewBindings.findChildViewById(rootView, id);
        if (dividerLine == null) throw miss(rootView, id);

        id = 2131363035;
        TextViewRegular textDescription = ViewBindings.findChildViewById(rootView, id);
        if (textDescription == null) throw miss(rootView, id);

        id = 2131363036;
        TextViewSemiBold textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) throw miss(rootView, id);

        id = 2131363125;
        // findChildViewById is generic, so the result is cast to CircleImageView at this
        // assignment. A view of another class under this id therefore throws ClassCastException,
        // not the missing-view NullPointerException.
        CircleImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
        if (profilePhotoIv == null) throw miss(rootView, id);

        id = 2131363150;
        TextViewRegular textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) throw miss(rootView, id);

        id = 2131363151;
        TextViewSemiBold textHeading = ViewBindings.findChildViewById(rootView, id);
        if (textHeading == null) throw miss(rootView, id);

        id = 2131363153;
        ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) throw miss(rootView, id);

        id = 2131363204;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow == null) throw miss(rootView, id);

        id = 2131363310;
        TextViewSemiBold textAction = ViewBindings.findChildViewById(rootView, id);
        if (textAction == null) throw miss(rootView, id);

        id = 2131363326;
        TextViewRegular textInfo1 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo1 == null) throw miss(rootView, id);

        id = 2131363327;
        TextViewSemiBold textInfo2 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo2 == null) throw miss(rootView, id);

        id = 2131363339;
        TextViewRegular textInfo3 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo3 == null) throw miss(rootView, id);

        id = 2131363340;
        TextViewSemiBold textInfo4 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo4 == null) throw miss(rootView, id);

        id = 2131363415;
        TextViewSemiBold textInfo5 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo5 == null) throw miss(rootView, id);

        id = 2131363459;
        TextViewRegular textInfo6 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo6 == null) throw miss(rootView, id);

        id = 2131363544;
        TextViewRegular textInfo7 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo7 == null) throw miss(rootView, id);

        id = 2131363545;
        TextViewSemiBold textInfo8 = ViewBindings.findChildViewById(rootView, id);
        if (textInfo8 == null) throw miss(rootView, id);

        // The root cast to RelativeLayout happens only after all twenty-three children were found,
        // so a root of another type fails last, with ClassCastException.
        return new ProfileHeaderBinding(
            (RelativeLayout) rootView,
                imageProfile, guideline, imageBackground, textName, imageVerified, textStatus, dividerLine,
                textDescription, textTitle, profilePhotoIv, textSubtitle, textHeading, layoutContent,
                imageArrow, textAction, textInfo1, textInfo2, textInfo3, textInfo4, textInfo5, textInfo6, textInfo7, textInfo8
        );
    }

    @NonNull
    private static NullPointerException miss(@NonNull View root, int id) {
        // getResourceName converts the numeric id to its package:type/name form so the message
        // identifies the missing view.
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
