/*
 * Shows an optional list of TrackDetailsItem stops as RecyclerView rows, inflating one
 * BusRouteItemBinding per holder and filling it in bind. A null list counts as zero rows, and each
 * row's status picks a green or a black line.
 */
package com.draroza.driver.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draroza.driver.data.model.trackDriver.TrackDetailsItem
import com.draroza.driver.databinding.BusRouteItemBinding

class BusRoutesAdapter(
        private val list: List<TrackDetailsItem>?
) : RecyclerView.Adapter<BusRoutesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = BusRouteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list?.get(position)
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // A null list gives a count of 0, so onBindViewHolder is never called and its list?.get
        // never runs on a null list.
        return list?.size ?: 0
    }

    class ViewHolder(val itemBinding: BusRouteItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: TrackDetailsItem?) {
            // Only the exact string "true" shows the green line; a null item, a null status or any
            // other value falls to the black line.
            if (data?.status == "true") {
                itemBinding.greenLine.visibility = View.VISIBLE
                itemBinding.blackLine.visibility = View.GONE
            } else {
                itemBinding.greenLine.visibility = View.GONE
                itemBinding.blackLine.visibility = View.VISIBLE
            }

            // Calling toString on a null value gives the text "null", so a missing field or item
            // shows that word.
            itemBinding.busTime.text = data?.time.toString()
            itemBinding.stopName.text = data?.locationLebel.toString()
            itemBinding.tvPassengers.text = data?.noOfPassenger.toString()
        }
    }

}
