/*
 * Runs every button of the frame editing screen through one listener, with an action number fixed
 * at construction choosing the behavior. Action 0 opens the frame picker, 1 builds the text
 * editing dialog, 2 opens the sticker picker, 3 renders the edited layout to a bitmap and hands it
 * to SaveImageTask, and any number outside 0 to 9 launches the gallery picker. Action 1 stores the
 * dialog's views on the shared activity and registers actions 4 to 9 on them. Those six actions
 * therefore run only after action 1 has built the dialog. All editor state lives in public fields
 * of FramePortActivity, which every action reads and writes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import adapters.FontAdapter;
import adapters.ImageGridAdapter;
import adapters.ItemArrays;
import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.FramePortActivity;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.photoframe.photoadpter.EditTextMain;
import components.DefaultComponent;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import scaling.ImageScaleType;
import listener.IndexedListener;
import sticker.TouchDragController;
import task.SaveImageTask;

public final class FramePortClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick. Values 4 to 9 are assigned only by action 1, and any value
     * outside 0 to 9, negatives included, falls to the gallery picker.
     */
    public final int action;
    /**
     * Holds the activity whose fields carry the editor state between actions and across the
     * listeners created here.
     */
    public final FramePortActivity activity;
    public FramePortClickListener(FramePortActivity framePortActivity, int i) {
        this.action = i;
        this.activity = framePortActivity;
    }

    @Override
    public final void onClick(View view) {
        String text;
        switch (action) {
            case 0: {
                // defaultFlag gates the picker. While it is false, the tap only shows a toast
                // asking for a gallery image first, and no dialog is built.
                if (activity.defaultFlag) {
                    activity.touchListener.clearSelection();
                    // The dialog goes into loadingDialog, which FrameGridItemClickListener
                    // dismisses after a frame is tapped. The assignment must therefore come before
                    // that listener is wired below.
                    activity.loadingDialog = new Dialog(activity, R.style.CustomDialogTheme);
                    activity.loadingDialog.setContentView(R.layout.grditextview);
                    activity.loadingDialog.setCancelable(true);
                    activity.loadingDialog.setCanceledOnTouchOutside(true);
                    activity.colorGrid = (GridView) activity.loadingDialog.findViewById(R.id.grdivions);
                    // These thumbnails fill the grid, and a tapped position is later used as an
                    // index into ItemArrays.frames, so both arrays must keep the same order and
                    // length.
                    int[] itemIds = ItemArrays.frameThumbnails;
                    // The adapter's fields are set one by one and must all be filled before
                    // setAdapter, because the grid immediately asks for itemIds.length.
                    StickerGridAdapter adapter = new StickerGridAdapter();
                    adapter.context = activity;
                    adapter.itemIds = itemIds;
                    adapter.imageLoader = ImageLoader.getInstance();
                    // Construct display options
                    ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
                    // Thumbnails are subsampled by powers of two while decoding, using default
                    // decode options.
                    BitmapFactory.Options bitmapConfig = new BitmapFactory.Options();
                    DefaultComponent memoryCacheKey = new DefaultComponent(13);
                    DisplayOptions displayOptions = new DisplayOptions();
                    // The loader drawable shows while a thumbnail decodes, and the platform
                    // gallery icon replaces an empty or failed source.
                    displayOptions.loadingImageRes = R.drawable.loadericns;
                    displayOptions.emptyUriImageRes = android.R.drawable.ic_menu_gallery;
                    displayOptions.failImageRes = android.R.drawable.ic_menu_gallery;
                    displayOptions.loadingDrawable = null;
                    displayOptions.emptyUriDrawable = null;
                    displayOptions.failDrawable = null;
                    displayOptions.resetViewBeforeLoading = false;
                    // With both caches off, each thumbnail is decoded again every time its grid
                    // cell is bound.
                    displayOptions.cacheInMemory = false;
                    displayOptions.cacheOnDisk = false;
                    displayOptions.scaleType = imageScaleType;
                    displayOptions.decodingOptions = bitmapConfig;
                    displayOptions.delayBeforeLoading = 0;
                    displayOptions.considerExifParams = false;
                    displayOptions.extraForDownloader = null;
                    displayOptions.displayer = memoryCacheKey;
                    displayOptions.handler = null;
                    displayOptions.syncLoading = false;
                    adapter.displayOptions = displayOptions;
                    activity.colorGrid.setAdapter(adapter);
                    activity.colorGrid.setOnItemClickListener(new FrameGridItemClickListener(activity));
                    activity.loadingDialog.show();
                    return;
                }
                text = "First Select Image From Gallery??";
                Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                if (activity.defaultFlag) {
                    activity.touchListener.clearSelection();
                    // The text dialog is kept in activity.dialog, separate from loadingDialog, and
                    // action 4 dismisses it once the text is committed.
                    activity.dialog = new Dialog(activity, R.style.AppTheme);
                    // A transparent window background lets only the inflated layout draw.
                    activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    activity.dialog.setContentView(R.layout.portscreen);
                    android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) activity.dialog.findViewById(R.id.realkeypad);
                    android.view.ViewGroup.LayoutParams p = relativeLayout.getLayoutParams();
                    int n = CommonDataClass.screenHeight;
                    // The keypad panel gets half the screen height by integer division, for
                    // example 1920 gives 960 and 1081 gives 540.
                    p.height = n / 2;
                    // Each view is stored on the activity because actions 4 to 9 read them from
                    // there rather than from this dialog.
                    activity.decorImageOne = (ImageView) activity.dialog.findViewById(R.id.keybaroimgview);
                    activity.decorImageTwo = (ImageView) activity.dialog.findViewById(R.id.textimgview);
                    activity.decorImageThree = (ImageView) activity.dialog.findViewById(R.id.colrosimgview);
                    activity.decorImageFour = (ImageView) activity.dialog.findViewById(R.id.colrodolimgview);
                    activity.previewImage = (ImageView) activity.dialog.findViewById(R.id.alignimgview);
                    activity.overlayImage = (ImageView) activity.dialog.findViewById(R.id.svdimgview);
                    activity.textEditor = (EditTextMain) activity.dialog.findViewById(R.id.edtesfotns);
                    activity.fontGrid = (GridView) activity.dialog.findViewById(R.id.gridvies);
                    activity.frameGrid = (GridView) activity.dialog.findViewById(R.id.svdgriview);
                    activity.stickerGrid = (GridView) activity.dialog.findViewById(R.id.grihiitems);
                    activity.toolbarLayout = (LinearLayout) activity.dialog.findViewById(R.id.viewliners);
                    activity.opacitySeekBar = (SeekBar) activity.dialog.findViewById(R.id.skfotnvierw);
                    // CENTER matches selectedFrame 1 in the alignment cycle of action 6.
                    activity.textEditor.setGravity(Gravity.CENTER);
                    // The focus listener is attached before requestFocus, so the focus gained on
                    // the next line already triggers it.
                    activity.textEditor.setOnFocusChangeListener(new TextFocusChangeListener(activity));
                    activity.textEditor.requestFocus();
                    // Moving the seek bar recolors the editor background through
                    // TextOpacityListener.
                    activity.opacitySeekBar.setOnSeekBarChangeListener(new TextOpacityListener(activity));
                    // Button map: the overlay commits the text (4), decorImageFour opens
                    // stickerGrid (5), previewImage cycles the alignment (6), decorImageThree
                    // opens frameGrid (7), decorImageTwo opens fonts (8), and decorImageOne brings
                    // back the keyboard (9).
                    activity.overlayImage.setOnClickListener(new FramePortClickListener(activity, 4));
                    activity.decorImageFour.setOnClickListener(new FramePortClickListener(activity, 5));
                    activity.previewImage.setOnClickListener(new FramePortClickListener(activity, 6));
                    activity.decorImageThree.setOnClickListener(new FramePortClickListener(activity, 7));
                    activity.decorImageTwo.setOnClickListener(new FramePortClickListener(activity, 8));
                    activity.decorImageOne.setOnClickListener(new FramePortClickListener(activity, 9));
                    ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    activity.dialog.show();
                } else {
                    text = "First Select Image From Gallery??";
                    Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                if (activity.defaultFlag) {
                    activity.touchListener.clearSelection();
                    // This reuses the loadingDialog and colorGrid fields, replacing whatever the
                    // frame picker stored there, and shows the dialog full screen.
                    activity.loadingDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    activity.loadingDialog.setContentView(R.layout.dilogsticker);
                    activity.loadingDialog.setCancelable(true);
                    activity.loadingDialog.setCanceledOnTouchOutside(true);
                    activity.colorGrid = (GridView) activity.loadingDialog.findViewById(R.id.grdivions);
                    int[] frameIds = ItemArrays.stickers;
                    // No item click listener is set on this grid. The activity and the trailing 2
                    // are passed to ImageGridAdapter instead.
                    ImageGridAdapter adapter = new ImageGridAdapter(activity, frameIds, activity, 2);
                    activity.colorGrid.setAdapter(adapter);
                    activity.loadingDialog.show();
                } else {
                    text = "First Select Image From Gallery??";
                    Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                try {
                    // The selection is cleared before drawing, so the layout is captured in its
                    // unselected state.
                    activity.touchListener.clearSelection();
                    FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.frmsaveviewone);
                    int width = frameLayout.getWidth();
                    int height = frameLayout.getHeight();
                    // ARGB_8888 takes four bytes per pixel, so a 1080 by 1080 layout needs about
                    // 4.67 million bytes per bitmap. A zero width or height makes createBitmap
                    // throw, and the catch below then ends the action with no message.
                    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    frameLayout.draw(canvas);
                    if (bmp != null) {
                        FrameLayout saveView = (FrameLayout) activity.findViewById(R.id.frmsaveviewone);
                        Bitmap savedBitmap = Bitmap.createBitmap(saveView.getWidth(), saveView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas saveCanvas = new Canvas(savedBitmap);
                        saveView.draw(saveCanvas);
                        // The second capture of the same layout is stored on the activity before
                        // SaveImageTask starts with that activity.
                        activity.sourceBitmap = savedBitmap;
                        new SaveImageTask(activity).execute(new Void[0]);
                    } else {
                        text = "Please try again...";
                        Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 4: {
                // Empty text only shows a toast and leaves the dialog open for more typing.
                if (activity.textEditor.getText().toString().length() == 0) {
                    Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
                } else {
                    if (activity.isActive) {
                        activity.isActive = false;
                    }
                    // Making the editor unfocusable ends text entry before it is rendered to an
                    // image.
                    activity.textEditor.setFocusableInTouchMode(false);
                    activity.textEditor.setFocusable(false);
                    activity.textEditor.clearFocus();
                    // Each tool action marks its own button with the colrorealtview_3 color and
                    // resets the other five to fnt_dum_sncd. Here the overlay button is the one
                    // marked.
                    activity.decorImageOne.setBackgroundResource(R.drawable.fnt_dum_sncd);
                    activity.decorImageTwo.setBackgroundResource(R.drawable.fnt_dum_sncd);
                    activity.decorImageThree.setBackgroundResource(R.drawable.fnt_dum_sncd);
                    activity.decorImageFour.setBackgroundResource(R.drawable.fnt_dum_sncd);
                    activity.previewImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                    activity.overlayImage.setBackgroundResource(R.color.colrorealtview_3);
                    FramePortActivity.hideKeyboard(activity, activity.textEditor);
                    TouchDragController touchDragController = new TouchDragController(activity);
                    Bitmap textBitmap;
                    // A measured height of 0 or less means the editor has not been laid out yet.
                    // It is then measured and laid out at the origin before drawing; otherwise its
                    // current size and bounds are reused.
                    if (activity.textEditor.getMeasuredHeight() <= 0) {
                        activity.textEditor.measure(-2, -2);
                        textBitmap = Bitmap.createBitmap(
                                activity.textEditor.getMeasuredWidth(),
                                activity.textEditor.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(textBitmap);
                        activity.textEditor.layout(0, 0, activity.textEditor.getMeasuredWidth(),
                                activity.textEditor.getMeasuredHeight());
                        activity.textEditor.draw(canvas);
                    } else {
                        textBitmap = Bitmap.createBitmap(activity.textEditor.getWidth(),
                                activity.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(textBitmap);
                        activity.textEditor.layout(
                                activity.textEditor.getLeft(),
                                activity.textEditor.getTop(),
                                activity.textEditor.getRight(),
                                activity.textEditor.getBottom());
                        activity.textEditor.draw(canvas);
                    }
                    // The rendered text becomes the image of a new draggable controller, so later
                    // edits in the editor do not change stickers already placed.
                    touchDragController.setImageBitmap(textBitmap);
                    touchDragController.setOperationListener(new IndexedListener(this, 25, touchDragController));
                    // -1 is MATCH_PARENT and 17 is Gravity.CENTER. addView applies these params to
                    // the controller.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                    touchDragController.setLayoutParams(new FrameLayout.LayoutParams(200, 200, 17));
                    activity.stickerContainer.addView(touchDragController, layoutParams);
                    // stickerList keeps every placed controller in the order they were added.
                    activity.stickerList.add(touchDragController);
                    TouchDragController currentController = activity.touchDragController;
                    // Only one controller is in edit mode at a time: the previous current one
                    // leaves edit mode before the new one replaces it in
                    // activity.touchDragController.
                    if (currentController != null) {
                        currentController.setInEdit(false);
                    }
                    activity.touchDragController = touchDragController;
                    touchDragController.setInEdit(true);
                    // Bringing the controller to the front makes it draw above stickers added
                    // earlier.
                    activity.touchDragController.bringToFront();
                    // The dialog closes only after a non-empty text has been placed.
                    activity.dialog.dismiss();
                }
                return;
            }
            case 5: {
                activity.decorImageOne.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageTwo.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageThree.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageFour.setBackgroundResource(R.color.colrorealtview_3);
                activity.previewImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.overlayImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                FramePortActivity.hideKeyboard(activity, activity.textEditor);
                // Only the sticker grid and its toolbar are shown. The grid gets ItemArrays.colors
                // with mode 1, while action 7 puts the same array into frameGrid with mode 0.
                activity.fontGrid.setVisibility(View.GONE);
                activity.frameGrid.setVisibility(View.GONE);
                activity.stickerGrid.setVisibility(View.VISIBLE);
                activity.toolbarLayout.setVisibility(View.VISIBLE);
                int[] stickerIds = ItemArrays.colors;
                ImageGridAdapter adapter = new ImageGridAdapter(activity, stickerIds, activity, 1);
                activity.stickerGrid.setAdapter(adapter);
                return;
            }
            case 6: {
                // Unlike actions 5, 7 and 8, this one leaves the keyboard and the grid visibility
                // as they are.
                activity.decorImageOne.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageTwo.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageThree.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageFour.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.previewImage.setBackgroundResource(R.color.colrorealtview_3);
                activity.overlayImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                // Each tap cycles the alignment: 1 goes to 2 (LEFT), 2 to 3 (RIGHT) and 3 back to 1
                // (CENTER). Any other value changes only the highlight.
                int frame = activity.selectedFrame;
                if (frame == 1) {
                    activity.selectedFrame = 2;
                    activity.textEditor.setGravity(Gravity.LEFT);
                    activity.previewImage.setImageResource(R.drawable.leftsidetexbtns);
                } else if (frame == 2) {
                    activity.selectedFrame = 3;
                    activity.textEditor.setGravity(Gravity.RIGHT);
                    activity.previewImage.setImageResource(R.drawable.rightsidebtns);
                } else if (frame == 3) {
                    activity.selectedFrame = 1;
                    activity.textEditor.setGravity(Gravity.CENTER);
                    activity.previewImage.setImageResource(R.drawable.centertextbtns);
                }
                return;
            }
            case 7: {
                activity.decorImageOne.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageTwo.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageThree.setBackgroundResource(R.color.colrorealtview_3);
                activity.decorImageFour.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.previewImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.overlayImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                FramePortActivity.hideKeyboard(activity, activity.textEditor);
                activity.fontGrid.setVisibility(View.GONE);
                // Only frameGrid stays visible, and the toolbar used by action 5 is hidden.
                activity.frameGrid.setVisibility(View.VISIBLE);
                activity.stickerGrid.setVisibility(View.GONE);
                activity.toolbarLayout.setVisibility(View.GONE);
                int[] stickerIds = ItemArrays.colors;
                ImageGridAdapter adapter = new ImageGridAdapter(activity, stickerIds, activity, 0);
                activity.frameGrid.setAdapter(adapter);
                return;
            }
            case 8: {
                activity.decorImageOne.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageTwo.setBackgroundResource(R.color.colrorealtview_3);
                activity.decorImageThree.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageFour.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.previewImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.overlayImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                FramePortActivity.hideKeyboard(activity, activity.textEditor);
                activity.fontGrid.setVisibility(View.VISIBLE);
                activity.frameGrid.setVisibility(View.GONE);
                activity.stickerGrid.setVisibility(View.GONE);
                activity.toolbarLayout.setVisibility(View.GONE);
                // The font adapter is filled field by field from activity.fontFiles and must be
                // complete before setAdapter.
                FontAdapter fontAdapter = new FontAdapter();
                fontAdapter.context = activity;
                fontAdapter.activity = activity;
                fontAdapter.fonts = activity.fontFiles;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                activity.fontGrid.setAdapter(fontAdapter);
                return;
            }
            case 9: {
                // Every panel is hidden and the keyboard is forced back up, so the editor returns
                // to typing.
                activity.fontGrid.setVisibility(View.GONE);
                activity.frameGrid.setVisibility(View.GONE);
                activity.stickerGrid.setVisibility(View.GONE);
                activity.toolbarLayout.setVisibility(View.GONE);
                activity.decorImageOne.setBackgroundResource(R.color.colrorealtview_3);
                activity.decorImageTwo.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageThree.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.decorImageFour.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.previewImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                activity.overlayImage.setBackgroundResource(R.drawable.fnt_dum_sncd);
                ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                return;
            }
            default: {
                // The picker launches only when the external storage state equals "mounted"
                // (Environment.MEDIA_MOUNTED); otherwise the tap does nothing.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    int flag = CommonDataClass.defaultFlag;
                    // The picked image comes back to the activity's onActivityResult under request
                    // code 100.
                    activity.startActivityForResult(
                            Intent.createChooser(intent, "Select Image From"), 100);
                }
                return;
            }
        }
    }
}
