/*
 * Builds, once per process, a lookup from cell type number to bean class by reading the CellType
 * annotation of each class in BEAN_CLASSES. getInstance hands out the single lazily created
 * registry, and getBeanClass is a plain map read on it. All the reflection cost is paid by the
 * first getInstance call.
 */
package celltype

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean1001
import com.rendalia.common.data.item.HolderBean1002
import com.rendalia.common.data.item.HolderBean1003
import com.rendalia.common.data.item.HolderBean1004
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.data.item.HolderBean1006
import com.rendalia.common.data.item.HolderBean1007
import com.rendalia.common.data.item.HolderBean1008
import com.rendalia.common.data.item.HolderBean1009
import com.rendalia.common.data.item.HolderBean1010
import com.rendalia.common.data.item.HolderBean1011
import com.rendalia.common.data.item.HolderBean1012
import com.rendalia.common.data.item.HolderBean2001
import com.rendalia.common.data.item.HolderBean10001
import com.rendalia.common.data.item.HolderBean10002
import com.rendalia.common.data.item.HolderBean10003
import com.rendalia.common.data.item.HolderBean10005
import com.rendalia.common.data.item.HolderBean10006
import com.rendalia.common.data.item.HolderBean10007
import com.rendalia.common.data.item.HolderBean10008
import com.rendalia.common.data.item.HolderBean10009
import com.rendalia.common.data.item.HolderBean30001
import com.rendalia.common.data.item.HolderBean30002
import com.rendalia.common.data.item.HolderBean30003
import com.rendalia.common.data.item.HolderBean30004
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean50001
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.data.item.HolderBean50003
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.data.item.HolderBean50008
import com.rendalia.common.data.item.HolderBean50009
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.common.data.item.HolderBean50011
import com.rendalia.common.data.item.HolderBean50012
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.data.item.HolderBean50014
import com.rendalia.common.data.item.HolderBean50015
import com.rendalia.common.data.item.HolderBean50016
import com.rendalia.common.data.item.HolderBean50017
import com.rendalia.common.data.item.HolderBean50020
import com.rendalia.common.data.item.HolderBean90001
import com.rendalia.common.data.item.HolderBean90004

/**
 * Maps a cell_type to the bean class that parses it (HolderBeanTypeAdapter). The multitype
 * annotation processor would generate this table from the @CellType annotations; here the bean
 * classes are listed by hand and their @CellType is read at run time, so a new bean must be added
 * to BEAN_CLASSES. A cell type without a bean (local rows such as 90002) maps to null.
 */
class CellTypeRegistry private constructor() {

    private val beanClasses: Map<Int, Class<out BaseHolderBean>> =
        BEAN_CLASSES.associateBy { it.getAnnotation(CellType::class.java)!!.value }

    /**
     * There is no parsing or fallback here: a type that no listed bean declares returns null, and
     * the caller decides what to do with it.
     */
    fun getBeanClass(cellType: Int): Class<out BaseHolderBean>? = beanClasses[cellType]

    /**
     * Holds the static class list and the shared instance, so the list is set up when the
     * companion is first loaded, before the registry maps it.
     */
    companion object {
        private val BEAN_CLASSES: List<Class<out BaseHolderBean>> = listOf(
            HolderBean1001::class.java,
            HolderBean1002::class.java,
            HolderBean1003::class.java,
            HolderBean1004::class.java,
            HolderBean1005::class.java,
            HolderBean1006::class.java,
            HolderBean1007::class.java,
            HolderBean1008::class.java,
            HolderBean1009::class.java,
            HolderBean1010::class.java,
            HolderBean1011::class.java,
            HolderBean1012::class.java,
            HolderBean2001::class.java,
            HolderBean10001::class.java,
            HolderBean10002::class.java,
            HolderBean10003::class.java,
            HolderBean10005::class.java,
            HolderBean10006::class.java,
            HolderBean10007::class.java,
            HolderBean10008::class.java,
            HolderBean10009::class.java,
            HolderBean30001::class.java,
            HolderBean30002::class.java,
            HolderBean30003::class.java,
            HolderBean30004::class.java,
            HolderBean40001::class.java,
            HolderBean50001::class.java,
            HolderBean50002::class.java,
            HolderBean50003::class.java,
            HolderBean50004::class.java,
            HolderBean50005::class.java,
            HolderBean50008::class.java,
            HolderBean50009::class.java,
            HolderBean50010::class.java,
            HolderBean50011::class.java,
            HolderBean50012::class.java,
            HolderBean50013::class.java,
            HolderBean50014::class.java,
            HolderBean50015::class.java,
            HolderBean50016::class.java,
            HolderBean50017::class.java,
            HolderBean50020::class.java,
            HolderBean90001::class.java,
            HolderBean90004::class.java,
        )

        /**
         * Kotlin's default lazy is synchronized, so threads racing on the first getInstance build
         * the map only once. If construction throws, the next call tries again.
         */
        private val registry: CellTypeRegistry by lazy { CellTypeRegistry() }

        /**
         * Returns the same instance on each call; the private constructor leaves this as the only
         * way to get one.
         */
        @JvmStatic
        fun getInstance(): CellTypeRegistry = registry
    }
}
