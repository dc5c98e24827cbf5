/*
 * Binds a LinearLayout-rooted layout with twenty-one required children: two ImageViews and
 * nineteen text views in three text classes. inflate creates the tree from a layout resource,
 * optionally attaches it to parent, and passes it to bind. bind looks each child up in ascending
 * id order, casting it to its expected class, and on the first miss throws a NullPointerException
 * naming that resource. When all are found, the private constructor stores them in final fields.
 * Its last seventeen lookups repeat those of OrderSummaryBinding.bind, so one inflated tree can
 * satisfy both.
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

public final class PaymentDetailsBinding {
  /**
   * Root returned by getRoot; cast from the bound View only after all children were found.
   */
  private final LinearLayout rootView;

  public final TextViewSemiBold btnClosePosition;

  public final TextViewSemiBold semiBoldText2;

  public final TextViewSemiBold btnTPSL;

  public final ImageView imgAddMargin;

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

  public final TextViewSemiBold txtPNL;

  public final TextViewRegular regularText6;

  public final TextViewSemiBold txtROE;

  public final TextViewBold boldText1;

  public final TextViewSemiBold semiBoldText10;

  public final TextViewBold txtSymbol;

  public final TextViewSemiBold txtTPSL;

  /**
   * Parameters are positional and many share a class, so changing their order without changing the
   * call in bind would silently assign views to the wrong fields.
   */
  private PaymentDetailsBinding(LinearLayout rootView,
      TextViewSemiBold btnClosePosition, TextViewSemiBold semiBoldText2,
      TextViewSemiBold btnTPSL, ImageView imgAddMargin,
      ImageView imageView2, TextViewSemiBold semiBoldText4,
      TextViewRegular regularText1, TextViewRegular regularText2,
      TextViewSemiBold semiBoldText5, TextViewRegular regularText3,
      TextViewSemiBold semiBoldText6, TextViewRegular regularText4,
      TextViewSemiBold semiBoldText7, TextViewRegular regularText5,
      TextViewSemiBold txtPNL, TextViewRegular regularText6,
      TextViewSemiBold txtROE, TextViewBold boldText1,
      TextViewSemiBold semiBoldText10, TextViewBold txtSymbol,
      TextViewSemiBold txtTPSL) {
    this.rootView = rootView;
    this.btnClosePosition = btnClosePosition;
    this.semiBoldText2 = semiBoldText2;
    this.btnTPSL = btnTPSL;
    this.imgAddMargin = imgAddMargin;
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
    this.txtPNL = txtPNL;
    this.regularText6 = regularText6;
    this.txtROE = txtROE;
    this.boldText1 = boldText1;
    this.semiBoldText10 = semiBoldText10;
    this.txtSymbol = txtSymbol;
    this.txtTPSL = txtTPSL;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only on request, so bind always
   * receives the layout's own root. A null parent with attachToParent true throws
   * NullPointerException.
   */
  public static PaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentDetailsBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id holding the id just tried, and that id alone is
    // reported. For example, if 2131362209 and 2131363661 are both absent, the message names
    // 2131362209, since lookups run in ascending order.
    missingId: {
      id = 2131362185;
      TextViewSemiBold btnClosePosition = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (btnClosePosition == null) {
        break missingId;
      }

      id = 2131362202;
      TextViewSemiBold semiBoldText2 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText2 == null) {
        break missingId;
      }

      id = 2131362209;
      TextViewSemiBold btnTPSL = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (btnTPSL == null) {
        break missingId;
      }

      // The two ImageView lookups have no text class constraint; any ImageView under each id
      // passes the cast.
      id = 2131362665;
      ImageView imgAddMargin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddMargin == null) {
        break missingId;
      }

      // From this lookup to the last, the ids and the classes cast to match, in order, all
      // seventeen lookups in OrderSummaryBinding.bind. A root that passes this method therefore
      // also has every child that method needs; only the root cast remains.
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
      TextViewSemiBold semiBoldText10 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText10 == null) {
        break missingId;
      }

      id = 2131363691;
      TextViewBold txtSymbol = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = 2131363692;
      TextViewSemiBold txtTPSL = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (txtTPSL == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the LinearLayout cast of the root is
      // the last check.
      return new PaymentDetailsBinding((LinearLayout) rootView, btnClosePosition, semiBoldText2,
          btnTPSL, imgAddMargin, imageView2, semiBoldText4, regularText1, regularText2,
          semiBoldText5, regularText3, semiBoldText6, regularText4, semiBoldText7, regularText5,
          txtPNL, regularText6, txtROE, boldText1, semiBoldText10, txtSymbol,
          txtTPSL);
    }
    // The message uses the resource name of the id whose lookup failed. getResourceName throws
    // Resources.NotFoundException instead if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
