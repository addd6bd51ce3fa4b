/*
 * Draws one filter category: a title, a three-column grid of option rows and, for date categories,
 * start and end labels with a shared date wheel. Every choice lands in the shared map. A row
 * stores its name and value, and the wheel stores start_date or end_date for whichever label is
 * checked. A row choice and a date choice cancel each other. bindCategory must run on each bind,
 * because it rebuilds the view state from the map and reattaches the label listeners for the
 * current category.
 */
package com.galdavel.theater.ui.me.popup

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.galdavel.theater.databinding.LayoutCategoryFilterBinding
import com.rendalia.common.data.config.OrderFilterCategory
import app.media.setDebouncedClickListener
import java.util.Date
import java.util.Locale

class OrderFilterNormalHolder(
    val onSelectedValue: MutableMap<String, String>,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    var binding = LayoutCategoryFilterBinding.bind(itemView)
    /**
     * Created once per holder and reused for every category this holder is later bound to.
     */
    private var itemAdapter: FilterItemAdapter

    init {
        binding.flowList.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
        // Row callback. It saves the choice, then, if the date section is showing, removes both
        // dates and resets the labels and the wheel, so a row choice and a date choice never stay
        // together.
        itemAdapter = FilterItemAdapter { key, value ->
            onSelectedValue[key] = value
            if (binding.dateLayout.isVisible) {
                // 清除日期
                onSelectedValue.remove("start_date")
                onSelectedValue.remove("end_date")
                binding.dateWheel.isGone = true
                binding.tvDate1.isChecked = false
                binding.tvDate1.text = "起始时间"
                binding.tvDate2.text = "终止时间"
                binding.tvDate2.isChecked = false
            }
        }
        binding.flowList.adapter = itemAdapter

        binding.dateWheel.setOnDateSelectedListener { year, month, day ->
            onDateSelected( this,year, month, day)
        }
    }

    /**
     * Writes the picked date as year-month-day with month and day padded to two digits, so a month
     * of 3 becomes 03. bindCategory can then split the text on '-' back into three numbers.
     */
    private fun onDateSelected(holder: OrderFilterNormalHolder, year: Int, month: Int, day: Int) {
        if (holder.binding.tvDate1.isChecked) {
            holder.binding.tvDate1.text = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
            // 覆盖
            holder.onSelectedValue["start_date"] = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
            // Drops the row choice stored under the first row's name, because a picked date
            // replaces any row choice.
            holder.onSelectedValue.remove(holder.itemAdapter.items.getOrNull(0)?.name)
        }

        if (holder.binding.tvDate2.isChecked) {
            // 终止时间
            holder.binding.tvDate2.text = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
            holder.onSelectedValue["end_date"] = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
            holder.onSelectedValue.remove(holder.itemAdapter.items.getOrNull(0)?.name)
        }
    }

    /**
     * Acts only when the start label isn't already checked. It moves the check from the end label,
     * clears the row choice from both the grid and the map, and opens the wheel at today within
     * the category's range.
     */
    private fun onStartDateClicked(holder: OrderFilterNormalHolder, category: OrderFilterCategory, view: View) {
        if (!holder.binding.tvDate1.isChecked) {
            holder.binding.tvDate1.isChecked = true
            holder.binding.tvDate2.isChecked = false

            holder.itemAdapter.selectedPosition = -1
            // 强制取消其它
            holder.onSelectedValue.remove(category.child_rows?.getOrNull(0)?.name)
            holder.itemAdapter.notifyDataSetChanged()

            holder.binding.dateWheel.isGone = false
            // Both range bounds are read as epoch milliseconds, and a missing bound becomes 0, the
            // epoch itself.
            holder.binding.dateWheel.setRange(
                DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0)),
                DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0))
            )
            holder.binding.dateWheel.setDefaultValue(DateEntity.today())
        }
    }

    /**
     * Mirror of onStartDateClicked for the end label. Both labels share one wheel, so the checked
     * label decides which key a picked date sets.
     */
    private fun onEndDateClicked(holder: OrderFilterNormalHolder, category: OrderFilterCategory, view: View) {
        if (!holder.binding.tvDate2.isChecked) {
            holder.binding.tvDate1.isChecked = false
            holder.binding.tvDate2.isChecked = true

            holder.itemAdapter.selectedPosition = -1
            // 强制取消其它
            holder.onSelectedValue.remove(category.child_rows?.getOrNull(0)?.name)
            holder.itemAdapter.notifyDataSetChanged()

            holder.binding.dateWheel.isGone = false
            holder.binding.dateWheel.setRange(
                DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0)),
                DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0))
            )
            holder.binding.dateWheel.setDefaultValue(DateEntity.today())
        }
    }

    fun bindCategory(category: OrderFilterCategory) {
        binding.title.text = category.title
        itemAdapter.setData(category.child_rows)
        // These steps run before the grid's next layout pass, so the rows are drawn with the
        // restored selection.
        itemAdapter.selectedPosition = -1
        // 设置默认值
        category.child_rows?.let { list ->
            if (list.isNotEmpty()){
                for (index in list.indices) {
                    // Matches when the value saved under the row's name equals the row's value. If
                    // several rows match, the last one wins.
                    if (onSelectedValue.containsKey(list[index].name) && onSelectedValue[list[index].name] == list[index].value) {
                        itemAdapter.selectedPosition = index
                    }
                }
            }
        }

        // The date section shows only when the category title contains 日期. A null title hides it.
        binding.dateLayout.isGone = category.title?.contains("日期") != true
        binding.dateWheel.isGone = true

        // A saved start date wins: its label is checked and the wheel opens on it. A saved end
        // date then only restores its label text.
        if (onSelectedValue.containsKey("start_date")){
            binding.tvDate1.isChecked = true
            binding.tvDate1.text = onSelectedValue["start_date"]
            binding.dateWheel.isGone = false
            binding.dateWheel.setRange(
                DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0)),
                DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0)))

            // Splits the saved text back into year, month and day, so a part such as 05 parses to
            // 5.
            onSelectedValue["start_date"]?.split("-").let {
                binding.dateWheel.setDefaultValue(
                    DateEntity.target(
                        it?.get(0)?.toInt() ?: 0,
                        it?.get(1)?.toInt() ?: 0,
                        it?.get(2)?.toInt() ?: 0,)
                )
            }

            if (onSelectedValue.containsKey("end_date")) {
                binding.tvDate2.text = onSelectedValue["end_date"]
            }
        } else {
            // With no start date, a saved end date gets the checked label and the wheel instead.
            // Otherwise both labels show their placeholder text.
            binding.tvDate1.isChecked = false
            binding.tvDate1.text = "起始时间"

            if (onSelectedValue.containsKey("end_date")) {
                binding.tvDate2.isChecked = true
                binding.tvDate2.text = onSelectedValue["end_date"]
                binding.dateWheel.isGone = false
                binding.dateWheel.setRange(
                    DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0)),
                    DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0)))

                onSelectedValue["end_date"]?.split("-").let {
                    binding.dateWheel.setDefaultValue(
                        DateEntity.target(
                            it?.get(0)?.toInt() ?: 0,
                            it?.get(1)?.toInt() ?: 0,
                            it?.get(2)?.toInt() ?: 0,)
                    )
                }
            } else {
                binding.tvDate2.isChecked = false
                binding.tvDate2.text = "终止时间"
            }
        }

        // Listeners are set on every bind, so clicks act on the category now shown rather than one
        // from an earlier bind of this recycled holder.
        binding.tvDate1.setDebouncedClickListener {
            onStartDateClicked(this, category, it)
        }

        binding.tvDate2.setDebouncedClickListener {
            onEndDateClicked(this, category, it)
        }
    }
}
