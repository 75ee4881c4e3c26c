package com.teltatia.callmed

import com.teltatia.callmed.ui.search.SearchVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x16 : (NoArgSimpleBindingKodein<Any?>) -> SearchVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): SearchVMFactory {
        return SearchVMFactory(receiver.instance())
    }
}
