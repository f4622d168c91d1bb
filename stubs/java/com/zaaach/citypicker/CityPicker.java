// Stand-in for CityPicker (com.zaaach.citypicker, zaaach/CityPicker): a dialog listing the located
// city, the visited (history) cities and the hot cities; a pick goes to the OnPickListener.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final int SUCCESS = 132;
    private static final int FAILURE = 321;
    private FragmentActivity activity;
    private Fragment fragment;
    private LocatedCity locatedCity;
    private int locateState;
    private List<HotCity> hotCities = new ArrayList<>();
    private List<HotCity> historyCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private ArrayAdapter<String> adapter;

    public static CityPicker from(FragmentActivity activity) {
        CityPicker picker = new CityPicker();
        picker.activity = activity;
        return picker;
    }

    public static CityPicker from(Fragment fragment) {
        CityPicker picker = new CityPicker();
        picker.fragment = fragment;
        return picker;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        locateState = locatedCity != null ? SUCCESS : 0;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities != null ? hotCities : new ArrayList<>();
        return this;
    }

    public CityPicker setHistoryCities(List<HotCity> historyCities) {
        this.historyCities = historyCities != null ? historyCities : new ArrayList<>();
        return this;
    }

    /** There is no list of all cities here; the dialog offers the located, visited and hot ones. */
    public CityPicker setShowAllCity(boolean showAllCity) {
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    /** The answer to OnPickListener.onLocate: state 132 is located, 321 failed. */
    public void locateComplete(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        if (adapter != null) {
            adapter.remove(adapter.getItem(0));
            adapter.insert(locatedLabel(), 0);
        }
    }

    /**
     * The stub shows a plain AlertDialog of only the located, visited and hot cities, while the
     * library opens a full-screen dialog fragment with every city under an A to Z index and a
     * search box.
     */
    public void show() {
        Context context = activity != null ? activity : fragment.requireActivity();
        List<City> cities = new ArrayList<>(historyCities);
        cities.addAll(hotCities);
        List<String> labels = new ArrayList<>();
        labels.add(locatedLabel());
        for (City city : cities) labels.add(city.getName());
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setView(list)
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (onPickListener != null) onPickListener.onCancel();
                })
                .setOnDismissListener(d -> adapter = null)
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0 && !located()) {
                // Stays open until locateComplete brings the city in.
                if (onPickListener != null) onPickListener.onLocate();
                return;
            }
            City city = position == 0 ? locatedCity : cities.get(position - 1);
            dialog.dismiss();
            if (onPickListener != null) onPickListener.onPick(position, city);
        });
        dialog.show();
    }

    private boolean located() {
        return locateState == SUCCESS && locatedCity != null && locatedCity.getName() != null;
    }

    private String locatedLabel() {
        if (located()) return "当前定位：" + locatedCity.getName();
        return locateState == FAILURE ? "定位失败，点击重新定位" : "点击获取当前定位";
    }
}
