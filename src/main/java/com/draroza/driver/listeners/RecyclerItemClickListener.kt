package com.draroza.driver.listeners

import com.draroza.driver.ui.fragment.adapterModel.BusListModel

/**
 * Row actions of the routes list: "edit time" / "track bus" clicks and the on/off switch.
 */
interface RecyclerItemClickListener {
    fun onItemClick(data: BusListModel, type: String)

    fun busStausChange(status: String, bus_id: String)
}
