/*
 * Drives the four booking flows on the register note screen, signed in as 张伟, through to a detail
 * screen, checking each booking against the stub server's records table. Each form is confirmed
 * the same way: the SMS code button is pressed, and the code the server stored for PHONE is read
 * back and typed. Setup starts the server and signs in, and teardown signs out, because the
 * signed-in state is static. The last test injects a competing record into the server table to
 * provoke a refusal.
 */
package com.lanrelor.basichosptial.register;

import static com.lanrelor.basichosptial.register.RegisterTests.click;
import static com.lanrelor.basichosptial.register.RegisterTests.clickRow;
import static com.lanrelor.basichosptial.register.RegisterTests.loadedList;
import static com.lanrelor.basichosptial.register.RegisterTests.next;
import static com.lanrelor.basichosptial.register.RegisterTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;

import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.stub.StubServer;

/** Home → register (RegisterNoteActivity): the four ways to book, signed in as 张伟. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Same number the shared signIn uses, so the server files the SMS code under this key.
     */
    private static final String PHONE = "13800000001";
    /**
     * Kept from setUp so that tests can read SMS codes and tables from the same server instance
     * the app talks to.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestKit.server();
        RegisterTests.signOut();
        RegisterTests.signIn();
    }

    @After
    public void tearDown() throws Exception {
        RegisterTests.signOut();
    }

    private RegisterNoteActivity note() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return click(home, R.id.register, RegisterNoteActivity.class);
    }

    /** Asks for the SMS code on the form and types what the server sent. */
    private void enterCode(Activity form) {
        // The code is sent asynchronously, so the test waits until the server holds one for PHONE
        // before reading it.
        form.findViewById(R.id.user_config).performClick();
        TestKit.waitFor(() -> server.smsCode(PHONE) != null);
        type(form, R.id.user_ver, server.smsCode(PHONE));
    }

    /**
     * The booking just made is taken to be the last row appended to records. With an empty table,
     * the index is -1, and optJSONObject returns null.
     */
    private JSONObject lastRecord() {
        JSONArray records = server.table("records");
        return records.optJSONObject(records.length() - 1);
    }

    private static void pickDate(ListView dates, LocalDate day) {
        // Rows are matched on clinicDate against the ISO form of the day, e.g. yyyy-MM-dd, as
        // LocalDate.toString gives it.
        clickRow(dates, ListItemRegisterDateModel.class, day.toString(), m -> m.clinicDate);
    }

    /** The day's numbers, once every page of the week has come. */
    private static RadioGroup loadedSchedules(RegisterSubmitActivity form) {
        final RadioGroup schedules = (RadioGroup) form.findViewById(R.id.schedules);
        // Waiting until scheduleTask reports no more pages keeps the radio buttons from changing
        // while the test picks a child by index.
        TestKit.waitFor(() -> schedules.getChildCount() > 0 && !form.scheduleTask.hasMore());
        return schedules;
    }

    @Test
    public void booksADoctorsNumberByDateDepartmentAndDoctor() {
        // A day after today that is not a Sunday: 王建华 sits on Mon/Wed/Fri, 陈静 on Tue/Thu/Sat.
        LocalDate day = LocalDate.now().plusDays(1);
        // getValue is 1 for Monday through 7 for Sunday, so a Sunday tomorrow is moved on to
        // Monday.
        if (day.getDayOfWeek().getValue() == 7) {
            day = day.plusDays(1);
        }
        // Odd values are Monday, Wednesday and Friday. For example, if tomorrow is Thursday (value
        // 4), the doctor is 陈静.
        String doctor = day.getDayOfWeek().getValue() % 2 == 1 ? "王建华" : "陈静";

        RegisterDateListActivity dateScreen = click(note(), R.id.submit, RegisterDateListActivity.class);
        pickDate(loadedList(dateScreen, R.id.list_container), day);
        RegisterDepartListActivity deptScreen = next(dateScreen, RegisterDepartListActivity.class);
        clickRow(loadedList(deptScreen, R.id.layout_content_container), ListItemRegisterDepartModel.class, "心血管内科", m -> m.deptName);
        RegisterDepartDoctorListActivity doctorScreen = next(deptScreen, RegisterDepartDoctorListActivity.class);
        clickRow(loadedList(doctorScreen, R.id.list_container), ListItemRegisterDepartDoctorModel.class, doctor, m -> m.doctorName);
        RegisterSubmitActivity form = next(doctorScreen, RegisterSubmitActivity.class);

        RadioGroup schedules = loadedSchedules(form);
        // The first schedule of the chosen doctor must be on the chosen day, since its label
        // starts with that date.
        assertTrue(((RadioButton) schedules.getChildAt(0)).getText().toString().startsWith(day.toString()));
        schedules.check(schedules.getChildAt(0).getId());
        enterCode(form);
        form.findViewById(R.id.submit).performClick();
        RegisterDetailActivity detail = next(form, RegisterDetailActivity.class);

        JSONObject booked = lastRecord();
        assertEquals(doctor, booked.optString("doctor_name"));
        assertEquals(day.toString(), booked.optString("clinic_date"));
        List<String> shown = TestKit.texts(detail);
        // The password_no the server generated must appear on the detail screen, which proves the
        // screen shows the stored booking and not form input.
        assertTrue(shown.toString(), shown.contains(booked.optString("password_no")));
        assertTrue(shown.contains("心血管内科"));
        assertTrue(shown.contains(doctor));
    }

    @Test
    public void registersForADayByDepartment() {
        LocalDate day = LocalDate.now().plusDays(1);
        RegisterDateListActivity dateScreen = click(note(), R.id.norsubmit, RegisterDateListActivity.class);
        pickDate(loadedList(dateScreen, R.id.list_container), day);
        RegisterDepartListActivity deptScreen = next(dateScreen, RegisterDepartListActivity.class);
        clickRow(loadedList(deptScreen, R.id.layout_content_container), ListItemRegisterDepartModel.class, "普外科", m -> m.deptName);
        RegisterSubmitActivity form = next(deptScreen, RegisterSubmitActivity.class);

        RadioGroup schedules = loadedSchedules(form);
        // Picking the second schedule books number 2, as the assertions on no and the position
        // text below expect.
        schedules.check(schedules.getChildAt(1).getId());
        enterCode(form);
        form.findViewById(R.id.submit).performClick();
        RegisterDetailActivity detail = next(form, RegisterDetailActivity.class);

        JSONObject booked = lastRecord();
        // Department-by-day bookings are stored with source "order", while ordinary-number
        // bookings below use "pt".
        assertEquals("order", booked.optString("source"));
        assertEquals("2", booked.optString("no"));
        assertEquals(day.toString(), booked.optString("clinic_date"));
        assertTrue(TestKit.texts(detail).contains(form.getString(R.string.register_position_value, "2")));
    }

    @Test
    public void booksAnOrdinaryNumberOfADepartmentFoundBySearch() {
        CommonRegisterDepartListActivity deptScreen = click(note(), R.id.common, CommonRegisterDepartListActivity.class);
        ListView depts = loadedList(deptScreen, R.id.list_container);
        // Typing 外 must filter the loaded departments down to the single row 普外科.
        type(deptScreen, R.id.search_edit, "外");
        TestKit.waitFor(() -> depts.getCount() == 1);
        clickRow(depts, ListItemRegisterDepartModel.class, "普外科", m -> m.deptName);
        CommonRegisterSubmitActivity form = next(deptScreen, CommonRegisterSubmitActivity.class);

        enterCode(form);
        form.findViewById(R.id.submit).performClick();
        CommonRegisterDetailActivity detail = next(form, CommonRegisterDetailActivity.class);

        JSONObject booked = lastRecord();
        assertEquals("pt", booked.optString("source"));
        assertEquals("普外科", booked.optString("dept_name"));
        List<String> shown = TestKit.texts(detail);
        assertTrue(shown.toString(), shown.contains("普外科"));
        // Date and shift are shown as one text joined by four spaces.
        assertTrue(shown.contains(booked.optString("clinic_date") + "    " + booked.optString("clinic_bc")));
        // The detail screen's submit button must lead back to the home screen.
        click(detail, R.id.submit, HomeActivity.class);
    }

    @Test
    public void booksAnExpertWithTheSmsCountdown() {
        DoctorRegisterDepartListActivity deptScreen = click(note(), R.id.doctor, DoctorRegisterDepartListActivity.class);
        clickRow(loadedList(deptScreen, R.id.list_container), ListItemRegisterDepartModel.class, "儿科", m -> m.deptName);
        DoctorListActivity doctorScreen = next(deptScreen, DoctorListActivity.class);
        clickRow(loadedList(doctorScreen, R.id.list_container), ListItemRegisterDepartDoctorModel.class, "赵敏", m -> m.doctorName);
        DoctorRegisterSubmitActivity form = next(doctorScreen, DoctorRegisterSubmitActivity.class);

        enterCode(form);
        Button codeButton = (Button) form.findViewById(R.id.user_config);
        // Two simulated seconds into the countdown, the code button must be disabled and show the
        // remaining seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(codeButton.getText().toString(), !codeButton.isEnabled() && codeButton.getText().toString().endsWith("秒后重新获取"));
        form.findViewById(R.id.submit).performClick();
        CommonRegisterDetailActivity detail = next(form, CommonRegisterDetailActivity.class);

        JSONObject booked = lastRecord();
        assertEquals("赵敏", booked.optString("doctor_name"));
        List<String> shown = TestKit.texts(detail);
        assertTrue(shown.contains("儿科"));
        assertTrue(shown.contains("赵敏"));
        // After 60 more simulated seconds, the countdown has run out and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isEnabled());
    }

    @Test
    public void aWrongCodeOrATakenNumberIsRefusedWithTheServersMessage() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        RegisterDateListActivity dateScreen = click(note(), R.id.norsubmit, RegisterDateListActivity.class);
        pickDate(loadedList(dateScreen, R.id.list_container), day);
        RegisterDepartListActivity deptScreen = next(dateScreen, RegisterDepartListActivity.class);
        clickRow(loadedList(deptScreen, R.id.layout_content_container), ListItemRegisterDepartModel.class, "普外科", m -> m.deptName);
        RegisterSubmitActivity form = next(deptScreen, RegisterSubmitActivity.class);
        RadioGroup schedules = loadedSchedules(form);
        schedules.check(schedules.getChildAt(0).getId());
        // The row count is taken before either submit, so any row a refused booking writes will
        // show up in the final comparison.
        int before = server.table("records").length();

        // A code the server never sent must be refused with its wrong-code toast.
        type(form, R.id.user_ver, "000000");
        form.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Someone else takes number 1 of 普外科 (schedule S8) for that day meanwhile.
        server.table("records").put(new JSONObject().put("id", "999").put("no", "1").put("status", "0")
                .put("no_type", "S8-" + day.toString().replace("-", "")));
        // A fresh code is requested so that this time only the taken number can cause the refusal.
        enterCode(form);
        form.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> "该号源已被预约，请选择其他号源".equals(ShadowToast.getTextOfLatestToast()));
        // No detail screen may open after the refusal.
        assertNull(shadowOf(form).getNextStartedActivity());
        // The only new row is the one injected above, so neither refused submit may have stored a
        // booking.
        assertEquals(before + 1, server.table("records").length());
    }
}
