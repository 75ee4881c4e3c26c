package com.teltatia.callmed.ui.user.register

import org.kodein.di.TypeReference

class RegisterFragmentSpecialInlinedInstanceClosure2 : TypeReference<RegisterVMFactory>()
