/*
 * Fills grid cells, each showing one image path from items in an ImageView. getView inflates a new
 * cell on every call, attaches a CreationClickListener for that position and builds a Drawable
 * request for the path. It adds a transformation that follows the view's scale type, picks a
 * target by the request's transcode class and starts the load into it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.ContextRequests;
import com.bumptech.glide.GlideLoader;
import com.bumptech.glide.ImageRequest;
import com.bumptech.glide.load.resource.bitmap.CenterCropTransform;
import com.bumptech.glide.load.resource.bitmap.CenterInsideTransform;
import com.bumptech.glide.load.resource.bitmap.FitCenterTransform;
import com.bumptech.glide.load.resource.bitmap.SampleStrategy;
import com.bumptech.glide.request.LoadOptions;
import com.bumptech.glide.request.target.ImageTarget;
import com.bumptech.glide.util.ThreadCheck;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.WrokCreation;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
    public final WrokCreation creation;
    public final LayoutInflater inflater;
    /**
     * Holds raw entries that getView casts to String, so any other type fails there; getCount
     * follows its size.
     */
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
        // The id is just the position, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        LoadOptions requestOptions;
        // convertView is never reused, so every call inflates a new cell and sets up its listener
        // and load from scratch.
        View inflate = this.inflater.inflate(R.layout.itemgridview, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.seonfalriew);
        imageView.setOnClickListener(new CreationClickListener(this, position, 1));
        ContextRequests requestManager = GlideLoader.with(this.creation.getApplicationContext());
        String path = (String) this.items.get(position);
        requestManager.getClass();
        ImageRequest requestBuilder = new ImageRequest(requestManager.loader, requestManager, Drawable.class, requestManager.context).load(path);
        requestBuilder.getClass();
        ThreadCheck.assertMainThread();
        // Scale-type transformations are added only when none is set yet, one is allowed and the
        // view has a scale type.
        if (LoadOptions.isSet(requestBuilder.flags, LoadOptions.TRANSFORMATION) || !requestBuilder.transformationAllowed || imageView.getScaleType() == null) {
            requestOptions = requestBuilder;
        } else {
            // Apply the transformation that matches the view's scale type
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Each case works on requestBuilder.clone(), not on requestBuilder directly,
                    // and pairs a sampling strategy with a matching transform.
                    requestOptions = requestBuilder.clone().transform(SampleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.clone().transform(SampleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    requestOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().transform(SampleStrategy.FIT_CENTER, new FitCenterTransform());
                    requestOptions.scaleOnly = true;
                    break;
                // FIT_XY reuses the center-inside sampling and transform, the same as
                // CENTER_INSIDE.
                case FIT_XY:
                    requestOptions = requestBuilder.clone().transform(SampleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    requestOptions.scaleOnly = true;
                    break;
                // Scale types not listed, such as CENTER or MATRIX, keep the builder's own
                // options.
                default:
                    requestOptions = requestBuilder;
                    break;
            }
        }
        requestBuilder.loader.decodeExecutor.getClass();
        Class transcodeClass = requestBuilder.transcodeClass;
        ImageTarget viewTarget;
        // A Bitmap transcode class gets target mode 0 and any Drawable subtype gets mode 1.
        // Anything else throws IllegalArgumentException before a load starts.
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new ImageTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new ImageTarget(imageView, 1);
        }
        // Loads with the options chosen above: either the transformed clone or the original
        // builder.
        requestBuilder.into(viewTarget, requestOptions);
        return inflate;
    }
}
