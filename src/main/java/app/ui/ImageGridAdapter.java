package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briledor.photo.edit.R;
import com.briledor.photo.edit.WrokCreation;

import java.util.ArrayList;

/**
 * Shows image paths held as Strings in items. getItem always returns null, so read paths from
 * items by position.
 */
public final class ImageGridAdapter extends BaseAdapter {
    public final WrokCreation creation;
    public final LayoutInflater inflater;
    public final ArrayList items;

    public ImageGridAdapter(WrokCreation wrokCreation, Context context) {
        this.items = new ArrayList();
        this.creation = wrokCreation;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        w2.a_2 requestOptions;
        View inflate = this.inflater.inflate(R.layout.itemgridview, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.seonfalriew);
        // The click handler captures this row's position.
        imageView.setOnClickListener(new com.google.android.material.datepicker.k_2(this, position, 1));
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b.d(this.creation.getApplicationContext());
        String path = (String) this.items.get(position);
        requestManager.getClass();
        com.bumptech.glide.m_2 requestBuilder = new com.bumptech.glide.m_2(requestManager.k, requestManager, Drawable.class, requestManager.l).v(path);
        requestBuilder.getClass();
        a3.o_2.a();
        // Scale-type transformations are added only when flag 2048 is unset, x is true and the
        // view has a scale type.
        if (w2.a_2.f(requestBuilder.k, 2048) || !requestBuilder.x || imageView.getScaleType() == null) {
            requestOptions = requestBuilder;
        } else {
            // Apply the transformation that matches the view's scale type
            switch (imageView.getScaleType()) {
                // Each case works on a clone, so the shared builder's options stay unchanged.
                case CENTER_CROP:
                    requestOptions = requestBuilder.clone().g(r2.n_2.c, new r2.h_2());
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.clone().g(r2.n_2.b, new r2.i_2());
                    requestOptions.I = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().g(r2.n_2.a, new r2.w_2());
                    requestOptions.I = true;
                    break;
                // FIT_XY uses the same transformation as CENTER_INSIDE.
                case FIT_XY:
                    requestOptions = requestBuilder.clone().g(r2.n_2.b, new r2.i_2());
                    requestOptions.I = true;
                    break;
                // Other scale types load with no added transformation.
                default:
                    requestOptions = requestBuilder;
                    break;
            }
        }
        requestBuilder.N.c.getClass();
        Class transcodeClass = requestBuilder.M;
        x2.b viewTarget;
        // The target follows the transcode class: Bitmap uses mode 0 and any Drawable mode 1.
        // Anything else throws.
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new x2.b(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new x2.b(imageView, 1);
        }
        // Loads the path into this row's image with the chosen options.
        requestBuilder.u(viewTarget, requestOptions);
        return inflate;
    }
}
