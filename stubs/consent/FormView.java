// Stand-in for the Google User Messaging Platform consent SDK: the form's view: two buttons, "Consent" and "Do not consent".
package consent;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

public final class FormView extends LinearLayout {
    public final Handler handler = MainThread.handler;
    public final FormPage page = new FormPage();

    /** Either button answers the form. */
    public FormView(Context context, ShowableForm form) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        for (String label : new String[] {"Consent", "Do not consent"}) {
            Button button = new Button(context);
            button.setText(label);
            button.setOnClickListener(v -> form.answer());
            addView(button);
        }
    }

    /** Hands a message (name, data) to the form page; the stand-in's page has nothing to do with it. */
    public void sendToPage(String name, String data) {
    }
}
