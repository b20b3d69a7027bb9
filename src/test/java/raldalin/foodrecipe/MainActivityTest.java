/*
 * Walks the whole app through Robolectric from the package's launch intent. It ticks a name in two
 * groups, runs the threshold search and opens a found recipe, then reopens a group and searches
 * with an empty field. Each screen is built from the intent the previous one started, and picker
 * results go back through receiveResult. That exercises MainActivity's requestCode-to-group
 * mapping and its kept lists end to end.
 */
package raldalin.foodrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Assigned at the start of the test; every helper acts on it.
     */
    MainActivity main;

    // Кнопка группы открывает FoodActivity
    FoodActivity openPicker(int buttonId) {
        main.findViewById(buttonId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Built from MainActivity's own started intent, so the picker gets exactly the group tag
        // and earlier ticks onClickFood sent.
        return Robolectric.buildActivity(FoodActivity.class, started).setup().get();
    }

    // Отмечаем продукт и отдаем результат экрана в MainActivity
    void tickAndReturn(FoodActivity picker, int position) {
        ((ListView) picker.findViewById(R.id.ItemList)).performItemClick(null, position, position);
        picker.findViewById(R.id.buttonReady).performClick();
        // The picker's starting intent is the request key: Robolectric maps it back to the
        // requestCode, which MainActivity turns into a group name through FOOD_TYPES.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    Intent find(String kolGroup) {
        ((EditText) main.findViewById(R.id.editKolGroup)).setText(kolGroup);
        // This button's tag must be "2", the threshold mode, as the kolFood check below shows.
        main.findViewById(R.id.buttonFindNotFull).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launcherJoinsPickersAndSearch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("raldalin.foodrecipe");
        main = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        FoodActivity meat = openPicker(R.id.buttonMeat);
        assertEquals("meat", meat.foodType);
        tickAndReturn(meat, 2); // Ветчина
        tickAndReturn(openPicker(R.id.buttonVeget), 0); // Помидоры

        Intent search = find("2");
        List<String> mainList = search.getStringArrayListExtra("mainList");
        // Names follow FOOD_TYPES order, meat before veget, because onClickFind appends groups in
        // that fixed order.
        assertEquals(Arrays.asList("Ветчина", "Помидоры"), mainList);
        assertEquals(2, search.getIntExtra("kolFood", 0));
        assertEquals(2, search.getIntExtra("kolGroup", 0));
        FoodInfo foodInfo = Robolectric.buildActivity(FoodInfo.class, search).setup().get();
        // The position is found by title because mode 2 shows only matching rows, so the position
        // differs from the row number.
        int position = FoodInfoTest.titles(foodInfo).indexOf("Пицца на лаваше");
        ((ListView) foodInfo.findViewById(R.id.listRecipe)).performItemClick(null, position, position);
        Intent recipe = shadowOf(foodInfo).getNextStartedActivity();
        // Row 44 rather than the tapped position proves FoodInfo maps a position in the filtered
        // list back to its baseInfo row.
        assertEquals(44, recipe.getIntExtra("printRecipe", -1));
        TextView shown = (TextView) Robolectric.buildActivity(PrintRecipe.class, recipe).setup().get()
                .findViewById(R.id.textPrintRecipe);
        assertTrue(shown.getText().toString().startsWith("Лаваш\n"));

        ListView again = (ListView) openPicker(R.id.buttonMeat).findViewById(R.id.ItemList);
        // Position 2 is ticked again because MainActivity kept the returned list and sends it back
        // as 'foodTypeNew'.
        assertTrue(FoodActivityTest.row(again, 2).isChecked());

        // An empty field must leave the extra out entirely rather than send 0.
        assertFalse(find("").hasExtra("kolGroup"));
    }
}
