/*
 * Stand-in for CityPicker's dialog: a search box, the located city and the cities of
 * assets/cities.csv (name,province,code lines); picking one tells the listener and closes.
 */
package com.zaaach.citypicker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import city.CityInfo;
import pick.OnCityPickListener;

public class CityPickerDialogFragment extends DialogFragment {

    private CityInfo mLocatedCity;
    private OnCityPickListener mListener;

    /**
     * enableAnim is ignored; in CityPicker it turns on the dialog's animation.
     */
    public static CityPickerDialogFragment newInstance(boolean enableAnim) {
        return new CityPickerDialogFragment();
    }

    public void setLocatedCity(CityInfo city) {
        mLocatedCity = city;
    }

    /** The dialog has no hot-city row. */
    public void setHotCities(List<CityInfo> cities) {
    }

    /** The dialog is not animated. */
    public void setAnimationStyle(int style) {
    }

    public void setOnPickListener(OnCityPickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        List<CityInfo> cities = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("cities.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(",");
                if (f.length == 3) {
                    cities.add(new CityInfo(f[0], f[1], f[2]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayAdapter<CityInfo> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(cities));

        EditText search = new EditText(context);
        search.setHint("搜索城市");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.clear();
                for (CityInfo city : cities) {
                    if (city.name.contains(s) || city.province.contains(s)) {
                        adapter.add(city);
                    }
                }
            }
        });
        TextView located = new TextView(context);
        located.setPadding(16, 24, 16, 24);
        located.setText("当前定位：" + (mLocatedCity == null ? "未定位" : mLocatedCity.name));
        if (mLocatedCity != null) {
            located.setOnClickListener(v -> pick(mLocatedCity));
        }
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick((CityInfo) parent.getItemAtPosition(position)));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search);
        root.addView(located);
        root.addView(list);
        return root;
    }

    private void pick(CityInfo city) {
        mListener.onPick(city);
        dismiss();
    }
}
