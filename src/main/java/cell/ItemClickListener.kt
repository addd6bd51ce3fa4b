package cell

/** Told when a list cell is tapped: its cell type, 1-based position, the bean and a label. */
interface ItemClickListener {
    fun onItemClick(type: Int, position: Int, bean: Any?, label: Any?)
}
