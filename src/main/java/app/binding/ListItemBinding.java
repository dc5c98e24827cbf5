/*
 * Gives typed access to every required view of a layout whose root is a RelativeLayout, including
 * a nested IncludedHeaderBinding for an included section. inflate builds the hierarchy and
 * delegates to bind. bind looks up each child by resource ID in a fixed order, casts each one to
 * its declared class, and builds the instance through the private constructor only after all of
 * them are found. The first absent ID ends the lookups and is reported in a NullPointerException,
 * so a partly filled binding is never returned. The fields are final references into the
 * hierarchy, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ListItemBinding {
  /**
   * This is the root of the hierarchy, returned by getRoot. bind fills it by casting the view it
   * is given, so a root that is not a RelativeLayout throws a ClassCastException at construction
   * time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBold textBold1;

  @NonNull
  public final TextViewBold textBold2;

  @NonNull
  public final TextViewBold textBold3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewRegular textRegular1;

  @NonNull
  public final TextViewRegular textRegular2;

  @NonNull
  public final TextViewRegular textRegular3;

  /**
   * This field holds a binding, not a view. Its own fields give typed access to the children of
   * the included section found under this layout's root.
   */
  @NonNull
  public final IncludedHeaderBinding includedHeader;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * This field is typed as the custom CircleImageView. The lookup in bind casts to that class, so
   * a plain ImageView with the same ID would not fit here.
   */
  @NonNull
  public final CircleImageView imgCoin;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final LinearLayout layoutNetwork;

  @NonNull
  public final TextViewSemiBold textSemiBold;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextViewRegular textRegular4;

  @NonNull
  public final TextViewBold textBold4;

  /**
   * This field is declared as a plain View, so bind applies no cast and any view class with this
   * ID is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Like view1, this field is an untyped View, so only its presence is checked when binding.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextViewRegular textRegular5;

  @NonNull
  public final TextViewRegular textRegular6;

  @NonNull
  public final TextViewBold textBold5;

  @NonNull
  public final TextViewRegular textRegular7;

  @NonNull
  public final TextViewRegular textRegular8;

  @NonNull
  public final TextViewRegular textRegular9;

  @NonNull
  public final TextViewBold textBold6;

  @NonNull
  public final TextViewRegular textRegular10;

  @NonNull
  public final TextViewRegular textRegular11;

  @NonNull
  public final TextViewRegular textRegular12;

  @NonNull
  public final TextViewBold textBold7;

  /**
   * This constructor is private so that instances come only from bind, which passes it non-null
   * views for every parameter. The argument order must match the parameter list exactly, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBold textBold1,
      @NonNull TextViewBold textBold2, @NonNull TextViewBold textBold3, @NonNull CardView cardView,
      @NonNull TextViewRegular textRegular1, @NonNull TextViewRegular textRegular2,
      @NonNull TextViewRegular textRegular3, @NonNull IncludedHeaderBinding includedHeader,
      @NonNull ConstraintLayout constraintLayout1, @NonNull CircleImageView imgCoin,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull LinearLayout layoutNetwork, @NonNull TextViewSemiBold textSemiBold,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextViewRegular textRegular4,
      @NonNull TextViewBold textBold4, @NonNull View view1, @NonNull View view2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView5,
      @NonNull TextViewRegular textRegular5, @NonNull TextViewRegular textRegular6,
      @NonNull TextViewBold textBold5, @NonNull TextViewRegular textRegular7,
      @NonNull TextViewRegular textRegular8, @NonNull TextViewRegular textRegular9,
      @NonNull TextViewBold textBold6, @NonNull TextViewRegular textRegular10,
      @NonNull TextViewRegular textRegular11, @NonNull TextViewRegular textRegular12,
      @NonNull TextViewBold textBold7) {
    this.rootView = rootView;
    this.textBold1 = textBold1;
    this.textBold2 = textBold2;
    this.textBold3 = textBold3;
    this.cardView = cardView;
    this.textRegular1 = textRegular1;
    this.textRegular2 = textRegular2;
    this.textRegular3 = textRegular3;
    this.includedHeader = includedHeader;
    this.constraintLayout1 = constraintLayout1;
    this.imgCoin = imgCoin;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.layoutNetwork = layoutNetwork;
    this.textSemiBold = textSemiBold;
    this.constraintLayout2 = constraintLayout2;
    this.textRegular4 = textRegular4;
    this.textBold4 = textBold4;
    this.view1 = view1;
    this.view2 = view2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView5 = imageView5;
    this.textRegular5 = textRegular5;
    this.textRegular6 = textRegular6;
    this.textBold5 = textBold5;
    this.textRegular7 = textRegular7;
    this.textRegular8 = textRegular8;
    this.textRegular9 = textRegular9;
    this.textBold6 = textBold6;
    this.textRegular10 = textRegular10;
    this.textRegular11 = textRegular11;
    this.textRegular12 = textRegular12;
    this.textBold7 = textBold7;
  }

  /**
   * This returns the same RelativeLayout that bind received, so callers can add it to a screen or
   * a list row.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root instead of parent. parent,
    // when non-null, is still used to build the root's layout parameters.
    View root = inflater.inflate(2131558516, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding. A missing child therefore throws only after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this block to the throw after it. The only way out without
    // an exception is the return at the end, once all required views have been found.
    missingId: {
      id = 2131362187;
      // Each lookup searches below rootView for the ID and casts the result. A view of the wrong
      // class raises a ClassCastException rather than the missing-view message.
      TextViewBold textBold1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold1 == null) {
        break missingId;
      }

      id = 2131362199;
      TextViewBold textBold2 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold2 == null) {
        break missingId;
      }

      id = 2131362204;
      TextViewBold textBold3 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold3 == null) {
        break missingId;
      }

      id = 2131362366;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362577;
      // These lookups run in order. If textRegular1 and textRegular3 were both absent, the
      // exception would name the ID for textRegular1 alone, because the first break ends the
      // search.
      TextViewRegular textRegular1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular1 == null) {
        break missingId;
      }

      id = 2131362578;
      TextViewRegular textRegular2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular2 == null) {
        break missingId;
      }

      id = 2131362579;
      TextViewRegular textRegular3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular3 == null) {
        break missingId;
      }

      id = 2131362607;
      // The included section is fetched as a plain View, because its concrete class is handled by
      // the nested binding.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Delegating here gives includedHeader typed access to the section's children. It happens
      // before the later lookups, so anything this call throws stops binding before
      // constraintLayout1 is checked.
      IncludedHeaderBinding binding_includedHeader = IncludedHeaderBinding.bind(includedHeader);

      id = 2131362608;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362673;
      // The cast to CircleImageView ties this ID to that custom class in the layout.
      CircleImageView imgCoin = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = 2131362674;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362675;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362680;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362689;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362769;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131362770;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131362772;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362773;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362787;
      RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131362791;
      LinearLayout layoutNetwork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = 2131362919;
      TextViewSemiBold textSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold == null) {
        break missingId;
      }

      id = 2131362920;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362921;
      TextViewRegular textRegular4 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular4 == null) {
        break missingId;
      }

      id = 2131362922;
      TextViewBold textBold4 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold4 == null) {
        break missingId;
      }

      id = 2131363293;
      // No cast is applied because the field is a plain View, so only the null check can fail for
      // this ID.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131363294;
      // Like view1, this lookup only needs the ID to exist, whatever class the view has.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363299;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131363302;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131363490;
      TextViewRegular textRegular5 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular5 == null) {
        break missingId;
      }

      id = 2131363493;
      TextViewRegular textRegular6 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular6 == null) {
        break missingId;
      }

      id = 2131363598;
      TextViewBold textBold5 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold5 == null) {
        break missingId;
      }

      id = 2131363622;
      TextViewRegular textRegular7 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular7 == null) {
        break missingId;
      }

      id = 2131363630;
      TextViewRegular textRegular8 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular8 == null) {
        break missingId;
      }

      id = 2131363631;
      TextViewRegular textRegular9 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular9 == null) {
        break missingId;
      }

      id = 2131363652;
      TextViewBold textBold6 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold6 == null) {
        break missingId;
      }

      id = 2131363654;
      TextViewRegular textRegular10 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular10 == null) {
        break missingId;
      }

      id = 2131363656;
      TextViewRegular textRegular11 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular11 == null) {
        break missingId;
      }

      id = 2131363658;
      TextViewRegular textRegular12 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular12 == null) {
        break missingId;
      }

      id = 2131363691;
      // This is the last required view. Passing this check is the only path that reaches the
      // constructor below.
      TextViewBold textBold7 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold7 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children have been found. A root
      // of another class is therefore reported by ClassCastException only when every child is
      // present.
      return new ListItemBinding((RelativeLayout) rootView, textBold1, textBold2, textBold3,
          cardView, textRegular1, textRegular2, textRegular3, binding_includedHeader,
          constraintLayout1, imgCoin, imageView1, imageView2, imageView3, imageView4,
          relativeLayout1, relativeLayout2, linearLayout1, linearLayout2, relativeLayout3,
          layoutNetwork, textSemiBold, constraintLayout2, textRegular4, textBold4, view1, view2,
          constraintLayout3, imageView5, textRegular5, textRegular6, textBold5, textRegular7,
          textRegular8, textRegular9, textBold6, textRegular10, textRegular11, textRegular12,
          textBold7);
    }
    // id still holds the value from the lookup that failed, so its resource name identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name from the previous line. A
    // NullPointerException is thrown so callers see a missing view as a null failure at bind time
    // rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
