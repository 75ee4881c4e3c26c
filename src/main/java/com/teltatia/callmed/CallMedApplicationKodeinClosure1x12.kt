package com.teltatia.callmed

import com.teltatia.callmed.ui.order.PendingOrderVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x12 : (NoArgSimpleBindingKodein<Any?>) -> PendingOrderVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): PendingOrderVMFactory {
        return PendingOrderVMFactory(receiver.instance())
    }
}
