/*
 * Inflates or wraps the referral settings layout and keeps its back button, list and create button
 * as fields for a screen to wire up. inflate hands the new view to bind, which resolves all three
 * children before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the referral_setting layout: back button, the list of referral codes and the create
 * button.
 */
public final class ReferralSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton createButton;

  private ReferralSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView list, @NonNull MaterialButton createButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.list = list;
    this.createButton = createButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself; the attaching happens just
    // below, when asked for.
    View root = inflater.inflate(R.layout.referral_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralSettingBinding bind(@NonNull View rootView) {
    ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.referralSettingBack);
    RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.referralSettingList);
    MaterialButton createButton = ViewBindings.findChildViewById(rootView, R.id.referralSettingCreate);
    // All three lookups run before this check, so the message can't say which one failed.
    if (backButton == null || list == null || createButton == null) {
      throw new NullPointerException("Missing required view in referral_setting");
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ReferralSettingBinding((LinearLayout) rootView, backButton, list, createButton);
  }
}
