/*
 * Turns the index of a tapped frame button into a frame number and passes it to
 * GridViewClass.openFrame. Indexes 0 to 6 open frames 10 to 16, indexes 7 to 14 open frames 1 to
 * 8, and every other index opens frame 9.
 */
package app.ui;

import android.view.View;

import com.briledor.photo.edit.GridViewClass;

/** Click listener for GridViewClass frame buttons. */
public final class GridViewClickListener implements View.OnClickListener {

    public final GridViewClass activity;
    /**
     * The index is fixed per button at construction, so the same frame opens on every tap.
     */
    public final int index;

    public GridViewClickListener(GridViewClass gridViewClass, int i) {
        this.index = i;
        this.activity = gridViewClass;
    }

    @Override
    public final void onClick(View view) {
        // Index 3 gives 3 + 7 = 13 and index 9 gives 9 - 6 = 3. An index of 15, a negative index
        // or anything larger falls to the default and opens frame 9.
        switch (this.index) {
            case 0:
                activity.openFrame(10);
                break;
            case 1:
                activity.openFrame(11);
                break;
            case 2:
                activity.openFrame(12);
                break;
            case 3:
                activity.openFrame(13);
                break;
            case 4:
                activity.openFrame(14);
                break;
            case 5:
                activity.openFrame(15);
                break;
            case 6:
                activity.openFrame(16);
                break;
            case 7:
                activity.openFrame(1);
                break;
            case 8:
                activity.openFrame(2);
                break;
            case 9:
                activity.openFrame(3);
                break;
            case 10:
                activity.openFrame(4);
                break;
            case 11:
                activity.openFrame(5);
                break;
            case 12:
                activity.openFrame(6);
                break;
            case 13:
                activity.openFrame(7);
                break;
            case 14:
                activity.openFrame(8);
                break;
            default:
                activity.openFrame(9);
                break;
        }
    }
}
