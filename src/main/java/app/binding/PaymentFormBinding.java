/*
 * Collects the views of one form layout into one immutable object: several spinners, two edit
 * fields, text views, dividers and a button under a ConstraintLayout root. inflate creates the
 * hierarchy and passes its root to bind. bind fetches each required child by id, in ascending id
 * order, and either constructs the object with all of them or throws a NullPointerException naming
 * the first id it could not find. Callers then read views through the public final fields and the
 * root through getRoot. Nothing is looked up again after construction, so the fields stay tied to
 * the hierarchy bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * No public constructor: bind is the single place where the view fields are filled, which keeps
 * every field non-null as the annotations declare.
 */
public final class PaymentFormBinding {
    /**
     * Private, so callers reach the root only through getRoot, typed as the ConstraintLayout that
     * bind cast it to.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final customView.MaterialButtonBold materialButton;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular tpTv;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular captionRegular;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton closeButton;

    /**
     * A plain framework Spinner. This one, slPriceModeSpinner, tpTriggerBySpinner and
     * slTriggerBySpinner share that type and differ only by the id bind used for each.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner tpPriceModeSpinner;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular titleRegular;

    /**
     * The only TextViewBold field here; every other text-view field in this class is a
     * TextViewRegular.
     */
    @androidx.annotation.NonNull
    public final customView.TextViewBold boldLabel;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular eleventhLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular slTv;

    @androidx.annotation.NonNull
    public final android.widget.Spinner slPriceModeSpinner;

    /**
     * One of two EditTextRegular fields, alongside inputEditText; the compiler would not catch a
     * swap between them.
     */
    @androidx.annotation.NonNull
    public final customView.EditTextRegular tpEt;

    /**
     * The four divider fields are typed as View and fetched without a cast, so they accept any
     * view class at their ids.
     */
    @androidx.annotation.NonNull
    public final android.view.View fourthDividerView;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular subtitleRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular secondLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular slResultTv;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular fifthLabelRegular;

    @androidx.annotation.NonNull
    public final android.view.View secondDividerView;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular inputEditText;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular twelfthLabelRegular;

    @androidx.annotation.NonNull
    public final android.widget.Spinner tpTriggerBySpinner;

    @androidx.annotation.NonNull
    public final android.widget.Spinner slTriggerBySpinner;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingProgress;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular ninthLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular sixthLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular tpResultTv;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular fourthLabelRegular;

    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular tpCancelTv;

    @androidx.annotation.NonNull
    public final android.view.View thirdDividerView;

