package com.teltatia.callmed

import com.teltatia.callmed.ui.order.RejectedOrderVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x15 : (NoArgSimpleBindingKodein<Any?>) -> RejectedOrderVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): RejectedOrderVMFactory {
        return RejectedOrderVMFactory(receiver.instance())
    }
}
