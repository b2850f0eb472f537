/*
 * Supplies the rows of a dropdown of strings from a fixed list, drawing each in a custom layout
 * with its divider hidden and using a filter that never narrows the list.
 */
package com.mivovo.iris.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.mivovo.iris.R

class MonthFilterAdapter (context: Context, resource: Int, private val items: List<String>) :
    ArrayAdapter<String>(context, resource, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled convertView is reused, so inflation happens only for new rows.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.custom_dropdown_item, parent, false)
        }

        val item = getItem(position)
        val textView = view!!.findViewById<TextView>(R.id.customItemTextView)
        val divider = view.findViewById<View>(R.id.viewDivider)

        textView.text = item
        divider.visibility = View.GONE

        return view
    }

    // Always returns the full list, so no item is filtered out
    override fun getFilter(): Filter {
        // Whatever constraint is typed, the results are the whole items list, unlike
        // ArrayAdapter's own filter, which narrows by prefix; publishResults ignores them and just
        // refreshes.
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = items
                results.count = items.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }
        }
    }
}
