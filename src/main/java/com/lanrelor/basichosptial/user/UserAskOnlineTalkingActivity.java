/*
 * Shows one online question's conversation and lets the user send a text reply or a photo, or
 * close or score the question depending on its status. onCreate takes question_id and status from
 * the intent or the saved bundle, builds the header and the photo-source dialog, then starts
 * UserAskOnlineTalkingTask. onAnswersLoaded, onReplySubmitted and onQuestionAskedAgain fill the
 * shared answers list and redraw it through refreshList. A photo goes from camera or gallery to a
 * square crop, then through saveBitmap to an upload task. While resumed, the screen listens on the
 * event bus for push messages that change the status and reload the conversation.
 */
package com.lanrelor.basichosptial.user;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Views;

import com.android.camera.Crop;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.melvirex.message.receiver.NotificationHelper;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.ListItemAskOnlineQustionAnswerListAdapter;
import com.lanrelor.basichosptial.ask_online.OnLineQuestionScoreActivity;
import com.lanrelor.basichosptial.ask_online.UserAskOnlineTalkingHistoryActivity;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;
import com.lanrelor.basichosptial.ask_online.task.OnLinePhotoReplySubmitTask;
import com.lanrelor.basichosptial.ask_online.task.OnLineQuestionFinishTask;
import com.lanrelor.basichosptial.ask_online.task.OnLineQuestionReplySubmitTask;
import com.lanrelor.basichosptial.event.PushMessageEvent;
import com.lanrelor.basichosptial.user.task.UserAskOnlineTalkingTask;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.MessageConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.HeaderFooterListAdapter;
import zj.health.patient.ui.ResourceHistoryIndicator;
import zj.health.patient.ui.ResourceHistoryIndicator$OnIntentHistoryPutListener;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.Utils;
import zj.health.patient.uitls.ViewUtils;

