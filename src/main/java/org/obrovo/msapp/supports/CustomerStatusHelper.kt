/*
 * Holds a fixed table of customer statuses, each with an id, a display name and a parsed ARGB
 * color. It also looks up a status color by id, returning a color Int that callers can apply
 * directly, and draws unknown ids in the first entry's color.
 */
package org.obrovo.msapp.supports

import android.graphics.Color
import org.obrovo.msapp.http.entity.CustomerStatusEntity

class CustomerStatusHelper {
    companion object {
        /**
         * Ids run 1 to 9 in list order, and several statuses share a color: ids 1–2, 3–5 and 6–7
         * each use one value, so the color alone cannot tell those statuses apart.
         */
        @JvmStatic
        val statusList = listOf<CustomerStatusEntity>(
            CustomerStatusEntity(
                id = 1,
                name = "意向",
                color = Color.parseColor("#FFFFBA12")
            ),
            CustomerStatusEntity(
                id = 2,
                name = "定金",
                color = Color.parseColor("#FFFFBA12")
            ),
            CustomerStatusEntity(
                id = 3,
                name = "量房",
                color = Color.parseColor("#FF26A872")
            ),
            CustomerStatusEntity(
                id = 4,
                name = "设计",
                color = Color.parseColor("#FF26A872")
            ),
            CustomerStatusEntity(
                id = 5,
                name = "预算",
                color = Color.parseColor("#FF26A872")
            ),
            CustomerStatusEntity(
                id = 6,
                name = "签合同",
                color = Color.parseColor("#FF3C6EF0")
            ),
            CustomerStatusEntity(
                id = 7,
                name = "施工",
                color = Color.parseColor("#FF3C6EF0")
            ),
            CustomerStatusEntity(
                id = 8,
                name = "完成",
                color = Color.parseColor("#FFD9D9D9")
            ),
            CustomerStatusEntity(
                id = 9,
                name = "丢单",
                color = Color.parseColor("#FFE1251B")
            ),
        )

        /**
         * Searches the list linearly for the matching id; for example, statusId 4 returns id 4's
         * color, while 0 or 12 finds nothing and falls back to statusList[0], the id 1 entry.
         */
        fun getStatusColor(statusId: Int): Int {
            return statusList.firstOrNull {
                it.id == statusId
            }?.color ?: statusList[0].color
        }

    }
}
