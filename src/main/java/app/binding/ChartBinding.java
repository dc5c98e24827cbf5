/*
 * Holds typed references to the fourteen child views of a chart screen under a ConstraintLayout
 * root, including a KLineChartView and a ProgressBar. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing tree to bind; both paths end in bind. bind
 * resolves every child by resource ID and returns an instance only when all are present. A missing
 * child aborts with a NullPointerException naming its resource, and a child of the wrong class
 * fails its cast with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.elsavex.klinechart.KLineChartView;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ChartBinding {
  /**
   * Root returned by getRoot; it is set from the view given to bind, so it is the same object the
   * caller inflated or supplied.
   */
  private final ConstraintLayout rootView;

  public final TextViewSemiBold titleLabel;

  public final ImageButton backButton;

  public final TextViewRegular periodText;

  public final TextViewSemiBold typeLabel;

  /**
   * Chart widget from an external library; bind only checks that the view exists and has this
   * class, and does not configure it.
   */
  public final KLineChartView chartView;

  /**
   * bind leaves this progress bar exactly as the layout defined it; nothing here changes its
   * state.
   */
  public final ProgressBar klineProgress;

  public final TextViewBold priceTitle;

  public final TextViewRegular priceText;

  public final TextViewSemiBold volumeLabel;

  public final TextViewRegular volumeText;

  public final TextViewSemiBold highLabel;

  public final TextViewBold lowTitle;

  public final TextViewRegular lowText;

  public final TextViewSemiBold closeLabel;

  private ChartBinding(ConstraintLayout rootView, TextViewSemiBold titleLabel,
      ImageButton backButton, TextViewRegular periodText,
      TextViewSemiBold typeLabel, KLineChartView chartView,
      ProgressBar klineProgress, TextViewBold priceTitle,
      TextViewRegular priceText, TextViewSemiBold volumeLabel,
      TextViewRegular volumeText, TextViewSemiBold highLabel,
      TextViewBold lowTitle, TextViewRegular lowText,
      TextViewSemiBold closeLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.backButton = backButton;
    this.periodText = periodText;
    this.typeLabel = typeLabel;
    this.chartView = chartView;
    this.klineProgress = klineProgress;
    this.priceTitle = priceTitle;
    this.priceText = priceText;
    this.volumeLabel = volumeLabel;
    this.volumeText = volumeText;
    this.highLabel = highLabel;
    this.lowTitle = lowTitle;
    this.lowText = lowText;
    this.closeLabel = closeLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: passing null and false leaves the inflated view unattached, with no parent to
   * supply its layout parameters.
   */
  public static ChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the inflated view; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartBinding bind(View rootView) {
    // Records the ID under lookup; the labeled block is left by break only when a view is missing,
    // so id then holds that view's ID.
    int id;
    missingId: {
      id = 2131362116;
      TextViewSemiBold titleLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131362270;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362626;
      TextViewRegular periodText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = 2131362627;
      TextViewSemiBold typeLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The chart is found like the text views; a view with this ID but another class makes the
      // cast throw ClassCastException before the null check is reached.
      id = 2131362744;
      KLineChartView chartView = (KLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = 2131362746;
      ProgressBar klineProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (klineProgress == null) {
        break missingId;
      }

      id = 2131362753;
      TextViewBold priceTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = 2131362868;
      TextViewRegular priceText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362869;
      TextViewSemiBold volumeLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = 2131362884;
      TextViewRegular volumeText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = 2131362885;
      TextViewSemiBold highLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (highLabel == null) {
        break missingId;
      }

      id = 2131363415;
      TextViewBold lowTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (lowTitle == null) {
        break missingId;
      }

      id = 2131363589;
      TextViewRegular lowText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = 2131363590;
      TextViewSemiBold closeLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast here means a root that is
      // not a ConstraintLayout is detected last, after every child check.
      return new ChartBinding((ConstraintLayout) rootView, titleLabel, backButton, periodText,
          typeLabel, chartView, klineProgress, priceTitle, priceText, volumeLabel, volumeText,
          highLabel, lowTitle, lowText, closeLabel);
    }
    // Converts the recorded ID to its resource name for the message; a layout lacking only the
    // progress bar fails at the sixth lookup and names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
