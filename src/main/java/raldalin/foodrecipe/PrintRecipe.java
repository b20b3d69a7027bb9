package raldalin.foodrecipe;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Screen that shows one recipe: the ingredients of row "printRecipe" of FoodInfo's baseInfo, one a
 * line.
 */
public class PrintRecipe extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_recipe);

        // Номер рецепта - строка в baseInfo
        int printRecipe = getIntent().getIntExtra("printRecipe", 0);
        FoodInfo foodInfo = new FoodInfo();
        foodInfo.initBaseInfo();

        TextView textPrintRecipe = (TextView) findViewById(R.id.textPrintRecipe);
        textPrintRecipe.setText(TextUtils.join("\n", foodInfo.baseInfo[printRecipe]));
    }
}
