/*
 * Holds typed references to the views of the activity_material_detail layout, so callers reach
 * each view through a field instead of looking it up by id. An instance is built through inflate,
 * which inflates the layout and may add it to a parent, or through bind, which takes a root view
 * that is already inflated; both paths end in the constructor, which only stores references. bind
 * resolves the child ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Five children are included sub-layouts, and each is wrapped
 * in its own binding class rather than kept as a plain view. Every field is final, so an instance
 * stays tied to the one view tree it was bound to.
 */
package com.galdavel.theater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdavel.theater.R;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.TagContainer;

/**
 * Each public field except rootView has the same name as the view id that bind resolves for it,
 * such as bottom for R.id.bottom. If an id in the layout is renamed, the field, the constructor
 * parameter and the lookup in bind all change together.
 */
public final class ActivityMaterialDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns. bind casts its argument to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final YbButton btnCopy;

  @NonNull
  public final YbButton btnCreate;

  @NonNull
  public final YbButton btnGetLink;

  @NonNull
  public final YbButton btnWechatDark;

  @NonNull
  public final YbButton btnWechatLight;

  @NonNull
  public final YbButton btnWechatLight1;

  @NonNull
  public final YbButton btnWechatLight2;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * Holds a LayoutMaterialDetailCardBinding rather than a View, so the views inside this included
   * card are reached through it. material and materialZip use the same class, but each is a
   * separate instance bound to its own include root.
   */
  @NonNull
  public final LayoutMaterialDetailCardBinding detail;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references. Hiding it can therefore hide other fields' views at the same time.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout hot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivActivity;

  /**
   * ImageFilterView is the ConstraintLayout utility subclass of ImageView, so it can be used
   * wherever an ImageView is expected.
   */
  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivWechatInfo;

  /**
   * A second LayoutMaterialDetailCardBinding, bound to the view with id material.
   */
  @NonNull
  public final LayoutMaterialDetailCardBinding material;

  @NonNull
  public final LayoutMaterialDetailCardBinding materialZip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveCover;

  @NonNull
  public final TagContainer tagContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tutorial;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvHorizontal1;

  /**
   * Typed as YbButton even though its name begins with tv, as are tvTutorial and tvVideo. Code
   * that treats it as a TextView must go by this declared type.
   */
  @NonNull
  public final YbButton tvHot;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * MarqueeTextView comes from the com.luck.picture.lib widget package and is the only field of
   * that type.
   */
  @NonNull
  public final MarqueeTextView tvNotice;

  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShare11;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShare21;

  @NonNull
  public final TextView tvShare3;

  @NonNull
  public final TextView tvShare31;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YbButton tvTutorial;

  @NonNull
  public final TextView tvTutorialTitle;

  @NonNull
  public final YbButton tvVideo;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final ConstraintLayout video;

  @NonNull
  public final ConstraintLayout way1;

  @NonNull
  public final ConstraintLayout way2;

  @NonNull
  public final ConstraintLayout way3;

  /**
   * way1 to way3 are plain ConstraintLayouts, but way4 and way5 are included layouts wrapped in
   * LayoutMaterialProportionCardBinding, so their inner views are reached one level deeper.
   */
  @NonNull
  public final LayoutMaterialProportionCardBinding way4;

  @NonNull
  public final LayoutMaterialProportionCardBinding way5;

  @NonNull
  public final ConstraintLayout wayActivity;

  @NonNull
  public final ConstraintLayout wayHorizontal;

  @NonNull
  public final ConstraintLayout wayStar;

  @NonNull
  public final ConstraintLayout wechat;

  public ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull YbButton btnCopy, @NonNull YbButton btnCreate,
      @NonNull YbButton btnGetLink, @NonNull YbButton btnWechatDark, @NonNull YbButton btnWechatLight,
      @NonNull YbButton btnWechatLight1, @NonNull YbButton btnWechatLight2,
      @NonNull NestedScrollView content, @NonNull YbContentPage contentPage,
      @NonNull LayoutMaterialDetailCardBinding detail, @NonNull Group group,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout hot, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivActivity,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivHorizontal, @NonNull ImageView ivStar,
      @NonNull ImageView ivWechatInfo, @NonNull LayoutMaterialDetailCardBinding material,
      @NonNull LayoutMaterialDetailCardBinding materialZip, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout saveCover, @NonNull TagContainer tagContainer,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout tutorial, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tvHorizontal, @NonNull TextView tvHorizontal1, @NonNull YbButton tvHot,
      @NonNull TextView tvHotTitle, @NonNull TextView tvInfo, @NonNull MarqueeTextView tvNotice,
      @NonNull TextView tvShare1, @NonNull TextView tvShare11, @NonNull TextView tvShare2,
      @NonNull TextView tvShare21, @NonNull TextView tvShare3, @NonNull TextView tvShare31,
      @NonNull TextView tvStar, @NonNull TextView tvStar1, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull YbButton tvTutorial,
      @NonNull TextView tvTutorialTitle, @NonNull YbButton tvVideo,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvWechatTitle,
      @NonNull ConstraintLayout video, @NonNull ConstraintLayout way1, @NonNull ConstraintLayout way2,
      @NonNull ConstraintLayout way3, @NonNull LayoutMaterialProportionCardBinding way4,
      @NonNull LayoutMaterialProportionCardBinding way5, @NonNull ConstraintLayout wayActivity,
      @NonNull ConstraintLayout wayHorizontal, @NonNull ConstraintLayout wayStar,
      @NonNull ConstraintLayout wechat) {
    // All fields are final and must be assigned exactly once in this constructor. The order of the
    // assignments has no effect.
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnCopy = btnCopy;
    this.btnCreate = btnCreate;
    this.btnGetLink = btnGetLink;
    this.btnWechatDark = btnWechatDark;
    this.btnWechatLight = btnWechatLight;
    this.btnWechatLight1 = btnWechatLight1;
    this.btnWechatLight2 = btnWechatLight2;
    this.content = content;
    this.contentPage = contentPage;
    this.detail = detail;
    this.group = group;
    this.header = header;
    this.hot = hot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivActivity = ivActivity;
    this.ivContent = ivContent;
    this.ivHorizontal = ivHorizontal;
    this.ivStar = ivStar;
    this.ivWechatInfo = ivWechatInfo;
    this.material = material;
    this.materialZip = materialZip;
    this.recyclerView = recyclerView;
    this.saveCover = saveCover;
    this.tagContainer = tagContainer;
    this.toolbar = toolbar;
    this.tutorial = tutorial;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvHorizontal = tvHorizontal;
    this.tvHorizontal1 = tvHorizontal1;
    this.tvHot = tvHot;
    this.tvHotTitle = tvHotTitle;
    this.tvInfo = tvInfo;
    this.tvNotice = tvNotice;
    this.tvShare1 = tvShare1;
    this.tvShare11 = tvShare11;
    this.tvShare2 = tvShare2;
    this.tvShare21 = tvShare21;
    this.tvShare3 = tvShare3;
    this.tvShare31 = tvShare31;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
    this.tvTutorialTitle = tvTutorialTitle;
    this.tvVideo = tvVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWechatTitle = tvWechatTitle;
    this.video = video;
    this.way1 = way1;
    this.way2 = way2;
    this.way3 = way3;
    this.way4 = way4;
    this.way5 = way5;
    this.wayActivity = wayActivity;
    this.wayHorizontal = wayHorizontal;
    this.wayStar = wayStar;
    this.wechat = wechat;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout. This is the view to pass
   * to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The inflated root therefore gets no
    // LayoutParams from a parent, and the caller must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When it is true, LayoutInflater returns the parent
    // instead of the inflated root, which bind could not use. Passing the parent still lets the
    // inflater create LayoutParams suited to the parent's type.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required child is missing, the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that is already inflated, whichever way it was created. It
   * returns only when every required id is found. Otherwise it throws, and no partial binding is
   * returned.
   */
  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // A labeled block acts as a single exit for failure. Every break skips the return and lands on
    // the error path below. Each break comes right after id is assigned, so id is always set when
    // the block is left by a break.
    missingId: {
      id = R.id.bottom;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic result is cast to the declared local type, so a view that has this id but a
      // different class fails with ClassCastException instead of taking the missing branch.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      // The first required check. If bottom is absent, the error names R.id.bottom, even if later
      // ids are missing too.
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      YbButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      YbButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnGetLink;
      YbButton btnGetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLink == null) {
        break missingId;
      }

      id = R.id.btnWechatDark;
      YbButton btnWechatDark = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatDark == null) {
        break missingId;
      }

      id = R.id.btnWechatLight;
      YbButton btnWechatLight = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLight == null) {
        break missingId;
      }

      id = R.id.btnWechatLight1;
      YbButton btnWechatLight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLight1 == null) {
        break missingId;
      }

      id = R.id.btnWechatLight2;
      YbButton btnWechatLight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLight2 == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.detail;
      // Included layouts are first looked up as a plain View by the include's id, because their
      // concrete type is set by the included layout.
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // The nested bind runs here at once, before group and the later ids are looked up. The
      // result, not the raw view, is what the constructor receives for detail.
      LayoutMaterialDetailCardBinding detailBinding = LayoutMaterialDetailCardBinding.bind(detail);

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hot;
      ConstraintLayout hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivHorizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivWechatInfo;
      ImageView ivWechatInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatInfo == null) {
        break missingId;
      }

      id = R.id.material;
      // Same pattern as detail: the raw include root is found by id and then bound below.
      View material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }
      // Creates a binding instance separate from detailBinding, even though the class is the same.
      // Each one is tied only to the subtree it was given.
      LayoutMaterialDetailCardBinding materialBinding = LayoutMaterialDetailCardBinding.bind(material);

      id = R.id.materialZip;
      View materialZip = ViewBindings.findChildViewById(rootView, id);
      if (materialZip == null) {
        break missingId;
      }
      // The third LayoutMaterialDetailCardBinding, bound to the materialZip subtree.
      LayoutMaterialDetailCardBinding materialZipBinding = LayoutMaterialDetailCardBinding.bind(materialZip);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveCover;
      LinearLayout saveCover = ViewBindings.findChildViewById(rootView, id);
      if (saveCover == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorial;
      ConstraintLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tvHorizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tvHorizontal1;
      TextView tvHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal1 == null) {
        break missingId;
      }

      id = R.id.tvHot;
      YbButton tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      MarqueeTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvShare1;
      TextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tvShare11;
      TextView tvShare11 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare11 == null) {
        break missingId;
      }

      id = R.id.tvShare2;
      TextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tvShare21;
      TextView tvShare21 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare21 == null) {
        break missingId;
      }

      id = R.id.tvShare3;
      TextView tvShare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare3 == null) {
        break missingId;
      }

      id = R.id.tvShare31;
      TextView tvShare31 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare31 == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      YbButton tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorialTitle;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      YbButton tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatTitle;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.video;
      ConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.way1;
      ConstraintLayout way1 = ViewBindings.findChildViewById(rootView, id);
      if (way1 == null) {
        break missingId;
      }

      id = R.id.way2;
      ConstraintLayout way2 = ViewBindings.findChildViewById(rootView, id);
      if (way2 == null) {
        break missingId;
      }

      id = R.id.way3;
      ConstraintLayout way3 = ViewBindings.findChildViewById(rootView, id);
      if (way3 == null) {
        break missingId;
      }

      id = R.id.way4;
      // way4 and way5 are the only includes wrapped in LayoutMaterialProportionCardBinding. Their
      // raw views are not kept.
      View way4 = ViewBindings.findChildViewById(rootView, id);
      if (way4 == null) {
        break missingId;
      }
      // Binding way4 here means the nested lookups finish before way5 is checked.
      LayoutMaterialProportionCardBinding way4Binding = LayoutMaterialProportionCardBinding.bind(way4);

      id = R.id.way5;
      View way5 = ViewBindings.findChildViewById(rootView, id);
      if (way5 == null) {
        break missingId;
      }
      // way5 is bound the same way as way4, but to its own subtree.
      LayoutMaterialProportionCardBinding way5Binding = LayoutMaterialProportionCardBinding.bind(way5);

      id = R.id.wayActivity;
      ConstraintLayout wayActivity = ViewBindings.findChildViewById(rootView, id);
      if (wayActivity == null) {
        break missingId;
      }

      id = R.id.wayHorizontal;
      ConstraintLayout wayHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (wayHorizontal == null) {
        break missingId;
      }

      id = R.id.wayStar;
      ConstraintLayout wayStar = ViewBindings.findChildViewById(rootView, id);
      if (wayStar == null) {
        break missingId;
      }

      id = R.id.wechat;
      // The last required check. Passing it means every lookup in the block succeeded, so control
      // reaches the return instead of the throw.
      ConstraintLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast of rootView is done only here, after all the lookups. A root of another type
      // fails with ClassCastException only after every child has been found. The five included
      // layouts are passed as their bindings, in the constructor's parameter order.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, bottom, btnCopy,
          btnCreate, btnGetLink, btnWechatDark, btnWechatLight, btnWechatLight1, btnWechatLight2,
          content, contentPage, detailBinding, group, header, hot, iv1, iv2, iv3, ivActivity,
          ivContent, ivHorizontal, ivStar, ivWechatInfo, materialBinding, materialZipBinding,
          recyclerView, saveCover, tagContainer, toolbar, tutorial, tv1, tv11, tv2, tv22,
          tvHorizontal, tvHorizontal1, tvHot, tvHotTitle, tvInfo, tvNotice, tvShare1, tvShare11,
          tvShare2, tvShare21, tvShare3, tvShare31, tvStar, tvStar1, tvSubTitle, tvTime, tvTitle,
          tvTutorial, tvTutorialTitle, tvVideo, tvVideoTitle, tvWechatTitle, video, way1, way2,
          way3, way4Binding, way5Binding, wayActivity, wayHorizontal, wayStar, wechat);
    }
    // This local String shares its name with the block label above. Java keeps labels and
    // variables in separate namespaces, so the two do not clash. Example of the order: if btnCopy
    // and wechat were both absent, the block breaks at btnCopy, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full "package:type/entry" form. A missing bottom view reads as
    // "Missing required view with ID: com.galdavel.theater:id/bottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
