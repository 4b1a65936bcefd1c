/*
 * Drives the drug, first-aid, lab-test and vaccine sections of the encyclopedia in Robolectric.
 * Each section is entered through its hub row and reached step by step with the shared row(),
 * tap(), search() and next() helpers. Expected names, ids and detail texts come from the stub
 * server's tables, and sections() turns a table row into the title-and-text sequence a detail
 * screen must show. The drug class tree stays one screen that changes its list and header in
 * place, so level() polls for a list holding a known name instead of waiting for a new screen. Two
 * tests recreate a screen and check that it rebuilds the same list from its saved state.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelvofen.widget.date.WheelDatePicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineFirstAidListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity;
import zj.health.patient.model.ListItemVaccineModel;

/** Home → healthPedia → type_2: drugs, first aid, lab tests and vaccines. */
@RunWith(RobolectricTestRunner.class)
public class DrugsFirstAidLabsVaccinesTest extends HealthpediaScreens {

    /**
     * The hub positions used here are 1 for drugs, 2 for first aid, 3 for lab tests and 5 for
     * vaccines.
     */
    private <T extends Activity> T category(int position, Class<T> type) {
        HealthCategoryActivity hub = hub();
        return row(hub, (ListView) hub.findViewById(R.id.listview), position, type);
    }

    private MedicineCategroyListActivity drugs() {
        return category(1, MedicineCategroyListActivity.class);
    }

    /**
     * Fixed lists here use R.id.listview and are read at once, without loaded()'s wait.
     */
    private static ListView rows(Activity screen) {
        return (ListView) screen.findViewById(R.id.listview);
    }

    /** The screen a tap on a list row opened, which must be the type, for the item. */
    private static void opens(Activity from, Class<?> type, long id, String name) {
        // Consumes the recorded intent without building the screen. class_id falls back to 0 when
        // it is missing, so a missing extra fails any nonzero expected id.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("class_id", 0));
        assertEquals(name, intent.getStringExtra("class_name"));
    }

    /** Section titles and the server row's fields, in turn. */
    private List<String> sections(String table, long id, String[] titles, String... fields) throws Exception {
        // Scans every row for the id, and the last match wins. If nothing matches, row stays null
        // and the first getString throws NullPointerException.
        JSONObject row = null;
        for (int i = 0; i < server.table(table).length(); i++) {
            if (server.table(table).getJSONObject(i).getLong("id") == id) row = server.table(table).getJSONObject(i);
        }
        List<String> out = new ArrayList<String>();
        // titles needs at least as many entries as fields. Each title is followed by its field's
        // text, in the order details() reads them.
        for (int i = 0; i < fields.length; i++) {
            out.add(titles[i]);
            out.add(row.getString(fields[i]));
        }
        return out;
    }

    @Test
    public void searchingDrugsListsTheMatchesWhichOpenTheirDetail() {
        MedicineCategroyListActivity drugs = drugs();
        // Every expected match contains "片" and is listed in the stub's order.
        search(drugs, "片");
        MedicineSearchActivity results = next(drugs, MedicineSearchActivity.class);
        ListView list = loaded(results);
        assertEquals(Arrays.asList("头孢克肟分散片", "多潘立酮片", "硝苯地平控释片", "卡托普利片", "硝酸甘油片", "复方氨酚烷胺片"), names(list));
        // Position 1 is "多潘立酮片", which has id 4 in the stub.
        list.performItemClick(null, 1, 1);
        opens(results, MedicineDetailActivity.class, 4, "多潘立酮片");
    }

    @Test
    public void commonDrugsGoFromTheirGroupsToTheDrugs() {
        MedicineCategroyListActivity drugs = drugs();
        // Row 0 opens the common drugs. The groups, and the drugs of the chosen group, each load
        // their own list.
        MedicineTopListActivity top = row(drugs, rows(drugs), 0, MedicineTopListActivity.class);
        assertEquals("常用药品", title(top));
        ListView groups = loaded(top);
        assertEquals(Arrays.asList("感冒发热", "消化系统", "心脑血管", "皮肤外用"), names(groups));
        MedicineTopSecondListActivity heart = row(top, groups, "心脑血管", MedicineTopSecondListActivity.class);
        assertEquals("心脑血管", title(heart));
        ListView list = loaded(heart);
        assertEquals(Arrays.asList("硝苯地平控释片", "卡托普利片", "硝酸甘油片"), names(list));
        // Position 2 is "硝酸甘油片", which has id 1387.
        list.performItemClick(null, 2, 2);
        opens(heart, MedicineDetailActivity.class, 1387, "硝酸甘油片");
    }

