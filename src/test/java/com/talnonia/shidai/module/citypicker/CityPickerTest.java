package com.talnonia.shidai.module.citypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.net.model.CityResult;
import com.talnonia.shidai.router.ModuleRouter;
import com.wandaloans.timesloan.R;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class CityPickerTest extends AppTestCase {

    private CityPickerActivity picker;

    @Before
    public void setUp() throws Exception {
        Activity main = app.start();
        // The test below expects the locate row to name 上海 for the currentcity code passed here.
        picker = AppRun.open(ModuleRouter.getInstance().resolveIntent(main, "wdsd://selectCity?currentcity=310100"));
        AppRun.settle();
    }

    private static View row(ListView list, int position) {
        // Passing null as convertView asks the adapter for a new row rather than a recycled one,
        // so rows can be inspected without the ListView laying them out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String firstText(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void pickerListsCitiesByPinyinWithLocateAndHotRowsAndReturnsThePick() {
        ListView list = (ListView) picker.findViewById(R.id.listview_all_city);
        ListAdapter adapter = list.getAdapter();
        // Two fixed rows, the located city and the hot cities, come before the 11 cities, so
        // position 2 holds the first city in pinyin order.
        assertEquals(2 + 11, adapter.getCount());
        assertEquals("定位城市：上海", firstText(row(list, 0)));
        assertEquals(5, ((ViewGroup) row(list, 1)).getChildCount());
        assertEquals("北京", ((CityResult.City) adapter.getItem(2)).name);
        assertEquals("B", firstText(row(list, 2)));

        View letters = picker.findViewById(R.id.side_letter_bar);
        // The bar gets an explicit height of 280 px. With 28 letters each slot is 10 px, so y =
        // 280 * 41 / 56 = 205 falls in the middle of slot 20 (200 to 210).
        letters.layout(0, 0, 24, 280);
        long now = SystemClock.uptimeMillis();
        // 定位, 热门, A..Z: S is the 21st of 28 letters
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 280 * 41 / 56, 0));
        assertEquals("S", ((TextView) picker.findViewById(R.id.tv_letter_overlay)).getText().toString());
        assertEquals("上海", ((CityResult.City) adapter.getItem(list.getSelectedItemPosition())).name);

        ((ViewGroup) row(list, 3)).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("success", result.getStringExtra("status"));
        assertEquals("成都", result.getStringExtra("cityname"));
        assertEquals("510100", result.getStringExtra("citycode"));
    }

    @Test
    public void backReturnsFailed() {
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals("failed", shadowOf(picker).getResultIntent().getStringExtra("status"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchMatchesNameInitialsAndFullPinyinAndShowsEmptyView() {
        picker.findViewById(R.id.ll_search).performClick();
        Intent searchIntent = shadowOf(picker).getNextStartedActivity();
        // The search screen is handed all 11 cities as a serializable "city" extra.
        assertEquals(11, ((List<CityResult.City>) searchIntent.getSerializableExtra("city")).size());
        CityResultActivity search = AppRun.open(searchIntent);
        EditText box = (EditText) search.findViewById(R.id.et_search);
        ListView results = (ListView) search.findViewById(R.id.listview_search_result);
        assertTrue(box.getWidth() > ((View) box.getParent()).getWidth() / 2);

        // "sz" matches by name initials (two cities), "shenzhen" matches by full pinyin (one
        // city), and "杭" matches the Chinese name.
        box.setText("sz");
        assertEquals(2, results.getAdapter().getCount());
        box.setText("shenzhen");
        assertEquals(1, results.getAdapter().getCount());
        box.setText("杭");
        assertEquals("杭州", ((CityResult.City) results.getAdapter().getItem(0)).name);
        box.setText("xyz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_view).getVisibility());
        search.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());

        box.setText("wh");
        results.performItemClick(null, 0, 0);
        assertEquals("420100", shadowOf(search).getResultIntent().getStringExtra("citycode"));
        // Robolectric does not deliver the search screen's result back by itself, so
        // onActivityResult is called directly. The picker is expected to pass the chosen city on
        // as its own result.
        picker.onActivityResult(1, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("武汉", shadowOf(picker).getResultIntent().getStringExtra("cityname"));
    }
}
