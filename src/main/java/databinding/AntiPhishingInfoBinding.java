/*
 * Instances are built only through bind, which both inflate overloads end in, so each one comes
 * from a single lookup pass and its fields never change. The layout is always inflated unattached
 * and added to the parent by hand only when attachToParent is set, so bind receives the layout's
 * own root rather than the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.R;
import customView.MaterialButtonBold;

/**
 * Binds the anti-phishing info screen: close, and verify to go on to security verification.
 */
public final class AntiPhishingInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialButtonBold buttonVerify;

  private AntiPhishingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull MaterialButtonBold buttonVerify) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonVerify = buttonVerify;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntiPhishingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntiPhishingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anti_phishing_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntiPhishingInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonVerify;
      MaterialButtonBold buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AntiPhishingInfoBinding((RelativeLayout) rootView,
          buttonClose, buttonVerify);
    }
    // id still holds the failing lookup, so the message names it in the form
    // package:id/buttonVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
