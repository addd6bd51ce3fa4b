package event

/** The bank and branch chosen on the company-bank web page. */
class CompanyBankChangedEvent(val bankName: String?, val subBankName: String?)
