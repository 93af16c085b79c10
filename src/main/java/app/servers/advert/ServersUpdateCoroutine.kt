package app.servers.advert

import com.dorbetra.free.proxy.bean.Country
import com.dorbetra.free.proxy.bean.ServerItem
import kotlinx.coroutines.delay

/**
 * Finishes the progress animation, then hands the fetched servers to the
 * adapter and remembers the selected country.
 */
suspend fun runServersUpdate(viewModel: ServersViewModel, servers: ArrayList<ServerItem>) {
    viewModel.animateProgress(100, 300)
    // Gives the progress animation time to reach 100 before the list is swapped.
    delay(500)
    viewModel.countdown.set(8)

    val adapter = viewModel.adapter
    adapter.items.clear()
    adapter.items.addAll(servers)

    // If several entries are marked, the last selected Country wins.
    for (item in adapter.items) {
        if (item.selected && item is Country) {
            adapter.selectedCountry = item
        }
    }
    adapter.notifyDataSetChanged()
}
