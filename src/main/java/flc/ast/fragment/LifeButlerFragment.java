/*
 * Home page combining weather, life indices and shortcut tiles. initData shows today's date and,
 * when location services are on and fine location is granted, starts one AMap client. The first
 * fix with a city name posts message 2, whose handler stops the client, and fetches weather and
 * living index for that city; failed fixes post message 1, which only drops the progress dialog
 * and leaves locating running. Tapping the position label opens a city picker whose choice reruns
 * both fetches. Results fill two adapters and reach detail screens through static fields.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.weather.lib.WeatherManager;
import com.zaaach.citypicker.CityPickerDialogFragment;

import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.FutureWeatherActivity;
import flc.ast.activity.LifeIndexActivity;
import flc.ast.activity.TranslatorActivity;
import flc.ast.adapter.FutureWeatherAdapter;
import flc.ast.adapter.LifeIndexAdapter;
import flc.ast.bean.LifeDetailBean;
import flc.ast.databinding.FragmentLifeButlerBinding;

import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

import city.CityInfo;

import pick.OnCityPickListener;

import picker.CityPickerBuilder;

import receiver.Receiver;

import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import weather.WeatherIconUtil;

public class LifeButlerFragment extends BaseNoModelFragment<FragmentLifeButlerBinding> {

    private FutureWeatherAdapter mFutureWeatherAdapter;
    private LifeIndexAdapter mLifeIndexAdapter;
    /**
     * Non-null only while locating; startLoc creates it and stopLoc releases and clears it, and
     * that null check is what keeps a second client from starting.
     */
    private AMapLocationClient client;
    private boolean isLocation = false;
    /**
     * Null until the first fix with a city name; it is then handed to the city picker as the
     * located city.
     */
    CityInfo mLocatedCity;
    /**
     * Rebuilt on every living-index result and null before the first one, which is what ivMore2
     * passes on.
     */
    private List<LifeDetailBean> mLifeDetailBeanList;
    /**
     * Location callbacks post here instead of touching the UI themselves, and every message
     * dismisses the progress dialog first. What 1 marks a failed fix and what 2 a success, which
     * also toasts and ends locating.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            dismissDialog();
            switch (msg.what) {
                case 1:
                    isLocation = false;
                    break;
                case 2:

                    isLocation = true;
                    ToastUtils.showShort(R.string.get_location_suc);

                    stopLoc();
                    break;
            }
            return false;
        }
    });

    private void cityPicker()
    {
        CityPickerBuilder builder = new CityPickerBuilder(this);
        // The conditional yields mLocatedCity either way, so the picker gets null before any fix.
        builder.locatedCity = (mLocatedCity == null ? null : mLocatedCity);
        builder.pickListener = new OnCityPickListener() {

            public void onPick(CityInfo cityInfo) {
                getWeather(cityInfo.name);
                getWeatherLivingIndex(cityInfo.name);
            }

        };

        // If a picker tagged CityPicker is still attached, it is removed in a transaction
        // committed on its own and a fresh one is begun, since a committed transaction cannot take
        // more operations; this keeps one picker on screen.
        FragmentTransaction ft = builder.fragmentManager.get().beginTransaction();
        Fragment prev = builder.fragmentManager.get().findFragmentByTag("CityPicker");
        if (prev != null) {
            ft.remove(prev).commit();
            ft = builder.fragmentManager.get().beginTransaction();
        }
        ft.addToBackStack(null);
        CityPickerDialogFragment f = CityPickerDialogFragment.newInstance(false);
        f.setLocatedCity(builder.locatedCity);
        f.setHotCities(null);
        f.setAnimationStyle(0);
        // Picking a city reruns both fetches with the picked name; the located city is not
        // updated.
        f.setOnPickListener(builder.pickListener);
        f.show(ft, "CityPicker");
    }

    /**
     * Fetches weather for a city name. A failed or null result leaves the screen as it was;
     * otherwise the adapter gets the whole future list and the header shows entry 0, so that list
     * must hold at least one entry.
     */
    public final void getWeather(String cityName) {

        WeatherManager.getWeather(this, cityName, new Receiver() {

            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object result) {
                Weather weather = (Weather) result;

                if (!isSuccess || weather == null)
                    return;
                mFutureWeatherAdapter.setList(weather.future);

                mDataBinding.tvPosition.setText(weather.city);
                mDataBinding.tvTemperature.setText(weather.realtime.temperature);

                Weather.Future f = weather.future.get(0);
                mDataBinding.tvDate.setCompoundDrawablesWithIntrinsicBounds(WeatherIconUtil.getIconRes(f.wid.day), 0, 0, 0);
                // Temperatures are rounded: a weather text of Sunny with high 25.6 and low 14.4
                // shows Sunny 26 / 14 followed by the temp string.
                mDataBinding.tvWeather.setText(f.weather + " " + Math.round(f.getHighTemp()) + " / " + Math.round(f.getLowTemp()) + getString(R.string.temp));
                mDataBinding.tvAirQuality.setText(getString(R.string.air_quality) + " " + weather.realtime.aqi);
            }

        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {

        return R.layout.fragment_life_butler;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.tvDraw.setOnClickListener(this);
        mDataBinding.tvCalculator.setOnClickListener(this);
        mDataBinding.tvTranslator.setOnClickListener(this);
        mDataBinding.tvRangeFinder.setOnClickListener(this);
        mDataBinding.ivCalendar.setOnClickListener(this);
        mDataBinding.ivMore1.setOnClickListener(this);
        mDataBinding.ivMore2.setOnClickListener(this);
        mDataBinding.tvPosition.setOnClickListener(this);

        // Five columns, so five forecast entries fill one row.
        mDataBinding.rvFutureWeather.setLayoutManager(new GridLayoutManager(mContext, 5));
        mFutureWeatherAdapter = new FutureWeatherAdapter();
        mDataBinding.rvFutureWeather.setAdapter(mFutureWeatherAdapter);

        mDataBinding.rvLifeIndex.setLayoutManager(new LinearLayoutManager(mContext));
        mLifeIndexAdapter = new LifeIndexAdapter();
        mDataBinding.rvLifeIndex.setAdapter(mLifeIndexAdapter);
    }

    @Override
    public void initData() {
        // The pattern gives the two-digit month and day followed by the full weekday name.
        mDataBinding.tvDate.setText(TimeUtil.timeByPattern("MM月dd日 EEEE"));

        // Locating starts as soon as the page's data is set up; no weather is fetched before a fix
        // or a picked city.
        getWeatherByMap();

    }

    /**
     * Stops with a toast when location services are off, without asking for permission; a refused
     * permission leaves the page without weather until a city is picked.
     */
    public final void getWeatherByMap() {
        if (!LocationUtil.isLocationEnabled()) {
            ToastUtils.showShort(R.string.please_open_location);
            return;
        }
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .reqPermissionDesc(getString(R.string.get_location_per))
                .callback(new StkPermissionHelper.ACallback()  {
                    @Override
                    public void onGranted() {
                        startLoc();
                    }

                })
                .request();
    }

    private void startLoc()
    {
        // A client already exists while a fix is pending, so repeat calls return here instead of
        // starting a second one.
        if (client != null) {
            return;
        }

        showDialog(getString(R.string.get_location_ing));

        client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();

        // Fixes repeat every 3000 ms until stopLoc runs.
        option.setInterval(3000);

        // Address data is needed because the city name, province and city code below come from it.
        option.setNeedAddress(true);

        client.setLocationOption(option);

        client.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                if (aMapLocation == null) {
                    return;
                }
                // A fix with a non-zero error code is handled like one without a city name: the
                // progress dialog goes, and locating goes on so a later fix can still succeed.
                if (aMapLocation.getErrorCode() != 0) {
                    handler.sendEmptyMessage(1);
                    return;
                }

                // adCode holds the city name from getCity, and that name is what both fetches
                // receive.
                String adCode = aMapLocation.getCity();

                if (TextUtils.isEmpty(adCode)) {

                    handler.sendEmptyMessage(1);
                } else {

                    // The success message goes to the handler, which ends locating; the fetches
                    // below start without waiting for it.
                    handler.sendEmptyMessage(2);

                    // The first success builds the located city from name, province and city code;
                    // later ones only rename it.
                    if (mLocatedCity == null) {
                        mLocatedCity = new CityInfo(aMapLocation.getCity(), aMapLocation.getProvince(),
                                aMapLocation.getCityCode());
                    } else {
                        mLocatedCity.name = aMapLocation.getCity();
                        // province and city code are read but not kept on the located city
                        aMapLocation.getProvince();
                        aMapLocation.getCityCode();
                    }

                    getWeather(adCode);
                    getWeatherLivingIndex(adCode);

                }
            }

        });

        client.startLocation();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Locating that has not found a city yet ends with this screen.
        stopLoc();
    }

    /**
     * Stops and releases the client, then clears the field so startLoc can create a new one; with
     * no client held it does nothing.
     */
    private void stopLoc() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    /**
     * Fetches the living indices for a city name and builds ten entries. Each entry pairs one
     * index value with an icon and the title at the same position in life_index_arr, so that array
     * needs at least ten items. A failed or null result keeps the previous list.
     */
    public final void getWeatherLivingIndex(String adCode) {

        WeatherManager.getWeatherLivingIndex(this, adCode, new Receiver() {

            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object result) {
                WeatherLivingIndex weatherLivingIndex = (WeatherLivingIndex) result;

                if (!isSuc || weatherLivingIndex == null) {
                    return;
                }
                String[] strArr = getResources().getStringArray(R.array.life_index_arr);

                mLifeDetailBeanList = new ArrayList<>();
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.chuanyi, R.drawable.icon_cy, strArr[0]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.daisan, R.drawable.icon_jy, strArr[1]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.ganmao, R.drawable.icon_gm, strArr[2]));

                // The adapter receives the list after three entries; the other seven are added to
                // the same list object afterwards.
                mLifeIndexAdapter.setList(mLifeDetailBeanList);
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.shushidu, R.drawable.icon_ssd, strArr[3]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.yundong, R.drawable.icon_yd, strArr[4]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.kongtiao, R.drawable.icon_kt, strArr[5]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.guomin, R.drawable.icon_gm2, strArr[6]));
                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.diaoyu, R.drawable.icon_dy, strArr[7]));

                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.ziwaixian, R.drawable.icon_zwx, strArr[8]));

                mLifeDetailBeanList.add(new LifeDetailBean(weatherLivingIndex.life.xiche, R.drawable.icon_xc, strArr[9]));
            }

        });
    }

    @Override
    public void onClickCallback(View v) {
        // ivMore1 hands over the adapter's current forecast and ivMore2 the latest living-index
        // list, through static fields written just before the start. The range finder opens only
        // after camera permission is granted.
        switch (v.getId()) {
            case R.id.ivCalendar:
                startActivity(CalendarActivity.class);
                break;
            case R.id.tvCalculator:
                startActivity(CalculatorActivity.class);
                break;
            case R.id.tvDraw:
                startActivity(DrawActivity.class);
                break;
            case R.id.tvTranslator:
                startActivity(TranslatorActivity.class);
                break;
            case R.id.tvPosition:

                cityPicker();
                break;
            case R.id.tvRangeFinder:
                StkPermissionHelper.permission(Manifest.permission.CAMERA)
                        .reqPermissionDesc(getString(R.string.hint1_2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(AltimeterDefActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivMore1:
                FutureWeatherActivity.sFutureList = mFutureWeatherAdapter.getData();
                startActivity(FutureWeatherActivity.class);
                break;
            case R.id.ivMore2:
                LifeIndexActivity.sLifeDetailBeanList = mLifeDetailBeanList;
                startActivity(LifeIndexActivity.class);
                break;
        }
    }
}
