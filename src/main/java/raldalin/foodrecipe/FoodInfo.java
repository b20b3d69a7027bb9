/*
 * Shows the pizza recipes that fit the ingredients chosen on an earlier screen, and opens the
 * chosen one in PrintRecipe. onCreate reads the ingredient names and a search mode from the
 * launching Intent. It then fills baseInfo with one ingredient array per recipe and runs one
 * search. Each search writes matching row indices into outputList. If nothing matched, a custom
 * toast is shown and the activity closes; otherwise printRecipe turns each index into a title for
 * the ListView, and a tap passes that row index on. The activity also loads a banner ad and sends
 * analytics hits for the screen.
 */
package raldalin.foodrecipe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * Shared state flows one way: the Intent fills mainList and kolFood, initBaseInfo fills baseInfo,
 * a search fills outputList from those two, and printRecipe fills recipeName from outputList. So
 * the order of calls in onCreate matters.
 */
public class FoodInfo extends Activity {
    /**
     * The chosen ingredient names; onCreate replaces this empty list with the list from the
     * Intent, so each entry must be spelled exactly like a baseInfo entry to count as a hit.
     */
    private ArrayList<String> mainList = new ArrayList<String>();
    /**
     * Row indices into baseInfo, in ascending order, for the recipes to show; list positions in
     * printRecipe line up with this list one to one.
     */
    private ArrayList<Integer> outputList = new ArrayList<Integer>();
    /**
     * Search mode from the Intent: 1 requires every chosen ingredient, 2 requires at least
     * kolGroup hits, 3 lists all recipes; any other value, including the default 0, runs no
     * search.
     */
    int kolFood;
    /**
     * One row per recipe, each a list of ingredient names; stays null until initBaseInfo runs, and
     * every search iterates it.
     */
    public String [][] baseInfo = null;
    /**
     * Titles shown in the ListView, kept parallel to outputList so a clicked position maps back to
     * the same row index.
     */
    private ArrayList<String> recipeName = new ArrayList<String>();

    /**
     * Inflated toast view, reused by onCreate for the not-found message.
     */
    View layout;
    /**
     * Not assigned or read by any code in this class.
     */
    AlertDialog.Builder ad;

