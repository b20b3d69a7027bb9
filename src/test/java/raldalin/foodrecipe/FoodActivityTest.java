/*
 * Drives FoodActivity, and in places FoodInfo, through Robolectric. startPicker opens a group with
 * earlier ticks, row reads one row's checkbox and messages collects log lines for a tag. The tests
 * check that ticks are restored, toggled and returned in list order, and that an unknown group
 * returns an empty list. They also check that both screens add one consumed settings item, and
 * that each screen logs a banner load, a screen view and analytics start and stop in order.
 */
package raldalin.foodrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest {

    /**
     * setup() runs onCreate, onStart and onResume before any assertion; the ticked names travel as
     * the same 'foodTypeNew' list MainActivity sends.
     */
    static ActivityController<FoodActivity> startPicker(String foodType, String... ticked) {
        Intent intent = new Intent()
                .putExtra("foodType", foodType)
                .putStringArrayListExtra("foodTypeNew", new ArrayList<String>(Arrays.asList(ticked)));
        return Robolectric.buildActivity(FoodActivity.class, intent).setup();
    }

    /**
     * Passing no recycled view makes the adapter build a fresh row, so the checked state read here
     * comes from the adapter's own state for that position.
     */
    static CheckedTextView row(ListView list, int position) {
        return (CheckedTextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.checkedTextView);
    }

    @Test
    public void restoresTicksTogglesAndReturnsTickedNamesInListOrder() {
        FoodActivity activity = startPicker("cheese", "Брынза").get();
        ListView list = (ListView) activity.findViewById(R.id.ItemList);
        // Cheese offers 15 names, with the restored 'Брынза' at position 6.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Брынза", row(list, 6).getText().toString());
        assertTrue(row(list, 6).isChecked());
        assertFalse(row(list, 9).isChecked());

        // "Молоко" стоит ниже "Брынзы"; "Сыр твердый" отмечен и снят
        list.performItemClick(null, 9, 9);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        assertTrue(row(list, 9).isChecked());
        activity.findViewById(R.id.buttonReady).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Expected order is position 6 then 9, not click order, and row 0 clicked twice is absent,
        // so a second click must remove the name rather than keep it.
        assertEquals(Arrays.asList("Брынза", "Молоко"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("foodList"));
    }

    @Test
    public void unknownGroupShowsNoRowsAndReturnsNothing() {
        // 'fruit' is not one of MainActivity's four groups; the picker must still open with zero
        // rows and return a non-null empty list, since size() is called on it directly.
        FoodActivity activity = startPicker("fruit").get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.ItemList)).getAdapter().getCount());
        activity.findViewById(R.id.buttonReady).performClick();
        assertEquals(0, shadowOf(activity).getResultIntent().getStringArrayListExtra("foodList").size());
    }

    @Test
    public void optionsMenuOfBothScreensHoldsConsumedSettings() {
        // Mode 3 lists every recipe, so FoodInfo stays open even with no chosen names.
        Activity[] screens = {startPicker("meat").get(), FoodInfoTest.startSearch(3).get()};
        for (Activity activity : screens) {
            RoboMenu menu = new RoboMenu(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals(1, menu.size());
            assertEquals("Настройки", menu.findItem(R.id.action_settings).getTitle().toString());
            // True means each screen consumes the settings item itself.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }

    @Test
    public void bothScreensLoadTheBannerAndReportTheirScreenViews() {
        // stop() after setup() carries each screen through start and stop, so both analytics lines
        // and the banner load are logged.
        startPicker("meat").stop();
        FoodInfoTest.startSearch(3).stop();

        assertEquals(2, messages("AdView").size());
        // endsWith skips the tracking id that begins each Tracker line; the map prints as
        // {hitType=screenview} because AppViewBuilder puts that single entry.
        assertTrue(messages("Tracker").get(0).endsWith("screen=Продукты {hitType=screenview}"));
        assertTrue(messages("Tracker").get(2).endsWith("screen=Рецепты {hitType=screenview}"));
        assertEquals(Arrays.asList("start FoodActivity", "stop FoodActivity",
                "start FoodInfo", "stop FoodInfo"), messages("GoogleAnalytics"));
    }

    /**
     * Returns captured lines in logging order; the exact counts above rely on Robolectric clearing
     * captured logs between tests.
     */
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
