/*
 * Sorts by descending priority: o2 is compared with o1, so priorities 5 and 2 put 5 first.
 */
package app.ads.nativead

import com.dorbetra.free.proxy.bean.AdvertDetail

/** Higher priority first, so lower-priority entries are tried later. */
class AdvertPriorityComparator : Comparator<AdvertDetail> {
    override fun compare(o1: AdvertDetail, o2: AdvertDetail): Int = o2.priority.compareTo(o1.priority)
}
