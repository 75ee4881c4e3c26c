package com.teltatia.callmed

import com.teltatia.callmed.ui.order.ForgotPasswordVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x17 : (NoArgSimpleBindingKodein<Any?>) -> ForgotPasswordVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): ForgotPasswordVMFactory {
        return ForgotPasswordVMFactory(receiver.instance())
    }
}
