// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker): what the user did in the picker.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /** The user asked for the current location; answer with CityPicker.locateComplete. */
    void onLocate();

    void onCancel();
}
