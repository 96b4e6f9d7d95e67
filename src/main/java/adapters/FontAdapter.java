package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briledor.photo.edit.FramePortActivity;

/** Font grid of the text dialog: one sample per font file; a tap sets that font on the editor. */
public final class FontAdapter extends BaseAdapter {

    public Context context;
    public FramePortActivity activity;
    /** Asset paths of the font files. */
    public String[] fonts;

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = new TextView(context);
        sample.setText("Abc");
        sample.setGravity(Gravity.CENTER);
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        sample.setPadding(padding, padding, padding, padding);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        sample.setTypeface(typeface);
        sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.textEditor.setTypeface(typeface);
            }
        });
        return sample;
    }
}
