/*
 * All three constructors, from code, from XML and with a default style attribute, run init after
 * super, so this bold face replaces any typeface the XML or style set.
 */
package customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An edit text in the app's font, TitilliumWeb-Bold. */
public class EditTextBold extends AppCompatEditText {
    public EditTextBold(Context context) {
        super(context);
        init();
    }

    public EditTextBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The path is under the app's assets folder.
     */
    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitilliumWeb-Bold.ttf"));
    }
}
