/*
 * Routes a changed form value by kind to one of several auth view models, launching the matching
 * job in that model's viewModelScope so each update runs as a coroutine. invoke separates the one
 * numeric case from the string cases that updateValue handles. receiver must be the view model
 * class the kind expects, because each branch casts it.
 */
package app.account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.*
import kotlinx.coroutines.launch

/**
 * Forwards a form field change to the matching view-model update, selected by [kind].
 */
class FormFieldUpdater(private val kind: Int, private val receiver: ViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { when (kind) {
        // Only kind 6 expects a Number; for example, 2.0 becomes index 2 through toInt truncation.
        // Every other kind casts the argument to String.
        6 -> { val idx = (p1 as Number).toInt(); val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpIndex(vm, idx)) }
        else -> updateValue(p1 as String)
    } }

    fun updateValue(v: String) { when (kind) {
        0 -> { val vm = receiver as CheckEmailViewModel; vm.viewModelScope.launch(block = SetEmailJob(vm, v)) }
        1 -> { val vm = receiver as ForgottenPasswordViewModel; vm.viewModelScope.launch(block = ForgottenPasswordEmailUpdate(vm, v)) }
        2 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldD(vm, v)) }
        3 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldF(vm, v)) }
        4 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldC(vm, v)) }
        5 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldB(vm, v)) }
        7 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldE(vm, v)) }
        8 -> { val vm = receiver as SignUpViewModel; vm.viewModelScope.launch(block = SetSignUpFieldA(vm, v)) }
        else -> { val vm = receiver as VerifyCodeViewModel; vm.viewModelScope.launch(block = FillDigitsJob(vm, v)) }
    } }
}
