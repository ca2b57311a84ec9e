/*
 * Stand-in for CityPicker's city: name and province (the code is not kept).
 */
package city;

public class CityInfo {

    public String name;
    public String province;

    public CityInfo(String name, String province, String code) {
        this.name = name;
        this.province = province;
    }

    @Override
    public String toString() {
        return name;
    }
}
