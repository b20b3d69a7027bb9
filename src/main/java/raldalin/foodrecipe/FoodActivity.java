/*
 * Shows a checkable list of names picked by a category key from the launching intent, pre-checks
 * entries named in a second passed-in list, and hands the checked names back to the caller as the
 * activity result. onCreate reads both extras, fills foodName through initList, then builds
 * MyArrayAdapter, whose constructor compares foodList against foodName to seed a
 * position-to-checked map. Row taps flip that map through toggleChecked, and onClick collects the
 * checked names, sets them as a RESULT_OK extra and finishes. The screen also loads a banner ad
 * and reports views and start/stop to Google Analytics.
 */
package raldalin.foodrecipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FoodActivity extends Activity {

    /**
     * Backing list for the adapter; positions in it are the keys of MyArrayAdapter's checked map,
     * so it must not be reordered while the adapter is in use.
     */
    private ArrayList<String> foodName = new ArrayList<String>();

    /**
     * Category key read from the "foodType" extra; initList compares it against "meat", "cheese",
     * "veget" and "other".
     */
    public String foodType;
    /**
     * Names already selected, read from the "foodTypeNew" extra; the adapter constructor
     * pre-checks matching rows. onCreate replaces this empty initial list.
     */
    private ArrayList<String> foodList = new ArrayList<String>();
    ListView ItemList;
    MyArrayAdapter myArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        // Requests a banner ad for the adMob view with a default request.
        AdView adView = (AdView) findViewById(R.id.adMob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Casts the application object to AnalyticsSampleApp to get its app tracker, then sends
        // one screen view hit under a fixed screen name.
        AnalyticsSampleApp application = (AnalyticsSampleApp) getApplication();
        Tracker tracker = application.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
        tracker.setScreenName("Продукты");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        // Enable Advertising Features.
        tracker.enableAdvertisingIdCollection(true);

        // Both extras must be read before initList and the adapter constructor run, because
        // initList branches on foodType and the constructor reads foodList.size().
        foodType = getIntent().getStringExtra("foodType");
        foodList = getIntent().getStringArrayListExtra("foodTypeNew");

        ItemList = (ListView) findViewById(R.id.ItemList);

        // BEGIN массив
        initList();

        // Built after initList so the constructor sees the filled foodName list; foodName itself
        // is passed as the adapter's data, which is why getCheckedItems can index foodName by
        // position.
        myArrayAdapter = new MyArrayAdapter(this,
                R.layout.activity_list_item, android.R.id.text1, foodName);
        ItemList.setAdapter(myArrayAdapter);
        // END массив

        ItemList.setOnItemClickListener(myOnItemClickListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.food, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each row tap only flips that position's checked flag; nothing is returned to the caller
     * until onClick runs.
     */
    AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            myArrayAdapter.toggleChecked(position);
        }

    };

    /**
     * Returns the checked names, in list order, to the activity that started this one under the
     * "foodList" key, then closes the screen. With no rows checked the result is an empty list,
     * still sent with RESULT_OK.
     */
    public void onClick(View v) {
        ArrayList<String> resultList = myArrayAdapter.getCheckedItems();

        Intent foodResult = new Intent();
        foodResult.putStringArrayListExtra("foodList", resultList);
        setResult(RESULT_OK, foodResult);
        finish();
    }

    /**
     * Keeps its own checked state per position instead of using the ListView's choice mode, and
     * draws that state into each row's CheckedTextView.
     */
    private class MyArrayAdapter extends ArrayAdapter<String> {

        /**
         * Maps each position 0..n-1 of the data list to its checked flag; the constructor fills
         * every position, and the loops below rely on keys being contiguous from 0 so that size()
         * bounds the indexes.
         */
        private HashMap<Integer, Boolean> myChecked = new HashMap<Integer, Boolean>();

        public MyArrayAdapter(Context context, int resource,
                              int textViewResourceId, List<String> objects) {
            super(context, resource, textViewResourceId, objects);

            // With no prior selection every row starts unchecked.
            if (foodList.size() == 0) {
                for (int i = 0; i < objects.size(); i++) {
                    myChecked.put(i, false);
                }
            } else {
                // Pre-check items that were already selected before
                for (int i = 0; i < objects.size(); i++) {
                    // Each row starts false and becomes true when any entry of foodList has the
                    // same hashCode as its name. For example, foodList ["A","C"] against data
                    // ["A","B","C"] yields {0:true, 1:false, 2:true}.
                    myChecked.put(i, false);
                    for (int j = 0; j < foodList.size(); j++) {
                        if (foodList.get(j).hashCode() == objects.get(i).hashCode()) {
                            myChecked.put(i, true);
                            // One match is enough, so the inner scan stops early.
                            break;
                        }
                    }

                }
            }
        }

        public void toggleChecked(int position) {
            // Unboxes the stored flag, so it depends on the position having an entry, which the
            // constructor supplies for every data position. Position 3 at false becomes true, and
            // a second tap returns it to false.
            if (myChecked.get(position)) {
                myChecked.put(position, false);
            } else {
                myChecked.put(position, true);
            }
            // Redraws visible rows so getView picks up the new flag.
            notifyDataSetChanged();
        }

        /**
         * Walks positions 0..size-1 and returns those whose flag is true, in ascending order.
         */
        public List<Integer> getCheckedItemPositions() {
            List<Integer> checkedItemPositions = new ArrayList<Integer>();
            for (int i = 0; i < myChecked.size(); i++) {
                if (myChecked.get(i)) {
                    checkedItemPositions.add(i);
                }
            }
            return checkedItemPositions;
        }

        /**
         * Same walk as getCheckedItemPositions but returns names; flags {0:false, 1:true, 2:true}
         * give the names at positions 1 and 2.
         */
        public ArrayList<String> getCheckedItems() {
            ArrayList<String> checkedItems = new ArrayList<String>();
            for (int i = 0; i < myChecked.size(); i++) {
                if (myChecked.get(i)) {
                    checkedItems.add(foodName.get(i));
                }
            }
            return checkedItems;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one and inflates a new row only
            // otherwise; the text is set every time so a recycled row shows this position's name.
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.activity_list_item, parent,
                        false);
            }
            CheckedTextView checkedTextView = (CheckedTextView) row
                    .findViewById(R.id.checkedTextView);
            checkedTextView.setText(foodName.get(position));
            Boolean checked = myChecked.get(position);
            // A missing entry leaves the view's current check state untouched.
            if (checked != null) {
                checkedTextView.setChecked(checked);
            }
            return row;
        }
    }

    // BEGIN FOODLIST
    private void initList() {

        // Clearing first keeps a repeat call from appending the same names twice.
        foodName.clear();

        // An unmatched key falls through every branch and leaves the list empty, giving an empty
        // screen and an empty result.
        if (foodType.equals("meat")) {

            foodName.add("Яйца");
            foodName.add("Шампиньоны");
            foodName.add("Ветчина");
            foodName.add("Бекон");
            foodName.add("Колбасные изделия");
            foodName.add("Вареная колбаса");
            foodName.add("Копченая колбаса");
            foodName.add("Колбаса салями");
            foodName.add("Охотничьи колбаски");
            foodName.add("Сервелат");
            foodName.add("Пепперони");
            foodName.add("Сосиски");
            foodName.add("Сервелат");
            foodName.add("Куриная грудка");
            foodName.add("Куриное филе");
            foodName.add("Говяжий фарш");
            foodName.add("Свинина");

        } else if (foodType.equals("cheese")) {

            foodName.add("Сыр твердый");
            foodName.add("Сыр полутвердый");
            foodName.add("Сыр дор-блю");
            foodName.add("Сыр моцарелла");
            foodName.add("Сыр чеддер");
            foodName.add("Пармезан");
            foodName.add("Брынза");
            foodName.add("Сливочное масло");
            foodName.add("Майонез");
            foodName.add("Молоко");
            foodName.add("Сыворотка");
            foodName.add("Сметана");
            foodName.add("Кефир");
            foodName.add("Маргарин");
            foodName.add("Творог");

        } else if (foodType.equals("veget")) {
            foodName.add("Помидоры");
            foodName.add("Помидоры черри");
            foodName.add("Томаты вяленые");
            foodName.add("Лук зеленый");
            foodName.add("Лук репчатый");
            foodName.add("Лук фиолетовый");
            foodName.add("Перец сладкий");
            foodName.add("Перец болгарский");
            foodName.add("Петрушка");
            foodName.add("Зелень");
            foodName.add("Базилик");
            foodName.add("Кинза");
            foodName.add("Яблоки");
            foodName.add("Маринованные огурцы");
            foodName.add("Морковь");
            foodName.add("Чеснок");
            foodName.add("Оливки");
            foodName.add("Маслины");
            foodName.add("Черные бобы");
            foodName.add("Кабачки");
            foodName.add("Баклажаны");
            foodName.add("Картофель");
            foodName.add("Ананас");
            foodName.add("Лайм");
            foodName.add("Цукини");

        } else if (foodType.equals("other")) {

            foodName.add("Дрожжевое тесто");
            foodName.add("Слоеное тесто");
            foodName.add("Лепешка пита");
            foodName.add("Лаваш");
            foodName.add("Пшеничная мука");
            foodName.add("Кукурузная мука");
            foodName.add("Цельнозерновая мука");
            foodName.add("Дрожжи");
            foodName.add("Разрыхлитель теста");
            foodName.add("Манная каша");

            foodName.add("Креветки");
            foodName.add("Каперсы");
            foodName.add("Семга");
            foodName.add("Кальмары");

            foodName.add("Острый соус");
            foodName.add("Томатный соус");
            foodName.add("Кетчуп");
            foodName.add("Томатная паста");
            foodName.add("Оливковое масло");
            foodName.add("Растительное масло");

            foodName.add("Перец");
            foodName.add("Красный перец");
            foodName.add("Паприка");
            foodName.add("Орегано");
            foodName.add("Лимонный сок");
            foodName.add("Майоран");
            foodName.add("Куркума");
            foodName.add("Асафетида");
            foodName.add("Корица");

            foodName.add("Белый сахар");
            foodName.add("Коричневый сахар");
            foodName.add("Ванилин");
            foodName.add("Сахарная пудра");
            foodName.add("Мед");
            foodName.add("Сода");

            foodName.add("Итальянские травы");
            foodName.add("Прованские травы");

            foodName.add("Орехи кешью");

        }
    }

    // END FOODLIST

    @Override
    protected void onStart() {
        // Paired with reportActivityStop in onStop so Analytics can measure when the screen is
        // visible.
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
