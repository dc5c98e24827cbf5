/*
 * Binds the recycler_list layout, a RelativeLayout root with a header, two text lines, a button, a
 * RecyclerView, a progress bar and an empty-state label. inflate() creates the tree and defers to
 * bind(). bind() checks each required child in a fixed order and stops at the first one that is
 * absent. Each field holds the same view object for as long as this binding is kept, so callers
 * keep the binding rather than repeat the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class RecyclerListBinding2 {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextViewSemiBold headerText;

    @NonNull
    public final TextViewRegular primaryText;

    @NonNull
    public final TextViewRegular secondaryText;

    /**
     * Holds the ImageButton with ID R.id.close_button, not an ID named after the field.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.progress_bar. The same ID is also used in other layouts bound in this
     * package, which is possible because each lookup searches only its own root's tree.
     */
    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextViewBold emptyText;

    private RecyclerListBinding2(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextViewSemiBold headerText,
            @NonNull TextViewRegular primaryText,
            @NonNull TextViewRegular secondaryText,
            @NonNull ImageButton backButton,
            @NonNull RecyclerView recyclerView,
            @NonNull ProgressBar progressbar,
            @NonNull TextViewBold emptyText) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.progressbar = progressbar;
        this.emptyText = emptyText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach, so the inflated view's root, not the parent, is
        // always what reaches bind().
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding in which all seven children are non-null, or throws. No partly
     * filled binding is ever created.
     */
    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        // id is reassigned just before each lookup and left unchanged on a miss, so the code after
        // the chain reports the first missing view. Example: header_text and primary_text are
        // found and secondary_text is null, so id still equals R.id.secondary_text when control
        // falls through.
        int id;
        id = R.id.header_text;
        TextViewSemiBold headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText != null) {
            id = R.id.primary_text;
            TextViewRegular primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
                id = R.id.secondary_text;
                TextViewRegular secondaryText = ViewBindings.findChildViewById(rootView, id);
                if (secondaryText != null) {
                    id = R.id.close_button;
                    ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
                    if (backButton != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
                            if (progressbar != null) {
                                id = R.id.empty_text;
                                TextViewBold emptyText = ViewBindings.findChildViewById(rootView, id);
                                if (emptyText != null) {
                                    // Reached only when every lookup succeeded. The root cast
                                    // requires recycler_list's top view to be a RelativeLayout.
                                    return new RecyclerListBinding2((RelativeLayout) rootView, headerText,
                                            primaryText, secondaryText, backButton, recyclerView,
                                            progressbar, emptyText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain lands here, and the missing view is named by the id left over from
        // its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
