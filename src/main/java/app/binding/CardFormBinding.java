/*
 * Binds the card_form layout. inflate creates the tree and passes its root to bind, which looks up
 * ten required children by ID and returns them, with the ConstraintLayout root, as public final
 * fields. Several fields take their views from IDs with other names: card comes from top_title,
 * textTwo from card_text_two and editTextValue from card_edit_text. So if an ID is renamed in the
 * layout, the change belongs in bind, not in the field. The object keeps no state beyond these
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CardFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditTextRegular editTextValue;

  @NonNull
  public final TextViewRegular edittextAttachmentLabel;

  @NonNull
  public final TextViewRegular formLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewRegular sectionTitle;

  @NonNull
  public final TextViewSemiBold sectionValue;

  @NonNull
  public final TextViewBold textTwo;

  /**
   * Private; bind is the only caller, so a CardFormBinding exists only when all ten children were
   * found.
   */
  private CardFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull EditTextRegular editTextValue,
      @NonNull TextViewRegular edittextAttachmentLabel, @NonNull TextViewRegular formLabel,
      @NonNull ImageView imageView, @NonNull TextInputLayout inputLayout,
      @NonNull ProgressBar progressBar, @NonNull TextViewRegular sectionTitle,
      @NonNull TextViewSemiBold sectionValue, @NonNull TextViewBold textTwo) {
    this.rootView = rootView;
    this.card = card;
    this.editTextValue = editTextValue;
    this.edittextAttachmentLabel = edittextAttachmentLabel;
    this.formLabel = formLabel;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.sectionTitle = sectionTitle;
    this.sectionValue = sectionValue;
    this.textTwo = textTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root still gets layout params from a non-null parent but is
    // not added to it. With attachToParent true, the addView call needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both form_label
      // and card_section_title are absent, id holds form_label at the break, so form_label is the
      // one named.
      id = R.id.card_attachment_label;
      // findChildViewById searches only below rootView, so a root that is not a ViewGroup makes
      // this first lookup return null and the error names card_attachment_label. A view of another
      // class under this ID fails the generic cast and throws ClassCastException.
      TextViewRegular edittextAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (edittextAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.form_label;
      TextViewRegular formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.card_edit_text;
      EditTextRegular editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.card_text_two;
      TextViewBold textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_title;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.section_value;
      TextViewSemiBold sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.card_section_title;
      TextViewRegular sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardFormBinding((ConstraintLayout) rootView, card, editTextValue,
          edittextAttachmentLabel, formLabel, imageView, inputLayout, progressBar, sectionTitle,
          sectionValue, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
