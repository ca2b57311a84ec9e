/*
 * Stand-in for CityPicker's city: name, province and code.
 */
package city;

public class CityInfo {

    public String name;
    public String province;
    public String code;

    public CityInfo(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
