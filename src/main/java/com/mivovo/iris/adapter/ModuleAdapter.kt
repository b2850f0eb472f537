/*
 * Shows ModuleResponse entries as tappable tiles in a RecyclerView and routes each tap by the
 * entry's exact moduleName. Three names open screens in this app with a slide transition, while
 * Mitra and LMS launch another installed package or fall back to its store page. The list is
 * replaced through updateAdapter or emptied through clearData, and each is followed by a full
 * refresh. onBindViewHolder both picks the icon and attaches the click listener, and both
 * decisions compare the same name strings, so adding a module means adding a branch in each.
 */
package com.mivovo.iris.adapter

import android.content.ActivityNotFoundException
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
import com.mivovo.iris.activities.ProfileActivity
import com.mivovo.iris.model.ModuleResponse

import de.hdodenhof.circleimageview.CircleImageView

/**
 * context inflates rows, resolves drawables and colors and starts every activity; requireActivity
 * only applies the slide transition after an in-app screen is started.
 */
class ModuleAdapter(
        private val context: Context,
        private var moduleList: ArrayList<ModuleResponse>,
        private var requireActivity: FragmentActivity,
) : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {

    /**
     * This empties the very ArrayList the adapter holds, which is the caller's own object from the
     * constructor or the last updateAdapter call, so the caller's list is cleared too.
     */
    fun clearData() {
        moduleList.clear()
        notifyDataSetChanged()
    }

    /**
     * The new reference is stored without a copy, so later changes the caller makes to that list
     * reach the screen only after another notify call.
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
        var ivMitraAndLms: CircleImageView = view.findViewById(R.id.ivMitraAndLms)
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so with the position as the type a holder is
        // only reused for the same position index.
        return position
    }

    // Create a new view for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_module, parent, false)
        return ViewHolder(view)
    }

    // Bind data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener below captures this entry, so a tap acts on the entry bound at this
        // time.
        val response: ModuleResponse = moduleList[position]

        // Set Module name
        if (!response.moduleName.isNullOrEmpty()) {
            holder.tvModuleName.text = response.moduleName

            // Assign icon & color according to module name; only Mitra and LMS swap the icon box out
            holder.llIcon.visibility = View.VISIBLE
            // Both visibilities are reset on every bind before the branches run, so only Mitra and
            // LMS show the round image, and a name matching no branch keeps the icon box with the
            // layout's image.
            holder.ivMitraAndLms.visibility = View.GONE
            // The matches are exact and case-sensitive, so "my profile" shows its text but falls
            // through every branch.
            if (response.moduleName.equals("My Profile")) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile))
                val drawable = holder.ivIcon.drawable
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary))
            } else if (response.moduleName.equals("Attendance")) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attendance))
                val drawable = holder.ivIcon.drawable
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary))
            } else if (response.moduleName.equals("Calendar")) {
                holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar_module))
                val drawable = holder.ivIcon.drawable
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.colorPrimary))
            } else if (response.moduleName.equals("Mitra")) {
                holder.llIcon.visibility = View.GONE
                holder.ivMitraAndLms.visibility = View.VISIBLE
                holder.ivMitraAndLms.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mitra))
            } else if (response.moduleName.equals("LMS")) {
                holder.llIcon.visibility = View.GONE
                holder.ivMitraAndLms.visibility = View.VISIBLE
                holder.ivMitraAndLms.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lms))
            }
        }

        // Open Activity/Module when clicked
        holder.llModule.setOnClickListener {
            // Calendar opens AttendanceReportActivity; each in-app route starts the activity first
            // and then sets the slide animation on requireActivity.
            if (response.moduleName.equals("My Profile")) {
                val intent = Intent(context, ProfileActivity::class.java)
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
                // NEW_TASK lets the intent start even when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("market://details?id=$packageName")
            }
            try {
                // If nothing handles market URIs, the failure is only logged and the tap has no
                // visible effect.
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                // No app store either
                e.printStackTrace()
            }
        }
    }
}
