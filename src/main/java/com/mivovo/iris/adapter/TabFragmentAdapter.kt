package com.mivovo.iris.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a fixed list of fragments. Their positions follow the order in which
 * addFragment is called.
 */
class TabFragmentAdapter(private val mFragmentManager: FragmentManager) :
    FragmentPagerAdapter(mFragmentManager) {
    /**
     * mFragmentList and mFragmentTitleList are parallel lists, so index i in one belongs with
     * index i in the other.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentTags: MutableMap<Int, String?> = HashMap()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Both lists must grow together, or getPageTitle would pair a title with the wrong fragment.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * The superclass may return a fragment that the FragmentManager already holds. Its tag is
     * stored by position so that instance can be found later.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is Fragment) {
            // record the fragment tag here.
            val tag = item.getTag()
            mFragmentTags[position] = tag
        }
        return item
    }

    /**
     * Returns the fragment the FragmentManager holds at this position: after the activity is
     * recreated that is the restored one, not the instance added through addFragment.
     */
    fun getFragment(position: Int): Fragment {
        return mFragmentManager.findFragmentByTag(mFragmentTags[position]) ?: mFragmentList[position]
    }
}
