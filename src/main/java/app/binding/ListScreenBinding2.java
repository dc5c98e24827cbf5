/*
 * Binds a screen layout rooted in a RelativeLayout. Ten child views are found by id, and one
 * included layout is found as a plain View and handed to IncludedHeaderBinding.bind, which gives
 * its contents a nested binding. inflate inflates the layout and calls bind. bind checks each id
 * in order, throws via missingId on the first miss, and otherwise builds the instance through the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextInputEditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * Provides access to every view inside the list screen layout
 */
public final class ListScreenBinding2 {
    /**
     * Root view of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final TextInputEditTextRegular searchInput;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Binding of the included layout.
     */
    @NonNull
    public final IncludedHeaderBinding includedItem;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the local contentLeft in bind; likewise rightColumn comes from contentRight. The
     * names differ, so match them by constructor position.
     */
    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final TextViewBold headerBold;

    @NonNull
    public final TextViewRegular footerRegular;

    @NonNull
    public final ImageView imageIcon;

    /**
     * Parameters follow the lookup order in bind. leftColumn and rightColumn share the type
     * LinearLayout, as firstList and secondList share RecyclerView, so swapping them compiles
     * without error.
     */
    private ListScreenBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox selectCheckBox,
            @NonNull TextInputEditTextRegular searchInput,
            @NonNull IncludedHeaderBinding includedItem,
            @NonNull ImageView imageIcon,
            @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn,
            @NonNull RecyclerView firstList,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView secondList,
            @NonNull TextViewBold headerBold,
            @NonNull TextViewRegular footerRegular

    ) {
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.searchInput = searchInput;
        this.includedItem = includedItem;
        this.imageIcon = imageIcon;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.firstList = firstList;
        this.contentLayout = contentLayout;
        this.secondList = secondList;
        this.headerBold = headerBold;
        this.footerRegular = footerRegular;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so parent can still supply layout params. With true, inflate
        // would return parent and bind would search the wrong root.
        View view = inflater.inflate(2131558550, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
        int id;

        // Lookups run in ascending id order, and the first absent view throws; the remaining ids
        // are not checked.
        id = 2131362254;
        AppCompatCheckBox selectCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (selectCheckBox == null) {
            throw missingId(rootView, id);
        }

        id = 2131362414;
        TextInputEditTextRegular searchInput = (TextInputEditTextRegular) ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
            throw missingId(rootView, id);
        }

        // The included layout's root carries this id inside the outer layout, so it must be found
        // here before its contents can be bound.
        id = 2131362607;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            throw missingId(rootView, id);
        }
        // Runs before the lookups below, so whatever IncludedHeaderBinding.bind throws also ends
        // this bind.
        IncludedHeaderBinding includedItem = IncludedHeaderBinding.bind(headerView);

        id = 2131362678;
        ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            throw missingId(rootView, id);
        }

        // Stored into the field leftColumn; contentRight below becomes rightColumn.
        id = 2131362787;
        LinearLayout contentLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLeft == null) {
            throw missingId(rootView, id);
        }

        id = 2131362808;
        LinearLayout contentRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentRight == null) {
            throw missingId(rootView, id);
        }

        id = 2131363137;
        RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (firstList == null) {
            throw missingId(rootView, id);
        }

        id = 2131363236;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw missingId(rootView, id);
        }

        id = 2131363237;
        RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (secondList == null) {
            throw missingId(rootView, id);
        }

        id = 2131363238;
        TextViewBold headerBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (headerBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363697;
        TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (footerRegular == null) {
            throw missingId(rootView, id);
        }


        // The root is cast to RelativeLayout only after all children, including the included
        // layout, have been bound.
        return new ListScreenBinding2(
                (RelativeLayout) rootView,
                selectCheckBox,
                searchInput,
                includedItem,
                imageIcon,
                contentLeft,
                contentRight,
                firstList,
                contentLayout,
                secondList,
                headerBold,
                footerRegular
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Converts the id into its resource name for the message. For an id unknown to the root's
        // resources, getResourceName throws Resources.NotFoundException instead.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
