/*
 * Holds typed references to the views of the chart_screen layout, so callers read fields instead
 * of looking views up by ID. inflate builds the view tree from R.layout.chart_screen, optionally
 * adds it to a parent, and hands the root to bind. bind walks a fixed list of IDs and stops at the
 * first one it cannot find; if all are found, it passes every view to the private constructor. The
 * root must be a NestedScrollView, and the included header view is wrapped in its own binding.
 * Once built, the object only exposes the views and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the set of views stays fixed for the object's lifetime.
 */
public final class ChartScreenBinding {
  /**
   * The same object that bind received, cast to NestedScrollView; it is exposed only through
   * getRoot.
   */
  private final NestedScrollView rootView;

  public final BarChart barChart;

  public final ProgressBar barLoading;

  public final TextViewBold chartTitle;

  public final LinearLayout extraContainer;

  public final TextViewRegular statLabel4;

  public final View divider;

  public final TextViewRegular statLabel5;

  public final TextViewBold firstValue;

  public final TextViewRegular statLabel7;

  public final TextViewBold footerTitle;

  /**
   * This field holds the binding built from the headerContainer view, not the view itself, so the
   * header's widgets are reached through this object.
   */
  public final HeaderBinding2 header;

  public final TextViewRegular legendLabel;

  public final TextViewBold emptyTitle;

  public final TextViewRegular statLabel2;

  public final TextViewRegular statLabel1;

  public final TextViewRegular statLabel3;

  public final TextViewSemiBold legendValue;

  public final LineChart lineChart;

  public final ProgressBar lineLoading;

  public final TextViewBold lineTitle;

  public final LinearLayout lineContainer;

  public final TextViewRegular statLabel10;

  /**
   * Refers to the root view itself, so this field and getRoot always return the same
   * NestedScrollView.
   */
  public final NestedScrollView scrollView;

  public final TextViewRegular statLabel11;

  public final RecyclerView transactionList;

  public final TextViewRegular statLabel6;

  public final LinearLayout footerContainer;

  public final TextViewRegular statLabel9;

  public final TextViewRegular statLabel8;

  public final LinearLayout statsContainer;

  public final TextViewBold secondValue;

  public final TextViewBold summaryTitle;

  /**
   * Only stores its arguments. Each view that bind looked up has already passed its null check
   * before this constructor is called.
   */
  private ChartScreenBinding(NestedScrollView rootView, TextViewBold summaryTitle,
      BarChart barChart, ProgressBar barLoading,
      TextViewBold firstValue, TextViewBold secondValue,
      RecyclerView transactionList, HeaderBinding2 header,
      TextViewBold chartTitle, View divider,
      TextViewRegular legendLabel, TextViewSemiBold legendValue,
      TextViewBold lineTitle, LineChart lineChart,
      LinearLayout lineContainer, LinearLayout statsContainer,
      NestedScrollView scrollView, TextViewBold emptyTitle,
      ProgressBar lineLoading, TextViewBold footerTitle,
      LinearLayout footerContainer, TextViewRegular statLabel1,
      TextViewRegular statLabel2, TextViewRegular statLabel3,
      TextViewRegular statLabel4, TextViewRegular statLabel5,
      TextViewRegular statLabel6, TextViewRegular statLabel7,
      TextViewRegular statLabel8, TextViewRegular statLabel9,
      TextViewRegular statLabel10, TextViewRegular statLabel11,
      LinearLayout extraContainer) {
    this.rootView = rootView;
    this.summaryTitle = summaryTitle;
    this.barChart = barChart;
    this.barLoading = barLoading;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.transactionList = transactionList;
    this.header = header;
    this.chartTitle = chartTitle;
    this.divider = divider;
    this.legendLabel = legendLabel;
    this.legendValue = legendValue;
    this.lineTitle = lineTitle;
    this.lineChart = lineChart;
    this.lineContainer = lineContainer;
    this.statsContainer = statsContainer;
    this.scrollView = scrollView;
    this.emptyTitle = emptyTitle;
    this.lineLoading = lineLoading;
    this.footerTitle = footerTitle;
    this.footerContainer = footerContainer;
    this.statLabel1 = statLabel1;
    this.statLabel2 = statLabel2;
    this.statLabel3 = statLabel3;
    this.statLabel4 = statLabel4;
    this.statLabel5 = statLabel5;
    this.statLabel6 = statLabel6;
    this.statLabel7 = statLabel7;
    this.statLabel8 = statLabel8;
    this.statLabel9 = statLabel9;
    this.statLabel10 = statLabel10;
    this.statLabel11 = statLabel11;
    this.extraContainer = extraContainer;
  }

