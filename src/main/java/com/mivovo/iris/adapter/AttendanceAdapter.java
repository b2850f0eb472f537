/*
 * Feeds a RecyclerView with one row per attendance record of a month, turning each record's date,
 * status code, deviation flags and in/out times into text, visibility and colours.
 * onBindViewHolder first sets the deviation badges from the Y/N flags. The day status from
 * AttendanceReportActivity.getStatusOfDay then picks the label, background and badge colours, and
 * may hide badges again, so the order of those two blocks matters. Total hours come from
 * calculateTime and appear only when both times are real. The list is held by reference:
 * updateAdapter swaps it, clearData empties it in place, and both make the RecyclerView redraw
 * every row.
 */
package com.mivovo.iris.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.R;
import com.mivovo.iris.activities.AttendanceReportActivity;
import com.mivovo.iris.pojo.AttendanceReportPojo;
import com.mivovo.iris.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

  /**
   * Held by reference and not copied here, so until updateAdapter replaces it this is the same
   * list object the caller passed in, and clearData empties the caller's list too.
   */
  private List<AttendanceReportPojo> monthAttendance;
  private final Context mCtx;

  public AttendanceAdapter(Context mCtx, List<AttendanceReportPojo> monthAttendance) {
    this.mCtx = mCtx;
    this.monthAttendance = monthAttendance;
  }

  /**
   * Clears the current list in place, then redraws; afterwards getItemCount returns 0 and no rows
   * are bound.
   */
  public void clearData() {
    this.monthAttendance.clear();
    notifyDataSetChanged();
  }

  /**
   * The new list must not be null, since getItemCount calls size on it.
   */
  public void updateAdapter(List<AttendanceReportPojo> datalist) {
    this.monthAttendance = datalist;
    notifyDataSetChanged();
  }

  @Override
  public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
    // while leaving the attaching to the RecyclerView.
    View view = LayoutInflater.from(mCtx).inflate(R.layout.attendance_report_each_row, parent, false);
    return new AttendanceViewHolder(view);
  }

  @Override
  public void onBindViewHolder(AttendanceViewHolder holder, int position) {
    AttendanceReportPojo attendanceReportPojo = monthAttendance.get(position);
    // Tags the row layout with its adapter position; getItemData turns such a position back into
    // its record.
    holder.llItem.setTag(position);
    // Branches below set text colours only for some statuses and never reset them, so a reused
    // holder could keep an earlier row's colours; non-recyclable holders, with the per-position
    // view types from getItemViewType, keep every row on its own freshly inflated views.
    holder.setIsRecyclable(false);
    // The patterns follow SimpleDateFormat letters: "dd" is the two-digit day of month and "EEE"
    // the short weekday name.
    holder.txtDayOfMonth.setText(DateTimeUtils.getDateTime("dd", attendanceReportPojo.getAttendanceDate()));
    holder.txtDayOfWeek.setText(DateTimeUtils.getDateTime("EEE", attendanceReportPojo.getAttendanceDate()));

    // Flags are compared ignoring case, so "y" and "Y" both count, and null counts as no
    // deviation. When location and time both deviate, the in badge reads the ld string and the
    // time badge is shown with whatever text the layout gave it.
    if (attendanceReportPojo.getInLocationDevition() != null && attendanceReportPojo.getTimeDeviation() != null
            && attendanceReportPojo.getInLocationDevition().equalsIgnoreCase("y") && attendanceReportPojo.getTimeDeviation().equalsIgnoreCase("Y")) {
      holder.rlInDeviation.setVisibility(View.VISIBLE);
      holder.tvInDeviation.setText(mCtx.getString(R.string.ld));
      holder.rlTimeDeviation.setVisibility(View.VISIBLE);
    } else {
      // Location deviation alone: the in badge shows ld, and the time badge is INVISIBLE, so it
      // still keeps its place in the row.
      if (attendanceReportPojo.getInLocationDevition() != null && attendanceReportPojo.getInLocationDevition().equalsIgnoreCase("y")) {
        holder.rlInDeviation.setVisibility(View.VISIBLE);
        holder.tvInDeviation.setText(mCtx.getString(R.string.ld));
        if (!(attendanceReportPojo.getTimeDeviation() == null) && attendanceReportPojo.getTimeDeviation().equalsIgnoreCase("y")) {
          holder.rlTimeDeviation.setVisibility(View.VISIBLE);
          holder.tvInTimeDeviation.setText(mCtx.getString(R.string.td));
        } else {
          holder.rlTimeDeviation.setVisibility(View.INVISIBLE);
        }
      } else {
        // Time deviation alone: the in badge slot carries the td text instead, and the time badge
        // is GONE, leaving no empty gap beside it.
        if (!(attendanceReportPojo.getTimeDeviation() == null) && attendanceReportPojo.getTimeDeviation().equalsIgnoreCase("y")) {
          holder.rlTimeDeviation.setVisibility(View.GONE);
          holder.rlInDeviation.setVisibility(View.VISIBLE);
          holder.tvInDeviation.setText(mCtx.getString(R.string.td));
        } else {
          // No deviation on the in side: both badges are INVISIBLE, so the row layout keeps its
          // shape.
          holder.rlInDeviation.setVisibility(View.INVISIBLE);
          holder.rlTimeDeviation.setVisibility(View.INVISIBLE);
        }
      }

    }
    // The out badge depends only on the out-location flag, separately from the in-side result
    // above.
    if (attendanceReportPojo.getOutLocationDevition() != null && attendanceReportPojo.getOutLocationDevition() != null) {
      if (attendanceReportPojo.getOutLocationDevition().equalsIgnoreCase("y")) {
        holder.rlOutDeviation.setVisibility(View.VISIBLE);
        holder.tvOutDeviation.setText(mCtx.getString(R.string.ld));
      } else {
        holder.rlOutDeviation.setVisibility(View.INVISIBLE);
      }
    } else {
      holder.rlOutDeviation.setVisibility(View.INVISIBLE);
    }

    // getStatusOfDay is called again for each code tested, and the first match wins. A status
    // matching none of the codes leaves label, colours and background as the inflated layout
    // defines them.
    if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("A")) {
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.absent));
      // Absent rows hide the check-in/out labels and all three deviation badges, overriding
      // whatever the flag block above set; the badge tints below are still applied to the hidden
      // views.
      holder.txtChecking.setVisibility(View.INVISIBLE);
      holder.txtCheckout.setVisibility(View.INVISIBLE);
      // The drawable is set first and then tinted: MULTIPLY multiplies the rectangle's colours by
      // the status colour, so the same shape takes each status's hue.
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle));
      holder.dayStatusLayout.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.absent), PorterDuff.Mode.MULTIPLY);
      holder.rlInDeviation.setVisibility(View.INVISIBLE);
      holder.rlOutDeviation.setVisibility(View.INVISIBLE);
      holder.rlTimeDeviation.setVisibility(View.INVISIBLE);
      // Passing white as background and the status colour as text leaves the badge background
      // multiplied by white and colours its text; Holiday, HD, LV and WO repeat this pattern with
      // their own colours.
      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.absent)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.absent)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.absent)));
    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("Holiday")) {
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.holiday));


      // Check-in/out labels are hidden only when both times equal "NA" ignoring case; if either
      // time is null or real, both labels stay visible.
      if (attendanceReportPojo.getAttendanceInTime() != null && attendanceReportPojo.getAttendanceOutTime() != null) {
        if (attendanceReportPojo.getAttendanceInTime().equalsIgnoreCase("NA") && attendanceReportPojo.getAttendanceOutTime().equalsIgnoreCase("NA")) {
          holder.txtChecking.setVisibility(View.INVISIBLE);
          holder.txtCheckout.setVisibility(View.INVISIBLE);
        } else {
          holder.txtChecking.setVisibility(View.VISIBLE);
          holder.txtCheckout.setVisibility(View.VISIBLE);
        }
      } else {
        holder.txtChecking.setVisibility(View.VISIBLE);
        holder.txtCheckout.setVisibility(View.VISIBLE);
      }
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle));
      holder.dayStatusLayout.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.holiday), PorterDuff.Mode.MULTIPLY);

      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.holiday)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.holiday)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.holiday)));

    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("HD")) {
      // Half-day rows leave the check-in/out visibility untouched.
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.half_day));
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle));
      holder.dayStatusLayout.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.half_day), PorterDuff.Mode.MULTIPLY);

      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.half_day)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.half_day)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.half_day)));

    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("P")) {
      // Present rows colour the texts green rather than tinting a plain rectangle, and use their
      // own background drawable.
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.present));
      holder.txtStatusOfDay.setTextColor(ContextCompat.getColor(mCtx, R.color.green));
      holder.txtChecking.setTextColor(ContextCompat.getColor(mCtx, R.color.green));
      holder.txtCheckout.setTextColor(ContextCompat.getColor(mCtx, R.color.green));
      holder.totalHour.setTextColor(ContextCompat.getColor(mCtx, R.color.green));
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle_edit_sku_update));

      // The badge scheme is inverted here, as for RG and PA: the badge background is multiplied by
      // the status colour and the badge text turns white.
      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.green)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.green)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.green)),
              (ContextCompat.getColor(mCtx, R.color.white)));

    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("RG")) {
      // Regularized rows follow the Present pattern with the regularize colour and background
      // shape.
      holder.txtStatusOfDay.setText(R.string.present_r);
      holder.totalHour.setTextColor(ContextCompat.getColor(mCtx, R.color.regularize));
      holder.txtStatusOfDay.setTextColor(ContextCompat.getColor(mCtx, R.color.regularize));
      holder.txtChecking.setTextColor(ContextCompat.getColor(mCtx, R.color.regularize));
      holder.txtCheckout.setTextColor(ContextCompat.getColor(mCtx, R.color.regularize));
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.regularize_shape));

      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.regularize)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.regularize)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.regularize)),
              (ContextCompat.getColor(mCtx, R.color.white)));


    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("LV")) {
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.leave));

      // Same visibility rule as the Holiday branch: both labels hide only when both times are
      // "NA".
      if (attendanceReportPojo.getAttendanceInTime() != null && attendanceReportPojo.getAttendanceOutTime() != null) {
        if (attendanceReportPojo.getAttendanceInTime().equalsIgnoreCase("NA") && attendanceReportPojo.getAttendanceOutTime().equalsIgnoreCase("NA")) {
          holder.txtChecking.setVisibility(View.INVISIBLE);
          holder.txtCheckout.setVisibility(View.INVISIBLE);
        } else {
          holder.txtChecking.setVisibility(View.VISIBLE);
          holder.txtCheckout.setVisibility(View.VISIBLE);
        }
      } else {
        holder.txtChecking.setVisibility(View.VISIBLE);
        holder.txtCheckout.setVisibility(View.VISIBLE);
      }
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle));
      holder.dayStatusLayout.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.leave), PorterDuff.Mode.MULTIPLY);

      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.leave)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.leave)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.leave)));

    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("WO")) {
      holder.txtStatusOfDay.setText(mCtx.getString(R.string.weekly_off));
      // Same visibility rule as the Holiday and Leave branches.
      if (attendanceReportPojo.getAttendanceInTime() != null && attendanceReportPojo.getAttendanceOutTime() != null) {
        if (attendanceReportPojo.getAttendanceInTime().equalsIgnoreCase("NA") && attendanceReportPojo.getAttendanceOutTime().equalsIgnoreCase("NA")) {
          holder.txtChecking.setVisibility(View.INVISIBLE);
          holder.txtCheckout.setVisibility(View.INVISIBLE);
        } else {
          holder.txtChecking.setVisibility(View.VISIBLE);
          holder.txtCheckout.setVisibility(View.VISIBLE);
        }
      } else {
        holder.txtChecking.setVisibility(View.VISIBLE);
        holder.txtCheckout.setVisibility(View.VISIBLE);
      }
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.rectangle));
      holder.dayStatusLayout.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.weekly_off), PorterDuff.Mode.MULTIPLY);
      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.weekly_off)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.weekly_off)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.white)),
              (ContextCompat.getColor(mCtx, R.color.weekly_off)));
    } else if (AttendanceReportActivity.getStatusOfDay(attendanceReportPojo).equals("PA")) {
      holder.txtStatusOfDay.setText(R.string.partial_attendance);
      holder.txtStatusOfDay.setTextColor(ContextCompat.getColor(mCtx, R.color.partial));
      holder.txtChecking.setTextColor(ContextCompat.getColor(mCtx, R.color.partial));
      holder.txtCheckout.setTextColor(ContextCompat.getColor(mCtx, R.color.partial));
      holder.totalHour.setTextColor(ContextCompat.getColor(mCtx, R.color.partial));
      holder.dayStatusLayout.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.shape_partial_attendance));

      setDeviationBackgroundColor(holder.rlInDeviation, holder.tvInDeviation, (ContextCompat.getColor(mCtx, R.color.partial)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlOutDeviation, holder.tvOutDeviation, (ContextCompat.getColor(mCtx, R.color.partial)),
              (ContextCompat.getColor(mCtx, R.color.white)));
      setDeviationBackgroundColor(holder.rlTimeDeviation, holder.tvInTimeDeviation, (ContextCompat.getColor(mCtx, R.color.partial)),
              (ContextCompat.getColor(mCtx, R.color.white)));

      // Partial rows also hide the out and time badges when the out time is exactly "NA", compared
      // case-sensitively here; a null out time leaves them as the flag block set them.
      if (!(attendanceReportPojo.getAttendanceOutTime() == null)) {
        if (attendanceReportPojo.getAttendanceOutTime().equals("NA")) {
          holder.rlOutDeviation.setVisibility(View.INVISIBLE);
          holder.rlTimeDeviation.setVisibility(View.INVISIBLE);
        }
      }

    }


    // Total hours show only when both times are given and neither is "NA". The comparison is
    // case-sensitive, unlike the "NA" checks in the status branches.
    if (attendanceReportPojo.getAttendanceInTime() != null && attendanceReportPojo.getAttendanceOutTime() != null
            && !attendanceReportPojo.getAttendanceInTime().equals("NA") && !attendanceReportPojo.getAttendanceOutTime().equals("NA")) {
      // e.g. "09:15AM" and "06:45PM" make the row read the total_hours string followed by "9 hrs
      // 30 min".
      String totalTime = calculateTime(attendanceReportPojo.getAttendanceInTime(), attendanceReportPojo.getAttendanceOutTime());
      holder.totalHour.setText(mCtx.getString(R.string.total_hours) + totalTime);
      holder.totalHour.setVisibility(View.VISIBLE);
    } else {
      holder.totalHour.setVisibility(View.GONE);
    }

    // Written for every status, after visibility is settled, so even hidden labels hold the
    // current times.
    holder.txtChecking.setText(String.format("%s %s", "Check in:", attendanceReportPojo.getAttendanceInTime()));
    holder.txtCheckout.setText(String.format("%s %s", "Check out:", attendanceReportPojo.getAttendanceOutTime()));

  }

  /**
   * Tints the badge's existing background drawable by multiplying it with background, then sets
   * the text colour; the layout must already have a background, or getBackground returns null.
   */
  public void setDeviationBackgroundColor(final RelativeLayout deviationLayout, TextView tvDeviation, int background, int textcolor) {
    deviationLayout.getBackground().setColorFilter(background, PorterDuff.Mode.MULTIPLY);
    tvDeviation.setTextColor(textcolor);
  }

  /**
   * Returns the record at position from the current list; an index outside the list throws.
   */
  public AttendanceReportPojo getItemData(int position) {
    return monthAttendance.get(position);
  }

  @Override
  public int getItemCount() {
    return this.monthAttendance.size();
  }

  // Returns the span between two "hh:mma" times as "H hrs M min", with whole days dropped.
  private String calculateTime(String inTime, String outTime) {
    // Locale.ENGLISH makes the AM/PM marker parse as "AM"/"PM" whatever the device language; "hh"
    // is the 1–12 clock hour.
    SimpleDateFormat format = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
    try {
      // Both times are parsed with no date part, so they fall on the same day and days is 0. e.g.
      // "09:15AM" to "06:45PM" is 34,200,000 ms: 9 hours, then 1,800,000 ms left, or 30 min,
      // giving "9 hrs 30 min".
      Date inDate = format.parse(inTime);
      Date outDate = format.parse(outTime);
      // An out time earlier than the in time gives a negative span, e.g. "10:00PM" to "02:00AM" is
      // -72,000,000 ms, returned as "-20 hrs 0 min".
      long difference = outDate.getTime() - inDate.getTime();
      int days = (int) (difference / (1000 * 60 * 60 * 24));
      int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
      int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
      return (hours + " hrs " + min + " min");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public int getItemViewType(int position) {
    // RecyclerView pools holders by view type, so making each position its own type means a holder
    // built for one position is never handed to another.
    return position;
  }

  /**
   * Finds every row view once in the constructor so binding needs no further lookups;
   * rlTimeDeviation is bound to the rlInTimeDeviation id.
   */
  static class AttendanceViewHolder extends RecyclerView.ViewHolder {
    TextView txtDayOfMonth, txtCheckout, txtDayOfWeek, txtStatusOfDay, txtChecking;
    RelativeLayout dayStatusLayout, rlInDeviation, rlOutDeviation, rlTimeDeviation;
    LinearLayout llItem, llDeviation;
    TextView totalHour, tvInDeviation, tvOutDeviation, tvInTimeDeviation;


    public AttendanceViewHolder(View itemView) {
      super(itemView);
      txtDayOfMonth = itemView.findViewById(R.id.tv_day_of_month);
      txtDayOfWeek = itemView.findViewById(R.id.tv_day_of_week);
      txtStatusOfDay = itemView.findViewById(R.id.status_of_day);
      txtChecking = itemView.findViewById(R.id.checkin_time);
      txtCheckout = itemView.findViewById(R.id.checkout_time);
      dayStatusLayout = itemView.findViewById(R.id.day_status_layout);
      llItem = itemView.findViewById(R.id.llItem);
      totalHour = itemView.findViewById(R.id.total_hour);
      llDeviation = itemView.findViewById(R.id.llDeviation);
      rlInDeviation = itemView.findViewById(R.id.rlInDeviation);
      tvInDeviation = itemView.findViewById(R.id.tvInDeviation);
      rlOutDeviation = itemView.findViewById(R.id.rlOutDeviation);
      tvOutDeviation = itemView.findViewById(R.id.tvOutDeviation);
      rlTimeDeviation = itemView.findViewById(R.id.rlInTimeDeviation);
      tvInTimeDeviation = itemView.findViewById(R.id.tvInTimeDeviation);
    }

  }
}
