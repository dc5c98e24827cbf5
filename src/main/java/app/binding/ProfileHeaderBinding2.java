/*
 * Binds a profile header whose LinearLayout root also serves as its headerLeft field, together
 * with an avatar, nested containers and several text views. inflate creates the tree and hands its
 * root to bind. bind looks each child up by id in order and throws at the first missing one. It
 * fills headerLeft by casting the root instead of searching for it. As a result, headerLeft and
 * getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ProfileHeaderBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Same instance as rootView. ViewBindings.findChildViewById only searches the root's
   * descendants, so the root cannot be found by id and bind casts it directly.
   */
  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final LinearLayout headerRight;

  @NonNull
  public final RelativeLayout headerEnd;

  @NonNull
  public final LinearLayout bodyPanel;

  @NonNull
  public final RelativeLayout bodyEnd;

  @NonNull
  public final TextViewBold nameBold;

  @NonNull
  public final TextViewSemiBold roleSemiBold;

  @NonNull
  public final TextViewBold dateBold;

  @NonNull
  public final TextViewRegular detailRegular;

  @NonNull
  public final TextViewBold statusBold;

  private ProfileHeaderBinding2(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout headerLeft,
      @NonNull LinearLayout headerRight, @NonNull RelativeLayout headerEnd,
      @NonNull LinearLayout bodyPanel, @NonNull RelativeLayout bodyEnd,
      @NonNull TextViewBold nameBold, @NonNull TextViewSemiBold roleSemiBold,
      @NonNull TextViewBold dateBold, @NonNull TextViewRegular detailRegular,
      @NonNull TextViewBold statusBold) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerEnd = headerEnd;
    this.bodyPanel = bodyPanel;
    this.bodyEnd = bodyEnd;
    this.nameBold = nameBold;
    this.roleSemiBold = roleSemiBold;
    this.dateBold = dateBold;
    this.detailRegular = detailRegular;
    this.statusBold = statusBold;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. With attachToParent true, parent
    // must be non-null, and the view is attached before bind runs.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here with id holding the id just tried. The headerLeft step never
    // changes id, so it cannot be what the message reports.
    missingId: {
      // The avatar is checked before the root is cast to headerLeft. A missing avatar is therefore
      // reported even when the root is not a LinearLayout.
      id = R.id.avatarImage;
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root view itself doubles as this child
      LinearLayout headerLeft = (LinearLayout) rootView;

      id = R.id.headerRight;
      LinearLayout headerRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.headerEnd;
      RelativeLayout headerEnd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerEnd == null) {
        break missingId;
      }

      id = R.id.bodyPanel;
      LinearLayout bodyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = R.id.bodyEnd;
      RelativeLayout bodyEnd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyEnd == null) {
        break missingId;
      }

      id = R.id.nameBold;
      TextViewBold nameBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (nameBold == null) {
        break missingId;
      }

      id = R.id.roleSemiBold;
      TextViewSemiBold roleSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (roleSemiBold == null) {
        break missingId;
      }

      id = R.id.dateBold;
      TextViewBold dateBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (dateBold == null) {
        break missingId;
      }

      id = R.id.detailRegular;
      TextViewRegular detailRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailRegular == null) {
        break missingId;
      }

      id = R.id.statusBold;
      TextViewBold statusBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (statusBold == null) {
        break missingId;
      }

      // rootView is passed both as the root and as headerLeft. The cast here cannot fail, because
      // the earlier cast to headerLeft already required a LinearLayout root.
      return new ProfileHeaderBinding2((LinearLayout) rootView, avatarImage, headerLeft,
          headerRight, headerEnd, bodyPanel, bodyEnd, nameBold, roleSemiBold, dateBold,
          detailRegular, statusBold);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