    /** The class tree's list once the level showing the name is in. */
    private static ListView level(final Activity tree, final String name) {
        // idle() first lets posted work run. The wait then looks the list up by id on each poll
        // and needs it to be visible and to hold the name, so neither a level that is still
        // loading nor the previous level passes.
        idle();
        TestKit.waitFor(() -> {
            ListView list = (ListView) tree.findViewById(android.R.id.list);
            return list != null && list.getVisibility() == View.VISIBLE && names(list).contains(name);
        });
        // The list is looked up again so the caller gets the view that passed the wait.
        return (ListView) tree.findViewById(android.R.id.list);
    }

    private static void tapName(ListView list, String name) {
        // The name must be in the list, because indexOf returns -1 otherwise and that value is
        // passed to the click unchanged.
        int position = names(list).indexOf(name);
        list.performItemClick(null, position, position);
    }

    @Test
    public void theDrugClassTreeOpensLevelsUntilADrugAndBackRestoresTheTitle() {
        MedicineCategroyListActivity drugs = drugs();
        // Row 1 opens the class tree. Each tap on a class shows its children in this same screen
        // and puts the class name in the header.
        MedicineClassListActivity tree = row(drugs, rows(drugs), 1, MedicineClassListActivity.class);
        assertEquals(Arrays.asList("抗感染药", "消化系统用药", "心血管系统用药", "解热镇痛药", "皮肤科用药"), names(level(tree, "抗感染药")));
        tapName(level(tree, "抗感染药"), "心血管系统用药");
        assertEquals(Arrays.asList("降压药", "抗心绞痛药"), names(level(tree, "降压药")));
        assertEquals("心血管系统用药", title(tree));
        tapName(level(tree, "降压药"), "降压药");
        // The tree goes two levels further down to a level of drugs. A tap on a drug starts the
        // detail screen instead of showing another level.
        tapName(level(tree, "钙通道阻滞剂"), "钙通道阻滞剂");
        assertEquals("钙通道阻滞剂", title(tree));
        tapName(level(tree, "硝苯地平控释片"), "硝苯地平控释片");
        opens(tree, MedicineDetailActivity.class, 5, "硝苯地平控释片");

        // Back moves the tree up one level instead of closing it. The header returns to "降压药" and
        // the list returns to that class's two children.
        tree.onBackPressed();
        idle();
        assertEquals("降压药", title(tree));
        assertEquals(Arrays.asList("钙通道阻滞剂", "血管紧张素转换酶抑制剂"), names(level(tree, "钙通道阻滞剂")));
    }

    @Test
    public void emergencyDrugsAreTheFixedListAndOpenTheirDetail() {
        MedicineCategroyListActivity drugs = drugs();
        // Row 3 opens the emergency drugs, a fixed list of 29 rows.
        MedicineFirstAidListActivity emergency = row(drugs, rows(drugs), 3, MedicineFirstAidListActivity.class);
        assertEquals("急救用药", title(emergency));
        ListView list = rows(emergency);
        assertEquals(29, list.getCount());
        assertEquals(Arrays.asList("肾上腺素", "重酒石酸去甲肾上腺素"), names(list).subList(0, 2));
        // Each row is tapped on the same screen. The detail title must equal the row's name, and
        // the first section's text must begin with it.
        for (int i = 0; i < 29; i++) {
            String name = names(list).get(i);
            MedicineDetailActivity detail = row(emergency, list, i, MedicineDetailActivity.class);
            assertEquals(name, title(detail));
            // trim() keeps spaces around a list name from failing the prefix check.
            assertTrue(details(detail).get(1).startsWith(name.trim()));
        }
    }

