package com.teltatia.callmed.ui.profile

import com.teltatia.callmed.ui.SharedVMFactory

import org.kodein.di.TypeReference

class ProfileFragmentSpecialInlinedInstanceClosure : TypeReference<SharedVMFactory>()