    /**
     * Assigns each parameter to its same-named field and does nothing else. It checks nothing
     * itself and relies on bind having rejected nulls before calling it. The long positional list
     * has many parameters of the same type, so any change to the parameter order must be matched
     * in bind's call.
     */
    private PaymentFormBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull customView.MaterialButtonBold materialButton, @androidx.annotation.NonNull customView.TextViewRegular tpTv, @androidx.annotation.NonNull customView.TextViewRegular captionRegular,
            @androidx.annotation.NonNull android.widget.ImageButton closeButton, @androidx.annotation.NonNull android.widget.Spinner tpPriceModeSpinner, @androidx.annotation.NonNull customView.TextViewRegular titleRegular,
            @androidx.annotation.NonNull customView.TextViewBold boldLabel, @androidx.annotation.NonNull customView.TextViewRegular eleventhLabelRegular, @androidx.annotation.NonNull customView.TextViewRegular slTv,
            @androidx.annotation.NonNull android.widget.Spinner slPriceModeSpinner, @androidx.annotation.NonNull customView.EditTextRegular tpEt, @androidx.annotation.NonNull android.view.View fourthDividerView,
            @androidx.annotation.NonNull customView.TextViewRegular subtitleRegular, @androidx.annotation.NonNull customView.TextViewRegular secondLabelRegular, @androidx.annotation.NonNull customView.TextViewRegular slResultTv,
            @androidx.annotation.NonNull customView.TextViewRegular fifthLabelRegular, @androidx.annotation.NonNull android.view.View secondDividerView, @androidx.annotation.NonNull customView.EditTextRegular inputEditText,
            @androidx.annotation.NonNull customView.TextViewRegular twelfthLabelRegular, @androidx.annotation.NonNull android.widget.Spinner tpTriggerBySpinner, @androidx.annotation.NonNull android.widget.Spinner slTriggerBySpinner,
            @androidx.annotation.NonNull android.widget.ProgressBar loadingProgress, @androidx.annotation.NonNull customView.TextViewRegular ninthLabelRegular,
            @androidx.annotation.NonNull customView.TextViewRegular sixthLabelRegular, @androidx.annotation.NonNull customView.TextViewRegular tpResultTv, @androidx.annotation.NonNull customView.TextViewRegular fourthLabelRegular,
            @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull customView.TextViewRegular tpCancelTv,
            @androidx.annotation.NonNull android.view.View thirdDividerView) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.tpTv = tpTv;
        this.captionRegular = captionRegular;
        this.closeButton = closeButton;
        this.tpPriceModeSpinner = tpPriceModeSpinner;
        this.titleRegular = titleRegular;
        this.boldLabel = boldLabel;
        this.eleventhLabelRegular = eleventhLabelRegular;
        this.slTv = slTv;
        this.slPriceModeSpinner = slPriceModeSpinner;
        this.tpEt = tpEt;
        this.fourthDividerView = fourthDividerView;
        this.subtitleRegular = subtitleRegular;
        this.secondLabelRegular = secondLabelRegular;
        this.slResultTv = slResultTv;
        this.fifthLabelRegular = fifthLabelRegular;
        this.secondDividerView = secondDividerView;
        this.inputEditText = inputEditText;
        this.twelfthLabelRegular = twelfthLabelRegular;
        this.tpTriggerBySpinner = tpTriggerBySpinner;
        this.slTriggerBySpinner = slTriggerBySpinner;
        this.loadingProgress = loadingProgress;
        this.ninthLabelRegular = ninthLabelRegular;
        this.sixthLabelRegular = sixthLabelRegular;
        this.tpResultTv = tpResultTv;
        this.fourthLabelRegular = fourthLabelRegular;
        this.dividerView = dividerView;
        this.tpCancelTv = tpCancelTv;
        this.thirdDividerView = thirdDividerView;
    }

    /**
     * Always returns the root given to bind, never a fresh lookup.
     */
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts any View, but succeeds only for a root that is a ConstraintLayout and has every
     * required id among its descendants. ViewBindings.findChildViewById searches the root's
     * children and returns null when the root is not a ViewGroup, so a required view cannot be the
     * root itself.
     */
    @androidx.annotation.NonNull
    public static PaymentFormBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Reassigned before every lookup; after a break it identifies the failing view for the
        // message below.
        int id;
        // Breaking out of this label skips the return and lands on the throw, acting as a shared
        // error path for all the checks.
        missingId: {
            // Example: passing a view that is not a ViewGroup as rootView makes this first lookup
            // return null. The error then names this id's resource, and no other view is searched.
            id = 2131362186;
            customView.MaterialButtonBold materialButton = (customView.MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }
            id = 2131362454;
            customView.TextViewRegular titleRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (titleRegular == null) {
                break missingId;
            }
            // The same id value is used for closeButton in FormScreenBinding3. Each bind searches
            // only under its own root, so the two layouts do not interfere.
            id = 2131362672;
            android.widget.ImageButton closeButton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = 2131362885;
            customView.TextViewRegular captionRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (captionRegular == null) {
                break missingId;
            }
            // loadingProgress here and the progress views in the other two bindings are all
            // fetched with this id value.
            id = 2131363132;
            android.widget.ProgressBar loadingProgress = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            // From here the checks follow numeric id order, unlike the field and constructor
            // order. When several views are missing, this order decides which one the exception
            // reports.
            id = 2131363335;
            customView.TextViewRegular subtitleRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (subtitleRegular == null) {
                break missingId;
            }
            id = 2131363336;
            customView.EditTextRegular inputEditText = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }
            id = 2131363337;
            // Fetched without a cast, like the other divider lookups.
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363338;
            android.widget.Spinner slPriceModeSpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, id);
            if (slPriceModeSpinner == null) {
                break missingId;
            }
            id = 2131363341;
            customView.TextViewRegular slResultTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (slResultTv == null) {
                break missingId;
            }
            id = 2131363342;
            android.widget.Spinner slTriggerBySpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, id);
            if (slTriggerBySpinner == null) {
                break missingId;
            }
            id = 2131363343;
            android.view.View secondDividerView = ViewBindings.findChildViewById(rootView, id);
            if (secondDividerView == null) {
                break missingId;
            }
            id = 2131363344;
            customView.TextViewRegular secondLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (secondLabelRegular == null) {
                break missingId;
            }
            id = 2131363345;
            customView.TextViewRegular slTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (slTv == null) {
                break missingId;
            }
            id = 2131363400;
            customView.TextViewRegular fourthLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabelRegular == null) {
                break missingId;
            }
            id = 2131363415;
            customView.TextViewRegular fifthLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabelRegular == null) {
                break missingId;
            }
            id = 2131363438;
            customView.TextViewRegular sixthLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabelRegular == null) {
                break missingId;
            }
            id = 2131363495;
            customView.TextViewBold boldLabel = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldLabel == null) {
                break missingId;
            }
            id = 2131363540;
            customView.TextViewRegular tpCancelTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (tpCancelTv == null) {
                break missingId;
            }
            id = 2131363541;
            customView.EditTextRegular tpEt = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (tpEt == null) {
                break missingId;
            }
            id = 2131363542;
            android.view.View thirdDividerView = ViewBindings.findChildViewById(rootView, id);
            if (thirdDividerView == null) {
                break missingId;
            }
            id = 2131363543;
            android.widget.Spinner tpPriceModeSpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, id);
            if (tpPriceModeSpinner == null) {
                break missingId;
            }
            id = 2131363546;
            customView.TextViewRegular tpResultTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (tpResultTv == null) {
                break missingId;
            }
            id = 2131363549;
            android.widget.Spinner tpTriggerBySpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, id);
            if (tpTriggerBySpinner == null) {
                break missingId;
            }
            id = 2131363550;
            android.view.View fourthDividerView = ViewBindings.findChildViewById(rootView, id);
            if (fourthDividerView == null) {
                break missingId;
            }
            id = 2131363551;
            customView.TextViewRegular ninthLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (ninthLabelRegular == null) {
                break missingId;
            }
            id = 2131363552;
            customView.TextViewRegular tpTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (tpTv == null) {
                break missingId;
            }
            id = 2131363625;
            customView.TextViewRegular eleventhLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabelRegular == null) {
                break missingId;
            }
            id = 2131363648;
            customView.TextViewRegular twelfthLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabelRegular == null) {
                break missingId;
            }

            // Runs only after all lookups passed. The ConstraintLayout cast of rootView is checked
            // here, last, so a root of the wrong class surfaces as ClassCastException rather than
            // the missing-view error.
            return new PaymentFormBinding((ConstraintLayout) rootView, materialButton, tpTv,
                    captionRegular, closeButton, tpPriceModeSpinner, titleRegular, boldLabel,
                    eleventhLabelRegular, slTv, slPriceModeSpinner, tpEt,
                    fourthDividerView, subtitleRegular, secondLabelRegular, slResultTv,
                    fifthLabelRegular, secondDividerView, inputEditText, twelfthLabelRegular,
                    tpTriggerBySpinner, slTriggerBySpinner, loadingProgress, ninthLabelRegular,
                    sixthLabelRegular, tpResultTv, fourthLabelRegular, dividerView,
                    tpCancelTv, thirdDividerView);
        }
        // Resolves the saved id to its resource name through rootView's Resources;
        // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to
        // them.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException carrying the prefix plus the
        // resource name; a caller that catches it gets no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a fresh hierarchy on each call and binds it. parent may be null only when
     * attachToParent is false, since addView is then called on it without a check.
     */
    @androidx.annotation.NonNull
    public static PaymentFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the inflated root itself; a non-null parent still
        // lets the inflater create matching layout params for it.
        View root = inflater.inflate(2131558504, parent, false);
        if (attachToParent) {
            // Adding here rather than inside inflate keeps root, not parent, as the view bind
            // receives.
            parent.addView(root);
        }
        // If bind throws, root has already been added to parent when attachToParent was true.
        return bind(root);
    }

}
