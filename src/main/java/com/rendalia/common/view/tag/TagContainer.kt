/*
 * Arranges tag text views left to right and wraps to a new row when the next tag would pass the
 * right padding edge. It can also cap the number of rows, and can show a toggle button that
 * switches between the capped view and the full view. Style values are read once from XML
 * attributes in init and handed to every TagView that addTag creates; setTags rebuilds all
 * children. onMeasure and onLayout walk the children with the same wrapping rule in one of three
 * modes, chosen by maxLines and showExpanded: no limit; a limit with the toggle button at child
 * index 0; or a limit without the button. A button click flips expanded and requests layout, so
 * both passes run again.
 */
package com.rendalia.common.view.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import app.media.dpToPx
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import kotlin.math.max
import app.resources.AppResources

class TagContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private val defaultTextColor = Color.rgb(0x63, 0x63, 0x63)
    private val defaultBackgroundColor = Color.rgb(0xF4, 0xF4, 0xF4)
    /**
     * -1 means no row limit, and that value alone selects the unlimited branches of onMeasure and
     * onLayout; any other value turns on the limited modes.
     */
    private var maxLines = -1
    /**
     * Only read when maxLines != -1 and showExpanded is set; true means all rows are drawn with
     * the button after the last tag. clear() resets it to false, setTags does not.
     */
    private var expanded = false
    /**
     * Starts at 24dp, but onLayout overwrites it with the current row height, so later measure
     * passes reserve a width equal to that height.
     */
    private var expandButtonSize = 24.dpToPxRounded()
    private var expandButton: ImageView? = null

    /**
     * Each debounced click flips expanded and calls requestLayout, which makes onMeasure and
     * onLayout switch between the capped and the full row count. setTags inserts the button at
     * child index 0, which is the index both passes skip.
     */
    private fun getExpendedButton(): ImageView = ImageView(context).apply {
        setDebouncedClickListener {
            expanded = !expanded
            requestLayout()
        }
    }

    private var defaultBorderColor = 0
    private var defaultBorderStrokeWidth = 0.5f.dpToPx()
    private var defaultTextSize = 9F.dpToPx()
    private var defaultCornerSize = 2f.dpToPx()
    private var defaultHorizontalSpacing = 5f.dpToPx()
    private var defaultVerticalSpacing = 3f.dpToPx()
    private var defaultHorizontalPadding = 5f.dpToPx()
    private var defaultVerticalPadding = 3f.dpToPx()

    /**
     * Resolved style values, filled in init from attributes or from the defaults above, then
     * passed unchanged to every TagView.
     */
    private var borderColor = 0
    private var textColor = 0
    private var cornerSize = 0F
    private var backgroundColor = 0
    private var borderStrokeWidth = 0F

    private var textSize = 0F
    /**
     * Spacing and padding are truncated to whole pixels in init, because all the layout arithmetic
     * uses Int positions.
     */
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var horizontalPadding = 0
    private var verticalPadding = 0
    private var showExpanded = false

    init {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        val ta = context.obtainStyledAttributes(attrs, AppResources.Styleable.TagContainer, defStyleAttr, 0)
        try {
            borderColor = ta.getColor(AppResources.Styleable.TagContainer_tag_borderColor, defaultBorderColor)
            textColor = ta.getColor(AppResources.Styleable.TagContainer_tag_textColor, defaultTextColor)
            cornerSize = ta.getDimension(AppResources.Styleable.TagContainer_tag_cornerSize, defaultCornerSize)
            backgroundColor =
                ta.getColor(AppResources.Styleable.TagContainer_tag_backgroundColor, defaultBackgroundColor)
            borderStrokeWidth = ta.getDimension(
                AppResources.Styleable.TagContainer_tag_borderStrokeWidth,
                defaultBorderStrokeWidth
            )


            textSize = ta.getDimension(AppResources.Styleable.TagContainer_tag_textSize, defaultTextSize)
            horizontalSpacing = ta.getDimension(
                AppResources.Styleable.TagContainer_tag_horizontalSpacing,
                defaultHorizontalSpacing
            ).toInt()
            verticalSpacing = ta.getDimension(
                AppResources.Styleable.TagContainer_tag_verticalSpacing,
                defaultVerticalSpacing
            ).toInt()
            horizontalPadding = ta.getDimension(
                AppResources.Styleable.TagContainer_tag_horizontalPadding,
                defaultHorizontalPadding
            ).toInt()
            verticalPadding = ta.getDimension(
                AppResources.Styleable.TagContainer_tag_verticalPadding,
                defaultVerticalPadding
            ).toInt()
            // With the attribute absent, -1 keeps the container in unlimited mode.
            maxLines = ta.getInteger(AppResources.Styleable.TagContainer_tag_maxLines, -1)
            showExpanded = ta.getBoolean(AppResources.Styleable.TagContainer_tag_showExpanded, false)
        } finally {
            ta.recycle()
        }
    }


    /**
     * The new tag is appended as the last child with the current style values, and it is returned
     * so the caller can attach a listener. No toggle button is added here; only setTags creates
     * one.
     */
    fun addTag(sequence: CharSequence): TagView {
        val tagView: TagView = TagView.createTag(
            context = context,
            textSize = textSize,
            textColor = textColor,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            cornerSize = cornerSize,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            borderStrokeWidth = borderStrokeWidth,
            tag = sequence
        )
        addView(tagView)
        return tagView
    }

    /**
     * expanded is reset only in the mode that has a button, so the next set of tags starts
     * collapsed. removeAllViews also detaches the button, and expandButton keeps pointing at it
     * until setTags replaces it.
     */
    fun clear() {
        if (maxLines != -1 && showExpanded) {
            expanded = false
        }
        removeAllViews()
    }

    /**
     * Positions are relative to this view, so the usable row runs from paddingLeft to width -
     * paddingRight.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width: Int = r - l
        var xPos = paddingLeft
        val parentLeft = xPos
        var yPos = paddingTop
        val parentRight = width - paddingRight
        val parentBottom = yPos - paddingBottom
        var lineHeight = 0
        val size = childCount
        // maxLines == -1: no line limit
        if (maxLines == -1) {
            for (i in 0 until size) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility != GONE) {
                    // Wrap rule: with paddingLeft 0 and a right edge of 100, a tag 40 wide at xPos
                    // 70 gives 110 > 100, so it starts a new row at x 0 and y moves down by the
                    // previous row's height plus verticalSpacing. A tag wider than the whole row
                    // also takes this branch at a row start.
                    if (xPos + childWidth > parentRight) {
                        xPos = parentLeft
                        yPos += lineHeight + verticalSpacing
                        lineHeight = childHeight
                    } else {
                        lineHeight = max(lineHeight, childHeight)
                    }

                    // layout(left, top, right, bottom)
                    child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                    // Spacing is added after every tag, but only the next tag's width is checked
                    // against the edge, so trailing spacing may pass it.
                    xPos += childWidth + horizontalSpacing
                }
            }
            return
        }
        if (showExpanded) {
            // child 0 is the expand button, the tags start at index 1
            if (expanded) {
                var i = 1
                while (i < size) {
                    val child = getChildAt(i)
                    // The last tag is widened by the button plus spacing, so the tag and the
                    // button wrap together. For example, a tag of 50 with a button of 24 and
                    // spacing of 5 counts as 79. onMeasure applies the same widening, which keeps
                    // the row counts of the two passes equal.
                    val childWidth = child.measuredWidth + if (i == size - 1) {
                        expandButtonSize + horizontalSpacing
                    } else {
                        0
                    }
                    val childHeight = child.measuredHeight
                    if (child.visibility != GONE) {
                        if (xPos + childWidth > parentRight) {
                            xPos = parentLeft
                            yPos += lineHeight + verticalSpacing
                            lineHeight = childHeight
                        } else {
                            lineHeight = max(lineHeight, childHeight)
                        }

                        // The last tag is drawn at its real width, ending before the reserved
                        // space, and the button is a square of the row's height placed right after
                        // it.
                        if (i == size - 1) {
                            expandButtonSize = lineHeight
                            val w = xPos + childWidth
                            child.layout(xPos, yPos, w - expandButtonSize - horizontalSpacing, yPos + childHeight)
                            // In this branch expanded is true, so the collapse drawable is chosen.
                            expandButton?.setBackgroundResource(
                                if (expanded) {
                                    AppResources.Drawable2.tag_container_collapse
                                } else {
                                    AppResources.Drawable2.tag_container_expand
                                }
                            )
                            expandButton?.layout(w - expandButtonSize, yPos, w, yPos + expandButtonSize)
                            // The last child has been placed, so the pass ends here.
                            return
                        }
                        // layout(left, top, right, bottom)
                        child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                        xPos += childWidth + horizontalSpacing
                    }
                    i++
                }
            } else {
                var i = 1
                // Rows are counted from 1 here, so row maxLines is the last one drawn.
                var line = 1
                while (i < size) {
                    val child = getChildAt(i)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    if (child.visibility != GONE) {


                        // last allowed line: the expand button takes the place of the first tag that no longer fits
                        if (line == maxLines) {
                            expandButtonSize = lineHeight
                            val w = xPos + childWidth
                            if (w > parentRight - expandButtonSize - horizontalSpacing) {
                                expandButton?.setBackgroundResource(
                                    if (expanded) {
                                        AppResources.Drawable2.tag_container_collapse
                                    } else {
                                        AppResources.Drawable2.tag_container_expand
                                    }
                                )
                                // The button's square side is the height of the row so far.
                                expandButton?.layout(xPos, yPos, xPos + expandButtonSize, yPos + expandButtonSize)
                                // layout(left, top, right, bottom)
                                child.layout(parentLeft, yPos + lineHeight + verticalSpacing, parentLeft + childWidth, yPos + lineHeight + verticalSpacing + childHeight)
                                return
                            } else {
                                lineHeight = max(lineHeight, childHeight)
                                child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                                xPos += childWidth + horizontalSpacing
                                // continue skips the wrap check below, so the last row never
                                // wraps.
                                i++
                                continue
                            }
                        }

                        if (xPos + childWidth > parentRight) {
                            xPos = parentLeft
                            yPos += lineHeight + verticalSpacing
                            lineHeight = childHeight
                            // Counting rows here makes the maxLines check above apply once the
                            // last row starts.
                            line++
                        } else {
                            lineHeight = max(lineHeight, childHeight)
                        }

                        // layout(left, top, right, bottom)
                        child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                        xPos += childWidth + horizontalSpacing
                    }
                    i++
                }
            }
        } else {
            var line = 0
            for (i in 0 until size) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility != GONE) {

                    if (xPos + childWidth > parentRight) {
                        line++
                        if (maxLines == line) {
                            break
                        }
                        xPos = parentLeft
                        yPos += lineHeight + verticalSpacing
                        lineHeight = childHeight
                    } else {
                        lineHeight = max(lineHeight, childHeight)
                    }

                    // layout(left, top, right, bottom)
                    child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                    xPos += childWidth + horizontalSpacing
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)


        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        // Children are measured with this view's own specs, which still include padding.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        var width = 0 //自己测量的大小
        var height = 0 //自己测量的大小
        val count = childCount

        // lineWidth includes the spacing after each tag, so a test of lineWidth + childWidth
        // matches onLayout's xPos + childWidth check.
        var lineWidth = 0 //每行的宽度
        var lineHeight = 0 //每行的高度
        var line = 0 // 行 //记录换行的行数
        if (maxLines == -1) {
            for (i in 0 until count) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility != GONE) {
                    // A first tag wider than the content area also lands here, adding
                    // verticalSpacing above it, just as onLayout does.
                    if (lineWidth + childWidth > parentWidth - paddingLeft - paddingRight) {
                        lineWidth = childWidth + horizontalSpacing //重新开启一行，开始记录
                        //叠加每一行的高度
                        height += lineHeight + verticalSpacing
                        lineHeight = childHeight
                        line++
                    } else { //记录这一行的宽度
                        lineWidth += childWidth + horizontalSpacing
                        //取最大的
                        lineHeight = Math.max(lineHeight, childHeight)
                    }
                }
            }
        } else {
            if (showExpanded) {

                if (expanded) {
                    // Index 0 is the button, so only the tags are measured into rows.
                    for (i in 1 until count) {
                        val child = getChildAt(i)
                        val childWidth = child.measuredWidth + if (i == count - 1) {
                            expandButtonSize + horizontalSpacing
                        } else {
                            0
                        }
                        val childHeight = child.measuredHeight
                        if (child.visibility != GONE) {
                            if (lineWidth + childWidth > parentWidth - paddingLeft - paddingRight) {
                                lineWidth = childWidth + horizontalSpacing //重新开启一行，开始记录
                                //叠加每一行的高度
                                height += lineHeight + verticalSpacing
                                lineHeight = childHeight
                                line++
                            } else { //记录这一行的宽度
                                lineWidth += childWidth + horizontalSpacing
                                //取最大的
                                lineHeight = Math.max(lineHeight, childHeight)
                            }
                        }
                    }
                } else {
                    for (i in 1 until count) {
                        val child = getChildAt(i)
                        val childWidth = child.measuredWidth
                        val childHeight = child.measuredHeight
                        if (child.visibility != GONE) {
                            // Here the tag's width is added before the test and its spacing
                            // afterwards.
                            lineWidth += childWidth
                            // line starts at 0, so line + 1 == maxLines marks the last allowed
                            // row. A tag that would cross into the button space stops the loop,
                            // and later tags add no height. For example, with a content width of
                            // 200, a button of 24 and spacing of 5, the limit is 171.
                            if (maxLines == line + 1) {
                                // last allowed line must leave room for the expand button
                                if (lineWidth > parentWidth - paddingLeft - paddingRight - (expandButtonSize + horizontalSpacing)) {
                                    break
                                }
                                lineWidth += horizontalSpacing
                                //取最大的
                                lineHeight = Math.max(lineHeight, childHeight)
                            } else if (lineWidth > parentWidth - paddingLeft - paddingRight) {
                                lineWidth = childWidth + horizontalSpacing //重新开启一行，开始记录
                                //叠加每一行的高度
                                height += lineHeight + verticalSpacing
                                lineHeight = childHeight
                                line++
                            } else { //记录这一行的宽度
                                lineWidth += horizontalSpacing
                                //取最大的
                                lineHeight = Math.max(lineHeight, childHeight)
                            }
                        }
                    }
                }
            } else {
                for (i in 0 until count) {
                    val child = getChildAt(i)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    if (child.visibility != GONE) {
                        lineWidth += childWidth
                        if (lineWidth > parentWidth - paddingLeft - paddingRight) {
                            // Reaching the limit stops before adding another row's height, so at
                            // most maxLines rows are counted.
                            if (maxLines == line + 1) {
                                break
                            }
                            lineWidth = childWidth + horizontalSpacing //重新开启一行，开始记录
                            //叠加每一行的高度
                            height += lineHeight + verticalSpacing
                            lineHeight = childHeight
                            line++
                        } else { //记录这一行的宽度
                            lineWidth += horizontalSpacing
                            //取最大的
                            lineHeight = Math.max(lineHeight, childHeight)
                        }
                    }
                }
            }
        }
        // The last row's height is always added. With no children, the height is just the vertical
        // padding.
        height += lineHeight + paddingTop + paddingBottom //记得加上自己的padding

        // 当是warp_content模式
        if (line == 0) {
            width = lineWidth + paddingLeft + paddingRight //记得加上自己的padding
        } else {
            width = parentWidth //如果有多行 则自己的宽度为父亲宽度
        }
        // An EXACTLY spec wins; any other mode uses the computed size.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) parentWidth else width,
            if (heightMode == MeasureSpec.EXACTLY) parentHeight else height
        )
    }

    /**
     * All children are replaced. The button is created at index 0 only in limited mode with
     * showExpanded, which is the index the layout passes rely on. Empty strings are skipped, but
     * position stays the index in tagList: for ["a", "", "b"], a click on "b" reports 2.
     */
    fun setTags(tagList: List<String>, onTagClick: ((position: Int, tag: String) -> Unit)? = null) {
        removeAllViews()
        if (maxLines != -1 && showExpanded) {
            expandButton = getExpendedButton().apply {
                addView(this, 0)
            }
        }
        tagList.forEachIndexed { position, tag ->
            if (tag.isNotEmpty()) {
                if (onTagClick == null) {
                    addTag(tag)
                } else {
                    addTag(tag).setDebouncedClickListener {
                        onTagClick(position, tag)
                    }
                }
            }
        }


    }

}
