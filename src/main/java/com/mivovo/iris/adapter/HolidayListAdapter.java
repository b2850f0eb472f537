/*
 * Shows holidays in a RecyclerView, one row per HolidayData entry with the holiday's name and
 * date. The list is kept by reference: updateAdapter swaps it and clearData empties it in place,
 * each followed by a full redraw. As in the attendance adapter, each position gets its own view
 * type and holders are non-recyclable, so rows are never reused across positions.
 */
package com.mivovo.iris.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.R;
import com.mivovo.iris.pojo.gson.GetHolidayList.HolidayData;

import java.util.List;

public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.AttendanceViewHolder> {

  private List<HolidayData> holidays;
  private final Context mCtx;

  public HolidayListAdapter(Context mCtx, List<HolidayData> holidays) {
    this.mCtx = mCtx;
    this.holidays = holidays;
  }

  public void clearData() {
    this.holidays.clear();
    notifyDataSetChanged();
  }

  public void updateAdapter(List<HolidayData> datalist) {
    this.holidays = datalist;
    notifyDataSetChanged();
  }

  @Override
  public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mCtx).inflate(R.layout.item_holiday_list, parent, false);
    return new AttendanceViewHolder(view);
  }

  @Override
  public void onBindViewHolder(AttendanceViewHolder holder, int position) {
    HolidayData holiday = holidays.get(position);
    holder.setIsRecyclable(false);
    // Name and date are shown exactly as HolidayData returns them, with no formatting.
    holder.tvHolidayTitle.setText(holiday.getHolidayName());
    holder.textHolidayDate.setText(holiday.getHolidayDate());

  }

  @Override
  public int getItemCount() {
    return this.holidays.size();
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }

  static class AttendanceViewHolder extends RecyclerView.ViewHolder {
    TextView tvHolidayTitle;
    TextView textHolidayDate;

    public AttendanceViewHolder(View itemView) {
      super(itemView);
      tvHolidayTitle = itemView.findViewById(R.id.tvHolidayTitle);
      textHolidayDate = itemView.findViewById(R.id.tvHolidayDate);

    }

  }
}
