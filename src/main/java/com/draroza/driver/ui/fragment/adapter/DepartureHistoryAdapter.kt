/*
 * Binds a list of departure records to RecyclerView rows. onCreateViewHolder inflates a row layout
 * for a holder. onBindViewHolder picks the record at the given position and passes it to
 * ViewHolder.bind, which writes the date and the four times into that row's views. The adapter
 * never changes the list, so getItemCount simply reports its current size.
 */
package com.draroza.driver.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draroza.driver.data.departureHistory.Data
import com.draroza.driver.databinding.DepartureHistoryBinding
import com.draroza.driver.utils.ProjectUtil

/**
 * Shows one row per departure date with its morning and evening start and end times.
 */
class DepartureHistoryAdapter(
    private val list: List<Data>
) : RecyclerView.Adapter<DepartureHistoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches holder views
        // itself.
        val itemBinding =
            DepartureHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 up to getItemCount() minus 1, so this index
        // stays within the list.
        val data = list[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val itemBinding: DepartureHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The date always goes through convertDate2. Each time is converted to 12-hour form only
         * when it is non-null. Otherwise that view shows "-", as a new row does.
         */
        fun bind(data: Data) {
            itemBinding.tvDate.text = ProjectUtil.convertDate2(data.departureDate)
            // Every time view is set on each bind, in the else branch as well, so a reused holder
            // never keeps the previous record's time.
            if (data.morningStartTime != null) {
                itemBinding.tvMorningTime.text =
                    ProjectUtil.convertTo12HourFormat(data.morningStartTime)
            } else itemBinding.tvMorningTime.text = "-"

            if (data.morningEndTime != null) {
                itemBinding.tvMorningEndTime.text =
                    ProjectUtil.convertTo12HourFormat(data.morningEndTime)
            } else itemBinding.tvMorningEndTime.text = "-"


            if (data.eveningStartTime != null) {
                itemBinding.tvEveningTime.text =
                    ProjectUtil.convertTo12HourFormat(data.eveningStartTime)
            } else itemBinding.tvEveningTime.text = "-"

            if (data.eveningEndTime != null) {
                itemBinding.tvEveningEndTime.text =
                    ProjectUtil.convertTo12HourFormat(data.eveningEndTime)
            } else itemBinding.tvEveningEndTime.text = "-"
        }
    }

}
