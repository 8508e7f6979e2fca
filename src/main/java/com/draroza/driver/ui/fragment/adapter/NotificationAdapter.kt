/*
 * Binds a list of notification records to RecyclerView rows. onBindViewHolder takes the record at
 * the given position and ViewHolder.bind copies its body and time into two text views.
 * getItemCount reports the list's current size, and the adapter itself never adds to or removes
 * from the list.
 */
package com.draroza.driver.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draroza.customer.ui.activities.data.model.notification.Data
import com.draroza.driver.databinding.NotificationItemBinding

/**
 * Shows each notification's body and time exactly as received, without formatting.
 */
class NotificationAdapter(
        private val list: ArrayList<Data>
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val itemBinding: NotificationItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: Data) {
            // Both views are set on every bind, so a reused holder never shows text left over from
            // an earlier notification.
            itemBinding.tvNotificationText.text = data.notificationBody
            itemBinding.tvNotificationTime.text = data.time
        }
    }

}
