/*
 * Previews media passed in the launching intent's "images" extra, one page per item in a
 * horizontal pager above a thumbnail strip, and lets the user jump, delete, add more from the
 * gallery, crop the current item and return the edited list. mData is the list the activity edits;
 * after each change it notifies pagerAdapter and updates galleryAdapter so both views follow.
 * onCreate must call initView before initData, because initData hands data to the galleryAdapter
 * that initView builds. currentPosition is kept in step with the pager by a page callback, and
 * both the crop button and the crop result use it to pick the item.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import app.media.showToast
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.decoration.HorizontalItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.databinding.ActivitySelectorPreviewBinding
import kotlin.math.min

class SelectorPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectorPreviewBinding
    private lateinit var galleryAdapter: SelectorPreviewAdapter
    private val pagerAdapter = SelectorViewPagerAdapter()
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Screen position of the thumbnail strip, filled after layout; until then locationY stays 0,
     * so no touch counts as above the strip.
     */
    private var locationX = 0f
    private var locationY = 0f

    /**
     * Index of the page shown; crop and its result act on this item.
     */
    private var currentPosition: Int = 0
    lateinit var mData: MutableList<LocalMedia>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectorPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initView()
        initData()
    }

    override fun initData() {
        screenWidth = DensityUtil.getRealScreenWidth(this)
        screenHeight = DensityUtil.getScreenHeight(this)
        // The "images" extra must be present, since the !! throws otherwise.
        mData = intent.getParcelableArrayListExtra("images")!!

        currentPosition = 0
        galleryAdapter.setData(mData)
        setupPager(mData)
        // Posted so the strip is measured on screen after layout before its position is read.
        binding.recyclerView.post {
            val location = IntArray(2)
            binding.recyclerView.getLocationOnScreen(location)
            locationX = location[0].toFloat()
            locationY = location[1].toFloat()
        }
    }

    // A touch outside the gallery strip leaves its edit mode
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Example: a down event above the strip's top, or right of its width from getPreviewWidth,
        // leaves edit mode; returning false without calling super keeps that touch from reaching
        // any view.
        if (galleryAdapter.isEditMode() && ev?.let { it.action == MotionEvent.ACTION_DOWN && (it.y < locationY || it.x > getPreviewWidth()) } == true) {
            galleryAdapter.setEditMode(false)
            galleryAdapter.notifyDataSetChanged()
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        // The "max" extra defaults to 5; the three callbacks handle a thumbnail tap (jump the
        // pager), a delete at an index, and adding more through the gallery.
        galleryAdapter = SelectorPreviewAdapter(intent.getIntExtra("max", 5), {
            binding.viewPager.setCurrentItem(it, false)
        }, {
            mData.removeAt(it)
            // After a delete the pager always resets to the first page.
            currentPosition = 0
            pagerAdapter.notifyItemRemoved(it)
            binding.viewPager.setCurrentItem(currentPosition, false)
            binding.tvIndex.text = "${currentPosition + 1}/${mData.size}"
        }, {
            SelectorUtil.openGallery(this, it)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result ?: return
                        if (result.isEmpty()) return
                        // The old size is where the new pages start, e.g. 3 items plus 2 picked
                        // gives notifyItemRangeInserted(3, 2).
                        val size = mData.size
                        mData.addAll(result)
                        pagerAdapter.notifyItemRangeInserted(size, result.size)
                        galleryAdapter.addData(result)
                        binding.tvIndex.text = "${currentPosition + 1}/${mData.size}"
                    }

                    override fun onCancel() {
                    }

                })
        })
        // Adding the spacing only when none exists keeps repeated initView calls from stacking
        // gaps.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(HorizontalItemDecoration(Int.MAX_VALUE, 9.dpToPxRounded()))
        }
        binding.recyclerView.adapter = galleryAdapter
        binding.ivCrop.setDebouncedClickListener {
            // Request code 69 is the one onActivityResult matches to read the crop output.
            SelectorUtil.startCrop(
                this,
                mData[currentPosition],
                intent.getParcelableExtra<AspectRatio>("ratio"),
                69
            )
        }
        binding.ivConfirm.setDebouncedClickListener {
            // Reuses the launching intent, so the result keeps its original extras with "images"
            // replaced by a copy of mData.
            val intent = intent
            intent.putParcelableArrayListExtra("images", ArrayList(mData))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Backing out returns no list, so edits made here are dropped.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * 59dp per thumbnail plus 6dp, capped at screen width minus 76dp; at density 1 with 2 items
     * that is 124 px, and on a 360 px screen the cap is 284 px.
     */
    fun getPreviewWidth(): Int {
        val width =
            mData.size * 59.dpToPxRounded() + 6.dpToPxRounded()
        return min(width, screenWidth - 76.dpToPxRounded())
    }

    fun markMediaSelected(media: LocalMedia) {
        galleryAdapter.isSelectMedia(media)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // While dragging, highlights whichever item covers more of the screen: past half the
            // screen width of offset it picks the next item.
            if (mData.size > position) {
                val media = if (positionOffsetPixels < screenWidth / 2) {
                    mData[position]
                } else {
                    mData[position + 1]
                }
                markMediaSelected(media)
            }
        }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            binding.tvIndex.text = "${currentPosition + 1}/${mData.size}"
            if (mData.size > position) {
                val media = mData[position]
                markMediaSelected(media)
            }
        }
    }

    fun setupPager(data: List<LocalMedia>) {
        currentPosition = 0
        pagerAdapter.setData(data)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Page changes drive currentPosition, the index label and the strip's highlighted item.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.setPageTransformer(MarginPageTransformer(3.dpToPxRounded()))
        binding.viewPager.setCurrentItem(currentPosition, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first; 69 is checked only for successful results.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Writes the crop output onto the current item; its cut path also becomes its
                    // sandbox path, and an empty path marks it as not cut.
                    69 -> try {
                        val media: LocalMedia = mData[currentPosition]
                        val result: Intent = data!!
                        val resultUri = Crop.getOutput(result)
                        media.cutPath = resultUri?.path ?: ""
                        media.isCut = !TextUtils.isEmpty(media.cutPath)
                        media.cropImageWidth = Crop.getOutputImageWidth(result)
                        media.cropImageHeight = Crop.getOutputImageHeight(result)
                        media.cropOffsetX = Crop.getOutputImageOffsetX(result)
                        media.cropOffsetY = Crop.getOutputImageOffsetY(result)
                        media.cropResultAspectRatio = Crop.getOutputCropAspectRatio(result)
                        media.customData = Crop.getOutputCustomExtraData(result)
                        media.sandboxPath = media.cutPath
                        galleryAdapter.notifyItemChanged(currentPosition)
                        pagerAdapter.notifyItemChanged(currentPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(e.message)
                    }
                }
            }

            // This result code is treated as a crop failure; its error comes from Crop.getError,
            // or a generic message when no data returns.
            96 -> {
                val cropError: Throwable? =
                    if (data != null) Crop.getError(data) else Throwable("image crop error")
                if (cropError != null) {
                    showToast(cropError.message)
                }
            }

        }
    }
}
