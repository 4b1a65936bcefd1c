/*
 * Drives the ask-online screens end to end under Robolectric, against a StubServer whose tables
 * the tests read back to check what the app sent. Each test builds activities and clicks views. It
 * uses the UserTests helpers next and loadedList to reach the following screen and its filled
 * list. TestKit.waitFor polls until background work has updated the UI. The private helpers at the
 * bottom find rows by type, read the server's consults table and answer camera requests with a
 * photo file.
 */
package com.lanrelor.basichosptial.ask_online;

import static com.lanrelor.basichosptial.user.UserTests.loadedList;
import static com.lanrelor.basichosptial.user.UserTests.next;
import static com.lanrelor.basichosptial.user.UserTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.utils.AdapterUtils;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctorQuestion;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;
import com.lanrelor.basichosptial.ask_online.model.ListItemModel;
import com.lanrelor.basichosptial.ask_online.model.ListItemUserAskOnlineHistory;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserAskOnlineHistoryActivity;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;

import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.stub.StubServer;

/**
 * Asking a doctor online against the stub server: from Home's ask-online button to the question,
 * my questions, the talk, closing and rating, the older history, photos and voice answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AskOnlineTest {

    /** A 1x1 PNG: what the camera or the album hands over. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /**
     * Set in setUp before each test; question, lastReply and the asserts on the consults table
     * read it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestKit.server();
        // The photo and voice steps write files, so every test starts with external storage
        // reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    // ---------------------------------------------------------------------------------------
    // Jobs

    @Test
    public void askADoctorFromHome() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.askonline).performClick();
        OnLineFacultyListActivity faculties = next(home, OnLineFacultyListActivity.class);
        ListView list = loadedList(faculties, R.id.list_container);
        // The first department row; its name must reappear in the detail screen's header next.
        assertEquals("内科", ((ListItemModel) list.getItemAtPosition(0)).deptName);

        list.performItemClick(null, 0, 0);
        OnLineFacultyDetailActivity faculty = next(faculties, OnLineFacultyDetailActivity.class);
        assertEquals("内科", text(faculty, R.id.header_title));
        assertTrue(text(faculty, R.id.faculty_info).startsWith("内科包括"));

        faculty.findViewById(R.id.ask_doctor).performClick();
        OnLineDoctorListActivity doctors = next(faculty, OnLineDoctorListActivity.class);
        list = loadedList(doctors, R.id.list_container);
        // The list's adapter wraps header or footer views, so the count comes from the wrapped
        // adapter; the list's own count would include them.
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("王建华", ((ListItemAskOnlineDoctor) list.getItemAtPosition(0)).name);

        list.performItemClick(null, 0, 0);
        OnLineDoctorQusetionListActivity doctor = next(doctors, OnLineDoctorQusetionListActivity.class);
        assertEquals("王建华", text(doctor, R.id.doctor_name));
        list = loadedList(doctor, R.id.list_container);
        assertEquals(501, ((ListItemAskOnlineDoctorQuestion) list.getItemAtPosition(0)).id);

        // Signed out, ask leads to the login screen first.
        doctor.findViewById(R.id.ask_doctor).performClick();
        // The click only has to open the login screen; signIn then signs in without filling that
        // screen, and a second click on the same button reaches the form.
        next(doctor, LoginActivity.class);
        signIn("13800000001", "123456");
        doctor.findViewById(R.id.ask_doctor).performClick();
        OnLineQuestionSubmitActivity form = next(doctor, OnLineQuestionSubmitActivity.class);

        // A photo from the album, cropped and uploaded; the next slot opens.
        form.findViewById(R.id.photo_1).performClick();
        // The latest dialog is the photo-source chooser that the slot click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        // Answers the album request with a file URI that points at the temporary PNG from photo().
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo())));
        final View delete1 = form.findViewById(R.id.delete_1);
        // The slot's delete button appears after background work, so the test polls for it instead
        // of asserting at once.
        TestKit.waitFor(() -> delete1.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.photo_2).getVisibility());
        // A photo from the camera in the next slot.
        form.findViewById(R.id.photo_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        // takePhoto writes the PNG where the camera intent asked and answers RESULT_OK.
        takePhoto(form);
        final View delete2 = form.findViewById(R.id.delete_2);
        TestKit.waitFor(() -> delete2.getVisibility() == View.VISIBLE);

        ((EditText) form.findViewById(R.id.ask_content)).setText("饭后胃胀反酸两周了，需要做胃镜吗？");
        ((CheckBox) form.findViewById(R.id.list_item_check)).setChecked(true);
        form.findViewById(R.id.submit).performClick();
        // A successful submit ends in an alert; the wait ends as soon as any alert dialog exists.
        TestKit.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The newest row of the consults table is the question just sent.
        JSONObject asked = last(server.table("consults"));
        assertEquals("饭后胃胀反酸两周了，需要做胃镜吗？", asked.getString("question"));
        assertEquals("13800000001", asked.getString("login_name"));
        // The question is tied to doctor 2011, the doctor opened from the list.
        assertEquals("2011", asked.getString("doctor_id"));
        // Both uploaded photos come back as JPEG bytes although PNG went in, so the screen must
        // have re-encoded them.
        assertTrue(isJpeg(asked.getString("pic1")) && isJpeg(asked.getString("pic2")));

        // Confirming the alert finishes the form and opens my questions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestKit.waitFor(form::isFinishing);
        UserAskOnlineHistoryActivity mine = next(form, UserAskOnlineHistoryActivity.class);
        // Opens row 0, whose thread the asserts below expect to hold the two new photos.
        loadedList(mine, R.id.common_fragment).performItemClick(null, 0, 0);
        final UserAskOnlineTalkingActivity talk = next(mine, UserAskOnlineTalkingActivity.class);
        TestKit.waitFor(() -> !answers(talk).isEmpty());
        ListView rows = (ListView) talk.findViewById(R.id.list_container);
        // find gives the first type-1 row, a photo row; the two photos must sit next to each other
        // in upload order.
        int first = find(rows, 1);
        assertEquals(asked.getString("pic1"), ((ListItemAskOnlineQustionAnswer) rows.getItemAtPosition(first)).fileAddress);
        assertEquals(asked.getString("pic2"), ((ListItemAskOnlineQustionAnswer) rows.getItemAtPosition(first + 1)).fileAddress);
    }

    @Test
    public void myQuestionsOpenTheTalkOrTheHistory() {
        // Signs in first, so the user centre and its question history can be reached.
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home).performClick();
        UserCenterActivity center = next(home, UserCenterActivity.class);
        center.findViewById(R.id.askHistory).performClick();
        UserAskOnlineHistoryActivity mine = next(center, UserAskOnlineHistoryActivity.class);
        ListView list = loadedList(mine, R.id.common_fragment);
        // Three questions are on the server for this user; header and footer views are left out by
        // counting through the wrapped adapter.
        assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        ListItemUserAskOnlineHistory first = (ListItemUserAskOnlineHistory) list.getItemAtPosition(0);
        assertEquals("王建华", first.doctorName);
        // Row 0 has status "01" and must open the live talk; row 1 must open the history screen
        // instead.
        assertEquals("01", first.status);

        list.performItemClick(null, 0, 0);
        // getNextStartedActivity only hands back the intent; the target activity is not created.
        Intent talk = shadowOf(mine).getNextStartedActivity();
        assertEquals(UserAskOnlineTalkingActivity.class.getName(), talk.getComponent().getClassName());
        // The question id travels as an int extra; a result of 0 would mean the extra was missing.
        assertEquals(501, talk.getIntExtra("question_id", 0));
        list.performItemClick(null, 1, 1);
        Intent history = shadowOf(mine).getNextStartedActivity();
        assertEquals(UserAskOnlineTalkingHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(502, history.getIntExtra("question_id", 0));
    }

    @Test
    public void theTalkShowsTheThreadAndSendsTextAndPhotoReplies() throws Exception {
        // openTalk returns only once the thread has rows, so the content check can run at once.
        final UserAskOnlineTalkingActivity talk = openTalk();
        assertTrue(answers(talk).contains("没有胸闷，偶尔后脑勺有点胀。"));

        // An empty reply is refused with a toast before any text is typed.
        talk.findViewById(R.id.submit_question).performClick();
        assertEquals(talk.getString(R.string.input_content_toast), ShadowToast.getTextOfLatestToast());
        ((EditText) talk.findViewById(R.id.ask_again_text)).setText("好的，谢谢医生");
        talk.findViewById(R.id.submit_question).performClick();
        TestKit.waitFor(() -> answers(talk).contains("好的，谢谢医生"));
        // lastReply reads the newest entry of question 501's replies array on the server.
        JSONObject reply = lastReply(501);
        // This text reply is stored with is_ask "2" and type "00"; the photo reply below is
        // recognised by type "01".
        assertEquals("2", reply.getString("is_ask"));
        assertEquals("00", reply.getString("type"));
        assertEquals("好的，谢谢医生", reply.getString("content"));

        // A photo from the camera: it writes where the app asked, then the crop and the upload follow.
        talk.findViewById(R.id.input_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        takePhoto(talk);
        // Polls until the server's newest reply is the photo one, since the crop and the upload
        // run in the background.
        TestKit.waitFor(() -> "01".equals(lastReply(501).optString("type")));
        final String address = lastReply(501).getString("file_address");
        assertTrue(isJpeg(address));
        // The new row shows up after the server round trip; it must point at the same uploaded
        // address and have typeId 1.
        TestKit.waitFor(() -> address.equals(lastAnswer(talk).fileAddress));
        assertEquals(1, lastAnswer(talk).typeId);
    }

    @Test
    public void closeAnOpenQuestionThenRateIt() throws Exception {
        final UserAskOnlineHistoryActivity mine = myQuestions();
        final ListView list = loadedList(mine, R.id.common_fragment);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(mine).getNextStartedActivity();
        // Builds the talk from the captured intent and keeps that intent, so the same intent can
        // be handed back as the result later.
        UserAskOnlineTalkingActivity talk = Robolectric.buildActivity(UserAskOnlineTalkingActivity.class, open).setup().get();
        // header_right asks to close the question; confirming the alert closes question 501 on the
        // server.
        talk.findViewById(R.id.header_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestKit.waitFor(talk::isFinishing);
        // Status "1" means closed but not yet rated; the rating below moves it to "2".
        assertEquals("1", question(501).getString("status"));
        // The talk finishes with RESULT_OK, the signal my questions reloads on.
        assertEquals(Activity.RESULT_OK, shadowOf(talk).getResultCode());

        // Back on my questions the list reloads and the closed question opens its history.
        shadowOf(mine).receiveResult(open, Activity.RESULT_OK, null);
        // The count and instanceof checks keep the wait from failing while the reloaded list is
        // empty or row 0 is not yet a question.
        TestKit.waitFor(() -> list.getCount() > 0 && list.getItemAtPosition(0) instanceof ListItemUserAskOnlineHistory
                && "1".equals(((ListItemUserAskOnlineHistory) list.getItemAtPosition(0)).status));
        list.performItemClick(null, 0, 0);
        UserAskOnlineTalkingHistoryActivity history = next(mine, UserAskOnlineTalkingHistoryActivity.class);
        // On a closed question, header_right opens the rating screen.
        history.findViewById(R.id.header_right).performClick();
        final OnLineQuestionScoreActivity score = next(history, OnLineQuestionScoreActivity.class);
        ((RatingBar) score.findViewById(R.id.score_rating)).setRating(4);
        ((EditText) score.findViewById(R.id.ask_content)).setText("解释得很清楚");
        // Submitting a rating of 4 with a comment must store point 4.0 and the comment, and set
        // the status to "2".
        score.findViewById(R.id.submit).performClick();
        TestKit.waitFor(score::isFinishing);
        JSONObject rated = question(501);
        assertEquals("2", rated.getString("status"));
        // point is compared as a double with a small tolerance.
        assertEquals(4.0, rated.getDouble("point"), 0.001);
        assertEquals("解释得很清楚", rated.getString("comment"));
    }

    @Test
    public void theHistoryHeaderOpensTheOlderMessages() throws Exception {
        // Adds twenty messages to question 501, so its thread holds 25 entries in all, more than
        // the talk's 20 rows.
        for (int i = 1; i <= 20; i++) {
            server.answer(501, "补充说明" + i);
        }
        UserAskOnlineTalkingActivity talk = openTalk();
        // The talk shows only the newest 20 entries; the older ones are reached through the
        // header.
        assertEquals(20, answers(talk).size());
        ListView talkList = (ListView) talk.findViewById(R.id.list_container);
        ListAdapter withHeader = talkList.getAdapter();
        // The single header holds the history button; getView(0) inflates it so the button can be
        // clicked.
        assertEquals(1, ((HeaderViewListAdapter) withHeader).getHeadersCount());
        ((HeaderViewListAdapter) withHeader).getView(0, null, talkList)
                .findViewById(R.id.header_button_history).performClick();

        final UserAskOnlineTalkingHistoryActivity history = next(talk, UserAskOnlineTalkingHistoryActivity.class);
        final ListView list = (ListView) history.findViewById(R.id.listview);
        // The history screen first loads 20 entries.
        TestKit.waitFor(() -> answers(list).size() == 20);
        // Scrolling to the top requests the older page; the list then holds all 25, oldest first,
        // so the question text is at 0 and the last added message at 24.
        list.setSelection(0);
        TestKit.waitFor(() -> answers(list).size() == 25);
        assertEquals("最近一周早上起床后头晕，量血压150/95，需要吃药吗？", answers(list).get(0));
        assertEquals("补充说明20", answers(list).get(24));
    }

    @Test
    public void aPhotoOpensFullSizeAndAVoiceAnswerPlays() throws Exception {
        // Points pic1 of question 501 at an image the server hosts, so the full-size screen has
        // something to load.
        String picture = server.baseUrl() + "/img/tongue.png";
        question(501).put("pic1", picture);
        UserAskOnlineTalkingActivity talk = openTalk();
        ListView list = (ListView) talk.findViewById(R.id.list_container);

        // Type 1 rows are photos; rowView builds that row's view so its image can be clicked.
        int photo = find(list, 1);
        rowView(list, photo).findViewById(R.id.answer_photo).performClick();
        ShowImgActivity image = next(talk, ShowImgActivity.class);
        // imgUrl is read straight from the activity's field.
        assertEquals(picture, image.imgUrl);
        final View shown = image.findViewById(R.id.show_img_photo);
        // Waits for the download to set a drawable on the image view.
        TestKit.waitFor(() -> !(((android.widget.ImageView) shown).getDrawable() == null));

        // Type 8 rows are voice answers.
        int voice = find(list, 8);
        String url = ((ListItemAskOnlineQustionAnswer) list.getItemAtPosition(voice)).fileAddress;
        // The voice file is cached under recordDir, named by AdapterUtils from the URL plus
        // ".amr". Registering that path with ShadowMediaPlayer (1000 ms long, no prepare delay)
        // lets playback start under Robolectric.
        final File cached = new File(AppContext.getInstance().recordDir, AdapterUtils.getFileName(url) + ".amr");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        View row = rowView(list, voice);
        // The animation is polled for, since the download and the playback run asynchronously.
        row.findViewById(R.id.voice_action).performClick();
        final AnimationDrawable playing = (AnimationDrawable) row.findViewById(R.id.voice_anim).getBackground();
        TestKit.waitFor(playing::isRunning);
        // The cached file must begin with the AMR header text; ISO-8859-1 maps each byte to one
        // char, so the prefix check works on raw bytes.
        assertTrue(new String(Files.readAllBytes(cached.toPath()), "ISO-8859-1").startsWith("#!AMR"));
    }

    // ---------------------------------------------------------------------------------------
    // Rules and error paths

    @Test
    public void theFormRefusesAnEmptyQuestionUntickedTermsAndShowsTheServersRefusal() throws Exception {
        signIn("13800000001", "123456");
        // Opens the form directly with the doctor id extra, skipping the lists.
        Intent intent = new Intent().putExtra("doctor_id", 2011);
        OnLineQuestionSubmitActivity form = Robolectric.buildActivity(OnLineQuestionSubmitActivity.class, intent).setup().get();
        // The checks run in order, empty content first and then the unticked terms box, each with
        // its own toast.
        form.findViewById(R.id.submit).performClick();
        assertEquals(form.getString(R.string.online_content_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ask_content)).setText("头疼");
        form.findViewById(R.id.submit).performClick();
        assertEquals(form.getString(R.string.online_law_unchecked), ShadowToast.getTextOfLatestToast());

        // Counts the stored questions before the refused submit, so the last assert can prove
        // nothing was added.
        int before = server.table("consults").length();
        ((CheckBox) form.findViewById(R.id.list_item_check)).setChecked(true);
        form.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The two-character text passes the client checks, but the server refuses it and its
        // message becomes the alert's text.
        assertEquals("问题描述不能少于5个字", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(before, server.table("consults").length());
    }

    @Test
    public void theTalkAndTheRatingKeepTheirQuestionWhenRecreated() throws Exception {
        signIn("13800000001", "123456");
        // The talk takes question_id and status extras; "01" marks the open question.
        Intent intent = new Intent().putExtra("question_id", 501).putExtra("status", "01");
        ActivityController<UserAskOnlineTalkingActivity> talk =
                Robolectric.buildActivity(UserAskOnlineTalkingActivity.class, intent).setup();
        // recreate destroys and rebuilds the activity, so the thread must load again for the same
        // question.
        talk.recreate();
        final UserAskOnlineTalkingActivity again = talk.get();
        TestKit.waitFor(() -> answers(again).contains("没有胸闷，偶尔后脑勺有点胀。"));

        // Question 502 is set to closed ("1") so that it can be rated.
        question(502).put("status", "1");
        ActivityController<OnLineQuestionScoreActivity> score = Robolectric.buildActivity(OnLineQuestionScoreActivity.class,
                new Intent().putExtra("question_id", 502)).setup();
        // After recreate, score.get() returns the new instance, so the views are looked up on it
        // and not on the destroyed one.
        score.recreate();
        ((EditText) score.get().findViewById(R.id.ask_content)).setText("很好");
        // No rating is set here; the submit must still move 502 to "2".
        score.get().findViewById(R.id.submit).performClick();
        TestKit.waitFor(score.get()::isFinishing);
        assertEquals("2", question(502).getString("status"));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    /** Signed in, the user centre's "my questions". */
    private static UserAskOnlineHistoryActivity myQuestions() {
        signIn("13800000001", "123456");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        center.findViewById(R.id.askHistory).performClick();
        return next(center, UserAskOnlineHistoryActivity.class);
    }

    /** The talk of the open question 501, opened from my questions, once its thread is shown. */
    private static UserAskOnlineTalkingActivity openTalk() {
        UserAskOnlineHistoryActivity mine = myQuestions();
        loadedList(mine, R.id.common_fragment).performItemClick(null, 0, 0);
        final UserAskOnlineTalkingActivity talk = next(mine, UserAskOnlineTalkingActivity.class);
        TestKit.waitFor(() -> !answers(talk).isEmpty());
        return talk;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a talk's rows (the question and the messages), oldest first. */
    private static java.util.List<String> answers(UserAskOnlineTalkingActivity talk) {
        return answers((ListView) talk.findViewById(R.id.list_container));
    }

    /**
     * Collects the content of answer rows only and skips header items; while the list has no
     * adapter it returns an empty list, so waits can poll early.
     */
    private static java.util.List<String> answers(ListView list) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ListItemAskOnlineQustionAnswer) {
                out.add(((ListItemAskOnlineQustionAnswer) item).content);
            }
        }
        return out;
    }

    private static ListItemAskOnlineQustionAnswer lastAnswer(UserAskOnlineTalkingActivity talk) {
        ListView list = (ListView) talk.findViewById(R.id.list_container);
        // The newest message is the last row.
        return (ListItemAskOnlineQustionAnswer) list.getItemAtPosition(list.getCount() - 1);
    }

    /** The position of the first row of the given type. */
    private static int find(ListView list, int typeId) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ListItemAskOnlineQustionAnswer && ((ListItemAskOnlineQustionAnswer) item).typeId == typeId) {
                return i;
            }
        }
        // Failing here instead of returning -1 keeps a missing row from being read at a bad
        // position.
        throw new AssertionError("no row of type " + typeId);
    }

    private static View rowView(ListView list, int position) {
        // Builds the row's view fresh from the adapter, whether or not the row is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The camera the screen started writes a photo to the file it names and reports OK; the crop follows. */
    private static void takePhoto(Activity screen) throws Exception {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Checks that the request is an image capture, so a wrong button fails here and not later.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), PHOTO);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Whether the server serves a JPEG (the cropped photo) at this address. */
    private static boolean isJpeg(String url) throws Exception {
        byte[] bytes = new URL(url).openStream().readAllBytes();
        // JPEG data starts with the bytes 0xFF 0xD8; anything shorter than three bytes counts as
        // not JPEG.
        return bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
    }

    private File photo() throws Exception {
        // A temporary .png file whose file URI is returned as the album result.
        File file = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PHOTO);
        }
        return file;
    }

    private JSONObject question(int id) {
        JSONArray rows = server.table("consults");
        for (int i = 0; i < rows.length(); i++) {
            // Matches on the numeric id field; the first matching row is returned.
            if (rows.optJSONObject(i).optInt("id") == id) {
                return rows.optJSONObject(i);
            }
        }
        throw new AssertionError("no question " + id);
    }

    private JSONObject lastReply(int id) {
        return last(question(id).optJSONArray("replies"));
    }

    private static JSONObject last(JSONArray rows) {
        // On an empty array the index is -1, and optJSONObject returns null for an index out of
        // range.
        return rows.optJSONObject(rows.length() - 1);
    }
}
