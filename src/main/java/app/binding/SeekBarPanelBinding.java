/*
 * Binds the seek_bar_panel layout, a ConstraintLayout root with titles, two text inputs, a close
 * button, two side panels, icons, a progress bar, two IndicatorSeekBar controls and a footer.
 * inflate() creates the tree and calls bind(), which runs 18 child lookups and also takes the root
 * itself as contentLayout. On success it returns one binding; otherwise it throws for the first
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

import customView.EditTextRegular;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class SeekBarPanelBinding {
    /**
     * Holds the same object as contentLayout, because bind() passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextViewBold titleText;

    @NonNull
    public final TextViewRegular subtitleText;

    /**
     * Bound to R.id.action_button. This is the last lookup before the root is cast to
     * ConstraintLayout.
     */
    @NonNull
    public final MaterialButtonBold actionButton;

    /**
     * Not looked up by ID. It is the root view cast to ConstraintLayout, so it is identical to
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditTextRegular firstInput;

    @NonNull
    public final EditTextRegular secondInput;

    /**
     * Bound to R.id.close_button, the same ID name that RecyclerListBinding2 uses for its
     * backButton.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final TextViewSemiBold headerText;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    /**
     * Holds the ProgressBar with ID R.id.progress_bar.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * A com.warkiz IndicatorSeekBar with ID R.id.seek_bar_start. The layout must declare exactly
     * this type for the lookup's assignment to succeed.
     */
    @NonNull
    public final IndicatorSeekBar seekBarStart;

    @NonNull
    public final IndicatorSeekBar seekBarEnd;

    @NonNull
    public final TextViewSemiBold footerTitle;

    @NonNull
    public final ImageView footerStartIcon;

    @NonNull
    public final ImageView footerEndIcon;

    @NonNull
    public final TextViewRegular footerText;

    /**
     * Takes the root twice, once as rootLayout and once as contentLayout, and only stores
     * references without checking them.
     */
    private SeekBarPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextViewBold titleText,
            @NonNull TextViewRegular subtitleText,
            @NonNull MaterialButtonBold actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EditTextRegular firstInput,
            @NonNull EditTextRegular secondInput,
            @NonNull ImageButton closeButton,
            @NonNull RelativeLayout leftPanel,
            @NonNull RelativeLayout rightPanel,
            @NonNull TextViewSemiBold headerText,
            @NonNull ImageView startIcon,
            @NonNull ImageView endIcon,
            @NonNull ProgressBar loadingBar,
            @NonNull IndicatorSeekBar seekBarStart,
            @NonNull IndicatorSeekBar seekBarEnd,
            @NonNull TextViewSemiBold footerTitle,
            @NonNull ImageView footerStartIcon,
            @NonNull ImageView footerEndIcon,
            @NonNull TextViewRegular footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.closeButton = closeButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerText = headerText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.loadingBar = loadingBar;
        this.seekBarStart = seekBarStart;
        this.seekBarEnd = seekBarEnd;
        this.footerTitle = footerTitle;
        this.footerStartIcon = footerStartIcon;
        this.footerEndIcon = footerEndIcon;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout root, which is also the value of contentLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SeekBarPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings here, the inflater never attaches. Attaching happens below only
        // when requested, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.seek_bar_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout, but only checks this after the first three
     * lookups have passed. Before that point, a missing title, subtitle or action button is
     * reported instead of the wrong root type.
     */
    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View rootView) {
        // Tracks the ID of the latest lookup so that the code after the nested ifs can name the
        // missing view.
        int id;
        id = R.id.panel_title_text;
        TextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.panel_subtitle_text;
            TextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.action_button;
                MaterialButtonBold actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    // The cast takes place inside the chain and not at construction. For example,
                    // if the root is a LinearLayout with all three earlier children present,
                    // ClassCastException is thrown here before first_input is looked up.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.first_input;
                    EditTextRegular firstInput = ViewBindings.findChildViewById(rootView, id);
                    if (firstInput != null) {
                        id = R.id.second_input;
                        EditTextRegular secondInput = ViewBindings.findChildViewById(rootView, id);
                        if (secondInput != null) {
                            id = R.id.close_button;
                            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                            if (closeButton != null) {
                                id = R.id.left_panel;
                                RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
                                if (leftPanel != null) {
                                    id = R.id.right_panel;
                                    RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
                                    if (rightPanel != null) {
                                        id = R.id.panel_header_text;
                                        TextViewSemiBold headerText = ViewBindings.findChildViewById(rootView, id);
                                        if (headerText != null) {
                                            id = R.id.start_icon;
                                            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (startIcon != null) {
                                                id = R.id.end_icon;
                                                ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (endIcon != null) {
                                                    id = R.id.progress_bar;
                                                    // The loadingBar field is filled from
                                                    // R.id.progress_bar.
                                                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (loadingBar != null) {
                                                        id = R.id.seek_bar_start;
                                                        IndicatorSeekBar seekBarStart = ViewBindings.findChildViewById(rootView, id);
                                                        if (seekBarStart != null) {
                                                            id = R.id.seek_bar_end;
                                                            IndicatorSeekBar seekBarEnd = ViewBindings.findChildViewById(rootView, id);
                                                            if (seekBarEnd != null) {
                                                                id = R.id.footer_title;
                                                                TextViewSemiBold footerTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (footerTitle != null) {
                                                                    id = R.id.footer_start_icon;
                                                                    ImageView footerStartIcon = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerStartIcon != null) {
                                                                        id = R.id.footer_end_icon;
                                                                        ImageView footerEndIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerEndIcon != null) {
                                                                            id = R.id.panel_footer_text;
                                                                            // Last of the 18 lookups. Only when it succeeds is a
                                                                            // binding built.
                                                                            TextViewRegular footerText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerText != null) {
                                                                                // contentLayout is passed in both the root and the
                                                                                // content position, so the two fields refer to one
                                                                                // view.
                                                                                return new SeekBarPanelBinding(contentLayout, titleText, subtitleText,
                                                                                        actionButton, contentLayout, firstInput, secondInput, closeButton,
                                                                                        leftPanel, rightPanel, headerText, startIcon, endIcon,
                                                                                        loadingBar, seekBarStart, seekBarEnd, footerTitle,
                                                                                        footerStartIcon, footerEndIcon, footerText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup. The message uses the full resource name of the ID left in
        // id, for example the name for R.id.seek_bar_end when only that seek bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
