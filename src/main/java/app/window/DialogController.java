package app.window;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * A dialog's three buttons and the messages their clicks send. Message 1 on handler, carrying the
 * dialog, dismisses it.
 */
public final class DialogController {
    public final DialogInterface dialog;
    public final Handler handler;
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public Message firstMessage;
    public Message secondMessage;
    public Message thirdMessage;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
                return true;
            }
        });
    }
}
