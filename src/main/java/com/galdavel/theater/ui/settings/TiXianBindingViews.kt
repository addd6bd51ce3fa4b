/*
 * Gives the views of the withdraw binding forms the names the settings screen uses. They are
 * read-only extension properties that return the binding's own field on each access and store
 * nothing. Being internal, they are visible only within this module.
 */
package com.galdavel.theater.ui.settings

import android.widget.EditText
import android.widget.TextView
import com.galdavel.theater.databinding.LayoutTixianCardBinding
import com.galdavel.theater.databinding.LayoutTixianCompanyBinding
import com.galdavel.theater.databinding.LayoutTixianPersonalCardBinding

// TiXianBindingActivity's names for views of the forms in activity_tixian_binding.

internal val LayoutTixianCardBinding.etCardCode: EditText get() = etCardVerification

internal val LayoutTixianCardBinding.etCardIdCard: EditText get() = etCardShenFen

/**
 * Typed TextView, so callers see only TextView members of this view, whatever its declared type.
 */
internal val LayoutTixianCardBinding.tvCardMobile: TextView get() = etCardPhone

/**
 * If a binding field is renamed in its layout, these getters fail at compile time rather than at
 * run time.
 */
internal val LayoutTixianCompanyBinding.etCompanyCode: EditText get() = codeInput

/**
 * Every company form alias except etCompanyCode is typed TextView.
 */
internal val LayoutTixianCompanyBinding.tvCompanyName: TextView get() = companyNameText

internal val LayoutTixianCompanyBinding.tvCompanyBank: TextView get() = companyBankText

internal val LayoutTixianCompanyBinding.tvCompanySubBank: TextView get() = companyBank2Text

internal val LayoutTixianCompanyBinding.tvCompanyMobile: TextView get() = phoneText

/** The label of the company name row (the form's first label). */
internal val LayoutTixianCompanyBinding.tvCompanyNameLabel: TextView get() = tv2

/** The label of the account row (the label after the name's). */
internal val LayoutTixianCompanyBinding.tvCompanyAccountLabel: TextView get() = tv3

internal val LayoutTixianPersonalCardBinding.etPersonalCardCode: EditText get() = etCode

internal val LayoutTixianPersonalCardBinding.etPersonalCardIdCard: EditText get() = etPersonalCardShenFen

internal val LayoutTixianPersonalCardBinding.etPersonalCardSubBank: EditText get() = etPersonalCardBank2

internal val LayoutTixianPersonalCardBinding.tvPersonalCardLegalPerson: TextView get() = etPersonalCardLegal

internal val LayoutTixianPersonalCardBinding.tvPersonalCardMobile: TextView get() = etPhone
