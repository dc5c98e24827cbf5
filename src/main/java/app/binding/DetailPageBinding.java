/*
 * Binds a detail screen whose root is a CardView to twenty-seven typed child views, including
 * lists, a chart, a progress bar, tabs and value labels. inflate creates the tree from a layout
 * resource and optionally adds it to a parent before delegating to bind. bind resolves every child
 * by id in a fixed order and throws on the first one missing. Only a complete set reaches the
 * private constructor, so no public field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.R;
import com.google.android.material.tabs.TabLayout;
import com.elsavex.klinechart.KLineChartView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class DetailPageBinding {
  /**
   * Exposed only through getRoot; it holds the same object bind was given, cast to CardView.
   */
  private final CardView rootView;

  public final RecyclerView profitList;

  public final TextViewSemiBold profitTxt;

  public final RecyclerView tvSeasonList;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id satisfies the
   * lookup; line1 and view2 work the same way.
   */
  public final View view1;

  public final CardView seriesImg;

  public final CardView chartCard;

  public final ImageView arrowIconImg;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw even though nothing here draws it.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final TextViewRegular lastYearTxt;

  public final TextViewSemiBold lastYearValue;

  public final TextViewRegular percentageValue;

  /**
   * A chart view from the imported chart library; bind requires it, so that library's view class
   * must be the one declared in the layout under this id.
   */
  public final KLineChartView klineChartView;

  public final RecyclerView tvShowList;

  /**
   * Held as a ProgressBar; a layout that declares another view class under this id makes bind fail
   * with ClassCastException.
   */
  public final ProgressBar klineProgress;

  public final TextViewBold seriesTitle;

  public final TextViewSemiBold seriesTxt;

  public final View line1;

  public final View view2;

  public final TextViewRegular seriesCountTxt;

  public final TextViewSemiBold seriesCountValue;

  public final TextViewRegular thisYearTxt;

  public final TextViewSemiBold thisYearValue;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final TextViewRegular totalTxt;

  public final TextViewSemiBold totalValue;

  /**
   * Takes the root plus twenty-seven children. Many share a type, such as six TextViewSemiBold and
   * three RecyclerView, so the call in bind must pass them in exactly this order; a swap compiles
   * but binds fields to the wrong views.
   */
  private DetailPageBinding(CardView rootView, RecyclerView profitList,
      TextViewSemiBold profitTxt, RecyclerView tvSeasonList, View view1,
      CardView seriesImg, CardView chartCard, ImageView arrowIconImg,
      Guideline guideline1, Guideline guideline2, TextViewRegular lastYearTxt,
      TextViewSemiBold lastYearValue, TextViewRegular percentageValue,
      KLineChartView klineChartView, RecyclerView tvShowList, ProgressBar klineProgress,
      TextViewBold seriesTitle, TextViewSemiBold seriesTxt, View line1, View view2,
      TextViewRegular seriesCountTxt, TextViewSemiBold seriesCountValue,
      TextViewRegular thisYearTxt, TextViewSemiBold thisYearValue,
      NestedScrollView scrollView, TabLayout tabLayout, TextViewRegular totalTxt,
      TextViewSemiBold totalValue) {
    this.rootView = rootView;
    this.profitList = profitList;
    this.profitTxt = profitTxt;
    this.tvSeasonList = tvSeasonList;
    this.view1 = view1;
    this.seriesImg = seriesImg;
    this.chartCard = chartCard;
    this.arrowIconImg = arrowIconImg;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lastYearTxt = lastYearTxt;
    this.lastYearValue = lastYearValue;
    this.percentageValue = percentageValue;
    this.klineChartView = klineChartView;
    this.tvShowList = tvShowList;
    this.klineProgress = klineProgress;
    this.seriesTitle = seriesTitle;
    this.seriesTxt = seriesTxt;
    this.line1 = line1;
    this.view2 = view2;
    this.seriesCountTxt = seriesCountTxt;
    this.seriesCountValue = seriesCountValue;
    this.thisYearTxt = thisYearTxt;
    this.thisYearValue = thisYearValue;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.totalTxt = totalTxt;
    this.totalValue = totalValue;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static DetailPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the view is not yet in it.
    View root = inflater.inflate(2131558522, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  public static DetailPageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362115;
      // A null result means no descendant has this id. The value is cast to the declared type, so
      // a wrong view class under this id throws ClassCastException rather than breaking out.
      RecyclerView profitList = ViewBindings.findChildViewById(rootView, id);
      if (profitList == null) {
        break missingId;
      }

      id = 2131362116;
      TextViewSemiBold profitTxt = ViewBindings.findChildViewById(rootView, id);
      if (profitTxt == null) {
        break missingId;
      }

      id = 2131362151;
      RecyclerView tvSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonList == null) {
        break missingId;
      }

      id = 2131362162;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131362181;
      CardView seriesImg = ViewBindings.findChildViewById(rootView, id);
      if (seriesImg == null) {
        break missingId;
      }

      id = 2131362205;
      CardView chartCard = ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }

      id = 2131362253;
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImg == null) {
        break missingId;
      }

      id = 2131362600;
      // Each lookup overwrites id before searching, which keeps id pointing at the view currently
      // being checked when a break happens.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = 2131362601;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131362626;
      TextViewRegular lastYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastYearTxt == null) {
        break missingId;
      }

      id = 2131362627;
      TextViewSemiBold lastYearValue = ViewBindings.findChildViewById(rootView, id);
      if (lastYearValue == null) {
        break missingId;
      }

      id = 2131362723;
      TextViewRegular percentageValue = ViewBindings.findChildViewById(rootView, id);
      if (percentageValue == null) {
        break missingId;
      }

      id = 2131362744;
      KLineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      id = 2131362745;
      RecyclerView tvShowList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowList == null) {
        break missingId;
      }

      id = 2131362746;
      ProgressBar klineProgress = ViewBindings.findChildViewById(rootView, id);
      if (klineProgress == null) {
        break missingId;
      }

      id = 2131362753;
      TextViewBold seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = 2131362754;
      TextViewSemiBold seriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (seriesTxt == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the line1 constant of the imported R class
      // rather than written as a literal; that constant's value is what is searched and reported.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131362831;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131362868;
      TextViewRegular seriesCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (seriesCountTxt == null) {
        break missingId;
      }

      id = 2131362869;
      TextViewSemiBold seriesCountValue = ViewBindings.findChildViewById(rootView, id);
      if (seriesCountValue == null) {
        break missingId;
      }

      id = 2131362884;
      TextViewRegular thisYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (thisYearTxt == null) {
        break missingId;
      }

      id = 2131362885;
      TextViewSemiBold thisYearValue = ViewBindings.findChildViewById(rootView, id);
      if (thisYearValue == null) {
        break missingId;
      }

      id = 2131362978;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363416;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363589;
      TextViewRegular totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = 2131363590;
      TextViewSemiBold totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even after all twenty-seven
      // children were found.
      return new DetailPageBinding((CardView) rootView, profitList, profitTxt, tvSeasonList,
          view1, seriesImg, chartCard, arrowIconImg, guideline1, guideline2, lastYearTxt,
          lastYearValue, percentageValue, klineChartView, tvShowList, klineProgress, seriesTitle, seriesTxt,
          line1, view2, seriesCountTxt, seriesCountValue, thisYearTxt, thisYearValue, scrollView,
          tabLayout, totalTxt, totalValue);
    }
    // The order of the lookups above decides what is reported. If both tvShowList and tabLayout
    // are absent, the break happens at tvShowList, so id is 2131362745 and only that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
