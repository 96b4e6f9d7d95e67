/*
 * Text field that hides the soft keyboard when key code 4 arrives before the input method handles
 * it.
 */
package com.briledor.photo.edit.photoframe.photoadpter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextMain extends EditText {
    public final Context context;

    public EditTextMain(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        this.context = context2;
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        if (i == 4) {
            ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // Returning false lets the key event continue its normal dispatch, so hiding the keyboard
        // never consumes it.
        return false;
    }
}
