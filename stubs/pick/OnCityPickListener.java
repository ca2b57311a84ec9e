/*
 * Stand-in for CityPicker's pick listener.
 */
package pick;

import city.CityInfo;

public interface OnCityPickListener {

    void onPick(CityInfo cityInfo);
}
