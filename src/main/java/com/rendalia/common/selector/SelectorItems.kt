package com.rendalia.common.selector

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.databinding.ItemSelectorAddBinding
import com.rendalia.common.databinding.ItemSelectorPreviewBinding
import com.rendalia.common.databinding.ItemSelectorViewPagerBinding

/** A thumbnail in the preview strip. */
class SelectorPreviewItem(val binding: ItemSelectorPreviewBinding) : RecyclerView.ViewHolder(binding.root)

/** The strip's "add more" cell. */
class SelectorAddItem(val binding: ItemSelectorAddBinding) : RecyclerView.ViewHolder(binding.root)

/** A page of the large preview. */
class SelectorViewPagerItem(val binding: ItemSelectorViewPagerBinding) : RecyclerView.ViewHolder(binding.root)
