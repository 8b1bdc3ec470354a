/*
 * Models a top-level picker entry: a name with a list of CityBean children, each holding a name
 * and a list of area strings, giving three nested levels of names.
 */
package com.bradabex.hongbao.bean;

import com.bradabex.hongbao.util.PickerViewData;

import java.util.List;

public class JsonBean implements PickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows this entry by its name, so a null name yields null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Static nested class, so it can be created without a JsonBean instance.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
