/*
 * Adapter over LevelListActivity's level names that gives each row the icon of one levelCars
 * entry, looked up by index.
 */
package com.dalsanex.drtunesfree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

class LevelListAdapter extends ArrayAdapter {
    final LevelListActivity activity;

    LevelListAdapter(LevelListActivity activity) {
        super(activity, activity.rowLayoutId, activity.rowLabelId, LevelListActivity.levelNames);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = super.getView(position, view, parent);
        ImageView im = (ImageView) view.findViewById(activity.rowIconId);
        // The row position is doubled, so row 2 shows the car at index 4, and odd indexes are
        // never used for icons.
        CarInfo carInfo = CarCatalog.findLevelCarById(position * 2);
        int imageId = ScreenUtils.getDrawableId(getContext(), carInfo.imageName);
        im.setImageResource(imageId);
        return view;
    }
}
