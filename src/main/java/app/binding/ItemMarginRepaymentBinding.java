/*
 * Inflates or wraps one margin repayment row and exposes its six child views as fields, so an
 * adapter can fill them without repeated lookups. inflate builds the view and hands it to bind,
 * which looks up each child and fails fast if one is absent. After that, the binding only holds
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.CircleImageView;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Binds one margin repayment row: coin and its icon, total interest, time and repayment method.
 */
public final class ItemMarginRepaymentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBold coinText;

  @NonNull
  public final TextViewRegular imageUrlText;

  @NonNull
  public final CircleImageView imgCoin;

  @NonNull
  public final TextViewRegular interestText;

  @NonNull
  public final TextViewRegular methodText;

  @NonNull
  public final TextViewRegular timeText;

  private ItemMarginRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBold coinText, @NonNull TextViewRegular imageUrlText,
      @NonNull CircleImageView imgCoin, @NonNull TextViewRegular interestText,
      @NonNull TextViewRegular methodText, @NonNull TextViewRegular timeText) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.imageUrlText = imageUrlText;
    this.imgCoin = imgCoin;
    this.interestText = interestText;
    this.methodText = methodText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's LayoutParams for the
    // root and leaves the attaching to the next step.
    View root = inflater.inflate(R.layout.item_margin_repayment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginRepaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the view that was missing. For example, if coinText and imageUrlText exist but imgCoin
    // doesn't, id is R.id.imgCoin when the break fires.
    missingId: {
      id = R.id.coinText;
      TextViewSemiBold coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.imageUrlText;
      TextViewRegular imageUrlText = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlText == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      CircleImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.interestText;
      TextViewRegular interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.methodText;
      TextViewRegular methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextViewRegular timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemMarginRepaymentBinding((LinearLayout) rootView,
          coinText, imageUrlText, imgCoin, interestText, methodText, timeText);
    }
    // getResourceName gives the id in its full package:type/name form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
