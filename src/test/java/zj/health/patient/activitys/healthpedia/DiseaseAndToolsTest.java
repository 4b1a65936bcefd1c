package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;

/** Home → healthPedia → type_2: the category hub, the disease screens and the detail they lead to. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseAndToolsTest extends HealthpediaScreens {

    private DiseaseCategroyListActivity diseases() {
        HealthCategoryActivity hub = hub();
        return row(hub, (ListView) hub.findViewById(R.id.listview), 0, DiseaseCategroyListActivity.class);
    }

    /** The disease detail a tap on a list row opened, for the disease. */
    private void opensDetail(Activity from, long id, String name) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DiseaseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("class_id", 0));
        assertEquals(name, intent.getStringExtra("class_name"));
    }

    @Test
    public void theHubShowsTheSixCategoriesAndEachOpensItsScreen() {
        HealthCategoryActivity hub = hub();
        ListView list = (ListView) hub.findViewById(R.id.listview);
        List<String> names = Arrays.asList("疾病", "药品", "急救", "化验", "健康工具", "疫苗");
        assertEquals(names, names(list));
        assertTrue(TestKit.texts(hub).containsAll(names));
        Class<?>[] screens = {DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class, FristAidFristListActivity.class,
                AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class};
        String[] titles = {"疾病查询", "药品查询", "急救常识", "化验查询", "健康工具", "疫苗接种"};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(titles[i], title(row(hub, list, i, screens[i].asSubclass(Activity.class))));
        }
    }
}
