/*
 * Shows ModuleResponse entries as tappable tiles in a RecyclerView, built the same way as the
 * other module adapter but with its own layout and set of names. Binding gives Salary Slip and My
 * Team a tinted icon. A tap is routed by exact moduleName either to an in-app screen with a slide
 * transition or, for Mitra and LMS, to another installed package or its store page. updateAdapter
 * and clearData replace or empty the list and then refresh every row.
 */
package com.mivovo.iris.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.mivovo.iris.R
import com.mivovo.iris.activities.AttendanceModuleActivity
import com.mivovo.iris.activities.AttendanceReportActivity
import com.mivovo.iris.activities.SalarySlipActivity
import com.mivovo.iris.model.ModuleResponse

/**
 * context inflates rows, resolves resources and starts activities; requireActivity only applies
 * the slide transition.
 */
class ServiceModuleAdapter(
    private val context: Context,
    private var moduleList: ArrayList<ModuleResponse>,
    private var requireActivity: FragmentActivity,
) : RecyclerView.Adapter<ServiceModuleAdapter.ViewHolder>() {

    /**
     * This clears the caller's own ArrayList in place, since the adapter holds that reference and
     * not a copy.
     */
    fun clearData() {
        moduleList.clear()
        notifyDataSetChanged()
    }

    /**
     * The new reference is stored as it is, with no copy made.
     */
    fun updateAdapter(newModuleList: ArrayList<ModuleResponse>) {
        moduleList = newModuleList
        notifyDataSetChanged()
    }

    // Define ViewHolder to hold the views for each item
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvModuleName: TextView = view.findViewById(R.id.tvModuleName)
        var ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        var llModule: LinearLayout = view.findViewById(R.id.llModule)
        var llIcon: LinearLayout = view.findViewById(R.id.llIcon)
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // With the position as the view type, holders are pooled per position, so each row keeps
        // its own inflated layout.
        return position
    }

    // Create a new view for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_module, parent, false)
        return ViewHolder(view)
    }

    // Bind data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response: ModuleResponse = moduleList[position]

        // Set Module name
        if (!response.moduleName.isNullOrEmpty()) {
            holder.tvModuleName.text = response.moduleName

            // Assign icon & color according to module name
            if (response.moduleName.equals("Salary Slip")) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_salary_slip))
                val drawable = holder.ivIcon.drawable
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary))
            } else if (response.moduleName.equals("My Team")) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_team))
                val drawable = holder.ivIcon.drawable
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }

        // Open Activity/Module when clicked
        holder.llModule.setOnClickListener {
            // Click routing covers Salary Slip, Attendance, Calendar, Mitra and LMS; My Team has
            // no branch, so tapping it starts nothing, and Calendar opens
            // AttendanceReportActivity.
            if (response.moduleName.equals("Salary Slip")) {
                val intent = Intent(context, SalarySlipActivity::class.java)
                context.startActivity(intent)
                requireActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (response.moduleName.equals("Attendance")) {
                val intent = Intent(context, AttendanceModuleActivity::class.java)
                context.startActivity(intent)
                requireActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (response.moduleName.equals("Calendar")) {
                val intent = Intent(context, AttendanceReportActivity::class.java)
                context.startActivity(intent)
                requireActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (response.moduleName.equals("Mitra")) {
                startNewActivity(context, "com.mivovo.mitra")
            } else if (response.moduleName.equals("LMS")) {
                startNewActivity(context, "com.mivovo.lms")
            }
        }
    }

    // Get the total number of items
    override fun getItemCount(): Int {
        return moduleList.size
    }

    private fun startNewActivity(context: Context, packageName: String) {
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            // No launchable app found, open its store listing instead
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets the store intent start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("market://details?id=$packageName")
            }
            context.startActivity(marketIntent)
        }
    }
}
