/*
 * Success screen state holding the account form fields, printed as Success(myAccountList=...).
 */
package account

import forms.FormFields

data class AccountListSuccess(val myAccountList: FormFields) : BaseScreenHolder() {

    override fun toString(): String = "Success(myAccountList=$myAccountList)"
}
