/*
 * Binds a row layout with a RelativeLayout root, a description, an icon, a divider and a bold
 * value title. Both inflate overloads lead to bind, which checks the four children in order and
 * throws with the resource name of the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.auth.api.R;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;

public final class IconRowBinding {
  private final RelativeLayout rootView;

  public final TextViewRegular descriptionTv;

  public final ImageView icon;

  /**
   * Typed as a plain View, so any view class under this ID passes without a cast.
   */
  public final View divider;

  public final TextViewBold valueTitle;

  private IconRowBinding(RelativeLayout rootView, TextViewRegular descriptionTv,
      ImageView icon, View divider, TextViewBold valueTitle) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.icon = icon;
    this.divider = divider;
    this.valueTitle = valueTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: null and false leave the row unattached.
   */
  public static IconRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362367;
      TextViewRegular descriptionTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // This ID comes from the R class of the imported Google auth library rather than from a
      // literal like the others, so the icon in this layout must carry that ID for the lookup to
      // succeed.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363328;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold valueTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast comes last.
      return new IconRowBinding((RelativeLayout) rootView, descriptionTv, icon, divider, valueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
