/*
 * Response holding a country string and a list of PresetPackage entries, with plain accessors and
 * no logic.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

import java.util.ArrayList;

public class PresetList extends APIResponse {
    private String country;
    private ArrayList<PresetPackage> presetPackageList;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public ArrayList<PresetPackage> getPresetPackageList() {
        return presetPackageList;
    }

    public void setPresetPackageList(ArrayList<PresetPackage> presetPackageList) {
        this.presetPackageList = presetPackageList;
    }
}
