/*
 * Shows a progress dialog with a text message. onCreate inflates R.layout.dialog_loading, drops
 * the title bar, sizes the content and binds the message and progress views, which setMessage then
 * updates.
 */
package app.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorritro.android.AppController;
import com.dorritro.android.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView messageView;

    private ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void bindViews(View view) {
        messageView = view.findViewById(R.id.message);

        progressBar = view.findViewById(R.id.progressbar);
    }


    private void setUpViews() {

    }

    public void setMessage(String text){
        // messageView is assigned only in onCreate through bindViews, so call this only once the
        // dialog has been created.
        messageView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        // This is requested before setContentView, as Android requires. The width set below
        // multiplies before dividing, so integer division truncates only once: for example, 1080 *
        // 3 / 4 = 810 pixels.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Dialog takes three quarters of the screen width
        setContentView(view, new LinearLayout.LayoutParams(AppController.getScreenWidth() * 3 / 4, LinearLayout.LayoutParams.WRAP_CONTENT));

        bindViews(view);
        setUpViews();
    }
}
