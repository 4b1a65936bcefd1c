/*
 * Lets the user write a question to a doctor, attach up to three photos and submit it. A photo
 * comes from the camera (request 1) or a picker (request 5) and is cropped square into tempUri. On
 * request 10 it is decoded, stored in bitmaps at the tapped slot, written by saveBitmap and sent
 * with OnLinePhotoSubmitTask. The public addImagePath stores a path at the same slot and redraws
 * the slots. Submitting sends doctorId, the text and paths; the dialogs are posted on the UI
 * thread, and a positive click opens the ask history and finishes this screen.
 */
package com.lanrelor.basichosptial.ask_online;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.android.camera.Crop;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.task.OnLinePhotoSubmitTask;
import com.lanrelor.basichosptial.ask_online.task.OnLineQuestionSubmitTask;
import com.lanrelor.basichosptial.user.UserAskOnlineHistoryActivity;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class OnLineQuestionSubmitActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * These fields are package-private so the view injector in this package can assign them; they
     * are null until Views.inject runs in onCreate.
     */
    EditText contentEdit;
    NetworkedCacheableImageView photo1;
    NetworkedCacheableImageView photo2;
    NetworkedCacheableImageView photo3;
    ImageView delete1;
    ImageView delete2;
    ImageView delete3;
    CheckBox listItemCheck;
    TextView aboutLaw;
    Button submitButton;
    /**
     * The doctor the question goes to; it is 0 when the Intent lacks "doctor_id", and the Icicle
     * helper keeps it across recreation.
     */
    int doctorId;

    /**
     * The photo source dialog with take and pick buttons; it is built once in onCreate and reused
     * by all three slots.
     */
    private Dialog photoDialog;
    private View photoDialogView;
    private Button takePhotoButton;
    private Button pickPhotoButton;

    /**
     * Points at a fixed temp.jpg on external storage. The camera output, the crop input for camera
     * shots and the crop output for both sources all use it, so each new photo overwrites the last
     * one.
     */
    private Uri tempUri;
    /**
     * These are kept in fields so the dialog click handler can tell which dialog was clicked by
     * identity.
     */
    Dialog confirmDialog;
    Dialog alertDialog;

    /**
     * Parallel lists indexed by slot minus one: bitmaps holds the images shown in the slots and
     * paths holds the strings given to addImagePath. refreshPhotos counts paths but reads bitmaps,
     * so the two lists must keep the same length.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private List<String> paths = new ArrayList<String>();

    /**
     * The 1-based slot the next photo goes to, set by the last photo slot tapped; it is 1 before
     * any tap.
     */
    private int photoIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_question_submit);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.online_submit_title);
        Views.inject(this);

        if (savedInstanceState == null) {
            // First creation takes the doctor from the Intent; on recreation the saved Bundle is
            // used instead, so doctorId survives rotation.
            doctorId = getIntent().getIntExtra("doctor_id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        this.tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));

        //创建弹出菜单Dialog
        photoDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_photo_source, null);
        takePhotoButton = (Button) photoDialogView.findViewById(R.id.btn_take_photo);
        takePhotoButton.setOnClickListener(this);
        pickPhotoButton = (Button) photoDialogView.findViewById(R.id.btn_pick_photo);
        pickPhotoButton.setOnClickListener(this);
        photoDialog = new Dialog(this);
        takePhotoButton.setText(getResources().getText(R.string.photo_take).toString());
        pickPhotoButton.setText(getResources().getText(R.string.photo_pick).toString());
        photoDialog.setContentView(photoDialogView);
        photoDialog.setTitle(getResources().getText(R.string.photo_dialog_title).toString());
        photoDialog.setCanceledOnTouchOutside(true);

        // All clickable views share onClick(View), which tells them apart by id, so the ids it
        // handles must be distinct.
        photo1.setOnClickListener(this);
        photo2.setOnClickListener(this);
        photo3.setOnClickListener(this);
        delete1.setOnClickListener(this);
        delete2.setOnClickListener(this);
        delete3.setOnClickListener(this);
        aboutLaw.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        Analytics.track(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.submit:
                // The checks run in order, empty text first and then the law checkbox, so only the
                // message of the first failing check shows.
                if (contentEdit.getText().toString().equals("")) {
                    Toaster.show(this, R.string.online_content_empty);
                } else if (!listItemCheck.isChecked()) {
                    Toaster.show(this, R.string.online_law_unchecked);
                } else {
                    new OnLineQuestionSubmitTask(this, this).setQuestionParams(doctorId, contentEdit.getText().toString(), paths).refresh();
                }
                break;

            case R.id.photo_1:
                // The slot is remembered before the dialog shows, because the result handler and
                // addImagePath read photoIndex when the photo returns.
                photoIndex = 1;
                photoDialog.show();
                break;

            case R.id.delete_1:
                // Removing index 0 moves later photos down one slot, e.g. photos A, B, C become B,
                // C, and refreshPhotos then redraws the slots.
                bitmaps.remove(0);
                paths.remove(0);
                refreshPhotos();
                break;

            case R.id.photo_2:
                photoIndex = 2;
                photoDialog.show();
                break;

            case R.id.delete_2:
                bitmaps.remove(1);
                paths.remove(1);
                refreshPhotos();
                break;

            case R.id.photo_3:
                photoIndex = 3;
                photoDialog.show();
                break;

            case R.id.delete_3:
                bitmaps.remove(2);
                paths.remove(2);
                refreshPhotos();
                break;

            case R.id.about_law:
                Intent i = new Intent(this, OnLineLawInfoActivity.class);
                startActivity(i);
                break;

            case R.id.btn_take_photo:
                if (this.tempUri == null) {
                    Log.e("TakePic", "image uri can't be null");
                }
                // The camera writes its output to tempUri and returns with request code 1, which
                // the result handler sends on to cropping.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.tempUri);
                startActivityForResult(intent, 1);
                if (this.photoDialog != null && this.photoDialog.isShowing()) {
                    this.photoDialog.dismiss();
                }
                break;

            case R.id.btn_pick_photo:
                // Launches the picker through PickUtils; onActivityResult treats request 5 as a
                // picked image.
                PickUtils.pickPhoto(this);
                if (this.photoDialog != null && this.photoDialog.isShowing()) {
                    this.photoDialog.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Any result that is not OK, cancelling included, only logs the request, the result and
        // the data, and the slots stay unchanged.
        if (resultCode != RESULT_OK) {
            Log.e("TakePic", "requestCode = " + requestCode);
            Log.e("TakePic", "resultCode = " + resultCode);
            Log.e("TakePic", "data = " + result);
        } else {
            switch (requestCode) {
                case 1:
                    // Crops the camera shot in place, forced square, with tempUri as both input
                    // and output.
                    new Crop(this.tempUri).output(this.tempUri).asSquare().start(this);
                    break;
                case 5:
                    // The picked content Uri is turned into a file path and then cropped into
                    // tempUri, so the picked file itself is not written.
                    String path = PickUtils.getPathFromUri(this, result.getData());
                    new Crop(Uri.fromFile(new File(path))).output(this.tempUri).asSquare().start(this);
                    break;
                case 10:
                    if (this.tempUri != null) {
                        // Request 10 is handled as the finished crop, and the square image is read
                        // back from tempUri.
                        Bitmap bitmap = BitmapFactory.decodeFile(this.tempUri.getPath());
                        ViewUtils.hideSoftInput(this);
                        // Replace a filled slot, or insert at photoIndex - 1; with two photos and
                        // slot 3 tapped this is index 2. It throws if the index exceeds the list size.
                        if (photoIndex - 1 < bitmaps.size()) {
                            bitmaps.set(photoIndex - 1, bitmap);
                        } else {
                            bitmaps.add(photoIndex - 1, bitmap);
                        }
                        // The decoded bitmap is encoded again into the upload folder and that file
                        // is uploaded; saveBitmap returns null when writing fails.
                        File f = saveBitmap(bitmap);
                        new OnLinePhotoSubmitTask(this, this).setFile(f).refresh();
                    }
                    break;
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to uploadDir plus fileName and returns that File,
     * or null after a FileNotFoundException or IOException. The directory is created first when it
     * is missing. If external storage is not mounted, path stays empty and the file name is used
     * alone.
     */
    private static File saveBitmap(Bitmap bitmap) {
        String path = "";

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = uploadDir;
        }

        String fileName = ".jpg";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(path + fileName);
        try {
            FileOutputStream fout = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout)) {
                fout.flush();
                fout.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also deletes each entry listed directly in uploadDir, which removes the JPEGs that
        // saveBitmap wrote; listFiles returns null when the folder is missing, and the null check
        // covers that.
        bitmaps.clear();
        File[] files = new File(uploadDir).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Static and built once when the class loads; it ends with a separator, so saveBitmap can
     * append the file name directly.
     */
    private static final String uploadDir = Environment.getExternalStorageDirectory() + File.separator + "wdf" + File.separator + "upload" + File.separator;

    /**
     * Stores the path at the current slot by the same replace-or-insert rule used for bitmaps,
     * e.g. with one path and slot 2 tapped, add(1, path) makes two paths; it then redraws the
     * slots.
     */
    public final void addImagePath(String imagePath) {
        if (photoIndex - 1 < paths.size()) {
            paths.set(photoIndex - 1, imagePath);
        } else {
            paths.add(photoIndex - 1, imagePath);
        }
        refreshPhotos();
    }

    private void refreshPhotos() {
        // The layout depends on the number of paths. Each filled slot shows its bitmap and delete
        // icon, the next slot shows the add-photo image, and any later slots are hidden. At 3
        // there is no add slot, and sizes above 3 match no case and leave the views as they were.
        switch (paths.size()) {
            case 0:
                photo1.setVisibility(View.VISIBLE);
                photo1.setImageResource(R.drawable.ask_add_photo);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);

                delete1.setVisibility(View.GONE);
                delete2.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);
                break;

            case 1:
                photo1.setVisibility(View.VISIBLE);
                photo2.setVisibility(View.VISIBLE);
                photo2.setImageResource(R.drawable.ask_add_photo);
                photo3.setVisibility(View.GONE);

                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);

                photo1.setImageBitmap(bitmaps.get(0));
                break;

            case 2:
                photo1.setVisibility(View.VISIBLE);
                photo2.setVisibility(View.VISIBLE);
                photo3.setVisibility(View.VISIBLE);
                photo3.setImageResource(R.drawable.ask_add_photo);

                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.GONE);

                photo1.setImageBitmap(bitmaps.get(0));
                photo2.setImageBitmap(bitmaps.get(1));
                break;

            case 3:
                photo1.setVisibility(View.VISIBLE);
                photo2.setVisibility(View.VISIBLE);
                photo3.setVisibility(View.VISIBLE);

                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);

                photo1.setImageBitmap(bitmaps.get(0));
                photo2.setImageBitmap(bitmaps.get(1));
                photo3.setImageBitmap(bitmaps.get(2));
                break;
        }
    }

    public final void showWaitingDialog() {
        // Asks for a garbage collection, then builds and shows the confirm dialog on the UI
        // thread, so it may be called from a background thread; the dialog is kept in
        // confirmDialog for the click handler.
        System.gc();
        runOnUiThread(new Runnable() {
            public void run() {
                confirmDialog = UIHelper.createIconDialog(OnLineQuestionSubmitActivity.this, OnLineQuestionSubmitActivity.this);
                confirmDialog.show();
            }
        });
    }


    /**
     * Shows a message dialog built with title[0] on the UI thread; the array needs at least one
     * element, and it is read only when the Runnable runs.
     */
    public final void showMessageDialog(final String[] title) {
        runOnUiThread(new Runnable() {
            public void run() {
                alertDialog = UIHelper.createIconMessageDialog(OnLineQuestionSubmitActivity.this, OnLineQuestionSubmitActivity.this, title[0]);
                alertDialog.show();
            }
        });
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. A positive click on either stored dialog dismisses it
     * and opens the ask history, and any positive click finishes this screen; other buttons do
     * nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == -1) {
            if (dialog == confirmDialog) {
                dialog.dismiss();
                Intent i = new Intent(this, UserAskOnlineHistoryActivity.class);
                startActivity(i);
            } else if (dialog == alertDialog) {
                dialog.dismiss();
                Intent i = new Intent(this, UserAskOnlineHistoryActivity.class);
                startActivity(i);
            }
            this.finish();
        }
    }
}
