/*
 * Parses a server-style JSON list with createGson, which picks each bean's class from its
 * cell_type. It then checks that YbBaseAdapter picks a holder for each cell type, and falls back
 * to ErrorPlaceHolder for a type that has no holder. The RecyclerView is measured and laid out by
 * hand at 480 by 2000, so every row has a bound holder to inspect.
 */
package com.rendalia.common.list

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.createGson
import com.google.gson.reflect.TypeToken
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.data.item.HolderBean50015
import com.rendalia.common.holder.Holder1005
import com.rendalia.common.holder.Holder50015
import com.rendalia.common.holder.Holder90002
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CellListTest {

    @Test
    fun eachCellTypeGetsItsOwnHolder() {
        // Sets the shared application instance to the Robolectric application before parsing and
        // binding.
        YbBaseApplication.instance = RuntimeEnvironment.getApplication() as YbBaseApplication
        // a server list: the bean class comes from cell_type, an unknown type parses as a plain bean
        val json = """[
            {"cell_type": 1005, "id": "7", "name": "短剧", "sub_name": "热播", "tag_list": ["新"]},
            {"cell_type": 50015, "content": "公告", "publish_time": "2026-12-01"},
            {"cell_type": 90002},
            {"cell_type": 4242}
        ]"""
        // The TypeToken keeps the List<BaseHolderBean> element type at runtime, which Gson needs
        // in order to choose a class for each element.
        val cells: List<BaseHolderBean> = createGson().fromJson(json, object : TypeToken<List<BaseHolderBean>>() {}.type)
        assertTrue(cells[0] is HolderBean1005)
        assertEquals("短剧", (cells[0] as HolderBean1005).name)
        assertTrue(cells[1] is HolderBean50015)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = YbBaseAdapter<BaseHolderBean>()
        adapter.setData(cells)
        list.adapter = adapter
        // The fixed size and the measure and layout calls that follow make the list create views
        // for its rows; without a layout pass, findViewHolderForAdapterPosition returns null.
        activity.setContentView(list, ViewGroup.LayoutParams(480, 2000))
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)

        // The !! fails the test if any of the four rows was not laid out.
        val holders = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
        assertTrue(holders[0] is Holder1005)
        assertTrue(holders[1] is Holder50015)
        // The bean class for 90002 is not checked, but the row still gets its own holder.
        assertTrue(holders[2] is Holder90002)
        // no holder for the cell type: the placeholder row
        assertTrue(holders[3] is ErrorPlaceHolder)
    }
}
