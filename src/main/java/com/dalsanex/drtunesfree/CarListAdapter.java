/*
 * Adapter over CarCatalog.carNames that gives each row the icon named by the matching car's
 * imageName.
 */
package com.dalsanex.drtunesfree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

class CarListAdapter extends ArrayAdapter
{
   final CarListActivity activity;
   
   CarListAdapter(CarListActivity activity)
   {
      super(activity, activity.rowLayoutId, activity.rowLabelId, CarCatalog.carNames);
      this.activity = activity;
   }
   
   @Override
   public View getView(int index, View view, ViewGroup parent)
   {
      view = super.getView(index, view, parent);
      ImageView iv1 = (ImageView) view.findViewById(activity.rowIconId);
      // Row position works as a car index because loadCars gives each car its carNames row number
      // as its index.
      CarInfo carInfo = CarCatalog.findCarById(index);
      iv1.setImageResource(ScreenUtils.getDrawableId(getContext(), carInfo.imageName));
      return view;
   }
}