public class UserAskOnlineTalkingActivity extends
        BaseLoadingActivity
        implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Directory under external storage where saveBitmap writes the JPEG before upload; the path is
     * fixed when the class loads.
     */
    private static final String uploadDir = Environment
            .getExternalStorageDirectory()
            + File.separator
            + "wdf"
            + File.separator
            + "upload"
            + File.separator;

    private Dialog dialog;
    private View dialogView;
    private Button camera;
    private Button album;
    /**
     * Shared target for both the camera output and the crop output, a fixed temp.jpg at the root
     * of external storage.
     */
    private Uri tempImageUri;

    // Bound by UserAskOnlineTalkingActivity$$ViewInjector.
    Button submit_question;
    LinearLayout input_layout;
    EditText ask_again_text;
    ListView list_container;
    Button input_img;
    ImageButton header_right_large;

    // Saved and restored by UserAskOnlineTalkingActivity$$Icicle.
    int question_id;
    String status;

    private ResourceHistoryIndicator historyIndicator;
    private UserAskOnlineTalkingTask talkingTask;
    /**
     * True from a push until the next onAnswersLoaded, so refreshes in between skip the loading
     * indicator.
     */
    private boolean pushReceived;
    private HeaderFooterListAdapter adapter;
    /**
     * Created on the first onAnswersLoaded; onReplySubmitted and onQuestionAskedAgain add to it,
     * so they rely on a load having happened first.
     */
    private List answers;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with RESULT_OK; every other key returns false without passing to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, null);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_ask_online_talking);
        Views.inject(this);

        // A fresh launch reads the extras, and question_id defaults to 0 when absent. A recreation
        // restores both values saved in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            question_id = getIntent().getIntExtra("question_id", 0);
            status = getIntent().getStringExtra("status");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        tempImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
        // initHeader must run after status is known and after view injection, because the closed
        // state hides input_layout.
        initHeader();

        dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_photo_source, null);
        camera = (Button) dialogView.findViewById(R.id.btn_take_photo);
        camera.setOnClickListener(this);
        album = (Button) dialogView.findViewById(R.id.btn_pick_photo);
        album.setOnClickListener(this);
        // The dialog is built once and reused by every submit_img tap; its two buttons route back
        // to onClick(View).
        dialog = new Dialog(this);
        camera.setText(getResources().getText(
                R.string.ask_online_talking_listcontent_camera).toString());
        album.setText(getResources().getText(
                R.string.ask_online_talking_listcontent_album).toString());
        dialog.setContentView(dialogView);
        dialog.setTitle(getResources().getText(
                R.string.ask_online_talking_select_camera).toString());
        dialog.setCanceledOnTouchOutside(true);

        historyIndicator = new ResourceHistoryIndicator(this);
        historyIndicator.setTarget(UserAskOnlineTalkingHistoryActivity.class,
                new HistoryIntentExtras(this));
        talkingTask = new UserAskOnlineTalkingTask(this, this).setId(question_id);
        talkingTask.refresh();
    }

    /**
     * Status 00 or 01 shows a close button. Status 1 hides the input bar and shows a score button.
     * Anything else shows only the title. button() branches on the same cases.
     */
    private void initHeader() {
        if ("00".equals(status)
                || "01".equals(status)) {
            new HeaderView(this).setTitle(R.string.ask_online_talking_title)
                    .setRightButtonIcon(
                            R.drawable.navbar_btn_close);
        } else if ("1".equals(status)) {
            input_layout.setVisibility(View.GONE);
            new HeaderView(this).setTitle(R.string.ask_online_talking_title)
                    .setRightButtonIcon(
                            R.drawable.navbar_btn_score);
        } else {
            new HeaderView(this).setTitle(R.string.ask_online_talking_title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are only logged.
        if (resultCode == RESULT_OK) {
            // 1000 is the score screen started by button(); when it succeeds, this screen also
            // closes with RESULT_OK.
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, null);
                    finish();
                }
            } else {
                switch (requestCode) {
                    case 5:
                        // Resolves the picked image's Uri to a file path, then crops a square copy
                        // into tempImageUri.
                        Uri uri = Uri.fromFile(new File(PickUtils.getPathFromUri(this, data.getData())));
                        new Crop(uri).output(tempImageUri).asSquare().start(this);
                        break;
                    case 1:
                        // 1 is the camera capture started in onClick; the photo already sits at
                        // tempImageUri, so it is cropped in place.
                        new Crop(tempImageUri).output(tempImageUri).asSquare().start(this);
                        break;
                    case 10: {
                        if (null != tempImageUri) {
                            // Reads the image at tempImageUri, rewrites it as JPEG in uploadDir
                            // and uploads it as reply type 01 for this question.
                            Bitmap bitmap = BitmapFactory.decodeFile(tempImageUri.getPath());
                            ViewUtils.hideSoftInput(this);
                            File file = saveBitmap(bitmap);
                            new OnLinePhotoReplySubmitTask(this, this).setReplyPhoto(file,
                                    question_id, "01").refresh();
                        }
                    }
                    break;
                }
            }
        } else {
            Log.e("TakePic", "requestCode = " + requestCode);
            Log.e("TakePic", "resultCode = " + resultCode);
            Log.e("TakePic", "data = " + data);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90, creating the directory first if needed. The file
     * name is a constant, so each call overwrites the previous file. Returns null if the stream
     * cannot be opened or written.
     */
    private static File saveBitmap(Bitmap bitmap) {
        String path = "";
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = uploadDir;
        }

        String bitName = "";
        String fileName = bitName + ".jpg";
        File file = new File(path);
        File subfile = null;

        if (!file.exists()) {
            file.mkdirs();
        }

        subfile = new File(path + fileName);

        try {
            FileOutputStream fos = new FileOutputStream(subfile);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            subfile = null;
            e.printStackTrace();
        } catch (IOException e) {
            subfile = null;
            e.printStackTrace();
        }

        return subfile;
    }

    public void submit(View v) {
        // An empty field shows a toast and sends nothing; whitespace-only text still passes.
        if (ask_again_text.getText().toString().equals("")) {
            Toaster.show(this, R.string.input_content_toast);
            return;
        }
        // Text replies go out as type 00 with the current field text.
        new OnLineQuestionReplySubmitTask(this, this).setReplyParams(
                question_id, "00", ask_again_text.getText().toString()).refresh();
    }

    public void submit_img(View v) {
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Appends the sent text locally as typeId 0 with the current time instead of reloading, then
     * clears the field. The text must be read before the field is cleared.
     */
    public final void onReplySubmitted() {
        Toaster.show(this, R.string.submit_question_success);
        submit_question.setClickable(true);
        ListItemAskOnlineQustionAnswer answer = new ListItemAskOnlineQustionAnswer();
        answer.content = ask_again_text.getText().toString();
        answer.typeId = 0;
        answer.createTime = DateUtils.formatNow();
        answers.add(answer);
        refreshList();
        ask_again_text.setText("");
        if (talkingTask.hasMore()) {
            historyIndicator.attach();
        }
    }

    /**
     * The first call wraps a new list adapter over answers and hands it to the history indicator.
     * Later calls only notify that adapter, which shares the same answers list. Either way the
     * list scrolls to the last item.
     */
    private void refreshList() {
        if (adapter != null) {
            ((ListItemAskOnlineQustionAnswerListAdapter) adapter.getAdapter()).notifyDataSetChanged();
        } else {
            adapter = new HeaderFooterListAdapter(list_container, new ListItemAskOnlineQustionAnswerListAdapter(
                    this, answers, 1));
            list_container.setAdapter(adapter);
            historyIndicator.setAdapter(adapter);
        }
        list_container.setSelection(answers.size() - 1);
    }

    public final void onAnswersLoaded(ArrayList output) {
        // Clearing and refilling the same list, rather than replacing it, keeps the adapter that
        // references it in step.
        if (answers == null) answers = new LinkedList();

        // Resets the push flag so the next ordinary load shows the indicator again.
        this.pushReceived = false;
        answers.clear();
        answers.addAll(output);
        refreshList();
        if (talkingTask.hasMore()) {
            historyIndicator.attach();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the positive button of the confirmation dialog closes the question.
        if (DialogInterface.BUTTON_POSITIVE == i) {
            new OnLineQuestionFinishTask(this, this).setQuestionId(question_id).refresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:
                // A null uri is only logged; the capture intent is still sent.
                if (null == tempImageUri) {
                    Log.e("TakePic", "image uri can't be null");
                }
                Intent pickImageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                pickImageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
                startActivityForResult(pickImageCaptureIntent, 1);
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.btn_pick_photo:
                PickUtils.pickPhoto(this);
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Same as onReplySubmitted but for a photo: content is stored as fileAddress with typeId 1.
     */
    public final void onQuestionAskedAgain(String content) {
        Toaster.show(this, R.string.submit_question_success);
        ListItemAskOnlineQustionAnswer answer = new ListItemAskOnlineQustionAnswer();
        answer.fileAddress = content;
        answer.typeId = 1;
        answer.createTime = DateUtils.formatNow();
        answers.add(answer);
        refreshList();
        ask_again_text.setText("");
        if (talkingTask.hasMore()) {
            historyIndicator.attach();
        }
    }

    void button() {
        if ("00".equals(status)
                || "01".equals(status)) {
            UIHelper.createSaveDialog(this, this).show();
        } else if ("1".equals(status)) {
            startActivityForResult(new Intent(this, OnLineQuestionScoreActivity.class)
                    .putExtra("question_id", question_id), 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Marks this question as the one on screen and cancels its notification, whose id is the
        // checksum of "type_online" plus the question id. onPause resets the mark to -1.
        MessageConfig.markMessageOnline(this, question_id);
        int notificationId = NotificationHelper.checksum("type_online" + question_id);
        Utils.getNotificationManager(this).cancel(notificationId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means push events arrive only while the screen is resumed.
        BusProvider.getInstance().unregister(this);
        MessageConfig.markMessageOnline(this, -1L);
    }

    // A reload triggered by a push message runs without the loading indicator.
    @Override
    public final void onLoadingStart() {
        if (!pushReceived) super.onLoadingStart();
    }

    @Subscribe
    public void push(PushMessageEvent event) {
        // The flag is set before refresh() so that onLoadingStart skips the indicator.
        pushReceived = true;
        // Message 4 sets status 01. Message 7 sets status 1 and hides the input bar. Other
        // messages keep the status but still rebuild the header and reload.
        if (("4").equals(event.message)) {
            status = "01";
        } else if (("7").equals(event.message)) {
            status = "1";
            input_layout.setVisibility(View.GONE);
        }
        initHeader();
        talkingTask.refresh();
    }

    /**
     * Adds question_id and status to the history screen's intent, reading them from the activity
     * when the intent is built so later status changes carry over.
     */
    static class HistoryIntentExtras implements ResourceHistoryIndicator$OnIntentHistoryPutListener {
      final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;

      HistoryIntentExtras(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

      @Override
      public final void onIntentPut(Intent intent) {
            intent.putExtra("question_id", activity.question_id);
                            intent.putExtra("status", activity.status);
      }
    }
}
