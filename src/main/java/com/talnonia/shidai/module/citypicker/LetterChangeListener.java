/*
 * Side-bar listener that scrolls the city list to the position CityListAdapter reports for the
 * chosen letter.
 */
package com.talnonia.shidai.module.citypicker;

import com.talnonia.shidai.widget.citypicker.SideLetterBar;

class LetterChangeListener implements SideLetterBar.OnLetterChangedListener {
    final CityPickerActivity activity;

    LetterChangeListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        // Letters touched before showCities has built the adapter are ignored.
        if (activity.adapter == null) {
            return;
        }
        int position = activity.adapter.getLetterPosition(letter);
        activity.mListView.setSelection(position);
    }
}
