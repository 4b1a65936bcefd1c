/*
 * Drives the encyclopedia's category hub, the disease screens and the health tools in Robolectric,
 * with expected names, ids and texts taken from the stub server's tables. Each test enters through
 * hub() and then moves from screen to screen with row(), tap() or search() followed by next().
 * next() checks the started intent, pauses the screen left behind and builds the next screen from
 * that intent. Lists that load are read only after loaded() or TestKit.waitFor sees them filled. A
 * row tap that ends a test is checked with opensDetail, which reads the started intent without
 * building the detail screen.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvofen.widget.LetterListView;
import com.pelvofen.widget.date.WheelDatePicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseBodyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDepartFristListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolResultActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/** Home → healthPedia → type_2: the category hub, the disease screens, the disease detail and the health tools. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseAndToolsTest extends HealthpediaScreens {

    /**
     * Row 0 of the hub is "疾病", so this opens the disease query screen that most tests here start
     * from.
     */
    private DiseaseCategroyListActivity diseases() {
        HealthCategoryActivity hub = hub();
        return row(hub, (ListView) hub.findViewById(R.id.listview), 0, DiseaseCategroyListActivity.class);
    }

    /** The disease detail a tap on a list row opened, for the disease. */
    private void opensDetail(Activity from, long id, String name) {
        // Consumes the intent recorded by the tap without building the screen. class_id falls back
        // to 0 when it is missing, so a missing extra fails any nonzero expected id.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DiseaseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("class_id", 0));
        assertEquals(name, intent.getStringExtra("class_name"));
    }

    @Test
    public void theHubShowsTheSixCategoriesAndEachOpensItsScreen() {
        HealthCategoryActivity hub = hub();
        ListView list = (ListView) hub.findViewById(R.id.listview);
        // This order is also the order of the screens and titles arrays below, so index i in each
        // of them refers to the same category.
        List<String> names = Arrays.asList("疾病", "药品", "急救", "化验", "健康工具", "疫苗");
        assertEquals(names, names(list));
        assertTrue(TestKit.texts(hub).containsAll(names));
        Class<?>[] screens = {DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class, FristAidFristListActivity.class,
                AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class};
        String[] titles = {"疾病查询", "药品查询", "急救常识", "化验查询", "健康工具", "疫苗接种"};
        for (int i = 0; i < screens.length; i++) {
            // screens holds Class<?>, so asSubclass narrows each entry to the Activity bound that
            // row() needs. Every row is tapped on the same hub, which next() has only paused.
            assertEquals(titles[i], title(row(hub, list, i, screens[i].asSubclass(Activity.class))));
        }
    }

    @Test
    public void searchingDiseasesListsTheMatchesAndANewSearchReplacesThem() {
        DiseaseCategroyListActivity diseases = diseases();
        // The keyword goes in through the category screen's search bar, which starts
        // DiseaseSearchActivity. Every expected match contains "炎" and is listed in the stub's
        // order.
        search(diseases, "炎");
        DiseaseSearchActivity results = next(diseases, DiseaseSearchActivity.class);
        assertEquals(Arrays.asList("急性支气管炎", "慢性胃炎", "急性阑尾炎", "急性肠胃炎", "结膜炎", "过敏性鼻炎", "类风湿关节炎", "慢性支气管炎",
                "风湿性关节炎", "病毒性肝炎", "盆腔炎", "小儿肺炎"),
                names(loaded(results)));

        // A second search on the results screen refreshes that screen's own list instead of
        // starting another screen, so the test polls the same list until only "感冒" is left.
        search(results, "感冒");
        final ListView list = (ListView) results.findViewById(android.R.id.list);
        TestKit.waitFor(() -> names(list).equals(Arrays.asList("感冒")));
        // performItemClick takes (view, position, id). The view is null because only the click
        // listener is exercised.
        list.performItemClick(null, 0, 0);
        // 641 is the id the stub gives "感冒".
        opensDetail(results, 641, "感冒");
    }

    @Test
    public void commonDiseasesAreTheFixedListAndOpenTheirDetail() {
        DiseaseCategroyListActivity diseases = diseases();
        // Row 0 opens the common diseases. That list is fixed, so it is read straight away instead
        // of through loaded().
        DiseaseCommonListActivity common = row(diseases, (ListView) diseases.findViewById(R.id.listview), 0, DiseaseCommonListActivity.class);
        ListView list = (ListView) common.findViewById(R.id.listview);
        assertEquals(30, list.getCount());
        assertEquals(Arrays.asList("感冒", "慢性支气管炎", "冠状动脉性心脏病"), names(list).subList(0, 3));
        // Each of the 30 rows is tapped on the same screen, and the detail title must match the
        // row's name.
        for (int i = 0; i < 30; i++) {
            String name = names(list).get(i);
            DiseaseDetailActivity detail = row(common, list, i, DiseaseDetailActivity.class);
            assertEquals(name, title(detail));
            // details() alternates section title and text, so index 1 is the first section's text,
            // which must not be empty.
            assertFalse(details(detail).get(1).isEmpty());
        }
    }

    @Test
    public void diseasesByBodyPartListThoseOfThePickedPart() {
        DiseaseCategroyListActivity diseases = diseases();
        // Row 1 opens the body parts. The part is then picked by name, so the test does not depend
        // on where "腹部" sits in the loaded list.
        DiseaseBodyListActivity bodies = row(diseases, (ListView) diseases.findViewById(R.id.listview), 1, DiseaseBodyListActivity.class);
        DiseaseByBodyActivity belly = row(bodies, loaded(bodies), "腹部", DiseaseByBodyActivity.class);
        assertEquals("腹部", title(belly));
        ListView list = loaded(belly);
        assertEquals(Arrays.asList("慢性胃炎", "急性阑尾炎", "急性肠胃炎"), names(list));
        // Position 1 is "急性阑尾炎", the second name checked above, which the stub gives id 92.
        list.performItemClick(null, 1, 1);
        opensDetail(belly, 92, "急性阑尾炎");
    }

    @Test
    public void diseasesAToZAreGroupedByLetterAndTheLetterBarJumpsToALetter() {
        DiseaseCategroyListActivity diseases = diseases();
        DiseaseLetterListActivity az = row(diseases, (ListView) diseases.findViewById(R.id.listview), 2, DiseaseLetterListActivity.class);
        final StickyListHeadersListView list = (StickyListHeadersListView) az.findViewById(R.id.listview);
        // The sticky-header list counts as loaded only once all 38 rows are in.
        TestKit.waitFor(() -> list.getCount() == 38);
        DiseaseLetterAdapter adapter = (DiseaseLetterAdapter) list.getAdapter();
        // The sections are only the letters listed here, not the whole alphabet, so section
        // indices differ from alphabet positions. Counting B as 0, T is section 12.
        assertEquals(Arrays.<Object>asList('B', 'D', 'F', 'G', 'J', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'X', 'Y', 'Z'), Arrays.asList(adapter.getSections()));
        // This is the first row under T, which the next two lines check is "糖尿病" with the header
        // "T".
        int diabetes = adapter.getPositionForSection(12);
        assertEquals("糖尿病", ((ListItemDiseaseModel) adapter.getItem(diabetes)).name);
        assertEquals("T", ((TextView) adapter.getHeaderView(diabetes, null, list)).getText().toString());

        LetterListView bar = (LetterListView) az.findViewById(R.id.letter_list);
        // The bar is treated as 26 equal bands from A to Z. (19 + 0.5) / 26 of its height is the
        // middle of band 19 counted from 0, which is T.
        float y = bar.getHeight() * (19 + 0.5f) / 26;
        // A DOWN at time 0 and an UP at time 10 at the same point make one tap. idle() then runs
        // the main looper for 50 ms so that the scroll can take effect.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, y, 0));
        idle();
        assertEquals(diabetes, list.getFirstVisiblePosition());

        // StickyListHeadersListView wraps a plain ListView, and the click must go to that inner
        // list. Position and id are both the row index.
        list.getWrappedList().performItemClick(null, diabetes, diabetes);
        opensDetail(az, 213, "糖尿病");
    }

    @Test
    public void diseasesByDepartmentGoThroughBothLevels() {
        DiseaseCategroyListActivity diseases = diseases();
        // Row 3 opens the departments. Each level below is chosen by name and waited on with
        // loaded(), since each level loads its own list.
        DiseaseDepartFristListActivity first = row(diseases, (ListView) diseases.findViewById(R.id.listview), 3, DiseaseDepartFristListActivity.class);
        ListView classes = loaded(first);
        assertEquals(Arrays.asList("内科", "外科", "妇产科", "儿科", "五官科", "皮肤科"), names(classes));
        DiseaseDepartSecondListActivity second = row(first, classes, "内科", DiseaseDepartSecondListActivity.class);
        assertEquals("内科", title(second));
        ListView departs = loaded(second);
        assertEquals(Arrays.asList("呼吸内科", "消化内科", "心血管内科", "神经内科"), names(departs));
        DiseaseByDepartActivity breathing = row(second, departs, "呼吸内科", DiseaseByDepartActivity.class);
        assertEquals("呼吸内科", title(breathing));
        ListView list = loaded(breathing);
        assertEquals(Arrays.asList("感冒", "急性支气管炎", "慢性支气管炎"), names(list));
        // Position 2 is "慢性支气管炎", which has id 350 in the stub.
        list.performItemClick(null, 2, 2);
        opensDetail(breathing, 350, "慢性支气管炎");
    }

    @Test
    public void theDiseaseDetailShowsEverySectionOfTheDisease() throws Exception {
        DiseaseCategroyListActivity diseases = diseases();
        // Searching the exact name makes "糖尿病" the first result, which is opened at position 0.
        search(diseases, "糖尿病");
        DiseaseSearchActivity results = next(diseases, DiseaseSearchActivity.class);
        DiseaseDetailActivity detail = row(results, loaded(results), 0, DiseaseDetailActivity.class);
        assertEquals("糖尿病", title(detail));
        JSONObject row = null;
        // The loop scans every stub row for id 213, and the last match wins. If nothing matches,
        // row stays null and getString below throws NullPointerException.
        for (int i = 0; i < server.table("diseases").length(); i++) {
            if (server.table("diseases").getJSONObject(i).getLong("id") == 213) row = server.table("diseases").getJSONObject(i);
        }
        List<String> expected = new ArrayList<String>();
        // fields and titles are paired by index, so the detail must show these nine sections in
        // this order, each title followed by its text.
        String[] fields = {"introduction", "class_name", "reason_description", "symptom_description", "checking", "diagnosis",
                "prevention", "concurrent", "treatment"};
        String[] titles = {"简介", "所属科室", "病因", "症状", "检查", "诊断", "预防", "并发症", "治疗"};
        for (int i = 0; i < fields.length; i++) {
            expected.add(titles[i]);
            expected.add(row.getString(fields[i]));
        }
        assertEquals(expected, details(detail));
    }

    @Test
    public void theToolsComputeTheirResultsAndRefuseBadInput() {
        HealthCategoryActivity hub = hub();
        // Row 4 of the hub is "健康工具". The four tools below are each opened from this screen by
        // their own button.
        ToolListActivity tools = row(hub, (ListView) hub.findViewById(R.id.listview), 4, ToolListActivity.class);

        ToolChildbrithActivity due = tap(tools, R.id.tool_childbirth, ToolChildbrithActivity.class);
        WheelDatePicker picker = (WheelDatePicker) due.findViewById(R.id.datePicker);
        // A last period dated tomorrow is in the future, which the tool refuses with a toast and
        // without starting a screen.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // updateDate takes a zero-based month, hence getMonthValue() - 1.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        due.findViewById(R.id.submit).performClick();
        assertEquals(due.getString(R.string.tool_childbirth_future), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(due).getNextStartedActivity());
        // Month 0 is January, so this sets 2024-01-01. The expected 2024-10-07 is day 281 of the
        // year, 280 days after day 1.
        picker.updateDate(2024, 0, 1);
        assertEquals("2024-10-07", result(tap(due, R.id.submit, ToolResultActivity.class)));

        ToolHeptitesbActivity hepatitis = tap(tools, R.id.tool_hepatitis_b, ToolHeptitesbActivity.class);
        // Each radio group is answered by clicking child 0 or 1, as given in answers. The
        // combination 0,1,0,1,0 must give entry 19 of hepatitis_b_results.
        int[] groups = {R.id.hepatitis_b_a, R.id.hepatitis_b_b, R.id.hepatitis_b_c, R.id.hepatitis_b_d, R.id.hepatitis_b_e};
        int[] answers = {0, 1, 0, 1, 0};
        for (int i = 0; i < groups.length; i++) {
            ((RadioGroup) hepatitis.findViewById(groups[i])).getChildAt(answers[i]).performClick();
        }
        assertEquals(hepatitis.getResources().getStringArray(R.array.hepatitis_b_results)[19],
                result(tap(hepatitis, R.id.submit, ToolResultActivity.class)));

        ToolSmokeActivity smoke = tap(tools, R.id.tool_smoke, ToolSmokeActivity.class);
        ((EditText) smoke.findViewById(R.id.smoke_time)).setText(".");
        ((EditText) smoke.findViewById(R.id.smoke_amount)).setText("20");
        // A time of "." is refused with the smoke_time_empty toast while the amount "20" is valid.
        smoke.findViewById(R.id.submit).performClick();
        assertEquals(smoke.getString(R.string.smoke_time_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) smoke.findViewById(R.id.smoke_time)).setText("10");
        // 10 × 365 × 20 / 60 × 7 / 24 ≈ 354.86. It is computed as a float because the expected
        // text is built from the float's string form.
        float index = 10f * 365 * 20f / 60 * 7 / 24;
        assertEquals("您的吸烟指数为" + index + "。吸烟有害健康，请尽早戒烟。", result(tap(smoke, R.id.submit, ToolResultActivity.class)));

        ToolBMIActivity bmi = tap(tools, R.id.tool_bmi, ToolBMIActivity.class);
        ((EditText) bmi.findViewById(R.id.bmi_height)).setText("90");
        ((EditText) bmi.findViewById(R.id.bmi_weight)).setText("70");
        // Height 90 with weight 70 gets the out-of-range toast and starts no screen.
        bmi.findViewById(R.id.submit).performClick();
        assertEquals(bmi.getString(R.string.bmi_out_of_range), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bmi).getNextStartedActivity());
        ((EditText) bmi.findViewById(R.id.bmi_height)).setText(".");
        // A height of "." also starts no screen. No toast is checked for this case.
        bmi.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(bmi).getNextStartedActivity());
        ((EditText) bmi.findViewById(R.id.bmi_height)).setText("175");
        // Height 175 with weight 70 must give the bmi_normal text.
        assertEquals(bmi.getString(R.string.bmi_normal), result(tap(bmi, R.id.submit, ToolResultActivity.class)));
    }

    private static String result(ToolResultActivity screen) {
        // All four tools open this same result screen, whose header must read "计算结果" before its
        // text is returned.
        assertEquals("计算结果", title(screen));
        return ((TextView) screen.findViewById(R.id.tool_result_text)).getText().toString();
    }
}
