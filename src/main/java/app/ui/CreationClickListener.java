package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briledor.photo.edit.ShareAppActivity;

import java.io.File;

/**
 * Click on a row of the My Creations grid: opens the share screen for that row's image and
 * finishes the grid screen.
 */
public final class CreationClickListener implements View.OnClickListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public CreationClickListener(ImageGridAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = (String) adapter.items.get(position);
        Intent intent = new Intent(adapter.creation, ShareAppActivity.class);
        intent.setData(Uri.fromFile(new File(path)));
        adapter.creation.startActivity(intent);
        adapter.creation.finish();
    }
}
