// Stand-in for CityPicker's HotCity (com.zaaach.citypicker): a city offered for a quick pick.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }

    public HotCity(City city) {
        this(city.getName(), city.getProvince(), city.getCode());
    }
}