    @Test
    public void theDrugDetailShowsEverySectionOfTheDrug() throws Exception {
        MedicineCategroyListActivity drugs = drugs();
        search(drugs, "肾上腺素");
        MedicineSearchActivity results = next(drugs, MedicineSearchActivity.class);
        MedicineDetailActivity detail = row(results, loaded(results), 0, MedicineDetailActivity.class);
        assertEquals("肾上腺素", title(detail));
        // Id 50 in the stub's drugs table supplies the eight expected sections.
        assertEquals(sections("drugs", 50, new String[] {"药品名称", "规格", "成分", "用法用量", "适应症", "禁忌", "注意事项", "不良反应"},
                "name", "medicine_detail_name", "component", "dosage", "indication", "contraindications", "precautions",
                "adverse_reactions"), details(detail));
    }

    @Test
    public void firstAidGoesFromItsClassesToAnEntryShownAsHtml() throws Exception {
        FristAidFristListActivity first = category(2, FristAidFristListActivity.class);
        ListView classes = loaded(first);
        assertEquals(Arrays.asList("常见意外", "急症处理", "中毒急救"), names(classes));
        FristAidSecondListActivity second = row(first, classes, "常见意外", FristAidSecondListActivity.class);
        assertEquals("常见意外", title(second));
        assertEquals(Arrays.asList("烫伤", "溺水", "触电"), names(loaded(second)));
        // Made again from its saved state, the screen lists the same class.
        second = recreate(second);
        // recreate() returns the new activity, so its list is looked up and waited on again.
        ListView entries = loaded(second);
        assertEquals(Arrays.asList("烫伤", "溺水", "触电"), names(entries));
        FristAidDetailActivity detail = row(second, entries, "烫伤", FristAidDetailActivity.class);
        assertEquals("烫伤", title(detail));
        final WebView body = (WebView) detail.findViewById(R.id.body);
        // The entry is shown in a WebView. The wait polls Robolectric's record of the last
        // loadDataWithBaseURL call.
        TestKit.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        // The HTML handed to the WebView must be the unchanged content field of the firstaid
        // table's first row.
        assertEquals(server.table("firstaid").getJSONObject(0).getString("content"), shadowOf(body).getLastLoadDataWithBaseURL().data);
        // Once the content is in, the content view shows and the loading view is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.frist_aid_content).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.load_view).getVisibility());
    }

    @Test
    public void labTestsGoThroughThreeLevelsToTheirDetail() throws Exception {
        // Each of the three levels loads its own list and is chosen by name. The detail is then
        // opened by position.
        AssayCategoryActivity labs = category(3, AssayCategoryActivity.class);
        ListView first = loaded(labs);
        assertEquals(Arrays.asList("血液检查", "尿液检查", "生化检查"), names(first));
        AssaySecondListActivity blood = row(labs, first, "血液检查", AssaySecondListActivity.class);
        assertEquals("血液检查", title(blood));
        ListView second = loaded(blood);
        assertEquals(Arrays.asList("血常规", "凝血功能"), names(second));
        AssayThridListActivity routine = row(blood, second, "血常规", AssayThridListActivity.class);
        assertEquals("血常规", title(routine));
        ListView third = loaded(routine);
        assertEquals(Arrays.asList("白细胞计数（WBC）", "血红蛋白（HGB）", "血小板计数（PLT）"), names(third));
        AssayDetailActivity detail = row(routine, third, 0, AssayDetailActivity.class);
        assertEquals("白细胞计数（WBC）", title(detail));
        // Id 1 in the assays table supplies the three sections in this order.
        assertEquals(sections("assays", 1, new String[] {"项目说明", "参考值", "临床意义"}, "item_description", "item_reference", "item_value"),
                details(detail));
    }

    @Test
    public void searchingLabTestsListsTheMatchesWhichOpenTheirDetail() {
        AssayCategoryActivity labs = category(3, AssayCategoryActivity.class);
        search(labs, "尿");
        AssaySearchActivity results = next(labs, AssaySearchActivity.class);
        ListView list = loaded(results);
        assertEquals(Arrays.asList("尿蛋白（PRO）", "尿糖（GLU）", "尿素氮（BUN）"), names(list));
        // Position 2 is "尿素氮（BUN）", which has id 10.
        list.performItemClick(null, 2, 2);
        opens(results, AssayDetailActivity.class, 10, "尿素氮（BUN）");
    }

