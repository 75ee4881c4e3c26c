package com.teltatia.callmed

import com.teltatia.callmed.ui.user.login.LoginVMFactory

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x8: (NoArgSimpleBindingKodein<*>) -> LoginVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): LoginVMFactory {
        return LoginVMFactory(receiver.instance(), receiver.instance())
    }

}
