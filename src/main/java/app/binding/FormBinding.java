/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each child through a final field instead of repeated lookups. inflate creates the
 * hierarchy and passes its root to bind. bind finds each required child by resource ID, wraps the
 * included section in its own HeaderBarBinding, and calls the private constructor only once every
 * lookup has succeeded. If any child is absent, bind throws a NullPointerException naming that ID,
 * so a returned instance never has an unset field. The fields point at views inside the live
 * hierarchy, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextInputEditTextLight;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormBinding {
  /**
   * This is the inflated root, exposed through getRoot. bind casts the given view to LinearLayout,
   * so a root of any other class fails with a ClassCastException before any child is looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextInputEditTextLight inputEditText;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field holds a nested binding rather than a view. bind finds the included view by ID and
   * hands it to HeaderBarBinding.bind, so the header's children are reached through this field's
   * own fields.
   */
  @NonNull
  public final HeaderBarBinding includedFooter;

  /**
   * This field is not looked up by ID. bind stores the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextViewRegular textRegular1;

  @NonNull
  public final TextViewRegular textRegular2;

  @NonNull
  public final TextViewRegular txtValue;

  @NonNull
  public final TextViewSemiBold textSemiBold;

  private FormBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextInputEditTextLight inputEditText,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull HeaderBarBinding includedFooter,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextViewRegular textRegular1, @NonNull TextViewRegular textRegular2,
      @NonNull TextViewRegular txtValue, @NonNull TextViewSemiBold textSemiBold) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.checkBox = checkBox;
    this.inputEditText = inputEditText;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.includedFooter = includedFooter;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textRegular1 = textRegular1;
    this.textRegular2 = textRegular2;
    this.txtValue = txtValue;
    this.textSemiBold = textSemiBold;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. When parent is given, it still supplies the layout parameters for the root.
    View root = inflater.inflate(2131558569, parent, false);
    // The view is attached by hand after inflation. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the view has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is the single exit for failures. Each break skips the return and lands on
    // the throw below, with id still holding the ID that was not found.
    missingId: {
      id = 2131362190;
      // The cast assumes this ID belongs to a FrameLayout. A view of another class throws a
      // ClassCastException here rather than taking the missing-view path.
      FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131362211;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131362214;
      FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = 2131362254;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362414;
      TextInputEditTextLight inputEditText = (TextInputEditTextLight) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131362622;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362680;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362701;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362814;
      // This view is kept as a plain View because only its presence is checked here. Its typing is
      // left to HeaderBarBinding.bind.
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      HeaderBarBinding binding_includedFooter = HeaderBarBinding.bind(includedFooter);

      // A cast of the root cannot yield null, so unlike its neighbours this value needs no missing
      // check.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = 2131362838;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363239;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131363513;
      TextViewRegular textRegular1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular1 == null) {
        break missingId;
      }

      id = 2131363700;
      TextViewRegular textRegular2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular2 == null) {
        break missingId;
      }

      id = 2131363705;
      TextViewRegular txtValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = 2131363706;
      TextViewSemiBold textSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold == null) {
        break missingId;
      }

      return new FormBinding((LinearLayout) rootView, frameLayout1, frameLayout2, frameLayout3,
          checkBox, inputEditText, linearLayout1, imageView1, imageView2, binding_includedFooter,
          linearLayout2, constraintLayout, recyclerView, relativeLayout, textRegular1, textRegular2,
          txtValue, textSemiBold);
    }
    // The numeric ID is turned into its resource name so the message points at the layout entry.
    // getResourceName throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
