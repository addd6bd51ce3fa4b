/*
 * Page count is the array's length, and page i shows the fragment at index i.
 */
package com.rendalia.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter over a fixed array of fragments. */
class NormalFragmentAdapter(private val fragments: Array<Fragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, so every call for one position yields that same
     * fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
