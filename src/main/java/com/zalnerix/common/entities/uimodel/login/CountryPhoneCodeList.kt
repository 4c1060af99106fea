package com.zalnerix.common.entities.uimodel.login

/**
 * The country dialling codes as Gson reads them from the bundled JSON array.
 */
class CountryPhoneCodeList : ArrayList<CountryPhoneCode>()