  /**
   * Returns the top of the inflated tree, which is the same object as scrollView.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach fixed to false, so the inflater returns the layout's own root rather than
   * parent; a non-null parent is still used to build matching layout params. The view is then
   * added to parent by hand, so passing true with a null parent throws NullPointerException at
   * addView.
   */
  public static ChartScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required ID throws even though the view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and fails on the first one
   * missing. Each step writes its ID into id before the lookup, so when a null result breaks out
   * of the labeled block, id still names the missing view. For example, if bar_title is found but
   * bar_chart is not, control leaves at the second check with id equal to R.id.bar_chart, and the
   * exception names that resource.
   */
  public static ChartScreenBinding bind(View rootView) {
    int id;
    // If this block completes normally, it always ends in the return; only a break reaches the
    // code after it.
    missingId: {
      id = R.id.bar_title;
      // The generic result is assigned to the declared type, so a view of another class under this
      // ID throws ClassCastException here instead of yielding null.
      TextViewBold summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_loading;
      ProgressBar barLoading = ViewBindings.findChildViewById(rootView, id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextViewBold firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.card_value_donut;
      TextViewBold secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      // The included header is first checked as a plain View, so a missing include is reported
      // under headerContainer before the nested binding is built.
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // This method catches nothing, so anything thrown by the nested bind passes straight to the
      // caller.
      HeaderBinding2 header = HeaderBinding2.bind(headerContainer);

      id = R.id.table_title;
      TextViewBold chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.table_title_block;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.value_expected_return;
      TextViewRegular legendLabel = ViewBindings.findChildViewById(rootView, id);
      if (legendLabel == null) {
        break missingId;
      }

      id = R.id.value_stability_rate;
      TextViewSemiBold legendValue = ViewBindings.findChildViewById(rootView, id);
      if (legendValue == null) {
        break missingId;
      }

      id = R.id.line_title;
      TextViewBold lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.value_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.value_devisa_chart_toggle;
      LinearLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }

      id = R.id.value_expected_return_block;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up and serves as scrollView. The cast runs midway
      // through the checks, so a root that is not a NestedScrollView throws ClassCastException
      // only after all the lookups above have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.value_real_return;
      TextViewBold emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.value_real_return_block;
      ProgressBar lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.value_risk_analysis;
      TextViewBold footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.value_risk_metric;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.value_stability_label;
      TextViewRegular statLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel1 == null) {
        break missingId;
      }

      id = R.id.var_current_price_value;
      TextViewRegular statLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel2 == null) {
        break missingId;
      }

      id = R.id.var_current_price_value_label_top;
      TextViewRegular statLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel3 == null) {
        break missingId;
      }

      id = R.id.var_current_quantity_value;
      TextViewRegular statLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel4 == null) {
        break missingId;
      }

      id = R.id.var_current_value;
      TextViewRegular statLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel5 == null) {
        break missingId;
      }

      id = R.id.var_total_profit_value;
      TextViewRegular statLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel6 == null) {
        break missingId;
      }

      id = R.id.var_total_profit_value_label;
      TextViewRegular statLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel7 == null) {
        break missingId;
      }

      id = R.id.value_system_volatility_label;
      TextViewRegular statLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel8 == null) {
        break missingId;
      }

      id = R.id.value_system_volatility_value;
      TextViewRegular statLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel9 == null) {
        break missingId;
      }

      id = R.id.value_system_volatility_value_label;
      TextViewRegular statLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel10 == null) {
        break missingId;
      }

      id = R.id.value_value_change;
      TextViewRegular statLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (statLabel11 == null) {
        break missingId;
      }

      id = R.id.var_valuation_devisa_toggle;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The root is cast again here for
      // the constructor's rootView parameter.
      return new ChartScreenBinding((NestedScrollView) rootView, summaryTitle, barChart, barLoading, firstValue, secondValue, transactionList, header, chartTitle, divider, legendLabel, legendValue, lineTitle, lineChart, lineContainer, statsContainer, scrollView, emptyTitle, lineLoading, footerTitle, footerContainer, statLabel1, statLabel2, statLabel3, statLabel4, statLabel5, statLabel6, statLabel7, statLabel8, statLabel9, statLabel10, statLabel11, extraContainer);
    }
    // Turns the numeric ID kept in id into its full resource name for the message, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever required view is absent; only the message tells
    // the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
