// Stand-in for the Google User Messaging Platform consent SDK: the form's view: two buttons, "Consent" and "Do not consent".
package o4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import consent.MainThread;

public final class m_2 extends LinearLayout {
    public final Handler k = MainThread.handler;
    public final j3.n_2 l = new j3.n_2();

    /** Either button answers the form. */
    public m_2(Context context, h_2 form) {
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
    public void a(String name, String data) {
    }
}
