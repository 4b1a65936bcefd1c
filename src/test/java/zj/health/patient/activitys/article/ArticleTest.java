/*
 * Walks Home → health pedia → article note → category tabs against the stub server's articles
 * table, and checks the tab names, the paged lists and which endpoint each kind of tab calls, the
 * weekly and other detail screens with their related articles, the nursing article list, the
 * download link and recreation of a detail screen. setUp resets the server before every test, so
 * rows added or endpoints refused in one test do not leak into the next. open follows a tap to the
 * screen it starts, page selects a tab and waits for its first page, rows unwraps the
 * header/footer adapter so counts cover only articles, and article looks up a server row by id to
 * get expected titles and summaries.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.more.ArticleNoteActivity;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.HeaderFooterListAdapter;
import zj.health.stub.StubServer;

/** Home → healthPedia → articles: the category tabs, the lists, the detail screens and the nursing articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Resets the server's tables and refusals to its data file before each test.
        server = TestKit.server();
    }

    /** Taps the view (or, for a list, the row) and starts the screen it opened, which must be the given one. */
    static <T extends Activity> T open(Activity from, int viewId, int row, Class<T> screen) {
        View view = from.findViewById(viewId);
        // A list needs performItemClick at a row position; other views take a plain click.
        if (view instanceof ListView) {
            ((ListView) view).performItemClick(null, row, row);
        } else {
            view.performClick();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent so it gets exactly the extras the tap sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private ArticleTabCategroryActivity tabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArticleNoteActivity note = open(home, R.id.healthPedia, 0, ArticleNoteActivity.class);
        // type_1 on the note screen leads to the tabbed category screen.
        return open(note, R.id.type_1, 0, ArticleTabCategroryActivity.class);
    }

    /** The list of a tab once its first page is in. */
    private static ListView page(ArticleTabCategroryActivity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(index);
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so the tab's fragment can be found once setCurrentItem has made it.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        final ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        // The list stays hidden until its first page has loaded.
        TestKit.waitFor(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    private static BaseAdapter rows(ListView list) {
        // The ListView's adapter wraps the row adapter with header and footer; the inner one is
        // used so counts and positions cover article rows only.
        return ((HeaderFooterListAdapter) list.getAdapter()).getAdapter();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JSONObject article(long id) throws Exception {
        // Scans the table by id; an unknown id throws an AssertionError, so a wrong id fails the
        // test with a clear message.
        JSONArray rows = server.table("articles");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getLong("id") == id) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no article " + id);
    }

    @Test
    public void tabsComeFromTheCategoryArraysEachAListOfItsClass() {
        ArticleTabCategroryActivity screen = tabs();
        List<String> shown = TestKit.texts(screen);
        // Every name in article_category_names must appear somewhere among the screen's shown
        // texts.
        for (String name : screen.getResources().getStringArray(R.array.article_category_names)) {
            assertTrue(name, shown.contains(name));
        }
        assertEquals("孕早期：第1～12周注意事项", ((ListItemActicleModel) rows(page(screen, 0)).getItem(0)).title);
        assertEquals("新生儿黄疸要紧吗", ((ListItemActicleModel) rows(page(screen, 1)).getItem(0)).title);
    }

    @Test
    public void weeklyAndOtherListsArePagedAndRowZeroIsTheTitleRow() throws Exception {
        // Adds 22 rows to class 11, more than one page, so loadMore has a second page to fetch.
        for (int i = 0; i < 22; i++) {
            server.table("articles").put(new JSONObject().put("id", 100 + i).put("class_id", 11).put("title", "饮食" + i)
                    .put("date", "2024-01-01").put("summary", "摘要" + i).put("content", "<p>正文</p>"));
        }
        // Any call to the weekly endpoint now fails, so tab 4 filling its list proves it uses the
        // other list endpoint.
        server.refuse("api.article.list", "不该调用");
        ArticleTabCategroryActivity screen = tabs();
        // class 11 is an "other" list: api.article.else.list, 20 rows a page
        ListView other = page(screen, 4);
        BaseAdapter rows = rows(other);
        // The first page holds 20 rows; the wait below for 24 means the second page added the
        // remaining 4.
        assertEquals(20, rows.getCount());
        // Row 0 uses the cover layout with its own title field, and row 1 is the first ordinary
        // row, here article 12.
        assertEquals("糖尿病饮食的五个原则", text(rows.getView(0, null, other), R.id.article_cover_title));
        View row = rows.getView(1, null, other);
        assertEquals(article(12).getString("title"), text(row, R.id.article_row_title));
        assertEquals(article(12).getString("summary"), text(row, R.id.article_row_content));
        ((ArticleMultiListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":4")).loadMore();
        TestKit.waitFor(() -> rows.getCount() == 24);

        // class 1 is a weekly list: api.article.list
        server.reset();
        server.refuse("api.article.else.list", "不该调用");
        screen = tabs();
        final ListView weekly = page(screen, 0);
        // Class 1 has 3 articles, and article 1 is shown in the cover row at position 0.
        assertEquals(3, rows(weekly).getCount());
        assertEquals(article(1).getString("title"), text(rows(weekly).getView(0, null, weekly), R.id.article_cover_title));
    }

    @Test
    public void weeklyArticleShowsItsBodyAndRelatedOnesWhichOpen() throws Exception {
        ArticleTabCategroryActivity screen = tabs();
        ListView weekly = page(screen, 0);
        weekly.performItemClick(null, 0, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WeekArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        final WeekArticleDetailActivity week = Robolectric.buildActivity(WeekArticleDetailActivity.class, intent).setup().get();
        // The related box becomes visible only after the related articles have loaded.
        TestKit.waitFor(() -> week.findViewById(R.id.article_related_box).getVisibility() == View.VISIBLE);
        assertTrue(TestKit.texts(week).contains("孕早期：第1～12周注意事项"));
        assertTrue(((TextView) week.findViewById(R.id.article_body)).getText().toString().contains("坚持每天补充叶酸"));
        // the related ones are the other articles of class 1
        ViewGroup related = (ViewGroup) week.findViewById(R.id.article_related_list);
        // Two related rows: the other two of class 1's three articles; the first one is article 2.
        assertEquals(2, related.getChildCount());
        assertEquals(article(2).getString("title"), text(related.getChildAt(0), R.id.article_row_title));

        // Tapping the second related row opens WeekArticleDetail2Activity, whose body also loads
        // asynchronously.
        related.getChildAt(1).performClick();
        intent = shadowOf(week).getNextStartedActivity();
        assertEquals(WeekArticleDetail2Activity.class.getName(), intent.getComponent().getClassName());
        final WeekArticleDetail2Activity second = Robolectric.buildActivity(WeekArticleDetail2Activity.class, intent).setup().get();
        final TextView body = (TextView) second.findViewById(R.id.article_body);
        TestKit.waitFor(() -> body.getText().length() > 0);
        assertTrue(body.getText().toString().contains("每天早、中、晚各数1小时胎动"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.scrollView).getVisibility());
    }

    @Test
    public void otherArticleShowsItsBody() {
        ArticleTabCategroryActivity screen = tabs();
        ListView other = page(screen, 3);
        // Position 1 is tapped because row 0 is the title row.
        other.performItemClick(null, 1, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        final TextView body = (TextView) detail.findViewById(R.id.article_body);
        TestKit.waitFor(() -> body.getText().length() > 0);
        assertTrue(body.getText().toString().contains("60岁以上老人"));
        assertTrue(TestKit.texts(detail).contains("春季流感高发，这些人要及早接种疫苗"));
    }

    @Test
    public void nursingArticlesListAndOpen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArticleNoteActivity note = open(home, R.id.healthPedia, 0, ArticleNoteActivity.class);
        HealthCategoryActivity pedia = open(note, R.id.type_2, 0, HealthCategoryActivity.class);
        // Row 1 of the health category list and then row 2 of the medicine list lead to the
        // nursing article list.
        MedicineCategroyListActivity medicine = open(pedia, R.id.listview, 1, MedicineCategroyListActivity.class);
        ArticleListActivity nursing = open(medicine, R.id.listview, 2, ArticleListActivity.class);
        final ListView list = (ListView) nursing.findViewById(android.R.id.list);
        TestKit.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(3, rows(list).getCount());
        assertEquals("高血压患者服药须知", text(rows(list).getView(0, null, list), R.id.key));

        // Row 2 of the nursing list opens its detail; the image frame stays hidden for this
        // article.
        MedinineNewsDetailActivity detail = open(nursing, android.R.id.list, 2, MedinineNewsDetailActivity.class);
        final TextView body = (TextView) detail.findViewById(R.id.article_body);
        TestKit.waitFor(() -> body.getText().length() > 0);
        assertTrue(body.getText().toString().contains("开封使用中的胰岛素"));
        assertTrue(TestKit.texts(detail).contains("胰岛素的正确保存方法"));
        assertEquals(View.GONE, detail.findViewById(R.id.article_image_frame).getVisibility());
    }

    @Test
    public void downloadLinkOpensTheBrowser() throws Exception {
        // The list item is built from article 1's row, skipping the lists; each screen gets its
        // own copy of the intent.
        Intent item = new Intent().putExtra("list_item", new ListItemActicleModel(article(1)));
        Activity week = Robolectric.buildActivity(WeekArticleDetailActivity.class, new Intent(item)).setup().get();
        Activity other = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent(item)).setup().get();
        // Paired with screens by index: each detail screen sends its own link when article_from is
        // tapped.
        String[] urls = {"https://downloads.example/app.apk", "http://download.example/patient.apk"};
        Activity[] screens = {week, other};
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(R.id.article_from).performClick();
            Intent started = shadowOf(screens[i]).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
    }

    @Test
    public void aDetailScreenKeepsItsArticleWhenRecreated() throws Exception {
        // Article 6 is passed in the intent; after recreate the title view still shows that
        // article's title.
        Intent item = new Intent().putExtra("list_item", new ListItemActicleModel(article(6)));
        ActivityController<WeekArticleDetailActivity> week = Robolectric.buildActivity(WeekArticleDetailActivity.class, item).setup();
        week.recreate();
        assertEquals("高血压患者服药须知", ((TextView) week.get().findViewById(R.id.article_title)).getText().toString());
    }
}