    @Test
    public void theVaccinationPlanListsTheVaccinesDueAroundTheBirthDateAndTheirDetail() throws Exception {
        VaccineActivity vaccine = category(5, VaccineActivity.class);
        LocalDate birth = LocalDate.now().minusMonths(2);
        ((WheelDatePicker) vaccine.findViewById(R.id.datePicker)).updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        VaccineListActivity plan = tap(vaccine, R.id.vaccine_now, VaccineListActivity.class);
        ListView list = loaded(plan);
        assertEquals(Arrays.asList("乙肝疫苗（第1剂）", "卡介苗", "乙肝疫苗（第2剂）", "脊灰疫苗（第1剂）", "百白破疫苗（第1剂）"), names(list));
        // Row 2's time is its due date, written as LocalDate's ISO text one month after birth and
        // followed by " 1月龄". The same text must also appear on screen.
        assertEquals(birth.plusMonths(1) + " 1月龄", ((ListItemVaccineModel) list.getItemAtPosition(2)).time);
        assertTrue(TestKit.texts(plan).contains(birth.plusMonths(1) + " 1月龄"));

        // Made again from its saved state, the list is the same plan.
        plan = recreate(plan);
        // The recreated plan must hold the same five rows.
        assertEquals(5, loaded(plan).getCount());

        // Row 1 is "卡介苗", whose sections come from id 2 of the vaccines table.
        VaccineDetailActivity detail = row(plan, loaded(plan), 1, VaccineDetailActivity.class);
        assertEquals("卡介苗", title(detail));
        assertEquals(sections("vaccines", 2, new String[] {"疫苗名称", "拼音简码", "预防疾病", "接种部位", "接种方式", "接种次数", "每次剂量", "备注"},
                "name", "bacterin_alphabet", "prophylaxis_disease", "inoculation_position", "inoculation_way", "inoculation_count",
                "inoculation_dosage_count", "memo"), details(detail));

        // The vaccine screen can still be tapped after next() paused it. "vaccine_all" lists 12
        // vaccines.
        assertEquals(12, loaded(tap(vaccine, R.id.vaccine_all, VaccineListActivity.class)).getCount());
    }

    @Test
    public void searchingVaccinesListsTheMatchesAndANewSearchReplacesThem() {
        VaccineActivity vaccine = category(5, VaccineActivity.class);
        search(vaccine, "乙肝");
        VaccineSearchActivity results = next(vaccine, VaccineSearchActivity.class);
        assertEquals(Arrays.asList("乙肝疫苗（第1剂）", "乙肝疫苗（第2剂）", "乙肝疫苗（第3剂）"), names(loaded(results)));

        // As with diseases, the second search refreshes the results screen's own list.
        search(results, "卡介");
        final ListView list = (ListView) results.findViewById(android.R.id.list);
        TestKit.waitFor(() -> names(list).equals(Arrays.asList("卡介苗")));
        list.performItemClick(null, 0, 0);
        // "卡介苗" has id 2.
        opens(results, VaccineDetailActivity.class, 2, "卡介苗");
    }

    @Test
    public void theHeaderButtonOpensTheVaccinationNotes() {
        VaccineActivity vaccine = category(5, VaccineActivity.class);
        VaccineAboutActivity notes = tap(vaccine, R.id.header_right, VaccineAboutActivity.class);
        assertEquals("接种须知", title(notes));
        // The notes come from resource arrays paired by index, not from the server. The notes list
        // uses R.id.listview, hence the two-argument details().
        String[] titles = notes.getResources().getStringArray(R.array.vaccine_about_titles);
        String[] texts = notes.getResources().getStringArray(R.array.vaccine_about_texts);
        List<String> expected = new ArrayList<String>();
        for (int i = 0; i < titles.length; i++) {
            expected.add(titles[i]);
            expected.add(texts[i]);
        }
        assertEquals(expected, details(notes, R.id.listview));
    }
}
