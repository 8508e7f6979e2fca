/*
 * Lists BusListModel rows with vehicle number, pickup and drop times in 12-hour form, start and
 * end locations, and a switch for the bus status. Each bind sets the row's controls and reattaches
 * click handlers. These send the row's model with the action "edit time" or "track bus", or send
 * "1" or "0" with the bus id when the switch is toggled. One timeOfDay value for the whole adapter
 * chooses between the edit icon and the arrival time.
 */
package com.draroza.driver.ui.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draroza.driver.databinding.RouteItemBinding
import com.draroza.driver.listeners.RecyclerItemClickListener
import com.draroza.driver.ui.fragment.adapterModel.BusListModel
import com.draroza.driver.utils.ProjectUtil

class RoutesAdapter(private val list: ArrayList<BusListModel>, private val listener: RecyclerItemClickListener, private val timeOfDay:String?) :
        RecyclerView.Adapter<RoutesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RouteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data)
        // This uses the adapter-wide timeOfDay, not the item's own timeOfDay field, so every row
        // shows the same layout.
        if(timeOfDay == "1"){
            holder.itemBinding.editIcon.visibility = View.GONE
            holder.itemBinding.arrivalTime.visibility = View.VISIBLE
        }else{
            holder.itemBinding.editIcon.visibility = View.VISIBLE
            holder.itemBinding.arrivalTime.visibility = View.GONE
        }
        // The lambda keeps the position from bind time and reads list[position] only when clicked.
        holder.itemBinding.editStartTime.setOnClickListener { listener.onItemClick(list[position], "edit time") }

        holder.itemBinding.trackBus.setOnClickListener { listener.onItemClick(list[position], "track bus") }

        holder.itemBinding.notificationOnOff.setOnClickListener {
            when {
                // isChecked is read inside the click handler, so it already holds the new state
                // after the user's toggle. For example, switching on sends "1".
                holder.itemBinding.notificationOnOff.isChecked -> {
                    val busId= list[position].busId
                    // The !! throws a NullPointerException if this row's busId is null.
                    listener.busStausChange("1",busId!!)
                }
                else -> {
                    val busId= list[position].busId
                    listener.busStausChange("0",busId!!)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val itemBinding: RouteItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: BusListModel) {
            itemBinding.tvVehicleNo.text = data.busNo.toString()
            itemBinding.tvPickupTime.text =
                ProjectUtil.convertTo12HourFormat(data.pickupTime.toString())
            itemBinding.tvDropTime.text = ProjectUtil.convertTo12HourFormat(data.drop.toString())
            itemBinding.startLocation.text = data.pickUp.toString()
            itemBinding.endLocation.text = data.destination.toString()
            // Both branches set isChecked because recycled holders keep the previous row's switch
            // state. Only the string "1" turns it on; a null or any other value turns it off.
            if (data.status == "1") {
                itemBinding.notificationOnOff.isChecked = true
            } else {
                itemBinding.notificationOnOff.isChecked = false
            }
        }
    }

}
