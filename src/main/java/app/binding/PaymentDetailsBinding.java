package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout.
 * Instances come only from bind, so every child field refers to a view that was found non-null.
 */
public final class PaymentDetailsBinding {
  private final LinearLayout rootView;

  public final TextViewSemiBold semiBoldText1;

  public final TextViewSemiBold semiBoldText2;

  public final TextViewSemiBold semiBoldText3;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final TextViewSemiBold semiBoldText4;

  public final TextViewRegular regularText1;

  public final TextViewRegular regularText2;

  public final TextViewSemiBold semiBoldText5;

  public final TextViewRegular regularText3;

  public final TextViewSemiBold semiBoldText6;

  public final TextViewRegular regularText4;

  public final TextViewSemiBold semiBoldText7;

  public final TextViewRegular regularText5;

  public final TextViewSemiBold semiBoldText8;

  public final TextViewRegular regularText6;

  public final TextViewSemiBold semiBoldText9;

  public final TextViewBold boldText1;

  public final TextViewSemiBold semiBoldText10;

  public final TextViewBold boldText2;

  public final TextViewSemiBold semiBoldText11;

  /**
   * This constructor is private so bind is the only caller. The argument order must match the call
   * in bind: many neighbouring parameters share a type, so swapping two of them would still
   * compile.
   */
  private PaymentDetailsBinding(LinearLayout rootView,
      TextViewSemiBold semiBoldText1, TextViewSemiBold semiBoldText2,
      TextViewSemiBold semiBoldText3, ImageView imageView1,
      ImageView imageView2, TextViewSemiBold semiBoldText4,
      TextViewRegular regularText1, TextViewRegular regularText2,
      TextViewSemiBold semiBoldText5, TextViewRegular regularText3,
      TextViewSemiBold semiBoldText6, TextViewRegular regularText4,
      TextViewSemiBold semiBoldText7, TextViewRegular regularText5,
      TextViewSemiBold semiBoldText8, TextViewRegular regularText6,
      TextViewSemiBold semiBoldText9, TextViewBold boldText1,
      TextViewSemiBold semiBoldText10, TextViewBold boldText2,
      TextViewSemiBold semiBoldText11) {
    this.rootView = rootView;
    this.semiBoldText1 = semiBoldText1;
    this.semiBoldText2 = semiBoldText2;
    this.semiBoldText3 = semiBoldText3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.semiBoldText4 = semiBoldText4;
    this.regularText1 = regularText1;
    this.regularText2 = regularText2;
    this.semiBoldText5 = semiBoldText5;
    this.regularText3 = regularText3;
    this.semiBoldText6 = semiBoldText6;
    this.regularText4 = regularText4;
    this.semiBoldText7 = semiBoldText7;
    this.regularText5 = regularText5;
    this.semiBoldText8 = semiBoldText8;
    this.regularText6 = regularText6;
    this.semiBoldText9 = semiBoldText9;
    this.boldText1 = boldText1;
    this.semiBoldText10 = semiBoldText10;
    this.boldText2 = boldText2;
    this.semiBoldText11 = semiBoldText11;
  }

  /**
   * Returns the same view that was passed to bind, typed as its LinearLayout root.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with false so that inflate returns the new root rather than parent,
   * while parent still supplies the layout params. addView then attaches it only when asked.
   * parent must be non-null when attachToParent is true.
   */
  public static PaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent. Children are
   * checked in the order below, so only that first gap is reported. A root that is not a
   * LinearLayout, or a child of another class, fails with ClassCastException instead.
   */
  public static PaymentDetailsBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each check, so on leaving this block it still holds the id whose result was
    // null.
    missingId: {
      id = 2131362185;
      TextViewSemiBold semiBoldText1 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText1 == null) {
        break missingId;
      }

      id = 2131362202;
      TextViewSemiBold semiBoldText2 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText2 == null) {
        break missingId;
      }

      id = 2131362209;
      TextViewSemiBold semiBoldText3 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText3 == null) {
        break missingId;
      }

      id = 2131362665;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362691;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363624;
      TextViewSemiBold semiBoldText4 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText4 == null) {
        break missingId;
      }

      id = 2131363625;
      TextViewRegular regularText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText1 == null) {
        break missingId;
      }

      id = 2131363640;
      TextViewRegular regularText2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText2 == null) {
        break missingId;
      }

      id = 2131363642;
      TextViewSemiBold semiBoldText5 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText5 == null) {
        break missingId;
      }

      id = 2131363643;
      TextViewRegular regularText3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText3 == null) {
        break missingId;
      }

      id = 2131363645;
      TextViewSemiBold semiBoldText6 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText6 == null) {
        break missingId;
      }

      id = 2131363646;
      TextViewRegular regularText4 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText4 == null) {
        break missingId;
      }

      id = 2131363647;
      TextViewSemiBold semiBoldText7 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText7 == null) {
        break missingId;
      }

      id = 2131363648;
      TextViewRegular regularText5 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText5 == null) {
        break missingId;
      }

      id = 2131363661;
      TextViewSemiBold semiBoldText8 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText8 == null) {
        break missingId;
      }

      id = 2131363663;
      TextViewRegular regularText6 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText6 == null) {
        break missingId;
      }

      id = 2131363672;
      TextViewSemiBold semiBoldText9 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText9 == null) {
        break missingId;
      }

      id = 2131363683;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131363684;
      TextViewSemiBold semiBoldText10 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText10 == null) {
        break missingId;
      }

      id = 2131363691;
      TextViewBold boldText2 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      id = 2131363692;
      TextViewSemiBold semiBoldText11 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText11 == null) {
        break missingId;
      }

      return new PaymentDetailsBinding((LinearLayout) rootView, semiBoldText1, semiBoldText2,
          semiBoldText3, imageView1, imageView2, semiBoldText4, regularText1, regularText2,
          semiBoldText5, regularText3, semiBoldText6, regularText4, semiBoldText7, regularText5,
          semiBoldText8, regularText6, semiBoldText9, boldText1, semiBoldText10, boldText2,
          semiBoldText11);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
