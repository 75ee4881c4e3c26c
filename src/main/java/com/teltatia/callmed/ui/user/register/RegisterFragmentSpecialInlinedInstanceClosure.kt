package com.teltatia.callmed.ui.user.register

import com.teltatia.callmed.utils.Prefs
import org.kodein.di.TypeReference

class RegisterFragmentSpecialInlinedInstanceClosure : TypeReference<Prefs>()
