package raldalin.foodrecipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Launcher screen. Each group button opens FoodActivity with the names that group returned last
 * time; each search button opens FoodInfo with all kept names in one of its three modes.
 */
public class MainActivity extends Activity {

    // Номер группы в этом списке - requestCode для FoodActivity
    private static final List<String> FOOD_TYPES = Arrays.asList("meat", "cheese", "veget", "other");

    private HashMap<String, ArrayList<String>> chosenFood = new HashMap<String, ArrayList<String>>();
    EditText editKolGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        editKolGroup = (EditText) findViewById(R.id.editKolGroup);
        for (String foodType : FOOD_TYPES) {
            chosenFood.put(foodType, new ArrayList<String>());
        }
    }

    // Кнопка группы продуктов: тег кнопки - foodType
    public void onClickFood(View v) {
        String foodType = (String) v.getTag();

        Intent foodActivity = new Intent(this, FoodActivity.class);
        foodActivity.putExtra("foodType", foodType);
        foodActivity.putStringArrayListExtra("foodTypeNew", chosenFood.get(foodType));
        startActivityForResult(foodActivity, FOOD_TYPES.indexOf(foodType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            chosenFood.put(FOOD_TYPES.get(requestCode), data.getStringArrayListExtra("foodList"));
        }
    }

    // Кнопка поиска: тег кнопки - kolFood, пустое поле не передает kolGroup
    public void onClickFind(View v) {
        ArrayList<String> mainList = new ArrayList<String>();
        for (String foodType : FOOD_TYPES) {
            mainList.addAll(chosenFood.get(foodType));
        }

        Intent foodInfo = new Intent(this, FoodInfo.class);
        foodInfo.putStringArrayListExtra("mainList", mainList);
        foodInfo.putExtra("kolFood", Integer.parseInt((String) v.getTag()));
        String kolGroup = editKolGroup.getText().toString();
        if (kolGroup.length() > 0) {
            foodInfo.putExtra("kolGroup", Integer.parseInt(kolGroup));
        }
        startActivity(foodInfo);
    }
}
