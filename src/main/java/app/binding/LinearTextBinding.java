/*
 * Wraps the linear_text layout's LinearLayout root and the TextViewRegular found under
 * R.id.text_view. Callers either inflate() a new tree, which is then passed through bind(), or
 * call bind() directly on a root that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.TextViewRegular;

public final class LinearTextBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextViewRegular textView;

    private LinearTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextViewRegular textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear_text, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. Passing a null parent with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id = R.id.text_view;
        // findChildViewById searches only below rootView, so an ID set on the root itself would
        // not be found here.
        TextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires linear_text's root to be a LinearLayout; otherwise a
        // ClassCastException is thrown after the child lookup has already succeeded.
        return new LinearTextBinding((LinearLayout) rootView, textView);
    }
}
