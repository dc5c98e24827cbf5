/*
 * All three constructors, from code, from XML and with a default style attribute, run init after
 * super, so this light face replaces any typeface the field's XML or style set.
 */
package customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputEditText;

/** A text input field in the app's font, TitilliumWeb-Light. */
public class TextInputEditTextLight extends TextInputEditText {
    public TextInputEditTextLight(Context context) {
        super(context);
        init();
    }

    public TextInputEditTextLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextInputEditTextLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The path is under the app's assets folder.
     */
    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitilliumWeb-Light.ttf"));
    }
}
