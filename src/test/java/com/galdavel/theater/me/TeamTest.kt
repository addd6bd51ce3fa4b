/*
 * Checks the team member list opened from the Me tab by reading its adapter: the default order and
 * the three-step order sort, the direct and indirect tabs with keyword search, and the
 * potential-fans tab with its own holder type. It also covers how a member's detail, dialog and
 * invitee list open. Member names come from HolderBean50002 rows, while potential-fans rows are
 * HolderBean50013.
 */
package com.galdavel.theater.me

import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.me.activity.team.MyTeamActivity
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.list.YbBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamTest {

    private fun members(driver: AppDriver): List<Any> {
        // The list is looked up by id in the current activity, so after navigating it reads
        // whichever screen is on top.
        val list = driver.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.galdavel.theater.R.id.recyclerView)
        return (list.adapter as YbBaseAdapter<*>).data.toList()
    }

    /**
     * The cast fails on rows of another holder type, so this is only used on member tabs.
     */
    private fun names(driver: AppDriver) = members(driver).map { (it as HolderBean50002).nickname }

    @Test
    fun teamListSorts() {
        val driver = openFromMe("团队成员")
        assertTrue(driver.activity is MyTeamActivity)
        // default: newest members first
        assertEquals(listOf("林小雨", "孙晓光", "周大海", "吴桐", "陈思思", "郑一帆", "王可乐", "赵明月"), names(driver))

        // orders, most first; a second tap turns it to fewest first; a third drops the sort
        driver.tap("id/tvFilter3")
        // Each step below reorders the same eight members.
        assertEquals(listOf("赵明月", "周大海", "林小雨", "郑一帆", "陈思思", "孙晓光", "王可乐", "吴桐"), names(driver))
        driver.tap("id/tvFilter3")
        assertEquals(listOf("王可乐", "吴桐", "孙晓光", "陈思思", "郑一帆", "林小雨", "周大海", "赵明月"), names(driver))
        driver.tap("id/tvFilter3")
        assertEquals(listOf("林小雨", "周大海", "陈思思", "王可乐", "赵明月", "孙晓光", "吴桐", "郑一帆"), names(driver))
    }

    @Test
    fun teamTabsAndKeywordNarrowTheList() {
        val driver = openFromMe("团队成员")
        // The count sits just before its label in text order.
        assertEquals("8", driver.texts()[driver.texts().indexOf("团队总人数") - 1])

        driver.tap("直属")
        // Direct and indirect members together make the total of 8.
        assertEquals(setOf("林小雨", "周大海", "陈思思", "王可乐", "赵明月"), names(driver).toSet())
        driver.tap("间接")
        assertEquals(setOf("孙晓光", "吴桐", "郑一帆"), names(driver).toSet())
        driver.type("etSearch", "吴").tap("搜索")
        // The keyword narrows within the indirect tab.
        assertEquals(listOf("吴桐"), names(driver))

        // Clears the keyword, then switches to the potential-fans tab, whose rows are a different
        // holder type.
        driver.tap("id/ivClear").tap("潜在粉丝")
        assertEquals(listOf("路过的小白", "晴天"), members(driver).map { (it as HolderBean50013).nickname })
    }

    @Test
    fun memberDetailAndInviteesOpenFromTheList() {
        val driver = openFromMe("团队成员")
        driver.tap("林小雨")
        // The member detail shows the phone number masked.
        assertTrue(driver.texts().toString(), "手机号：138****0001" in driver.texts())
        driver.back()

        // her invitees: the card's button opens the invitation list through its redirect
        driver.tap("邀请明细")
        assertEquals("邀请人：林小雨", driver.texts().first { it.startsWith("邀请人") })
        assertEquals(listOf("孙晓光"), names(driver))
    }

    @Test
    fun memberDialogAndInviteeActionShowThatMember() {
        val driver = openFromMe("团队成员")
        // Searching the full name leaves one row; tapping it opens that member's dialog.
        driver.type("etSearch", "赵明月").tap("搜索").tap("赵明月")
        // two direct invitees in all, none of them joined today
        assertEquals("2", driver.texts()[driver.texts().indexOf("人累计直邀") - 1])
        driver.back()

        // the holders' 邀请明细 action hands the member on to the invitation list
        val member = members(driver).single() as HolderBean50002
        (driver.activity as MyTeamActivity).onViewHolderAction("邀请明细", 50002, member, driver.activity.window.decorView)
        driver.settle()
        assertEquals("邀请人：赵明月", driver.texts().first { it.startsWith("邀请人") })
        // The two invitees match the count of 2 shown in the dialog.
        assertEquals(setOf("吴桐", "郑一帆"), names(driver).toSet())
    }
}
