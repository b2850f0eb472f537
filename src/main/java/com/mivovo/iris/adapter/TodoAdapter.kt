/*
 * Binds each announcement to a card and wires two actions to it. The link action calls openUrl,
 * and the more action builds a dialog from a second binding that shows the same title, text and
 * link. openUrl starts a view intent in a new task and prints any failure, so the screen stays as
 * it was when nothing can open the link.
 */
package com.mivovo.iris.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.mivovo.iris.databinding.ItemAnnouncementListBinding
import com.mivovo.iris.databinding.LayoutAnnouncementDetailBinding
import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementData

/**
 * Shows the announcements as cards on the home screen. "View more" opens the whole text in a
 * dialog; "Click here" opens the announcement's link, and is hidden when it has none.
 */
class TodoAdapter(
        private val context: Context,
        private var todoList: ArrayList<AnnoucementData>,
) : RecyclerView.Adapter<TodoAdapter.ViewHolder>() {

    /**
     * Keeps the given list by reference, as ModuleAdapter does.
     */
    fun updateAdapter(newTodoList: ArrayList<AnnoucementData>) {
        todoList = newTodoList
        // Rebinds every row, since no diff is taken between the old and new lists.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAnnouncementListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAnnouncementListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val announcement = todoList[position]

        // Null becomes an empty string so a recycled card never keeps the previous row's text.
        holder.binding.tvTodoCount.text = announcement.title ?: ""
        holder.binding.tvTodoDetail1.text = announcement.desc ?: ""
        holder.binding.tvClickHere.visibility =
            if (announcement.url.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each bind replaces the listeners, so a click always uses the announcement now shown.
        holder.binding.tvClickHere.setOnClickListener { openUrl(announcement.url) }
        holder.binding.tvViewMore.setOnClickListener { showAnnouncementDetail(announcement) }
    }

    override fun getItemCount(): Int {
        return todoList.size
    }

    private fun showAnnouncementDetail(announcement: AnnoucementData) {
        val detailBinding = LayoutAnnouncementDetailBinding.inflate(LayoutInflater.from(context))
        // The dialog is created before the listeners below so that they can dismiss it.
        val dialog = AlertDialog.Builder(context).setView(detailBinding.root).create()

        detailBinding.tvTitle.text = announcement.title ?: ""
        detailBinding.tvDescription.text = announcement.desc ?: ""
        detailBinding.tvClickHere.visibility =
            if (announcement.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        detailBinding.tvClickHere.setOnClickListener {
            openUrl(announcement.url)
            dialog.dismiss()
        }
        detailBinding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Needed when context is not an Activity, since starting an activity from other
            // contexts requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures, such as no app able to open the URI, are printed, and the click does
            // nothing more.
            e.printStackTrace()
        }
    }
}
