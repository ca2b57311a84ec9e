/*
 * Stand-in for CityPicker's builder: what the picker is shown with, and where.
 */
package picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import city.CityInfo;
import pick.OnCityPickListener;

public class CityPickerBuilder {

    public final WeakReference<FragmentManager> fragmentManager;
    public CityInfo locatedCity;
    public OnCityPickListener pickListener;

    public CityPickerBuilder(Fragment fragment) {
        fragmentManager = new WeakReference<>(fragment.getChildFragmentManager());
    }
}
