/*
 * Checks FoodInfo's recipe search through Robolectric: startSearch sends chosen names, a mode in
 * 'kolFood' and an optional 'kolGroup' threshold, and titles reads the shown list back. Mode 1
 * keeps rows holding every chosen name. Mode 2 keeps rows with at least kolGroup hits, falling
 * back to rows with any hit. Mode 3 lists all 50 titles, while no match or an unknown mode shows
 * the custom toast and finishes. Tapping a title must open PrintRecipe on that row, and every
 * baseInfo name must be offered by one of the four picker groups.
 */
package raldalin.foodrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodInfoTest {

    /**
     * Compared exactly against the text of the custom toast's textToastMy view.
     */
    static final String NOT_FOUND = "Рецепт не найден. Выберите что-нибудь другое.";

    /**
     * kolGroup is boxed so null leaves the extra out, as MainActivity does for an empty field; the
     * names are copied into an ArrayList because putStringArrayListExtra takes that type.
     */
    static ActivityController<FoodInfo> startSearch(int kolFood, Integer kolGroup, String... mainList) {
        Intent intent = new Intent()
                .putStringArrayListExtra("mainList", new ArrayList<String>(Arrays.asList(mainList)))
                .putExtra("kolFood", kolFood);
        if (kolGroup != null) {
            intent.putExtra("kolGroup", kolGroup);
        }
        return Robolectric.buildActivity(FoodInfo.class, intent).setup();
    }

    /**
     * No names and no threshold; used for mode 3 here and by the other test classes.
     */
    static ActivityController<FoodInfo> startSearch(int kolFood) {
        return startSearch(kolFood, null);
    }

    static List<String> titles(FoodInfo activity) {
        return items((ListView) activity.findViewById(R.id.listRecipe));
    }

    /**
     * Reads the adapter rather than child views, so rows off screen are counted too.
     */
    static List<String> items(ListView list) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((String) list.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void fullModeListsRowsHoldingEveryChosenName() {
        // 'Сырная пицца по-домашнему' is row 0, so it must hold both names, while 'Пицца
        // Маргарита' lacks at least one.
        List<String> titles = titles(startSearch(1, null, "Яйца", "Молоко").get());
        assertTrue(titles.contains("Сырная пицца по-домашнему"));
        assertFalse(titles.contains("Пицца Маргарита"));
        // ряды 0, 5, 8, 37
        assertEquals(4, titles.size());
    }

    @Test
    public void thresholdModeListsRowsWithEnoughHits() {
        // Any two of the three names qualify a row; since one row reaches the threshold there is
        // no fallback, so 'Пицца с вялеными томатами' holds at most one of them.
        List<String> titles = titles(startSearch(2, 2, "Помидоры", "Сыр твердый", "Ветчина").get());
        assertTrue(titles.contains("Пицца «по-русски»"));
        assertFalse(titles.contains("Пицца с вялеными томатами"));
    }

    /**
     * One chosen name can never reach a threshold of 5, so the expected list is every row
     * containing it, in row order.
     */
    @Test
    public void thresholdModeFallsBackToAnyHitWhenNoRowReachesIt() {
        // "Ветчина" есть только в рядах 3, 18, 30, 44 и 46
        assertEquals(Arrays.asList("Пицца с ветчиной и яблоками", "Стромболи (пицца-рулет)",
                "Пицца с вялеными томатами", "Пицца на лаваше", "Пицца(необычное приготовление теста)"),
                titles(startSearch(2, 5, "Ветчина").get()));
    }

    @Test
    public void allModeListsEveryTitleInRowOrder() {
        List<String> titles = titles(startSearch(3).get());
        // Fifty titles, all distinct, in row order; tappedTitleOpensItsRecipe relies on that order
        // when position 1 must open row 1.
        assertEquals(50, titles.size());
        assertEquals("Сырная пицца по-домашнему", titles.get(0));
        assertEquals("Пицца с морепродуктами", titles.get(49));
        assertEquals(50, new HashSet<String>(titles).size());
    }

    @Test
    public void nothingFoundShowsToastAndCloses() {
        // ни одного совпадения, затем неизвестный режим
        assertNotFound(startSearch(2, 2).get());
        // Mode 7 is outside 1 to 3 and must end the same way as an empty result.
        assertNotFound(startSearch(7, null, "Яйца").get());
    }

    /**
     * Resetting ShadowToast makes a second call read its own toast rather than the previous one.
     */
    static void assertNotFound(FoodInfo activity) {
        assertTrue(activity.isFinishing());
        assertEquals(NOT_FOUND, ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.textToastMy)).getText().toString());
        ShadowToast.reset();
    }

    @Test
    public void tappedTitleOpensItsRecipe() {
        FoodInfo activity = startSearch(3).get();
        ListView list = (ListView) activity.findViewById(R.id.listRecipe);
        // The click sends position and id 1, and the started intent must carry 1 in 'printRecipe',
        // which PrintRecipe uses as a baseInfo row index.
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrintRecipe.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("printRecipe", -1));

        // PrintRecipe joins the row's names with newlines, so splitting gives back its seven
        // ingredients in row order.
        PrintRecipe recipe = Robolectric.buildActivity(PrintRecipe.class, started).setup().get();
        String[] shown = ((TextView) recipe.findViewById(R.id.textPrintRecipe)).getText().toString().split("\n");
        assertEquals(7, shown.length);
        assertEquals("Пшеничная мука", shown[0]);
        assertEquals("Пармезан", shown[6]);
    }

    @Test
    public void everyRecipeNameCanBeTickedInSomeGroup() {
        // The four tags match MainActivity's groups, so a recipe name absent from all of them
        // could never be ticked.
        HashSet<String> pickable = new HashSet<String>();
        for (String foodType : new String[]{"meat", "cheese", "veget", "other"}) {
            pickable.addAll(items((ListView) FoodActivityTest.startPicker(foodType).get()
                    .findViewById(R.id.ItemList)));
        }
        FoodInfo foodInfo = startSearch(3).get();
        for (String[] row : foodInfo.baseInfo) {
            for (String name : row) {
                // The name is the failure message, so a failure shows which ingredient no group
                // offers.
                assertTrue(name, pickable.contains(name));
            }
        }
    }
}
