/*
 * Binds the sheet's root RelativeLayout and its eight child views in one pass. The inflate
 * overloads inflate edit_profile_picture_dialog and hand the root to bind, which looks up each
 * child by id and only then builds the binding through the private constructor. Fields are final
 * and set once, so a binding stays tied to the views it was built from, and inflating again yields
 * a new binding over new views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.R;
import customView.CircleImageView;
import customView.MaterialButtonBold;
import customView.TextViewSemiBold;

/**
 * Binds the profile-picture sheet: the current photo and the gallery, camera and remove actions, each
 * with the progress bar shown while it runs.
 */
public final class EditProfilePictureDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold cancelButton;

  @NonNull
  public final ProgressBar openGalleryPb;

  @NonNull
  public final TextViewSemiBold openGalleryTv;

  @NonNull
  public final CircleImageView profilePhotoIv;

  @NonNull
  public final ProgressBar removePhotoPb;

  @NonNull
  public final TextViewSemiBold removePhotoTv;

  @NonNull
  public final ProgressBar takePhotoPb;

  @NonNull
  public final TextViewSemiBold takePhotoTv;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private EditProfilePictureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold cancelButton, @NonNull ProgressBar openGalleryPb,
      @NonNull TextViewSemiBold openGalleryTv, @NonNull CircleImageView profilePhotoIv,
      @NonNull ProgressBar removePhotoPb, @NonNull TextViewSemiBold removePhotoTv,
      @NonNull ProgressBar takePhotoPb, @NonNull TextViewSemiBold takePhotoTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.openGalleryPb = openGalleryPb;
    this.openGalleryTv = openGalleryTv;
    this.profilePhotoIv = profilePhotoIv;
    this.removePhotoPb = removePhotoPb;
    this.removePhotoTv = removePhotoTv;
    this.takePhotoPb = takePhotoPb;
    this.takePhotoTv = takePhotoTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params made by that
    // parent, while attaching is left to the lines below.
    View root = inflater.inflate(R.layout.edit_profile_picture_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePictureDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical id order, so if both cancelButton and takePhotoTv are missing,
    // only cancelButton is reported.
    missingId: {
      id = R.id.cancelButton;
      MaterialButtonBold cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Nothing here sets visibility; the progress bar and label of each action are only bound
      // side by side.
      id = R.id.openGalleryPb;
      ProgressBar openGalleryPb = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryPb == null) {
        break missingId;
      }

      id = R.id.openGalleryTv;
      TextViewSemiBold openGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryTv == null) {
        break missingId;
      }

      id = R.id.profilePhotoIv;
      // Declared as CircleImageView, so the layout must use that class for this id, or this
      // assignment throws ClassCastException.
      CircleImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = R.id.removePhotoPb;
      ProgressBar removePhotoPb = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoPb == null) {
        break missingId;
      }

      id = R.id.removePhotoTv;
      TextViewSemiBold removePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoTv == null) {
        break missingId;
      }

      id = R.id.takePhotoPb;
      ProgressBar takePhotoPb = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPb == null) {
        break missingId;
      }

      id = R.id.takePhotoTv;
      TextViewSemiBold takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new EditProfilePictureDialogBinding((RelativeLayout) rootView,
          cancelButton, openGalleryPb, openGalleryTv, profilePhotoIv, removePhotoPb, removePhotoTv, takePhotoPb, takePhotoTv);
    }
    // id holds the lookup that failed, so a missing remove-photo progress bar gives a name in the
    // form package:id/removePhotoPb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
