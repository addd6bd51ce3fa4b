package cell

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.holder.*
import com.rendalia.common.list.BaseViewHolder

/**
 * Makes the holder for a cell type. The multitype annotation processor would generate this table
 * from the holders' @CellType; here the holder classes are listed and their @CellType is read at
 * run time. An unknown cell type gives null (YbBaseAdapter then shows its placeholder row).
 */
class CellHolderFactory private constructor() {

    private val holders: Map<Int, Class<out BaseViewHolder<*>>> =
        HOLDERS.associateBy { it.getAnnotation(CellType::class.java)!!.value }

    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>? =
        holders[viewType]?.getConstructor(ViewGroup::class.java)?.newInstance(parent)

    companion object {
        private val HOLDERS: List<Class<out BaseViewHolder<*>>> = listOf(
            Holder1001::class.java, Holder1002::class.java, Holder1003::class.java, Holder1004::class.java,
            Holder1005::class.java, Holder1006::class.java, Holder1007::class.java, Holder1008::class.java,
            Holder1009::class.java, Holder1010::class.java, Holder1012::class.java, Holder2001::class.java,
            Holder10001::class.java, Holder10002::class.java, Holder10003::class.java,
            Holder30001::class.java, Holder30002::class.java, Holder40001::class.java,
            Holder50001::class.java, Holder50002::class.java, Holder50003::class.java, Holder50004::class.java,
            Holder50005::class.java, Holder50008::class.java, Holder50009::class.java, Holder50010::class.java,
            Holder50011::class.java, Holder50012::class.java, Holder50013::class.java, Holder50014::class.java,
            Holder50015::class.java, Holder50016::class.java, Holder50017::class.java, Holder50020::class.java,
            Holder90001::class.java, Holder90002::class.java, Holder90004::class.java, Holder90005::class.java,
            Holder90007::class.java,
        )

        private val factory by lazy { CellHolderFactory() }

        @JvmStatic
        fun getInstance(): CellHolderFactory = factory
    }
}
