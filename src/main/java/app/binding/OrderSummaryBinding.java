/*
 * Binds a LinearLayout-rooted layout holding one ImageView and sixteen text views in three text
 * classes, all required. inflate creates the tree from a layout resource, using parent only for
 * layout params, optionally attaches it, and hands it to bind. bind looks the children up in
 * ascending id order and stops at the first miss, throwing a NullPointerException whose message
 * carries that id's resource name. Otherwise it calls the private constructor, which stores each
 * view in a final field. The resulting object is a fixed set of references into one inflated tree.
 */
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

public final class OrderSummaryBinding {
  /**
   * Root of the inflated tree; bind casts to LinearLayout only after all children are found.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextViewSemiBold semiBoldText1;

  public final TextViewRegular regularText1;

  public final TextViewRegular regularText2;

  public final TextViewSemiBold semiBoldText2;

  public final TextViewRegular regularText3;

  public final TextViewSemiBold semiBoldText3;

  public final TextViewRegular regularText4;

  public final TextViewSemiBold semiBoldText4;

  public final TextViewRegular regularText5;

  public final TextViewSemiBold txtPNL;

  public final TextViewRegular regularText6;

  public final TextViewSemiBold txtROE;

  public final TextViewBold boldText1;

  public final TextViewSemiBold semiBoldText7;

  public final TextViewBold boldText2;

  public final TextViewSemiBold semiBoldText8;

  /**
   * Arguments are positional and many share a class, so reordering these parameters without
   * reordering the call in bind would silently swap fields instead of failing to compile.
   */
  private OrderSummaryBinding(LinearLayout rootView, ImageView image,
      TextViewSemiBold semiBoldText1, TextViewRegular regularText1,
      TextViewRegular regularText2, TextViewSemiBold semiBoldText2,
      TextViewRegular regularText3, TextViewSemiBold semiBoldText3,
      TextViewRegular regularText4, TextViewSemiBold semiBoldText4,
      TextViewRegular regularText5, TextViewSemiBold txtPNL,
      TextViewRegular regularText6, TextViewSemiBold txtROE,
      TextViewBold boldText1, TextViewSemiBold semiBoldText7,
      TextViewBold boldText2, TextViewSemiBold semiBoldText8) {
    this.rootView = rootView;
    this.image = image;
    this.semiBoldText1 = semiBoldText1;
    this.regularText1 = regularText1;
    this.regularText2 = regularText2;
    this.semiBoldText2 = semiBoldText2;
    this.regularText3 = regularText3;
    this.semiBoldText3 = semiBoldText3;
    this.regularText4 = regularText4;
    this.semiBoldText4 = semiBoldText4;
    this.regularText5 = regularText5;
    this.txtPNL = txtPNL;
    this.regularText6 = regularText6;
    this.txtROE = txtROE;
    this.boldText1 = boldText1;
    this.semiBoldText7 = semiBoldText7;
    this.boldText2 = boldText2;
    this.semiBoldText8 = semiBoldText8;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; with false,
   * parent may be null and the root stays detached.
   */
  public static OrderSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderSummaryBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // On any failed lookup, the break skips the constructor call, and id names the view that was
    // missing. For example, if both 2131363640 and 2131363683 are absent, the loop stops at
    // 2131363640 and only that one is reported, because lookups run in ascending order.
    missingId: {
      id = 2131362691;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363624;
      TextViewSemiBold semiBoldText1 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText1 == null) {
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
      TextViewSemiBold semiBoldText2 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText2 == null) {
        break missingId;
      }

      id = 2131363643;
      TextViewRegular regularText3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText3 == null) {
        break missingId;
      }

      id = 2131363645;
      TextViewSemiBold semiBoldText3 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText3 == null) {
        break missingId;
      }

      id = 2131363646;
      TextViewRegular regularText4 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText4 == null) {
        break missingId;
      }

      id = 2131363647;
      TextViewSemiBold semiBoldText4 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText4 == null) {
        break missingId;
      }

      id = 2131363648;
      TextViewRegular regularText5 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText5 == null) {
        break missingId;
      }

      id = 2131363661;
      TextViewSemiBold txtPNL = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (txtPNL == null) {
        break missingId;
      }

      id = 2131363663;
      TextViewRegular regularText6 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText6 == null) {
        break missingId;
      }

      id = 2131363672;
      TextViewSemiBold txtROE = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (txtROE == null) {
        break missingId;
      }

      id = 2131363683;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131363684;
      TextViewSemiBold semiBoldText7 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText7 == null) {
        break missingId;
      }

      // The class cast here must match the view under this id in this layout; a view of another
      // class throws ClassCastException instead of the missing-view message.
      id = 2131363691;
      TextViewBold boldText2 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      id = 2131363692;
      TextViewSemiBold semiBoldText8 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText8 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new OrderSummaryBinding((LinearLayout) rootView, image, semiBoldText1, regularText1,
          regularText2, semiBoldText2, regularText3, semiBoldText3, regularText4, semiBoldText4,
          regularText5, txtPNL, regularText6, txtROE, boldText1, semiBoldText7,
          boldText2, semiBoldText8);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
