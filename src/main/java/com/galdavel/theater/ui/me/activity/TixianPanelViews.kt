package com.galdavel.theater.ui.me.activity

import android.widget.TextView
import com.galdavel.theater.databinding.LayoutTixianCardFinalBinding
import com.galdavel.theater.databinding.LayoutTixianCompanyFinalBinding
import com.galdavel.theater.databinding.LayoutTixianPersonalCardFinalBinding
import com.rendalia.common.data.me.CostResult

// TixianActivity's names for views of the withdraw panels: the fee is the panel's "手续费" value
// view, the bank card's total amount text sits under it.

internal val LayoutTixianCardFinalBinding.tvCardFee: TextView get() = etCardShouxufei

internal val LayoutTixianCardFinalBinding.tvCardTotalAmount: TextView get() = etCardShouxufeiLimit

internal val LayoutTixianCompanyFinalBinding.tvCompanyFee: TextView get() = etCompanyShouxufei

internal val LayoutTixianPersonalCardFinalBinding.tvPersonalCardFee: TextView get() = etPersonalCardShouxufei

/** The fee text of a /api/user/checkCostFee answer, "￥" and the cost; null without data. */
internal val CostResult.feeText: String? get() = data?.cost?.let { "￥$it" }