    /**
     * Everything happens in a single pass here: ads and analytics first, then Intent data, table
     * setup, search, and either the result list or an early finish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the activity is set up before its layout is inflated.
        super.onCreate(savedInstanceState);
        // The layout must contain adMob and listRecipe, because both are looked up by id below and
        // in printRecipe.
        setContentView(R.layout.activity_food_info);

        //Отпечатка сообщения(Обязательно)
        LayoutInflater inflater = getLayoutInflater();
        // The root is found in the activity layout that was just set, so setContentView has to
        // come before this inflate.
        layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        // The banner view comes from the activity layout; this throws a cast or null error if the
        // layout lacks an adMob view of that type.
        AdView mAdView = (AdView) findViewById(R.id.adMob);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the recipe search below does not wait on the ad.
        mAdView.loadAd(adRequest);


        // Получение из Application обьект трекера
        Tracker t = ((AnalyticsSampleApp) this.getApplication()).getTracker(
                AnalyticsSampleApp.TrackerName.APP_TRACKER); // Отслеживание

        // Имя отображаемого окна
        t.setScreenName("Рецепты");

        // Отправка данных Analytics
        t.send(new HitBuilders.AppViewBuilder().build());

        // Установка поддержки рекламы и слежки
        t.enableAdvertisingIdCollection(true);


        //Принимаем данные из Intent
        mainList = getIntent().getStringArrayListExtra("mainList");
        // With no kolFood extra the value is 0, which matches none of the branches below, so
        // outputList stays empty and the activity ends on the not-found path.
        kolFood = getIntent().getIntExtra("kolFood", 0);

        // The search methods loop over baseInfo, so this call must come before them or they would
        // iterate a null array.
        initBaseInfo();//Инициализируем массив информации о всех блюдах
        //Запуск нужного поиска рецептов
        if(kolFood == 1){
            // Mode 1: keep a row only if every chosen ingredient is in it.
            findNeedRecipeFull();
        } else if (kolFood == 2){
            // Mode 2: keep rows with at least kolGroup hits, falling back to any single hit.
            findNeedRecipeNotFull();
        } else if (kolFood == 3){
            // Mode 3 ignores mainList and keeps every row.
            findAllRecipe();
        }

        //Проверка нашего массива
        if(outputList.size() == 0){
            // Reached when the chosen search found no row, or when no search ran because kolFood
            // was not 1, 2 or 3.
            TextView textReload = (TextView) layout.findViewById(R.id.textToastMy);
            // Overwrites the text in the inflated toast view before it is shown.
            textReload.setText("Рецепт не найден. Выберите что-нибудь другое.");

            // Built from the application context, so the toast does not depend on this activity,
            // which finish() closes right after show().
            Toast toastReload = new Toast(getApplicationContext());
            // Centers the toast vertically with no offset.
            toastReload.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toastReload.setDuration(Toast.LENGTH_SHORT);
            // A custom view is set on the toast, so its own text is not used; the message comes
            // from textToastMy.
            toastReload.setView(layout);
            toastReload.show();
            // Closes the activity at once, so the empty list is never shown and the user returns
            // to the previous screen while the toast is visible.
            finish();
        } else {
            // Only runs with a non-empty outputList, so the ListView always gets at least one
            // title.
            printRecipe();
        }
    }

    /**
     * Builds the action-bar menu from the food_info menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.food_info, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Only the settings item is handled here; every other item goes to the Activity default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings click as handled, but no action is taken for it.
            return true;
        }

        // Items this activity does not handle go to the framework.
        return super.onOptionsItemSelected(item);
    }
    //Создание массива информации по всем блюдам
    public void initBaseInfo(){
        // The array literal below assigns the field again right away.
        baseInfo =null;

        // Row order is the recipe id used by printRecipe and PrintRecipe; append new rows at the
        // end and add a matching case. Matching is by exact text, so each name is written as in
        // FoodActivity's lists.
        baseInfo = new String [][]{
                {//0
                        "Дрожжевое тесто",
                        "Сыр твердый",
                        "Яйца",
                        "Молоко",
                        "Томатный соус",
                        "Оливковое масло",
                        "Перец",
                        "Орегано"
                },
                {//1
                        "Пшеничная мука",
                        "Дрожжи",
                        "Оливковое масло",
                        "Помидоры",
                        "Сыр моцарелла",
                        "Базилик",
                        "Пармезан"
                },
                {//2
                        "Лаваш",
                        "Помидоры",
                        "Сыр моцарелла",
                        "Сливочное масло",
                        "Зелень"
                },
                {//3
                        "Пшеничная мука",
                        "Маргарин",
                        "Яйца",
                        "Лимонный сок",
                        "Ветчина",
                        "Лук репчатый",
                        "Сыр твердый",
                        "Яблоки",
                        "Майоран",
                        "Майонез"
                },
                {//4
                        "Дрожжевое тесто",
                        "Сливочное масло",
                        "Корица",
                        "Пшеничная мука",
                        "Белый сахар",
                        "Коричневый сахар",
                        "Сахарная пудра",
                        "Молоко",
                        "Ванилин"
                },
                {//5
                        "Пшеничная мука",
                        "Сливочное масло",
                        "Сметана",
                        "Яйца",
                        "Шампиньоны",
                        "Молоко",
                        "Лимонный сок",
                        "Перец",
                        "Зелень",
                        "Лук репчатый"
                },
                {//6
                        "Лепешка пита",
                        "Сыр твердый",
                        "Томатный соус",
                        "Маринованные огурцы",
                        "Охотничьи колбаски",
                        "Сосиски"
                },
                {//7
                        "Дрожжевое тесто",
                        "Охотничьи колбаски",
                        "Сервелат",
                        "Шампиньоны",
                        "Помидоры",
                        "Сыр твердый",
                        "Петрушка",
                        "Кетчуп",
                        "Майонез",
                        "Чеснок"
                },
                {//8
                        "Кабачки",
                        "Яйца",
                        "Куриная грудка",
                        "Сыр твердый",
                        "Помидоры",
                        "Лук репчатый",
                        "Морковь",
                        "Зелень",
                        "Чеснок",
                        "Пшеничная мука",
                        "Молоко"
                },
                {//9
                        "Сметана",
                        "Майонез",
                        "Яйца",
                        "Пшеничная мука",
                        "Сыр твердый"
                },
                {//10
                        "Белый сахар",
                        "Дрожжи",
                        "Пшеничная мука",
                        "Помидоры",
                        "Кетчуп",
                        "Оливковое масло",
                        "Сыр твердый",
                        "Оливки",
                        "Вареная колбаса"
                },
                {//11
                        "Пшеничная мука",
                        "Молоко",
                        "Дрожжи",
                        "Растительное масло",
                        "Сливочное масло",
                        "Помидоры",
                        "Сыр твердый",
                        "Вареная колбаса",
                        "Лук репчатый",
                        "Зелень",
                        "Кетчуп"
                },
                {//12
                        "Пшеничная мука",
                        "Дрожжи",
                        "Маргарин",
                        "Сыр твердый",
                        "Колбаса салями",
                        "Молоко",
                        "Помидоры",
                        "Перец",
                        "Растительное масло",
                        "Красный перец"
                },
                {//13
                        "Дрожжи",
                        "Оливковое масло",
                        "Пшеничная мука",
                        "Говяжий фарш",
                        "Помидоры",
                        "Перец сладкий",
                        "Сыр твердый",
                        "Кетчуп",
                        "Зелень"
                },
                {//14
                        "Кефир",
                        "Яйца",
                        "Растительное масло",
                        "Сода",
                        "Пшеничная мука"
                },
                {//15
                        "Молоко",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Дрожжи",
                        "Сметана",
                        "Томатный соус",
                        "Майонез",
                        "Оливки",
                        "Перец болгарский",
                        "Помидоры",
                        "Колбасные изделия",
                        "Сыр твердый",
                        "Зелень"
                },
                {//16
                        "Пшеничная мука",
                        "Сливочное масло",
                        "Яйца",
                        "Белый сахар",
                        "Сметана",
                        "Сода",
                        "Творог",
                        "Чеснок",
                        "Зелень",
                        "Сыр твердый",
                        "Копченая колбаса"
                },
                {//17
                        "Молоко",
                        "Дрожжи",
                        "Пшеничная мука",
                        "Растительное масло",
                        "Помидоры",
                        "Колбаса салями",
                        "Кетчуп",
                        "Сыр твердый"
                },
                {//18
                        "Дрожжи",
                        "Сыр моцарелла",
                        "Колбаса салями",
                        "Ветчина",
                        "Яйца",
                        "Орегано",
                        "Белый сахар",
                        "Растительное масло",
                        "Пшеничная мука"
                },
                {//19
                        "Пшеничная мука",
                        "Яйца",
                        "Дрожжи",
                        "Сыворотка",
                        "Оливковое масло",
                        "Томатная паста",
                        "Колбаса салями",
                        "Сыр твердый",
                        "Маслины",
                        "Итальянские травы"
                },
                {//20
                        "Картофель",
                        "Свинина",
                        "Шампиньоны",
                        "Лук репчатый",
                        "Помидоры",
                        "Сыр твердый"
                },
                {//21
                        "Дрожжи",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Растительное масло"
                },
                {//22
                        "Дрожжи",
                        "Белый сахар",
                        "Оливковое масло",
                        "Сыр твердый",
                        "Пшеничная мука",
                        "Сыр полутвердый",
                        "Сыр дор-блю",
                        "Перец болгарский",
                        "Томатная паста",
                        "Шампиньоны"
                },
                {//23
                        "Мед",
                        "Дрожжи",
                        "Пшеничная мука",
                        "Оливковое масло",
                        "Кукурузная мука",
                        "Лук репчатый",
                        "Орегано",
                        "Помидоры",
                        "Белый сахар",
                        "Перец",
                        "Перец сладкий",
                        "Лук фиолетовый",
                        "Цукини",
                        "Помидоры черри",
                        "Шампиньоны",
                        "Оливки",
                        "Орехи кешью"
                },
                {//24
                        "Дрожжевое тесто",
                        "Пепперони",
                        "Помидоры",
                        "Сыр твердый"
                },
                {//25
                        "Дрожжевое тесто",
                        "Томатный соус",
                        "Сыр моцарелла",
                        "Куриное филе",
                        "Ананас"
                },
                {//26
                        "Дрожжи",
                        "Картофель",
                        "Оливковое масло",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Томаты вяленые",
                        "Прованские травы",
                        "Сыр твердый",
                        "Чеснок",
                        "Бекон"
                },
                {//27
                        "Оливковое масло",
                        "Томатный соус",
                        "Пшеничная мука",
                        "Дрожжи",
                        "Бекон",
                        "Копченая колбаса",
                        "Сыр моцарелла",
                        "Маслины",
                        "Помидоры"
                },
                {//28
                        "Пшеничная мука",
                        "Дрожжи",
                        "Оливковое масло",
                        "Помидоры",
                        "Сыр твердый",
                        "Лук зеленый",
                        "Лук репчатый",
                        "Кетчуп"
                },
                {//29
                        "Белый сахар",
                        "Помидоры",
                        "Пшеничная мука",
                        "Сливочное масло",
                        "Баклажаны",
                        "Перец болгарский",
                        "Цукини",
                        "Растительное масло",
                        "Куркума",
                        "Асафетида",
                        "Прованские травы"
                },
                {//30
                        "Пшеничная мука",
                        "Белый сахар",
                        "Дрожжи",
                        "Оливковое масло",
                        "Томатный соус",
                        "Томаты вяленые",
                        "Брынза",
                        "Ветчина",
                        "Перец"
                },
                {//31
                        "Оливковое масло",
                        "Шампиньоны",
                        "Паприка",
                        "Петрушка",
                        "Перец",
                        "Перец болгарский",
                        "Сыр моцарелла",
                        "Пармезан",
                        "Слоеное тесто",
                        "Яйца"
                },
                {//32
                        "Яйца",
                        "Майонез",
                        "Шампиньоны",
                        "Пшеничная мука",
                        "Помидоры",
                        "Сыр твердый",
                        "Сметана",
                        "Колбасные изделия"
                },
                {//33
                        "Дрожжи",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Сливочное масло",
                        "Молоко",
                        "Творог",
                        "Зелень",
                        "Куриное филе",
                        "Сыр твердый",
                        "Перец",
                        "Манная каша"
                },
                {//34
                        "Дрожжевое тесто",
                        "Пшеничная мука",
                        "Оливковое масло",
                        "Черные бобы",
                        "Острый соус",
                        "Сыр чеддер",
                        "Сметана",
                        "Лайм",
                        "Кинза",
                        "Помидоры"
                },
                {//35
                        "Молоко",
                        "Дрожжи",
                        "Пшеничная мука",
                        "Растительное масло",
                        "Кабачки",
                        "Креветки",
                        "Помидоры",
                        "Острый соус",
                        "Сыр твердый"
                },
                {//36
                        "Пшеничная мука",
                        "Дрожжи",
                        "Белый сахар",
                        "Растительное масло",
                        "Сыр моцарелла",
                        "Пармезан",
                        "Чеснок",
                        "Сливочное масло"
                },
                {//37
                        "Картофель",
                        "Лук репчатый",
                        "Сыр твердый",
                        "Помидоры",
                        "Перец болгарский",
                        "Колбасные изделия",
                        "Яйца",
                        "Молоко",
                        "Перец"
                },
                {//38
                        "Сметана",
                        "Майонез",
                        "Яйца",
                        "Пшеничная мука",
                        "Помидоры",
                        "Лук репчатый",
                        "Свинина",
                        "Перец сладкий",
                        "Сыр твердый"
                },
                {//39
                        "Пшеничная мука",
                        "Разрыхлитель теста",
                        "Оливковое масло",
                        "Помидоры",
                        "Сыр твердый",
                        "Копченая колбаса",
                        "Лук репчатый",
                        "Оливки",
                        "Майонез",
                        "Кетчуп",
                        "Шампиньоны",
                        "Зелень"
                },
                {//40
                        "Картофель",
                        "Яйца",
                        "Пшеничная мука",
                        "Перец",
                        "Майонез",
                        "Чеснок",
                        "Колбасные изделия",
                        "Помидоры",
                        "Сыр твердый",
                        "Растительное масло"
                },
                {//41
                        "Пшеничная мука",
                        "Молоко",
                        "Дрожжи",
                        "Сливочное масло",
                        "Сосиски",
                        "Лук репчатый",
                        "Петрушка",
                        "Помидоры",
                        "Чеснок",
                        "Перец"
                },
                {//42
                        "Дрожжевое тесто",
                        "Слоеное тесто",
                        "Колбасные изделия",
                        "Помидоры",
                        "Перец болгарский",
                        "Зелень",
                        "Сыр твердый",
                        "Томатная паста",
                        "Кетчуп"
                },
                {//43
                        "Пшеничная мука",
                        "Дрожжи",
                        "Томатный соус",
                        "Орегано",
                        "Сыр моцарелла",
                        "Оливковое масло",
                        "Колбаса салями"
                },
                {//44
                        "Лаваш",
                        "Помидоры",
                        "Ветчина",
                        "Томатный соус",
                        "Сыр моцарелла",
                        "Орегано",
                        "Перец",
                        "Оливковое масло"
                },
                {//45
                        "Слоеное тесто",
                        "Томатная паста",
                        "Чеснок",
                        "Перец",
                        "Перец болгарский",
                        "Сыр твердый",
                        "Куриная грудка",
                        "Шампиньоны",
                        "Помидоры",
                        "Маслины",
                        "Оливки"
                },
                {//46
                        "Белый сахар",
                        "Дрожжи",
                        "Пшеничная мука",
                        "Растительное масло",
                        "Чеснок",
                        "Базилик",
                        "Ветчина",
                        "Сервелат",
                        "Сыр моцарелла",
                        "Шампиньоны",
                        "Перец болгарский",
                        "Томатная паста",
                        "Орегано"
                },
                {//47
                        "Молоко",
                        "Дрожжи",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Сметана",
                        "Томатный соус",
                        "Майонез",
                        "Оливки",
                        "Перец болгарский",
                        "Помидоры",
                        "Колбасные изделия",
                        "Сыр твердый",
                        "Зелень"
                },
                {//48
                        "Дрожжевое тесто",
                        "Сыр моцарелла",
                        "Томатный соус",
                        "Перец болгарский",
                        "Каперсы",
                        "Креветки",
                        "Семга",
                        "Кальмары",
                        "Оливковое масло"
                },
                {//49
                        "Цельнозерновая мука",
                        "Дрожжи",
                        "Белый сахар",
                        "Пшеничная мука",
                        "Оливковое масло",
                        "Креветки",
                        "Пармезан",
                        "Помидоры черри",
                        "Орегано",
                        "Помидоры",
                        "Базилик",
                        "Перец"
                }
        };
    }

    //Находим полное совпадение по ингридиентам
    public void findNeedRecipeFull() {
        // Cleared so each call starts with an empty result.
        outputList.clear();
        // Tracks the baseInfo row index, because the for-each loop below gives no index.
        int iteration = 0;

        // Counts hits per row: for each chosen ingredient, it counts the row entries whose
        // hashCode equals that ingredient's hashCode.
        for (String[] ProdInfo : baseInfo) {
            // Reset for each row so counts do not carry over between recipes.
            int indicator = 0;
            // Outer loop over the chosen ingredients and inner loop over the row, so the cost is
            // rows × chosen × row length.
            for (int k = 0; k < mainList.size(); k++) {
                for(int j = 0; j<ProdInfo.length; j++) {
                    // Two names are counted as the same ingredient when their hashCode values are
                    // equal.
                    if (ProdInfo[j].hashCode() == mainList.get(k).hashCode()) {
                        // If one chosen name is listed twice, a row containing it gets two hits.
                        indicator++;
                    }
                }
            }
            // A row is kept when its hit count equals the number of chosen ingredients. Example:
            // chosen Яйца and Молоко, row 0 holds both, so 2 equals 2 and it is kept; row 1 holds
            // neither, so 0 is not 2. With an empty mainList, 0 equals 0 and every row is kept.
            if (indicator == mainList.size()) {
                // Stores the row index, not the ingredients, because printRecipe and PrintRecipe
                // both work from the index.
                outputList.add(iteration);
            }
            // Advanced after each row, kept or not, so it always equals the position of the
            // current row in baseInfo.
            iteration++;
        }

    }

    //Находим не полное соответсвие по ингридиентам
    public void findNeedRecipeNotFull() {
        // Cleared so each call starts with an empty result.
        outputList.clear();
        // Row counter for the for-each loop; reset again before the fallback pass.
        int iteration = 0;
        // The minimum hit count comes from the same Intent. If the extra is missing it is 0, and
        // every row passes the test below, so the fallback never runs.
        int kolGroup = getIntent().getIntExtra("kolGroup", 0);
        // The first pass uses the same hit count as findNeedRecipeFull but with a threshold
        // instead of an exact total.
        for (String[] ProdInfo : baseInfo) {
            // Reset for each row.
            int indicator = 0;
            for (int k = 0; k < mainList.size(); k++) {
                for(int j = 0; j<ProdInfo.length; j++) {
                    // Names match when their hashCode values are equal, the same test as in the
                    // full search.
                    if (ProdInfo[j].hashCode() == mainList.get(k).hashCode()) {
                        indicator++;
                    }
                }
            }
            // Example: kolGroup 3 with Сыр моцарелла, Куриное филе and Ананас chosen gives row 25
            // three hits, so it is kept; row 2 holds only the mozzarella, gets 1 and is skipped.
            if (indicator >= kolGroup) {
                // Indices are added in ascending row order.
                outputList.add(iteration);
            }
            // Advanced for every row so it stays equal to the row position.
            iteration++;
        }
        // When no row reaches kolGroup, the threshold is relaxed so that any row sharing one
        // chosen ingredient is shown, rather than ending on the not-found toast.
        if(outputList.size() == 0) {
            // Reset so the second pass numbers rows from 0 again.
            iteration = 0;
            // Same hit count as the first pass, which only runs here because outputList was empty
            // after it.
            for (String[] ProdInfo : baseInfo) {
                int indicator = 0;
                for (int k = 0; k < mainList.size(); k++) {
                    for(int j = 0; j<ProdInfo.length; j++) {
                        if (ProdInfo[j].hashCode() == mainList.get(k).hashCode()) {
                            indicator++;
                        }
                    }
                }
                // The relaxed threshold. If even this finds nothing, for example with an empty
                // mainList, outputList stays empty and onCreate shows the not-found toast.
                if (indicator >= 1) {
                    // The fallback adds to the same, still empty list, so no row is added twice.
                    outputList.add(iteration);
                }
                iteration++;
            }
        }
    }

    //Выводим список всех своих блюд
    public void findAllRecipe(){
        // Cleared so each call starts with an empty result.
        outputList.clear();
        // Counts rows so each gets its own index.
        int iteration = 0;
        // The loop variable is unused; the loop only walks the rows to produce indices 0 to
        // baseInfo.length - 1, which is 0 to 49 for the current table.
        for(String[] ProdInfo: baseInfo){
            // Every row index is added in order.
            outputList.add(iteration);
            iteration++;
        }
    }

    /**
     * Builds one title per entry of outputList, in the same order, then binds them to the ListView
     * and sets up the click that opens a recipe.
     */
    public void printRecipe(){
        // Cleared so the titles always match the current outputList.
        recipeName.clear();
        // Walks outputList by index so that recipeName position i always belongs to outputList
        // position i.
        for(int i = 0;i<outputList.size();i++) {
            // Each case number is a baseInfo row index, and its title describes that row's recipe;
            // adding a row to baseInfo needs a new case here.
            switch (outputList.get(i)) {
                case 0:
                    recipeName.add("Сырная пицца по-домашнему");
                    break;
                case 1:
                    recipeName.add("Пицца Маргарита");
                    break;
                case 2:
                    recipeName.add("Пицца Маргарита в лаваше");
                    break;
                case 3:
                    recipeName.add("Пицца с ветчиной и яблоками");
                    break;
                case 4:
                    recipeName.add("Сладкая пицца с корицей");
                    break;
                case 5:
                    recipeName.add("Пицца с грибами");
                    break;
                case 6:
                    recipeName.add("Самая быстрая пицца");
                    break;
                case 7:
                    recipeName.add("Пицца любительская");
                    break;
                case 8:
                    recipeName.add("Низкокалорийная пицца из кабачков");
                    break;
                case 9:
                    recipeName.add("Пицца на сковороде за 10 минут");
                    break;
                case 10:
                    recipeName.add("Супер-пицца");
                    break;
                case 11:
                    recipeName.add("Пицца 'Праздничная'");
                    break;
                case 12:
                    recipeName.add("Пицца с сыром по-немецки");
                    break;
                case 13:
                    recipeName.add("Пицца с фаршем 'по-домашнему'");
                    break;
                case 14:
                    recipeName.add("Пицца очень быстрая");
                    break;
                case 15:
                    recipeName.add("Пицца на молоке с оливками");
                    break;
                case 16:
                    recipeName.add("Пирог с творогом, сыром и салями («Кальцоне»)");
                    break;
                case 17:
                    recipeName.add("Пицца Леон");
                    break;
                case 18:
                    recipeName.add("Стромболи (пицца-рулет)");
                    break;
                case 19:
                    recipeName.add("Влюбленная пицца");
                    break;
                case 20:
                    recipeName.add("Пицца «по-русски»");
                    break;
                case 21:
                    recipeName.add("Итальянская пицца");
                    break;
                case 22:
                    recipeName.add("Пицца «3 сыра» с грибами");
                    break;
                case 23:
                    recipeName.add("Постная пицца");
                    break;
                case 24:
                    recipeName.add("Пицца пепперони на гриле");
                    break;
                case 25:
                    recipeName.add("Гавайская пицца");
                    break;
                case 26:
                    recipeName.add("Картофельная пицца с вялеными помидорами");
                    break;
                case 27:
                    recipeName.add("Мясная пицца");
                    break;
                case 28:
                    recipeName.add("Пицца с колбасой и луком на тонком тесте");
                    break;
                case 29:
                    recipeName.add("Пицца c цуккини");
                    break;
                case 30:
                    recipeName.add("Пицца с вялеными томатами");
                    break;
                case 31:
                    recipeName.add("Пицца с овощами и грибами");
                    break;
                case 32:
                    recipeName.add("Пицца \"Минутка\"");
                    break;
                case 33:
                    recipeName.add("Деревенская пицца");
                    break;
                case 34:
                    recipeName.add("Пицца \"Тако\"");
                    break;
                case 35:
                    recipeName.add("Пицца с креветками");
                    break;
                case 36:
                    recipeName.add("Сырно-чесночная пицца");
                    break;
                case 37:
                    recipeName.add("Картофельная пицца");
                    break;
                case 38:
                    recipeName.add("Пицца \"Быстрее просто не бывает\", жаренная на сковороде");
                    break;
                case 39:
                    recipeName.add("Пицца мужская легкая");
                    break;
                case 40:
                    recipeName.add("Картофельная пицца на сковороде");
                    break;
                case 41:
                    recipeName.add("Пицца с сосисками");
                    break;
                case 42:
                    recipeName.add("Просто огромная пицца Пепперони");
                    break;
                case 43:
                    recipeName.add("Пицца настоящая");
                    break;
                case 44:
                    recipeName.add("Пицца на лаваше");
                    break;
                case 45:
                    recipeName.add("Очень вкусная домашняя пицца");
                    break;
                case 46:
                    recipeName.add("Пицца(необычное приготовление теста)");
                    break;
                case 47:
                    recipeName.add("Аппетитная пицца");
                    break;
                case 48:
                    recipeName.add("Пицца морская");
                    break;
                case 49:
                    recipeName.add("Пицца с морепродуктами");
                    break;
                // Any index without a case gets a placeholder title, so the list still keeps one
                // title per outputList entry.
                default:
                    recipeName.add("Пусто");
                    break;
            }
        }
        // The ListView comes from activity_food_info, which setContentView loaded in onCreate.
        ListView listRecipe = (ListView) findViewById(R.id.listRecipe);
        // Each row uses the activity_list_item_recipe layout and puts the title in its textRecipe
        // view; the adapter reads from recipeName directly.
        listRecipe.setAdapter(new ArrayAdapter<String>(this,
                R.layout.activity_list_item_recipe, R.id.textRecipe, recipeName));
        // The tap position is an index into recipeName, and so also into outputList, because
        // printRecipe builds them in step.
        listRecipe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs on each tap of a list item.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An explicit Intent, since setClass names the target activity directly.
                Intent printActivity = new Intent();

                // PrintRecipe is opened on top of this activity, so going back returns to the same
                // result list.
                printActivity.setClass(FoodInfo.this, PrintRecipe.class);
                // The Bundle carries only the row index; PrintRecipe resolves the recipe from it.
                Bundle b = new Bundle();
                // The value passed under "printRecipe" is the baseInfo row.
                b.putInt("printRecipe", outputList.get(position));
                // putExtras copies the Bundle's entries into the Intent's extras.
                printActivity.putExtras(b);
                // This activity is not finished, so its list and outputList stay valid for further
                // taps.
                startActivity(printActivity);
            }
        });
    }
    /**
     * Paired with onStop so analytics can track when this screen becomes visible.
     */
    @Override
    protected void onStart() {
        // The superclass call comes first, as Activity lifecycle methods require.
        super.onStart();
        // Reports the activity start to Google Analytics for automatic activity tracking.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    /**
     * Paired with onStart so each reported start has a matching stop.
     */
    @Override
    protected void onStop() {
        // The superclass call comes first, as Activity lifecycle methods require.
        super.onStop();
        // Reports the activity stop, which closes the visible span opened in onStart.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
